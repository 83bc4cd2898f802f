/*
 * Cancels a posted notification by its id through the application context's notification manager.
 */
package com.dalvotor.lib.base.utils;

import androidx.core.app.NotificationManagerCompat;

/**
 * 通知栏
 */
public final class NotificationUtils {

    private NotificationUtils() {
    }

    public static void cancel(int id) {
        NotificationManagerCompat.from(Utils.getApp()).cancel(id);
    }
}
