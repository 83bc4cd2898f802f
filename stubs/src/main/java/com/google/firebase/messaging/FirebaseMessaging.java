// Stand-in for Firebase Cloud Messaging (Google's push service, not reachable here): the registration
// token of this install, made once and kept in the app's preferences, handed to a listener (the real
// call returns a Task that completes with it). send is the push service's side: a push to this install's
// token starts the app's messaging service (the one registered for MESSAGING_EVENT) with the push's data.
package com.google.firebase.messaging;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;

import java.util.Map;
import java.util.UUID;

public class FirebaseMessaging {
    public interface OnTokenListener {
        void onToken(String token);
    }

    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public void getToken(Context context, OnTokenListener listener) {
        SharedPreferences sp = context.getSharedPreferences("fcm_stand_in", Context.MODE_PRIVATE);
        String token = sp.getString("token", null);
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "");
            sp.edit().putString("token", token).apply();
        }
        listener.onToken(token);
    }

    /** Delivers a push to the install holding the token (this one, or none). */
    public static void send(Context context, String token, Map<String, String> data) {
        if (context == null || !token.equals(context.getSharedPreferences("fcm_stand_in", Context.MODE_PRIVATE).getString("token", null))) {
            return;
        }
        Intent intent = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(context.getPackageName());
        ResolveInfo service = context.getPackageManager().resolveService(intent, 0);
        if (service == null) {
            return;
        }
        intent.setClassName(service.serviceInfo.packageName, service.serviceInfo.name);
        for (Map.Entry<String, String> e : data.entrySet()) {
            intent.putExtra(e.getKey(), e.getValue());
        }
        context.startService(intent);
    }
}
