package channelcompat;

import android.os.Build;

/**
 * Guards the update service's channel set-up: channels exist from Android 8.0 (API 26) on.
 */
public final class OreoCompat {

    private OreoCompat() {
    }

    /** Throws when called below API 26. */
    public static void prepare() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            throw new IllegalStateException("Notification channels need API 26, running " + Build.VERSION.SDK_INT);
        }
    }
}
