// Stand-in for the android-startup library (io.github.idisfkj:android-startup, not served here).
package com.rousetime.android_startup;

import java.util.List;

/** A Startup with no dependencies unless it names them. */
public abstract class AndroidStartup<T> implements Startup<T> {
    @Override
    public List<Class<? extends Startup<?>>> dependencies() {
        return null;
    }
}
