/*
 * Builds javascript: URLs that either call a page function with arguments or run raw script, and
 * evaluates them on a WebView. Every public entry point posts its work to the main looper through
 * the shared mainHandler. String arguments pass through escapeJsString and are wrapped in single
 * quotes. The Object[] overload also passes booleans and boxed numbers without quotes. When a
 * callback is given, it receives the result through the WebView's evaluateJavascript callback.
 */
package com.solravio.ralnevex.hybird.agentweb.chrome.utils;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import androidx.annotation.NonNull;

public class JsUtils {

    /**
     * Bound to the main looper so every posted runnable runs on the UI thread, where WebView
     * methods must be called. It is public and static, so all callers share one queue.
     */
    public static Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Posts a runnable that calls the three-argument overload, which posts again. The script
     * therefore runs after two passes through the main queue, and no result is reported.
     */
    public static void injectJsCode(@NonNull WebView view, @NonNull String jsCode) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                injectJsCode(view, jsCode, null);
            }
        });
    }

    public static void invokeJsMethod(@NonNull WebView view, @NonNull String method, ValueCallback<String> callback) {
        // A bare null resolves to the String[] overload, the more specific of the two, so the page
        // sees method() with no arguments.
        invokeJsMethodWithParams(view, method, null, callback);
    }

    /**
     * Every element becomes a quoted, escaped string argument. For example, method show with
     * parameters a and it's gives javascript:show('a','it\'s').
     */
    public static void invokeJsMethodWithParams(@NonNull WebView view, @NonNull String method, String[] parameters, ValueCallback<String> callback) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                StringBuilder builder = new StringBuilder();
                builder.append("javascript:");
                builder.append(method);
                builder.append("(");
                if (parameters != null) {
                    for (int i = 0; i < parameters.length; i++) {
                        if (i == parameters.length - 1) {
                            // A null element comes back from escapeJsString as null, and
                            // StringBuilder appends it as the text null, so the page receives the
                            // string 'null'.
                            builder.append("'").append(escapeJsString(parameters[i])).append("'");
                        } else {
                            builder.append("'").append(escapeJsString(parameters[i])).append("'");
                            builder.append(",");
                        }
                    }
                }
                builder.append(")");
                String js = builder.toString();
                Log.d("", "jsMethod: invokeJsMethod: " + js);
                view.evaluateJavascript(js, callback);
            }
        });
    }

    public static void injectJsCode(@NonNull WebView view, @NonNull String jsCode, ValueCallback<String> callback) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                StringBuffer buffer = new StringBuffer("javascript:").append(jsCode);
                view.evaluateJavascript(buffer.toString(), callback);
            }
        });
    }

    /**
     * Strings are quoted and escaped, while Boolean, Short, Integer, Long, Float and Double values
     * are appended as their toString text. For example, {"x", 3, true} gives
     * javascript:m('x',3,true).
     */
    public static void invokeJsMethodWithParams(@NonNull WebView view, @NonNull String method, Object[] parameters, ValueCallback<String> callback) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                StringBuilder builder = new StringBuilder();
                builder.append("javascript:");
                builder.append(method);
                builder.append("(");
                if (parameters != null) {
                    for (int i = 0; i < parameters.length; i++) {
                        if (parameters[i] instanceof String) {
                            builder.append("'").append(escapeJsString((String) parameters[i])).append("'");
                            builder.append(",");
                        } else if (parameters[i] instanceof Boolean ||
                                parameters[i] instanceof Short ||
                                parameters[i] instanceof Integer ||
                                parameters[i] instanceof Long ||
                                parameters[i] instanceof Float ||
                                parameters[i] instanceof Double) {
                            builder.append(parameters[i]);
                            builder.append(",");
                        } else {
                            // Any other type ends the runnable on the main thread, not in the
                            // caller. A null element also fails every instanceof test and then
                            // throws NullPointerException from getClass.
                            throw new RuntimeException("Js method don't support this reference, because it's type of "
                                    + parameters[i].getClass().getName());
                        }
                    }
                    // drop the trailing separator; an empty array has none
                    if (parameters.length > 0) {
                        // The last comma is always the separator appended after the final
                        // argument, even when a quoted string contains commas.
                        builder.deleteCharAt(builder.lastIndexOf(","));
                    }
                }
                builder.append(")");
                view.evaluateJavascript(builder.toString(), callback);
            }
        });
    }

    /**
     * Escapes a value for use inside a single-quoted JavaScript string literal.
     */
    private static String escapeJsString(String value) {
        if (value == null) {
            return null;
        }
        StringBuilder out = new StringBuilder(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            // Backslash and single quote get a leading backslash so that an argument cannot end
            // the literal early; a'b becomes a\'b.
            if (c == '\\' || c == '\'') {
                out.append('\\').append(c);
            } else if (c < 0x20 || c == 0x2028 || c == 0x2029) {
                out.append(String.format("\\u%04x", (int) c));
            } else {
                out.append(c);
            }
        }
        return out.toString();
    }

}
