/*
 * Static wrappers around android.util.Log that do nothing while debugEnabled is false. Otherwise
 * each builds its tag with buildTag. With a null tag, the tag comes from the caller's simple class
 * name, method and line, read from the stack. With a given tag, the fixed prefix is joined to it
 * with a colon.
 */
package com.solravio.lib.res.utils;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.util.Log;

public class XLog {

    private static final CharSequence tagPrefix = "<<--devlog-->>";

    /**
     * Logging is on until setDebugEnable(false); the flag is static, so it covers every caller.
     */
    private static boolean debugEnabled = true;

    public static void setDebugEnable(boolean enable) {
        debugEnabled = enable;
    }

    @SuppressLint("DefaultLocale")
    private static String buildTag(String tag) {
        String callingFunc = tag;
        if (callingFunc == null) {
            // Index 2 skips buildTag and the XLog method that called it, landing on the code that
            // called XLog; this holds because every caller of buildTag here is a public XLog
            // method called directly.
            StackTraceElement stackTraceElement = new Throwable().getStackTrace()[2];
            String classFullName = stackTraceElement.getClassName();
            // With no dot, lastIndexOf gives -1 and the start becomes 0, so the whole name is
            // kept; a nested class keeps its suffix, as in "a.b.Outer$Inner" becoming
            // "Outer$Inner".
            int classNameStartIndex = classFullName.lastIndexOf(".") + 1;
            String className = classFullName.substring(classNameStartIndex);
            // Produces a tag such as "MainActivity.onCreate(L:42)".
            callingFunc = String.format("%s.%s(L:%d)", className,
                    stackTraceElement.getMethodName(),
                    stackTraceElement.getLineNumber());
            // tagPrefix is a non-empty constant, so the prefixed form is always returned.
            if (!TextUtils.isEmpty(tagPrefix)) {
                return tagPrefix + ":" + callingFunc;
            } else {
                return callingFunc;
            }
        } else {
            return tagPrefix + ":" + callingFunc;
        }
    }

    public static void v(String msg) {
        if (!debugEnabled) {
            return;
        }
        Log.v(buildTag(null), msg);
    }

    public static void d(String msg) {
        if (!debugEnabled) {
            return;
        }
        Log.d(buildTag(null), msg);

    }

    public static void i(String msg) {
        if (!debugEnabled) {
            return;
        }
        Log.i(buildTag(null), msg);

    }

    public static void w(String msg) {
        if (!debugEnabled) {
            return;
        }
        Log.w(buildTag(null), msg);

    }

    public static void e(String msg) {
        if (!debugEnabled) {
            return;
        }
        Log.e(buildTag(null), msg);

    }

    public static void v(String tag, String msg) {
        if (!debugEnabled) {
            return;
        }
        Log.v(buildTag(tag), msg);

    }

    public static void d(String tag, String msg) {
        if (!debugEnabled) {
            return;
        }
        Log.d(buildTag(tag), msg);

    }

    public static void i(String tag, String msg) {
        if (!debugEnabled) {
            return;
        }
        Log.i(buildTag(tag), msg);

    }

    public static void w(String tag, String msg) {
        if (!debugEnabled) {
            return;
        }
        Log.w(buildTag(tag), msg);

    }

    public static void e(String tag, String msg) {
        if (!debugEnabled) {
            return;
        }
        Log.e(buildTag(tag), msg);

    }

    public static void v(String tag, String msg, Throwable e) {
        if (!debugEnabled) {
            return;
        }
        Log.v(buildTag(tag), msg, e);

    }

    public static void d(String tag, String msg, Throwable e) {
        if (!debugEnabled) {
            return;
        }
        Log.d(buildTag(tag), msg, e);

    }

    public static void i(String tag, String msg, Throwable e) {
        if (!debugEnabled) {
            return;
        }
        Log.i(buildTag(tag), msg, e);

    }

    public static void w(String tag, String msg, Throwable e) {
        if (!debugEnabled) {
            return;
        }
        Log.w(buildTag(tag), msg, e);

    }

    public static void e(String tag, String msg, Throwable e) {
        if (!debugEnabled) {
            return;
        }
        Log.e(buildTag(tag), msg, e);

    }

    /**
     * Logs only the throwable, with an empty message.
     */
    public static void e(String tag, Throwable e) {
        if (!debugEnabled) {
            return;
        }
        Log.e(buildTag(tag), "", e);
    }

    public static void e(Throwable e) {
        if (!debugEnabled) {
            return;
        }
        Log.e(buildTag(null), "", e);
    }

}
