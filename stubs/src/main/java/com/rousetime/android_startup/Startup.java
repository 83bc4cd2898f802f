// Stand-in for the android-startup library (io.github.idisfkj:android-startup, not served here).
package com.rousetime.android_startup;

import android.content.Context;

import java.util.List;

/** One initialisation step; StartupManager runs it after the steps it depends on. */
public interface Startup<T> {
    T create(Context context);

    /** true: create runs on the thread that calls start(); false: on a worker thread. */
    boolean callCreateOnMainThread();

    /** For a worker-thread step: true makes StartupManager.await() wait for it. */
    boolean waitOnMainThread();

    List<Class<? extends Startup<?>>> dependencies();
}
