/*
 * Finishes every tracked Activity, empties the list and then terminates the process.
 */
package com.dalvotor.lib.base.utils;

import android.app.Activity;

import java.util.ArrayList;

/**
 * 应用级操作
 */
public final class AppUtils {

    private AppUtils() {
    }

    /**
     * 关闭所有 Activity 并结束进程
     */
    public static void exitApp() {
        // Iterating over a copy keeps the loop valid even if finish() leads to changes in
        // Utils.ACTIVITIES.
        for (Activity activity : new ArrayList<>(Utils.ACTIVITIES)) {
            activity.finish();
        }
        Utils.ACTIVITIES.clear();
        System.exit(0);
    }
}
