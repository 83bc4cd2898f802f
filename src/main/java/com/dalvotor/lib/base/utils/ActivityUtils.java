/*
 * Starts an Activity from the topmost Activity if there is one, otherwise from the Application
 * context, and applies the transition only when an Activity did the starting.
 */
package com.dalvotor.lib.base.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.AnimRes;
import androidx.annotation.AnimatorRes;

/**
 * 启动 Activity
 */
public final class ActivityUtils {

    private ActivityUtils() {
    }

    /**
     * 从当前 Activity（没有时用 Application）启动 clz，并使用给定的进出动画
     */
    public static void startActivity(Class<? extends Activity> clz, @AnimatorRes @AnimRes int enterAnim, @AnimatorRes @AnimRes int exitAnim) {
        Context context = Utils.getApp();
        Activity top = Utils.getTopActivity();
        if (top != null) {
            context = top;
        }
        Intent intent = new Intent(context, clz);
        // A non-Activity context has no task to launch into, so Android requires
        // FLAG_ACTIVITY_NEW_TASK here.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        // overridePendingTransition has to follow startActivity to apply to this launch.
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(enterAnim, exitAnim);
        }
    }
}
