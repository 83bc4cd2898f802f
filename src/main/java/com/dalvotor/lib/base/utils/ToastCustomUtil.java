/*
 * Shows long toasts centred on screen; a null context or text shows nothing, and the resource
 * overload resolves the string before delegating.
 */
package com.dalvotor.lib.base.utils;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

import androidx.annotation.StringRes;

/**
 * 居中显示的长 Toast
 */
public final class ToastCustomUtil {

    private ToastCustomUtil() {
    }

    public static void showLong(Context context, CharSequence message) {
        if (context == null || message == null) {
            return;
        }
        // The application context keeps the toast from holding a reference to a short-lived
        // activity.
        Toast toast = Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    public static void showLong(Context context, @StringRes int message) {
        if (context != null) {
            showLong(context, context.getString(message));
        }
    }
}
