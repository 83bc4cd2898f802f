/*
 * Tests the splash in two methods that share static state across tests, run in name order.
 * firstStart… finds no stored consent: it declines once, then agrees on a second LaunchActivity
 * and follows the start to MainActivity. laterStart… sets the flag and calls initSDK itself, as
 * the first start would have left things, then checks that no dialog appears. privacyDialog finds
 * the dialog as the first BaseNiceDialog fragment. nextStarted waits for the base-data POST and 2
 * s of looper time, then takes the application's next started activity.
 */
package com.solravio.ralnevex.splash;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import com.solravio.ralnevex.AppAfterInit;
import com.solravio.ralnevex.MainActivity;
import com.solravio.ralnevex.MixApplication;
import com.solravio.ralnevex.R;
import org.robolectric.RuntimeEnvironment;

import com.solravio.ralnevex.stub.server.StubServer;
import com.dalvotor.lib.base.utils.SPUtils;
import com.dalvotor.lib.dialog.BaseNiceDialog;

import org.junit.Before;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** LaunchActivity asks for consent on the first start only, then goes on to MainActivity. */
// Statics (the stored flag, the SDKs' state) live on from one test to the next: the first start runs first.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * Held as MixApplication so laterStartSkipsTheDialog can call initSDK on it.
     */
    private MixApplication app;

    @Before
    public void setUp() {
        // StubServer.reset empties LOG for each test, so the contains checks only see requests
        // made in that test.
        StubServer.reset();
        app = (MixApplication) RuntimeEnvironment.getApplication();
        StartEnv.pointAtServer();
    }

    static BaseNiceDialog privacyDialog(LaunchActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof BaseNiceDialog) return (BaseNiceDialog) f;
        }
        // Null means no dialog fragment is attached, which is what laterStartSkipsTheDialog
        // asserts.
        return null;
    }

    /** Runs the splash until it starts an activity (the plain splash waits 1 s), and returns that intent. */
    static Intent nextStarted() throws InterruptedException {
        StartEnv.idleUntil(() -> StubServer.LOG.contains("POST /commonService/common-base-data"));
        // Two seconds of looper time covers the plain splash's 1 s wait with room to spare.
        shadowOf(getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        // getNextStartedActivity removes the intent it returns, so each call here consumes one
        // start.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void firstStartAsksConsentThenGoesToMain() throws Exception {
        // Declining closes the launch screen and stores nothing.
        LaunchActivity declined = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        TextView cancel = privacyDialog(declined).getView().findViewById(R.id.cancel);
        cancel.performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(declined.isFinishing());
        // getBoolean returns false for a missing key, so this holds only while nothing earlier
        // stored the flag; "first…" sorts before "later…" under NAME_ASCENDING.
        assertFalse(SPUtils.getInstance().getBoolean("privacy_open"));

        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        BaseNiceDialog dialog = privacyDialog(launch);
        assertNotNull("the privacy dialog is shown", dialog);
        assertFalse(SPUtils.getInstance().getBoolean("privacy_open"));
        // getAppInited is still false before agreeing, so the SDKs have not been started by the
        // declined launch either.
        assertFalse(AppAfterInit.INSTANCE.getAppInited());

        dialog.getView().findViewById(R.id.ok).performClick();
        shadowOf(getMainLooper()).idle();

        assertTrue("agreeing stores the flag", SPUtils.getInstance().getBoolean("privacy_open"));
        assertTrue("agreeing runs initSDK", AppAfterInit.INSTANCE.getAppInited());
        Intent main = nextStarted();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The timestamp request is in LOG only if the start requested it after consent.
        assertTrue(StubServer.LOG.contains("GET /open/timestamp"));
        assertTrue(launch.isFinishing());
    }

    @Test
    public void laterStartSkipsTheDialog() throws Exception {
        // What the first start left behind, and what MixApplication.onCreate then does.
        SPUtils.getInstance().put("privacy_open", true);
        // Calling initSDK here gives getAppInited the state the first test reached by agreeing.
        app.initSDK();
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        // With the flag stored, no BaseNiceDialog fragment is attached after the looper is idled.
        assertNull(privacyDialog(launch));
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
