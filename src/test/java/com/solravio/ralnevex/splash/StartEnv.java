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

    /**
     * Taps view as a finger would: only when it is shown, enabled and laid out with a size, after scrolling it
     * into sight as a user would, and only when it is what a finger at its centre reaches; fails otherwise.
     */
    public static void tap(android.view.View view) {
        org.junit.Assert.assertNotNull("no view to tap", view);
        org.junit.Assert.assertTrue(view + " is not shown", view.isShown());
        org.junit.Assert.assertTrue(view + " is not enabled", view.isEnabled());
        org.junit.Assert.assertTrue(view + " has no size: " + view.getWidth() + "x" + view.getHeight(),
                view.getWidth() > 0 && view.getHeight() > 0);
        view.requestRectangleOnScreen(new android.graphics.Rect(0, 0, view.getWidth(), view.getHeight()), true);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        android.view.View taker = touchTaker(view.getRootView(), at[0] + view.getWidth() / 2, at[1] + view.getHeight() / 2);
        org.junit.Assert.assertSame(view + (taker == null ? " is out of a finger's reach (outside its window or a parent)" : " is covered at its centre by " + taker), view, taker);
        view.performClick();
    }

    /** The view that a finger at x,y (window pixels) reaches: the topmost shown clickable view under it, as touch dispatch picks it. */
    private static android.view.View touchTaker(android.view.View view, int x, int y) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        if (view.getVisibility() != android.view.View.VISIBLE
                || x < at[0] || y < at[1] || x >= at[0] + view.getWidth() || y >= at[1] + view.getHeight()) {
            return null;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            java.util.List<android.view.View> children = new java.util.ArrayList<>();
            for (int i = 0; i < group.getChildCount(); i++) {
                children.add(group.getChildAt(i));
            }
            children.sort(java.util.Comparator.comparingDouble(android.view.View::getZ));
            for (int i = children.size() - 1; i >= 0; i--) {
                android.view.View taker = touchTaker(children.get(i), x, y);
                if (taker != null) {
                    return taker;
                }
            }
        }
        return view.isClickable() || view.isLongClickable() ? view : null;
    }
}
