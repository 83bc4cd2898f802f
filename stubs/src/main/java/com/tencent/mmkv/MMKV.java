// Stand-in for Tencent MMKV (a native key-value store): the same calls, kept in memory and written to
// a properties file under the root folder given to initialize(), so values survive a restart.
package com.tencent.mmkv;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Properties;
import java.util.Set;

public class MMKV {
    private static String rootDir;
    private static MMKV defaultInstance;

    private File file;
    private final Properties values = new Properties();

    private MMKV(File file) {
        load(file);
    }

    private synchronized void load(File file) {
        this.file = file;
        values.clear();
        try (InputStream in = new FileInputStream(file)) {
            values.load(in);
        } catch (IOException ignored) {
            // no file yet: an empty store
        }
    }

    /**
     * Sets the folder the stores live in; returns it. The default store, if already handed out,
     * moves there too (so its holders read the new folder's values).
     */
    public static synchronized String initialize(String dir) {
        rootDir = dir;
        new File(dir).mkdirs();
        if (defaultInstance != null) defaultInstance.load(new File(dir, "mmkv.default"));
        return dir;
    }

    /** The folder given to initialize, or null before it. */
    public static String getRootDir() {
        return rootDir;
    }

    public static synchronized MMKV defaultMMKV() {
        if (rootDir == null) throw new IllegalStateException("You should Call MMKV.initialize() first.");
        // The default store has the same file name as MMKV's default store, but it is written as a
        // Java properties text file rather than MMKV's binary format, so neither can read the
        // other's file.
        if (defaultInstance == null) defaultInstance = new MMKV(new File(rootDir, "mmkv.default"));
        return defaultInstance;
    }

    private synchronized boolean put(String key, String value) {
        values.setProperty(key, value);
        return save();
    }

    /**
     * Rewrites the whole file on every change, where MMKV writes through a memory map. If the
     * write fails, the new value still stays in memory and the caller only gets false.
     */
    private boolean save() {
        try (OutputStream out = new FileOutputStream(file)) {
            values.store(out, null);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /** The stored text of key if it was stored with the given type tag, else null. */
    private synchronized String get(String key, char type) {
        String v = values.getProperty(key);
        return v != null && v.length() > 1 && v.charAt(0) == type ? v.substring(2) : null;
    }

    public boolean encode(String key, String value) {
        return put(key, "s:" + value);
    }

    public boolean encode(String key, int value) {
        return put(key, "i:" + value);
    }

    public boolean encode(String key, long value) {
        return put(key, "l:" + value);
    }

    public boolean encode(String key, float value) {
        return put(key, "f:" + value);
    }

    public boolean encode(String key, double value) {
        return put(key, "d:" + value);
    }

    public boolean encode(String key, boolean value) {
        return put(key, "b:" + value);
    }

    public boolean encode(String key, byte[] value) {
        return put(key, "y:" + Base64.encodeToString(value, Base64.NO_WRAP));
    }

    public boolean encode(String key, Set<String> value) {
        StringBuilder sb = new StringBuilder();
        for (String s : value) sb.append(Base64.encodeToString(s.getBytes(), Base64.NO_WRAP)).append(',');
        return put(key, "S:" + sb);
    }

    public boolean encode(String key, Parcelable value) {
        Parcel p = Parcel.obtain();
        try {
            value.writeToParcel(p, 0);
            return put(key, "p:" + Base64.encodeToString(p.marshall(), Base64.NO_WRAP));
        } finally {
            p.recycle();
        }
    }

    public String decodeString(String key, String defaultValue) {
        String v = values.getProperty(key);
        return v != null && v.startsWith("s:") ? v.substring(2) : defaultValue;
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        String v = get(key, 'b');
        return v == null ? defaultValue : Boolean.parseBoolean(v);
    }

    public int decodeInt(String key, int defaultValue) {
        String v = get(key, 'i');
        return v == null ? defaultValue : Integer.parseInt(v);
    }

    public long decodeLong(String key, long defaultValue) {
        String v = get(key, 'l');
        return v == null ? defaultValue : Long.parseLong(v);
    }

    public float decodeFloat(String key, float defaultValue) {
        String v = get(key, 'f');
        return v == null ? defaultValue : Float.parseFloat(v);
    }

    public double decodeDouble(String key, double defaultValue) {
        String v = get(key, 'd');
        return v == null ? defaultValue : Double.parseDouble(v);
    }

    public byte[] decodeBytes(String key) {
        String v = get(key, 'y');
        return v == null ? null : Base64.decode(v, Base64.NO_WRAP);
    }

    public Set<String> decodeStringSet(String key, Set<String> defaultValue) {
        String v = get(key, 'S');
        if (v == null) return defaultValue;
        Set<String> set = new HashSet<>();
        for (String s : v.split(",")) if (!s.isEmpty()) set.add(new String(Base64.decode(s, Base64.NO_WRAP)));
        return set;
    }

    /** The value stored with encode(key, Parcelable), rebuilt through tClass's CREATOR; null otherwise. */
    @SuppressWarnings("unchecked")
    public <T extends Parcelable> T decodeParcelable(String key, Class<T> tClass) {
        String v = get(key, 'p');
        if (v == null) return null;
        byte[] bytes = Base64.decode(v, Base64.NO_WRAP);
        Parcel p = Parcel.obtain();
        try {
            p.unmarshall(bytes, 0, bytes.length);
            p.setDataPosition(0);
            Field creator = tClass.getField("CREATOR");
            return ((Parcelable.Creator<T>) creator.get(null)).createFromParcel(p);
        } catch (ReflectiveOperationException e) {
            return null;
        } finally {
            p.recycle();
        }
    }

    public synchronized void removeValueForKey(String key) {
        values.remove(key);
        save();
    }

    public synchronized void clearAll() {
        values.clear();
        save();
    }
}
