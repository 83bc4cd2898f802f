/*
 * Checks that activity switches arriving with the server's base data reach FestivalManager and
 * local storage, and that the open activity's config is fetched. setUp resets the stub server and
 * its config map, points the app at it and runs the application's SDK setup with the privacy flag
 * stored. loadActivities seeds one open and one closed activity plus a config for the open one,
 * requests base data, and polls until the ask-for-gift config is cached. The second test builds on
 * that loaded state: it signs a user in and asks for the gift twice through AskForGiftManager.
 */
package com.solravio.ralnevex.base.festival;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.appcompat.app.AppCompatActivity;
import com.dalvotor.lib.base.utils.SPUtils;
import com.solravio.ralnevex.MixApplication;
import com.solravio.ralnevex.base.festival.common.askFor.AskForGiftManager;
import com.solravio.ralnevex.base.sys.pojo.UserLoginInfo;
import com.solravio.ralnevex.base.widget.dialog.ChristmasAskForGiftDialog;
import com.solravio.ralnevex.me.MeTestEnv;
import com.solravio.ralnevex.splash.StartEnv;
import com.solravio.ralnevex.stub.server.BackgroundEndpoints;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import android.text.TextUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.solravio.ralnevex.base.sys.api.BaseApi;
import com.solravio.ralnevex.base.sys.data.local.mmkv.LocalDataHelper;
import com.solravio.ralnevex.stub.server.BaseCoreEndpoints;
import com.solravio.ralnevex.stub.server.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


/** The activity switches come with the server's base data; FestivalManager keeps them and the configs. */
@RunWith(RobolectricTestRunner.class)
public class FestivalManagerTest {

    @Before
    public void setUp() {
        StubServer.reset();
        BaseCoreEndpoints.ACTIVITY_CONFIGS.clear();
        StartEnv.pointAtServer();
        SPUtils.getInstance().put("privacy_open", true);
        ((MixApplication) RuntimeEnvironment.getApplication()).initSDK();
    }

    /**
     * Builds one activity entry as the base data carries it: an id, the type as a string, and a
     * switch where "1" is open and "0" closed, as the two entries below show.
     */
    private static JsonObject activity(String id, int type, String open) {
        JsonObject a = new JsonObject();
        a.addProperty("activeId", id);
        a.addProperty("activeType", String.valueOf(type));
        a.addProperty("activeSwitch", open);
        return a;
    }

    /** The server's base data opens the ask-for-gift activity (its config has a rose) and keeps a lottery closed; the app loads them. */
    private static void loadActivities() throws InterruptedException {
        JsonArray activities = new JsonArray();
        activities.add(activity("ask-2026", 2, "1"));
        activities.add(activity("lottery-2026", 8, "0"));
        // The list goes into the stub server's base data under activeFuction; the locally cached
        // copy checked in the first test uses the same key.
        StubServer.BASE_DATA.add("activeFuction", activities);
        // Only the open activity gets a config. Its activeId is empty here, and the first test
        // checks that the app fills it with the id it asked for.
        BaseCoreEndpoints.ACTIVITY_CONFIGS.put("ask-2026", JsonParser.parseString(
                "{\"gift\":[{\"type\":\"rose\"}],\"activeId\":\"\",\"activeType\":\"\","
                        + "\"activeImgUrl\":{\"chinaUrl\":\"c.png\",\"enUrl\":\"e.png\"}}").getAsJsonObject());

        // null is passed where a callback could go; completion is detected by polling the local
        // cache instead.
        BaseApi.getInstance().commonGaGaBaseData(null);
        // Polls at most 100 times at 50 ms for the askForGift entry to appear locally, idling the
        // main looper each pass; on timeout the assertions report it.
        for (int i = 0; i < 100 && TextUtils.isEmpty(LocalDataHelper.INSTANCE.decodeString("askForGift")); i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    @Test
    public void switchesAndConfigsFromTheServerAreKept() throws Exception {
        loadActivities();
        // The type 2 entry with switch "1" turns askForGiftSwitch on; the type 8 entry with switch
        // "0" leaves liveLotterySwitch off.
        assertTrue(FestivalManager.INSTANCE.askForGiftSwitch());
        assertFalse(FestivalManager.INSTANCE.liveLotterySwitch());
        // The switches are cached for the next start.
        assertTrue(LocalDataHelper.INSTANCE.decodeString("activeFuction").contains("lottery-2026"));
        // Only the open activity's config is fetched, tagged with its id.
        assertEquals("ask-2026", FestivalManager.INSTANCE.getAskForGiftConfig().getActiveId());
        assertEquals("rose", FestivalManager.INSTANCE.getAskForGiftConfig().getGift().get(0).getType());
        // Exactly one cmnAtyConfig request appears in the log, for the single open activity.
        assertEquals(1, StubServer.LOG.stream().filter(l -> l.endsWith("/cmnAtyConfig")).count());
    }

    @Test
    public void aUserAsksForTheGiftOnce() throws Exception {
        loadActivities();
        // ASKED records, per activity id, who was given the gift; clearing it limits the check to
        // this test's asks.
        BackgroundEndpoints.ASKED.clear();
        JsonObject user = new JsonObject();
        user.addProperty("gagaId", "u1");
        UserLoginInfo info = new UserLoginInfo();
        info.setGagaId("u1");
        MeTestEnv.signIn(user, "token-u1", info);
        AppCompatActivity page = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

        // the campaign page's bridge call 19 (HtmlToAndroid): the server hands out the rose, shown in its dialog
        AskForGiftManager.INSTANCE.asKGiftNew("", false, page);
        // idleUntil returns whether the condition came true; the gift dialog showing means the
        // server granted the rose.
        assertTrue(StartEnv.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof ChristmasAskForGiftDialog));
        assertTrue(BackgroundEndpoints.ASKED.get("ask-2026").contains("u1"));
        // a second ask is refused
        AskForGiftManager.INSTANCE.asKGiftNew("", false, page);
        // The refusal is read from the latest toast and compared with the app's own
        // do_not_click_repeatedly string.
        assertTrue(StartEnv.idleUntil(() -> page.getString(com.solravio.ralnevex.base.R.string.do_not_click_repeatedly).equals(ShadowToast.getTextOfLatestToast())));
    }
}
