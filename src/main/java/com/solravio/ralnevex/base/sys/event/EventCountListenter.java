package com.solravio.ralnevex.base.sys.event;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Counts how often each screen is opened (the page statistics of the base fragments), kept in
 * the app's settings per screen class name.
 */
public class EventCountListenter {

    private static final String PREFS_NAME = "gaga_event_count";

    private static class InstanceHolder {
        private static final EventCountListenter instance = new EventCountListenter();
    }

    public static EventCountListenter getInstance() {
        return InstanceHolder.instance;
    }

    public void addEventCount(Context context, String name) {
        if (context == null || name == null) {
            return;
        }
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        prefs.edit().putInt(name, prefs.getInt(name, 0) + 1).apply();
    }
}
