/*
 * Turns on dark status-bar icons and text for an activity; the flag is ORed into the decor view's
 * current flags, so flags already set stay on.
 */
package com.dalvotor.lib.base.utils;

import android.app.Activity;
import android.view.View;

/**
 * 状态栏
 */
public final class StatusBarHelper {

    private StatusBarHelper() {
    }

    /**
     * 浅色状态栏（深色图标文字）
     */
    public static void setStatusBarLightMode(Activity activity) {
        View decorView = activity.getWindow().getDecorView();
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
