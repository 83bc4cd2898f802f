/*
 * Counts started activities through the application's lifecycle callbacks: a count going from 0 to
 * 1 is the foreground edge and one going from 1 to 0 is the background edge. A stop caused by a
 * configuration change sets a flag. That flag suppresses both the background edge the stop would
 * cause and the foreground edge of the recreated activity's start, after which the flag is
 * cleared. Edges are reported only after init has run; listeners may be added before or after.
 */
package com.dalvotor.lib.dialog;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Tells listeners when the app comes to the foreground (its first started Activity) and goes to
 * the background (its last Activity stopped), with the Activity concerned.
 */
public final class ForeBackgroundHelper {

    public interface Listener {
        void onApplicationEnterForeground(Activity topActivity);

        void onApplicationEnterBackground(Activity activity);
    }

    /**
     * Copy-on-write, so a listener may register or unregister itself while the loop over listeners
     * runs.
     */
    private static final List<Listener> listeners = new CopyOnWriteArrayList<>();
    private static boolean initialized;
    private static int startedCount;
    private static boolean changingConfigurations;

    private ForeBackgroundHelper() {
    }

    /**
     * Starts following the application's activities; later calls do nothing.
     */
    public static synchronized void init(Application application) {
        if (initialized) return;
        initialized = true;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityStarted(Activity activity) {
                // Rotation example: the stop leaves the count at 0 with the flag set, so there is
                // no background call; the new activity's start takes the count back to 1 without a
                // foreground call, and then the flag is cleared.
                if (startedCount++ == 0 && !changingConfigurations) {
                    for (Listener listener : listeners) listener.onApplicationEnterForeground(activity);
                }
                changingConfigurations = false;
            }

            @Override
            public void onActivityStopped(Activity activity) {
                changingConfigurations = activity.isChangingConfigurations();
                if (--startedCount == 0 && !changingConfigurations) {
                    for (Listener listener : listeners) listener.onApplicationEnterBackground(activity);
                }
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    public static void registerListener(Listener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public static void unregisterListener(Listener listener) {
        listeners.remove(listener);
    }
}
