// Stand-in for the Toasty library (com.github.GrenderG:Toasty, not served here): plain Android toasts.
package es.dmoral.toasty;

import android.content.Context;
import android.widget.Toast;

public class Toasty {
    private static boolean allowQueue = true;
    private static Toast lastToast;

    public static Toast normal(Context context, CharSequence message) {
        return make(Toast.makeText(context, message, Toast.LENGTH_SHORT));
    }

    public static Toast normal(Context context, int messageRes) {
        return make(Toast.makeText(context, messageRes, Toast.LENGTH_SHORT));
    }

    /** Without the queue, a new toast cancels the one before it. */
    private static Toast make(Toast toast) {
        if (!allowQueue && lastToast != null) lastToast.cancel();
        lastToast = toast;
        return toast;
    }

    public static class Config {
        private boolean queue = true;

        public static Config getInstance() {
            return new Config();
        }

        public Config allowQueue(boolean allow) {
            queue = allow;
            return this;
        }

        public void apply() {
            allowQueue = queue;
        }
    }
}
