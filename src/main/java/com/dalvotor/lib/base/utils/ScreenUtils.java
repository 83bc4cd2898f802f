/*
 * Reads screen dimensions in pixels from display metrics.
 */
package com.dalvotor.lib.base.utils;

import android.content.res.Resources;

/**
 * 屏幕尺寸（像素）
 */
public final class ScreenUtils {

    private ScreenUtils() {
    }

    /**
     * 应用可用宽度
     */
    public static int getAppScreenWidth() {
        // Prefers the application's metrics and falls back to the system resources when no app is
        // set.
        if (Utils.getApp() != null) {
            return Utils.getApp().getResources().getDisplayMetrics().widthPixels;
        }
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }
}
