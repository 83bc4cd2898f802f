package notifycompat;

import android.os.Build;

/**
 * Guards the foreground-service start of the update service: a foreground notification needs a
 * channel from Android 8.0 (API 26) on, so this path is only taken there.
 */
public final class ForegroundCompat {

    private ForegroundCompat() {
    }

    /** Throws when called below API 26. */
    public static void prepare() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            throw new IllegalStateException("Foreground channel set-up needs API 26, running " + Build.VERSION.SDK_INT);
        }
    }
}
