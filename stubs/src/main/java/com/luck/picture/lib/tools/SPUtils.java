// Stand-in for the PictureSelector library (com.luck.picture.lib, the 2.6 line this app forked): served only as
// v2.7.3, which lacks the members the app calls. Only the called members, written from the callers.
package com.luck.picture.lib.tools;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.Set;

/** Key/value store on the application's SharedPreferences file "PictureSpUtils". */
public final class SPUtils {
    /**
     * Keeps one lazily created instance over the private SharedPreferences file, reached through a
     * reflective lookup of the current Application; each put commits with apply(), and the
     * one-argument getters default to an empty string or false.
     */
    private static SPUtils instance;
    private final SharedPreferences sp;

    private SPUtils(Context context) {
        sp = context.getSharedPreferences("PictureSpUtils", Context.MODE_PRIVATE);
    }

    public static synchronized SPUtils getInstance() {
        if (instance == null) {
            instance = new SPUtils(currentApplication());
        }
        return instance;
    }

    private static Application currentApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public void put(String key, String value) { sp.edit().putString(key, value).apply(); }
    public void put(String key, int value) { sp.edit().putInt(key, value).apply(); }
    public void put(String key, long value) { sp.edit().putLong(key, value).apply(); }
    public void put(String key, boolean value) { sp.edit().putBoolean(key, value).apply(); }
    public void put(String key, Set<String> value) { sp.edit().putStringSet(key, value).apply(); }

    public String getString(String key) { return getString(key, ""); }
    public String getString(String key, String defValue) { return sp.getString(key, defValue); }
    public long getLong(String key, long defValue) { return sp.getLong(key, defValue); }
    public boolean getBoolean(String key) { return getBoolean(key, false); }
    public boolean getBoolean(String key, boolean defValue) { return sp.getBoolean(key, defValue); }
    public Set<String> getStringSet(String key, Set<String> defValue) { return sp.getStringSet(key, defValue); }

    public boolean contains(String key) { return sp.contains(key); }

    public void remove(String key) { sp.edit().remove(key).apply(); }
}
