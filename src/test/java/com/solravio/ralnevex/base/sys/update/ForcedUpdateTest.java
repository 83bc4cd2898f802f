/*
 * Boots the real application against the stub server and checks that a forced upgrade blocks the
 * main screen until the user closes it. The test consents to privacy and initialises the SDKs. It
 * then publishes a version one above the installed one with force set, and starts MainActivity. It
 * waits for an UpdateDialog, checks the description text, and checks that back leaves the dialog
 * open. Closing the dialog finishes the activity.
 */
package com.solravio.ralnevex.base.sys.update;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;

import com.dalvotor.lib.base.utils.SPUtils;
import com.google.gson.JsonObject;
import com.solravio.ralnevex.MainActivity;
import com.solravio.ralnevex.MixApplication;
import com.solravio.ralnevex.base.sys.util.SystemInfo;
import com.solravio.ralnevex.splash.StartEnv;
import com.solravio.ralnevex.stub.server.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * When the upgrade check offers a newer forced version, the main screen shows the update dialog, which back
 * does not close; closing it leaves the app.
 */
@RunWith(RobolectricTestRunner.class)
public class ForcedUpdateTest {

    @Test
    public void forcedUpdateHoldsTheAppUntilClosedThenLeaves() throws Exception {
        StubServer.reset();
        StartEnv.pointAtServer();
        // The privacy flag is set before initSDK, which is expected to depend on it.
        SPUtils.getInstance().put("privacy_open", true);
        ((MixApplication) RuntimeEnvironment.getApplication()).initSDK();
        JsonObject version = new JsonObject();
        // One above the installed version is the smallest value that counts as an upgrade.
        version.addProperty("currentVersion", SystemInfo.getAppVersion() + 1);
        version.addProperty("versionname", "9.9.9");
        version.addProperty("force", 1);
        // The "<br/>" in the description is expected to reach the dialog as a line break, as
        // asserted below.
        version.addProperty("desciption", "Faster chat<br/>Fixes");
        version.addProperty("url", StubServer.url() + "/apk/app.apk");
        StubServer.latestVersion = version;

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The dialog is shown after the asynchronous version check, so the test idles until the
        // latest dialog is an UpdateDialog.
        assertTrue(StartEnv.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof UpdateDialog));
        UpdateDialog update = (UpdateDialog) ShadowDialog.getLatestDialog();
        assertTrue(update.isShowing());
        assertEquals("Faster chat\nFixes", update.tvVersionDescribe.getText().toString());

        update.onBackPressed();
        // Idling lets any dismissal posted by back run before checking that the dialog is still
        // showing.
        shadowOf(getMainLooper()).idle();
        assertTrue("a forced update is not cancelable", update.isShowing());

        // The close button is the way out of a forced update; it dismisses the dialog and finishes
        // MainActivity.
        update.ivUpdateDelete.performClick();
        shadowOf(getMainLooper()).idle();
        assertFalse(update.isShowing());
        assertTrue("closing a forced update leaves the app", main.isFinishing());
    }
}
