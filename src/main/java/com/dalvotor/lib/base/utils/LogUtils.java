/*
 * Formats each call's arguments into one message, prints it to logcat, and hands a timestamped
 * line to a single background thread that appends it to that day's file. Config holds the on/off
 * switch that every call checks first. When Utils.getApp() returns null, only the logcat output
 * happens.
 */
package com.dalvotor.lib.base.utils;

import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 日志：开关打开时输出到 logcat，并按天追加到 files/log/util_yyyy-MM-dd.txt（getLogFiles 列出这些文件）
 */
public final class LogUtils {

    private static final String DEFAULT_TAG = "LogUtils";
    private static final Config CONFIG = new Config();
    /**
     * A single thread writes lines in the order they were logged and keeps file I/O off the
     * caller's thread.
     */
    private static final ExecutorService FILE_WRITER = Executors.newSingleThreadExecutor();

    private LogUtils() {
    }

    public static Config getConfig() {
        return CONFIG;
    }

    public static void d(Object... contents) {
        log(Log.DEBUG, DEFAULT_TAG, contents);
    }

    public static void dTag(String tag, Object... contents) {
        log(Log.DEBUG, tag, contents);
    }

    public static void w(Object... contents) {
        log(Log.WARN, DEFAULT_TAG, contents);
    }

    public static void e(Object... contents) {
        log(Log.ERROR, DEFAULT_TAG, contents);
    }

    public static void eTag(String tag, Object... contents) {
        log(Log.ERROR, tag, contents);
    }

    /**
     * 日志目录下的所有日志文件，按文件名排序
     */
    public static List<File> getLogFiles() {
        List<File> files = new ArrayList<>();
        File dir = logDir();
        File[] list = dir == null ? null : dir.listFiles();
        if (list != null) {
            // File names embed the date as yyyy-MM-dd, so sorting by name is chronological.
            Arrays.sort(list);
            files.addAll(Arrays.asList(list));
        }
        return files;
    }

    private static File logDir() {
        return Utils.getApp() == null ? null : new File(Utils.getApp().getFilesDir(), "log");
    }

    private static String body(Object... contents) {
        // A null varargs array, as in d((Object[]) null), logs the text null.
        if (contents == null) {
            return "null";
        }
        // One argument is logged as is; several become numbered lines, so d("a", 1) gives args[0]
        // = a and args[1] = 1.
        if (contents.length == 1) {
            return contentOf(contents[0]);
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < contents.length; i++) {
            sb.append("args[").append(i).append("] = ").append(contentOf(contents[i])).append('\n');
        }
        return sb.toString();
    }

    private static String contentOf(Object content) {
        if (content instanceof Throwable) {
            // Throwables are logged with their full stack trace.
            return Log.getStackTraceString((Throwable) content);
        }
        return String.valueOf(content);
    }

    private static void log(int priority, String tag, Object... contents) {
        if (!CONFIG.logSwitch) {
            return;
        }
        // Formatting happens on the caller's thread, so the message reflects the arguments at call
        // time.
        final String message = body(contents);
        Log.println(priority, tag, message);
        final File dir = logDir();
        if (dir == null) {
            return;
        }
        // The same Date feeds both the line's timestamp and the file name, so a line is never
        // filed under a different day than it shows.
        final Date now = new Date();
        // The letter is priority minus VERBOSE clamped to 0..5, so ERROR (6) minus VERBOSE (2) is
        // 4, which picks E.
        final String line = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.ENGLISH).format(now)
                + " " + "VDIWEA".charAt(Math.max(0, Math.min(priority - Log.VERBOSE, 5))) + "/" + tag + ": " + message + "\n";
        final String name = "util_" + new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(now) + ".txt";
        FILE_WRITER.execute(new Runnable() {
            @Override
            public void run() {
                // The directory is created lazily; if creating it fails, the line is dropped.
                if (!dir.exists() && !dir.mkdirs()) {
                    return;
                }
                // Opens the file in append mode for each line, so earlier lines of the day are
                // kept and no handle stays open between writes.
                try (FileWriter writer = new FileWriter(new File(dir, name), true)) {
                    writer.write(line);
                } catch (IOException e) {
                    Log.e(DEFAULT_TAG, "log to file failed", e);
                }
            }
        });
    }

    public static final class Config {
        /**
         * volatile so a switch made on one thread is seen by loggers on others.
         */
        private volatile boolean logSwitch = true;

        public Config setLogSwitch(boolean logSwitch) {
            this.logSwitch = logSwitch;
            return this;
        }

        public boolean isLogSwitch() {
            return logSwitch;
        }
    }
}
