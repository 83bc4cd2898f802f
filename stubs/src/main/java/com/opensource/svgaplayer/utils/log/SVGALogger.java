// Stands in for SVGAPlayer's SVGALogger: whether the player logs.
package com.opensource.svgaplayer.utils.log;

import android.util.Log;

public class SVGALogger {
    public static final SVGALogger INSTANCE = new SVGALogger();
    private boolean logEnabled;

    public void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    public void error(String message, Throwable error) {
        if (logEnabled) Log.e("SVGAPlayer", message, error);
    }
}
