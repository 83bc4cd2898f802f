package com.solravio.ralnevex.base.festival;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.text.TextUtils;

import com.dalvotor.lib.base.utils.Utils;
import com.dalvotor.lib.http.HttpHelper;
import com.dalvotor.lib.http.rxeasyhttp.RxEasyHttpProcessor;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.solravio.ralnevex.base.manager.BaseManager;
import com.solravio.ralnevex.base.sys.api.BaseApi;
import com.solravio.ralnevex.base.sys.common.Common;
import com.solravio.ralnevex.base.sys.data.local.mmkv.LocalDataHelper;
import com.solravio.ralnevex.stub.server.BaseCoreEndpoints;
import com.solravio.ralnevex.stub.server.StubServer;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import http.EasyHttp;

/** B5: the activity switches come with the server's base data; FestivalManager keeps them and the configs. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FestivalManagerTest {

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app.getFilesDir().getAbsolutePath() + "/mmkv");
        Utils.init(app);
        BaseManager.INSTANCE.init(app);
        EasyHttp.init(app);
        HttpHelper.init(RxEasyHttpProcessor.getInstance(EasyHttp.getInstance()));
        StubServer.reset();
        BaseCoreEndpoints.ACTIVITY_CONFIGS.clear();
        String url = StubServer.start();
        Common.GAGAURL_FRIEND_BASE = url;
        Common.GAGAURL_FRIEND = url + "/businessServlet";
    }

    private static JsonObject activity(String id, int type, String open) {
        JsonObject a = new JsonObject();
        a.addProperty("activeId", id);
        a.addProperty("activeType", String.valueOf(type));
        a.addProperty("activeSwitch", open);
        return a;
    }

    @Test
    public void switchesAndConfigsFromTheServerAreKept() throws Exception {
        JsonArray activities = new JsonArray();
        activities.add(activity("ask-2026", 2, "1"));
        activities.add(activity("lottery-2026", 8, "0"));
        StubServer.BASE_DATA.add("activeFuction", activities);
        BaseCoreEndpoints.ACTIVITY_CONFIGS.put("ask-2026", JsonParser.parseString(
                "{\"gift\":[{\"type\":\"rose\"}],\"activeId\":\"\",\"activeType\":\"\","
                        + "\"activeImgUrl\":{\"chinaUrl\":\"c.png\",\"enUrl\":\"e.png\"}}").getAsJsonObject());

        BaseApi.getInstance().commonGaGaBaseData(null);
        for (int i = 0; i < 100 && TextUtils.isEmpty(LocalDataHelper.INSTANCE.decodeString("askForGift")); i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(50);
        }

        assertTrue(FestivalManager.INSTANCE.askForGiftSwitch());
        assertFalse(FestivalManager.INSTANCE.liveLotterySwitch());
        // The switches are cached for the next start.
        assertTrue(LocalDataHelper.INSTANCE.decodeString("activeFuction").contains("lottery-2026"));
        // Only the open activity's config is fetched, tagged with its id.
        assertEquals("ask-2026", FestivalManager.INSTANCE.getAskForGiftConfig().getActiveId());
        assertEquals("rose", FestivalManager.INSTANCE.getAskForGiftConfig().getGift().get(0).getType());
        assertEquals(1, StubServer.LOG.stream().filter(l -> l.endsWith("/cmnAtyConfig")).count());
    }
}
