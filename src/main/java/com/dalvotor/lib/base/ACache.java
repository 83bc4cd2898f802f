/*
 * Stores strings as UTF-8 files under the app's cache directory, one file per key hash. A single
 * instance per directory makes its synchronized methods serialize every access.
 */
package com.dalvotor.lib.base;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

/**
 * 简单的文件缓存：每个 key 存为缓存目录 ACache/ 下的一个文件（文件名为 key 的 hashCode）
 */
public class ACache {

    /**
     * Keyed by absolute path, so all callers of get share one instance and its lock.
     */
    private static final Map<String, ACache> INSTANCES = new HashMap<>();
    private final File cacheDir;

    private ACache(File cacheDir) {
        this.cacheDir = cacheDir;
    }

    public static synchronized ACache get(Context ctx) {
        // The application context is used, so any context yields the same directory.
        File dir = new File(ctx.getApplicationContext().getCacheDir(), "ACache");
        ACache cache = INSTANCES.get(dir.getAbsolutePath());
        if (cache == null) {
            cache = new ACache(dir);
            INSTANCES.put(dir.getAbsolutePath(), cache);
        }
        return cache;
    }

    private File fileOf(String key) {
        return new File(cacheDir, String.valueOf(key.hashCode()));
    }

    public synchronized void put(String key, String value) {
        // The directory is created lazily on first put; if that fails, the value is silently
        // dropped.
        if (!cacheDir.exists() && !cacheDir.mkdirs()) {
            return;
        }
        try {
            // String.valueOf turns a null value into the text null, which getAsString then
            // returns.
            Files.write(fileOf(key).toPath(), String.valueOf(value).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 没有缓存时为 null
     */
    public synchronized String getAsString(String key) {
        File file = fileOf(key);
        if (!file.exists()) {
            return null;
        }
        try {
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            // A read failure looks the same as a missing entry.
            return null;
        }
    }

    public synchronized void clear() {
        File[] files = cacheDir.listFiles();
        // listFiles gives null when the directory does not exist yet; only the files are deleted,
        // the directory stays.
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }
}
