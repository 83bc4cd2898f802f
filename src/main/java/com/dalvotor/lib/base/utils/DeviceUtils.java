/*
 * Returns a device identifier that is cached both in memory and in SharedPreferences, so after the
 * first computation the same string comes back, including after a restart.
 */
package com.dalvotor.lib.base.utils;

import android.annotation.SuppressLint;
import android.provider.Settings;
import android.text.TextUtils;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * 设备标识
 */
public final class DeviceUtils {

    private static final String KEY_UDID = "KEY_UDID";
    /**
     * volatile so the unsynchronized fast-path read sees a fully published value in this
     * double-checked locking.
     */
    private static volatile String udid;

    private DeviceUtils() {
    }

    /**
     * 设备唯一标识：由 ANDROID_ID 得出；没有有效 ANDROID_ID 时生成随机 UUID 并保存，之后一直返回同一个值
     */
    @SuppressLint("HardwareIds")
    public static String getUniqueDeviceId() {
        if (udid != null) {
            return udid;
        }
        synchronized (DeviceUtils.class) {
            if (udid == null) {
                // A stored value wins over recomputing, which keeps the id stable.
                String saved = SPUtils.getInstance().getString(KEY_UDID, null);
                if (saved != null) {
                    udid = saved;
                    return udid;
                }
                String androidId = Settings.Secure.getString(Utils.getApp().getContentResolver(), Settings.Secure.ANDROID_ID);
                // An empty ANDROID_ID or the one listed value is rejected and replaced by a random
                // UUID.
                if (!TextUtils.isEmpty(androidId) && !"9774d56d682e549c".equals(androidId)) {
                    // Prefix 2 marks an id derived from ANDROID_ID and prefix 9 a random one;
                    // removing the four hyphens from the 36-character UUID leaves 32, so the
                    // result has 33 characters.
                    udid = "2" + UUID.nameUUIDFromBytes(androidId.getBytes(StandardCharsets.UTF_8)).toString().replace("-", "");
                } else {
                    udid = "9" + UUID.randomUUID().toString().replace("-", "");
                }
                SPUtils.getInstance().put(KEY_UDID, udid);
            }
        }
        return udid;
    }
}
