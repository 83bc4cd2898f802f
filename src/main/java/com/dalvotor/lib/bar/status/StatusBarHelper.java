/*
 * Reads the status bar height in pixels from the platform dimension resource; returns 0 when it is
 * missing.
 */
package com.dalvotor.lib.bar.status;

import android.content.Context;

/**
 * Status bar measurements.
 */
public class StatusBarHelper {

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
