// Stand-in for Firebase Cloud Messaging (Google's push service, not reachable here): the registration
// token of this install, made once and kept in the app's preferences, handed to a listener (the real
// call returns a Task that completes with it).
package com.google.firebase.messaging;

import android.content.Context;
import android.content.SharedPreferences;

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
}
