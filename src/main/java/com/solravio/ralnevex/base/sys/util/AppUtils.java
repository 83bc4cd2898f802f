package com.solravio.ralnevex.base.sys.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.UUID;

/**
 * App-level ids.
 */
public class AppUtils {

    /**
     * An id for this installation, made once and kept in the app's settings; the server ties
     * e-mail codes to it.
     */
    public static String getDeviceUUID(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("gaga_device", Context.MODE_PRIVATE);
        String uuid = prefs.getString("device_uuid", null);
        if (TextUtils.isEmpty(uuid)) {
            uuid = UUID.randomUUID().toString();
            prefs.edit().putString("device_uuid", uuid).apply();
        }
        return uuid;
    }
}
