package com.solravio.ralnevex.splash;

import com.solravio.ralnevex.base.sys.common.Common;
import com.solravio.ralnevex.base.sys.common.SharedPreferencesManager;
import com.solravio.ralnevex.stub.server.StubServer;

import static org.robolectric.Shadows.shadowOf;
import static android.os.Looper.getMainLooper;

/** Test setup shared by the start's tests and the start command. */
public final class StartEnv {
    private StartEnv() {
    }

    /**
     * Starts the stand-in server and points the app's settings at it, as the config screen does:
     * config01 (API base) and config02 (pay callback base), then Common's bases, from which
     * Common.followBase builds the rest.
     */
    public static String pointAtServer() {
        String url = StubServer.start();
        SharedPreferencesManager.getInstance().setConfig01(url);
        SharedPreferencesManager.getInstance().setConfig02(url);
        SharedPreferencesManager.getInstance().setTranslateUrl(url + "/open/translate");
        Common.GAGAURL_FRIEND_BASE = SharedPreferencesManager.getInstance().getConfig01();
        Common.GAGAURL_FRIEND_CALLBACKURL = SharedPreferencesManager.getInstance().getConfig02();
        Common.followBase();
        return url;
    }

    /** Gives requests in flight time to arrive (300 ms) and runs the main looper. */
    public static void settle() throws InterruptedException {
        Thread.sleep(300);
        shadowOf(getMainLooper()).idle();
    }

    /** Runs the main looper until check holds (HTTP answers arrive from OkHttp's threads), at most 10 s. */
    public static boolean idleUntil(java.util.function.BooleanSupplier check) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(getMainLooper()).idle();
            if (check.getAsBoolean()) return true;
            Thread.sleep(50);
        }
        shadowOf(getMainLooper()).idle();
        return check.getAsBoolean();
    }

    /** As idleUntil, the main looper's clock moving on 100 ms a turn (delayed loads, animations), at most 15 s. */
    public static boolean idleForUntil(java.util.function.BooleanSupplier check) throws InterruptedException {
        for (int i = 0; i < 150; i++) {
            if (check.getAsBoolean()) {
                shadowOf(getMainLooper()).idle();
                return true; // a check that takes something (the next started activity) is asked once
            }
            shadowOf(getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(50);
        }
        return check.getAsBoolean();
    }

    /** Taps view as a finger would: only when it is shown, enabled and laid out with a size; fails otherwise. */
    public static void tap(android.view.View view) {
        org.junit.Assert.assertNotNull("no view to tap", view);
        org.junit.Assert.assertTrue(view + " is not shown", view.isShown());
        org.junit.Assert.assertTrue(view + " is not enabled", view.isEnabled());
        org.junit.Assert.assertTrue(view + " has no size: " + view.getWidth() + "x" + view.getHeight(),
                view.getWidth() > 0 && view.getHeight() > 0);
        view.performClick();
    }
}
