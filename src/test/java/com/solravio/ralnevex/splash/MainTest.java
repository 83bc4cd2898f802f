/*
 * Drives MainActivity while nobody is logged in, against StubServer with consent stored and
 * initSDK already run by setUp. Tab switching and the guest login bar are checked straight after
 * the main looper is idled. The base-data fetch and the upgrade request arrive from HTTP threads,
 * so they are polled with StartEnv.idleUntil. The last step reads the started intent to confirm
 * the login button leads to SignMixActivity.
 */
package com.solravio.ralnevex.splash;

import android.content.Intent;
import android.view.View;

import com.solravio.ralnevex.MainActivity;
import com.solravio.ralnevex.MixApplication;
import com.solravio.ralnevex.R;
import org.robolectric.RuntimeEnvironment;

import com.google.gson.JsonObject;
import com.solravio.ralnevex.stub.server.StubServer;
import com.dalvotor.lib.base.utils.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The main screen works logged out: tabs, the guest login bar, base data and the upgrade check. */
@RunWith(RobolectricTestRunner.class)
public class MainTest {
    @Before
    public void setUp() {
        // Resetting before pointAtServer clears earlier requests and data, so the LOG checks below
        // see only this test's traffic.
        StubServer.reset();
        StartEnv.pointAtServer();
        // Stores the same consent flag that StartTest shows is written when the user agrees, so
        // initSDK runs as on a later start.
        SPUtils.getInstance().put("privacy_open", true);
        ((MixApplication) RuntimeEnvironment.getApplication()).initSDK();
    }

    @Test
    public void loggedOutMainScreenHostsTheTabsAndTheLoginBar() throws Exception {
        // An appLaunch entry with an empty splashUrl is put in the server's base data; the later
        // check finds the "appLaunch" key in the stored copy.
        JsonObject launch = new JsonObject();
        launch.addProperty("splashUrl", "");
        StubServer.BASE_DATA.add("appLaunch", launch);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();

        assertEquals(View.VISIBLE, main.findViewById(R.id.fl_login).getVisibility());
        // The five tabs: the first is shown, a tap switches.
        assertEquals(5, main.getTabs().size());
        assertEquals(0, main.getCurrentTab());
        main.selectTab(1);
        shadowOf(getMainLooper()).idle();
        // Switching tabs hides the old fragment without removing it, so both are still found by
        // their tags "tab0" and "tab1".
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("tab0").isHidden());
        assertFalse(main.getSupportFragmentManager().findFragmentByTag("tab1").isHidden());

        // MainViewModel.init: base data is fetched and kept for the next splash.
        assertTrue(StartEnv.idleUntil(() -> com.solravio.ralnevex.base.sys.common.SharedPreferencesManager
                .getInstance().getCommonGaGaBaseData().contains("appLaunch")));
        assertTrue(StubServer.LOG.contains("GET /api/setting/upgrade-google"));

        // The guest bar's login button opens the sign-in screen.
        main.findViewById(R.id.tv_Login).performClick();
        shadowOf(getMainLooper()).idle();
        Intent next = shadowOf(main).getNextStartedActivity();
        // Same fallback as the guide test: the intent may be recorded on the application rather
        // than the activity.
        if (next == null) next = shadowOf(main.getApplication()).getNextStartedActivity();
        assertEquals("com.solravio.ralnevex.sign.ui.activity.SignMixActivity", next.getComponent().getClassName());
    }
}
