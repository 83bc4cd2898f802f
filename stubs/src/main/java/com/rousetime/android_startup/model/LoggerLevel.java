// Stand-in for the android-startup library (io.github.idisfkj:android-startup, not served here).
package com.rousetime.android_startup.model;

public enum LoggerLevel {
    NONE, ERROR, DEBUG
}
