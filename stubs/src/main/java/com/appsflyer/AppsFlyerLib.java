// Stand-in for the AppsFlyer SDK (com.appsflyer:af-android-sdk), an analytics service that cannot
// be reached here: a plain stand-in that accepts the calls and sends nothing.
package com.appsflyer;

import android.content.Context;

import java.util.Map;

public class AppsFlyerLib {

    private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();

    public static AppsFlyerLib getInstance() {
        return INSTANCE;
    }

    public void start(Context context) {
    }

    public void logEvent(Context context, String eventName, Map<String, Object> values) {
    }
}
