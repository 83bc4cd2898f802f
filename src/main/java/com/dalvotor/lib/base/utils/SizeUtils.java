/*
 * Converts dp to pixels using the system display density.
 */
package com.dalvotor.lib.base.utils;

import android.content.res.Resources;

/**
 * 尺寸换算
 */
public final class SizeUtils {

    private SizeUtils() {
    }

    public static int dp2px(float dpValue) {
        float scale = Resources.getSystem().getDisplayMetrics().density;
        // Adding 0.5 rounds to nearest for positive values: 10 dp at density 2.75 is 27.5 px,
        // which becomes 28.
        return (int) (dpValue * scale + 0.5f);
    }
}
