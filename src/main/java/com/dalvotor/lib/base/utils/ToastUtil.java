/*
 * Shows toasts at their default position: every short and long overload ends in show, which drops
 * a null context or message and builds the toast from the application context.
 */
package com.dalvotor.lib.base.utils;

import android.content.Context;
import android.widget.Toast;

import androidx.annotation.StringRes;

/**
 * Toast 工具
 */
public final class ToastUtil {

    private ToastUtil() {
    }

    public static void show(Context context, CharSequence message, int duration) {
        if (context == null || message == null) {
            return;
        }
        Toast.makeText(context.getApplicationContext(), message, duration).show();
    }

    public static void showShort(Context context, CharSequence message) {
        show(context, message, Toast.LENGTH_SHORT);
    }

    public static void showShort(Context context, @StringRes int message) {
        // The context is checked here because getString needs it before show can reject a null
        // one.
        if (context != null) {
            show(context, context.getString(message), Toast.LENGTH_SHORT);
        }
    }

    public static void showLong(Context context, CharSequence message) {
        show(context, message, Toast.LENGTH_LONG);
    }

    public static void showLong(Context context, @StringRes int message) {
        if (context != null) {
            show(context, context.getString(message), Toast.LENGTH_LONG);
        }
    }
}
