/*
 * Static logging front end over android.util.Log, gated by one global switch. Every level method
 * checks debugEnable first and then calls buildTag, which either prefixes a given tag or derives
 * one from the caller's stack frame.
 */
package com.dalvotor.lib.res.utils;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.util.Log;

public class XLog {
    /**
     * Checked before the tag is built, so when false the stack walk in buildTag is skipped too.
     */
    public static boolean debugEnable = true;

    public static final CharSequence tag = "<<--devlog-->>";

    public static void setDebugEnable(boolean enable) {
        debugEnable = enable;
    }

    /**
     * A non-null tag gives "<<--devlog-->>:tag"; null gives the caller's simple class, method and
     * line, e.g. "<<--devlog-->>:MainActivity.onCreate(L:42)".
     */
    @SuppressLint("DefaultLocale")
    public static String buildTag(String tag) {
        if (tag != null) {
            return XLog.tag + ":" + tag;
        }
        // Frame 0 is buildTag, frame 1 the XLog level method, frame 2 that method's caller, so
        // buildTag(null) must be called directly from a one-level wrapper or the wrong frame is
        // reported.
        StackTraceElement element = new Throwable().getStackTrace()[2];
        // The substring after the last dot strips the package, e.g. "com.app.MainActivity" becomes
        // "MainActivity"; nested classes keep their "$" suffix.
        String traceTag = String.format("%s.%s(L:%d)",
                (element.getClassName()).substring(element.getClassName().lastIndexOf(".") + 1),
                element.getMethodName(),
                element.getLineNumber());
        CharSequence tagSequence = XLog.tag;
        if (!TextUtils.isEmpty(tagSequence)) {
            traceTag = tagSequence + ":" + traceTag;
        }
        return traceTag;
    }

    public static void v(String msg) {
        if (!debugEnable) return;
        Log.v(buildTag(null), msg);
    }

    public static void d(String msg) {
        if (!debugEnable) return;
        Log.d(buildTag(null), msg);
    }

    public static void i(String msg) {
        if (!debugEnable) return;
        Log.i(buildTag(null), msg);
    }

    public static void w(String msg) {
        if (!debugEnable) return;
        Log.w(buildTag(null), msg);
    }

    public static void e(String msg) {
        if (!debugEnable) return;
        Log.e(buildTag(null), msg);
    }

    /**
     * A null tag here falls back to the stack-derived tag, same as the single-argument overloads.
     */
    public static void v(String tag, String msg) {
        if (!debugEnable) return;
        Log.v(buildTag(tag), msg);
    }

    public static void d(String tag, String msg) {
        if (!debugEnable) return;
        Log.d(buildTag(tag), msg);
    }

    public static void i(String tag, String msg) {
        if (!debugEnable) return;
        Log.i(buildTag(tag), msg);
    }

    public static void w(String tag, String msg) {
        if (!debugEnable) return;
        Log.w(buildTag(tag), msg);
    }

    public static void e(String tag, String msg) {
        if (!debugEnable) return;
        Log.e(buildTag(tag), msg);
    }

    public static void v(String tag, String msg, Throwable throwable) {
        if (!debugEnable) return;
        Log.v(buildTag(tag), msg, throwable);
    }

    public static void d(String tag, String msg, Throwable throwable) {
        if (!debugEnable) return;
        Log.d(buildTag(tag), msg, throwable);
    }

    public static void i(String tag, String msg, Throwable throwable) {
        if (!debugEnable) return;
        Log.i(buildTag(tag), msg, throwable);
    }

    public static void w(String tag, String msg, Throwable throwable) {
        if (!debugEnable) return;
        Log.w(buildTag(tag), msg, throwable);
    }

    public static void e(String tag, String msg, Throwable throwable) {
        if (!debugEnable) return;
        Log.e(buildTag(tag), msg, throwable);
    }

    /**
     * Logs an empty message so that only the throwable and its stack trace carry content.
     */
    public static void e(String tag, Throwable throwable) {
        if (!debugEnable) return;
        Log.e(buildTag(tag), "", throwable);
    }

    public static void e(Throwable throwable) {
        if (!debugEnable) return;
        Log.e(buildTag(null), "", throwable);
    }


}
