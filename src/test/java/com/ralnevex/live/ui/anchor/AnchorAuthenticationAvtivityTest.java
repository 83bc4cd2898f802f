/*
 * A Robolectric test of the anchor certification form, run against the stub server. setUp starts
 * the shared test environment, seeds one trade union with id 7 and signs in anchor a1 with camera
 * and storage permissions granted. The test fills the text fields and feeds three photos through
 * the picture selector's event bus, one per slot. It then takes a union from
 * TradeUnionSelectActivity and hands its result back to the form, and submits. It finally checks
 * the audit record the stub keeps, and that a freshly opened form comes back filled and locked.
 */
package com.ralnevex.live.ui.anchor;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.zoneyet.pictureselector.ZoneSelectPictureConfig;
import com.luck.picture.lib.zoneyet.pictureselector.evenbusmodel.RefreshPictureSelectModel;
import com.ralnevex.live.R;
import com.solravio.ralnevex.base.sys.pojo.UserLoginInfo;
import com.solravio.ralnevex.me.MeTestEnv;
import com.solravio.ralnevex.stub.server.LiveEndpoints;
import com.solravio.ralnevex.stub.server.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Collections;
import java.util.function.BooleanSupplier;

/** An anchor submits the certification (name, ID, phone, three uploaded photos, a trade union); the server keeps it under review and the screen then shows it locked. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AnchorAuthenticationAvtivityTest {

    @Before
    public void setUp() {
        MeTestEnv.start();
        // Audits and unions are static on the stub, so both are cleared before seeding.
        LiveEndpoints.AUDITS.clear();
        LiveEndpoints.UNIONS.clear();
        JsonObject union = new JsonObject();
        // Id 7 is the value the submitted record must carry, and the name is what the form shows
        // after the pick.
        union.addProperty("unionId", 7);
        union.addProperty("unionName", "Star Union");
        union.addProperty("unionPresident", 1);
        union.addProperty("unionCommission", "10%");
        LiveEndpoints.UNIONS.add(union);
        JsonObject anchor = new JsonObject();
        anchor.addProperty("gagaId", "a1");
        anchor.addProperty("username", "3001");
        UserLoginInfo info = new UserLoginInfo();
        info.setGagaId("a1");
        info.setUsername("3001");
        info.setNickName("Mira");
        info.setLangId("en");
        // Signs in on both the server and the client side with the same id and token.
        MeTestEnv.signIn(anchor, "token-a1", info);
        // Camera and storage are granted up front, so the photo slots do not stop at a permission
        // prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Polls up to 100 rounds of 100 ms looper time plus a 50 ms real sleep, then idles once more
     * and returns the condition's last value.
     */
    private static boolean idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        shadowOf(getMainLooper()).idle();
        return done.getAsBoolean();
    }

    /** What the picture selector posts for a photo picked from the dialog the screen opened. */
    private static void pick(String name) throws Exception {
        // A real file is written into the cache directory, with the name's bytes as content, so
        // the upload has something to read.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Files.write(photo.toPath(), name.getBytes());
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getAbsolutePath());
        ZoneSelectPictureConfig config = new ZoneSelectPictureConfig();
        // The config's tag carries the form's canonical class name, as a selector result meant for
        // that screen would.
        config.tag = AnchorAuthenticationAvtivity.class.getCanonicalName();
        RefreshPictureSelectModel picked = new RefreshPictureSelectModel();
        // "SEND_SELCET" is the type string the selector's result event uses here, spelled as it
        // stands.
        picked.setType("SEND_SELCET");
        picked.setSelectDatas(Collections.singletonList(media));
        picked.setConfig(config);
        // Posting on the event bus stands in for the user finishing in the picture selector.
        LiveEventBus.get(RefreshPictureSelectModel.class).post(picked);
    }

    @Test
    public void certificationIsSubmittedForReviewAndThenShownLocked() throws Exception {
        AnchorAuthenticationAvtivity screen = Robolectric.buildActivity(AnchorAuthenticationAvtivity.class).setup().get();
        // Idles so work queued when the form was created has run before fields are filled.
        shadowOf(getMainLooper()).idle();
        ((EditText) screen.findViewById(R.id.et_full_name)).setText("Mira Lane");
        ((EditText) screen.findViewById(R.id.et_id_number)).setText("ID12345");
        ((EditText) screen.findViewById(R.id.et_id_phone)).setText("5551234567");
        ((EditText) screen.findViewById(R.id.et_bank)).setText("6222000011112222");
        ((EditText) screen.findViewById(R.id.et_bank_remark)).setText("City Bank");

        // the three photos: each slot opens the picker, the pick is uploaded to the private space
        int[] slots = {R.id.rl_pic_01, R.id.rl_pic_02, R.id.rl_pic_03};
        // Each round taps one slot so the form knows which photo it is waiting for, then posts a
        // pick. The condition asks only whether the log holds any private upload request.
        for (int i = 0; i < 3; i++) {
            screen.findViewById(slots[i]).performClick();
            shadowOf(getMainLooper()).idle();
            pick("photo" + i + ".jpg");
            shadowOf(getMainLooper()).idle();
            assertTrue(idleUntil(() -> StubServer.LOG.contains("POST /businessServlet/fileUploadPrivate")));
        }

        // the trade union, picked in TradeUnionSelectActivity from the server's list
        screen.findViewById(R.id.tv_guild_selection).performClick();
        // The union picker is launched for a result; the test grabs that request instead of a real
        // launch.
        ShadowActivity.IntentForResult request = shadowOf(screen).getNextStartedActivityForResult();
        assertNotNull(request);
        // The picker is built from the form's own intent, so it loads the stub's one union.
        TradeUnionSelectActivity picker = Robolectric.buildActivity(TradeUnionSelectActivity.class, request.intent).setup().get();
        RecyclerView unions = picker.findViewById(R.id.recycler_view);
        assertTrue(StubServer.LOG.toString(), idleUntil(() -> unions.getChildCount() == 1));
        unions.getChildAt(0).findViewById(R.id.btn_join).performClick();
        assertTrue(picker.isFinishing());
        // The picker's result code and intent are handed back to the form, as returning from the
        // picker would.
        shadowOf(screen).receiveResult(request.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals("Star Union", ((TextView) screen.findViewById(R.id.tv_guild_selection)).getText().toString());

        ((CheckBox) screen.findViewById(R.id.cb_auth)).setChecked(true);
        // Submits only after the consent box is checked. The wait needs both the stored record and
        // the form closing.
        screen.findViewById(R.id.btn_save).performClick();
        assertTrue(StubServer.LOG.toString(), idleUntil(() -> LiveEndpoints.AUDITS.containsKey("a1") && screen.isFinishing()));
        JsonObject record = LiveEndpoints.AUDITS.get("a1");
        // "0" is the under-review status, and the area code of "1" was not typed in the test.
        assertEquals("0", record.get("auditStatus").getAsString());
        assertEquals("Mira Lane", record.get("realName").getAsString());
        assertEquals("1", record.get("areaCode").getAsString());
        assertEquals(7, record.get("unionId").getAsInt());
        for (String photo : new String[]{"frontImg", "backImg", "handImg"}) {
            // Each photo field holds the URL of its private upload, under a path for a1.
            assertTrue(record.get(photo).getAsString(), record.get(photo).getAsString().startsWith("https://private.example/private/a1/"));
        }

        // opened again: the record under review fills the form and locks it
        AnchorAuthenticationAvtivity again = Robolectric.buildActivity(AnchorAuthenticationAvtivity.class).setup().get();
        TextView save = again.findViewById(R.id.btn_save);
        // The second form fills from the record asynchronously, so the name is awaited before the
        // lock is checked.
        assertTrue(idleUntil(() -> "Mira Lane".equals(((EditText) again.findViewById(R.id.et_full_name)).getText().toString())));
        assertFalse(save.isEnabled());
        assertFalse(again.findViewById(R.id.et_full_name).isEnabled());
        // While under review the save button is disabled and shows the applying-status text.
        assertEquals(again.getString(R.string.record_type_currentstatus_have_applying), save.getText().toString());
    }
}
