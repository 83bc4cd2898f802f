/*
 * Reads the display width in pixels from the context's resources.
 */
package com.solravio.ralnevex.base.sys.view.snowingview.utils;

import android.content.Context;

/**
 * Screen size in pixels.
 */
public class ScreenUtil {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
