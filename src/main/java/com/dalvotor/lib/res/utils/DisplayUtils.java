/*
 * Converts between dp, sp and px using the display metrics of the given context's resources, and
 * reads the screen size, the status bar height and the width of drawn text. dp2px and sp2px round
 * to the nearest px by adding 0.5 before the int cast; px2dp and px2sp return unrounded floats.
 */
package com.dalvotor.lib.res.utils;

import android.content.Context;
import android.graphics.Paint;
import android.util.TypedValue;

/**
 * Unit conversions and screen metrics.
 */
public class DisplayUtils {

    /**
     * Example: 10dp at density 2.75 gives 27.5 + 0.5 = 28 px.
     */
    public static int dp2px(float dp, Context context) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Same as dp2px(dp, context) with the arguments swapped.
     */
    public static int dp2px(Context context, float dp) {
        return dp2px(dp, context);
    }

    public static float px2dp(float px, Context context) {
        return px / context.getResources().getDisplayMetrics().density;
    }

    public static int sp2px(Context context, float sp) {
        return (int) (sp * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

    public static float px2sp(Context context, float px) {
        return px / context.getResources().getDisplayMetrics().scaledDensity;
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getStatusBarHeight(Context context) {
        // Looks up the platform dimen by name; an id of 0 means not found, and then 0 is returned.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /**
     * Width in px of the text drawn at the given size in sp.
     */
    public static float getFontWidth(Context context, float textSize, String text) {
        Paint paint = new Paint();
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize,
                context.getResources().getDisplayMetrics()));
        return paint.measureText(text);
    }
}
