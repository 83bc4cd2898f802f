/*
 * Converts between dp, sp and pixels with the display's density factors, rounding positive results
 * to the nearest whole number by adding 0.5 before truncating.
 */
package com.solravio.ralnevex.base.sys.view.snowingview.utils;

import android.content.Context;

/**
 * dp / sp / px conversions with the screen's density.
 */
public class DensityUtil {

    public static int dip2px(Context context, float dpValue) {
        // For example 10 dp at density 2.75 gives 27.5 + 0.5, truncated to 28 px.
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int px2dp(Context context, float pxValue) {
        return (int) (pxValue / context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int sp2px(Context context, float spValue) {
        return (int) (spValue * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }
}
