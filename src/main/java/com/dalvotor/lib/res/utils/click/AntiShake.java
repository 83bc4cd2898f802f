/*
 * Rate-limits repeated actions by key: each key gets a OneClick timer, kept in a queue of the 20
 * most recently added keys. check returns true when the action should be ignored.
 */
package com.dalvotor.lib.res.utils.click;

public class AntiShake {
    public static final LimitQueue<OneClick> recentClicks = new LimitQueue<>(20);

    public static boolean check(Object methodName) {
        // With no key, the method name at stack index 2 is used, so all calls from the same method
        // share one timer.
        if (methodName == null) methodName = Thread.currentThread().getStackTrace()[2].getMethodName();
        String name = methodName.toString();
        // Iterates a snapshot copy, and the first entry with a matching name decides the result.
        for (OneClick oneClick : recentClicks.getArrayList()) {
            if (oneClick.getMethodName().equals(name)) {
                return oneClick.check();
            }
        }
        // A new or evicted key gets a fresh OneClick whose last time is 0, so its first check
        // always passes.
        OneClick oneClick = new OneClick(name);
        recentClicks.offer(oneClick);
        return oneClick.check();
    }
}
