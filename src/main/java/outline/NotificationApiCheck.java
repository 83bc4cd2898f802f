package outline;

import android.os.Build;

/**
 * Guards the notification-channel code paths: channels exist from Android 8.0 (API 26) on.
 */
public final class NotificationApiCheck {

    private NotificationApiCheck() {
    }

    /** Throws when called below API 26, where notification channels do not exist. */
    public static void verify() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            throw new IllegalStateException("Notification channels need API 26, running " + Build.VERSION.SDK_INT);
        }
    }
}
