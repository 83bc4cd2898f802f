/*
 * Per-key click timer that accepts a click only if more than one second has passed since the last
 * accepted one.
 */
package com.dalvotor.lib.res.utils.click;

import java.util.Calendar;

public class OneClick {
    public final static int minIntervalMillis = 1000;
    public long lastClickTime = 0;
    public final String methodName;

    public OneClick(String methodName) {
        this.methodName = methodName;
    }

    /**
     * Only accepted clicks move lastClickTime, so taps at 0, 500, 1000 and 1001 ms are accepted,
     * rejected, rejected (not strictly over 1000) and accepted; wall-clock time means clock
     * changes shift the window.
     */
    public boolean check() {
        long now = Calendar.getInstance().getTimeInMillis();
        if (now - lastClickTime > minIntervalMillis) {
            lastClickTime = now;
            return false;
        } else {
            return true;
        }
    }

    public String getMethodName() {
        return methodName;
    }
}
