/*
 * Holds the process Application for helpers that need a global Context, and tracks activities
 * through lifecycle callbacks registered by init. Each create or resume moves an activity to the
 * end of the list and destroy removes it, so the last entry is the one most recently resumed or
 * created. getApp falls back to reflection when init has not run, and that path calls init itself.
 */
package com.dalvotor.lib.base.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.LinkedList;

/**
 * 保存 Application，供各工具类取全局 Context；并记录存活的 Activity（最后一个为栈顶）
 */
public final class Utils {

    @SuppressLint("StaticFieldLeak")
    private static Application sApp;
    /**
     * Each activity appears at most once, since every add is preceded by a remove.
     */
    static final LinkedList<Activity> ACTIVITIES = new LinkedList<>();

    private static final Application.ActivityLifecycleCallbacks CALLBACKS = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            // Removing first moves an activity already listed to the end rather than listing it
            // twice.
            ACTIVITIES.remove(activity);
            ACTIVITIES.addLast(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
            ACTIVITIES.remove(activity);
            ACTIVITIES.addLast(activity);
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            ACTIVITIES.remove(activity);
        }
    };

    private Utils() {
    }

    public static void init(Application app) {
        // Repeat calls with the same app return at once; a different app takes the callbacks over
        // from the old one, so they are never registered on two apps at once.
        if (app == null || app == sApp) {
            return;
        }
        if (sApp != null) {
            sApp.unregisterActivityLifecycleCallbacks(CALLBACKS);
        }
        sApp = app;
        app.registerActivityLifecycleCallbacks(CALLBACKS);
    }

    public static Application getApp() {
        if (sApp == null) {
            // Before init: the process's application, as android.app.ActivityThread knows it.
            try {
                Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
                if (app != null) init((Application) app);
            } catch (ReflectiveOperationException ignored) {
            }
        }
        return sApp;
    }

    static Activity getTopActivity() {
        return ACTIVITIES.isEmpty() ? null : ACTIVITIES.getLast();
    }
}
