/*
 * Shows toasts through Toasty and keeps the last one shown so that cancel can hide it.
 */
package com.solravio.ralnevex.base.sys.view;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.Toast;

import com.solravio.ralnevex.base.manager.GaGaActivityManager;
import com.dalvotor.lib.base.utils.Utils;

import es.dmoral.toasty.Toasty;

public class CustomToast {
    /**
     * Last toast shown by either showMessage; each call that shows a toast replaces it.
     */
    protected static Toast currentToast;

    public static void showMessage(final String message) {
        // Null and empty strings show nothing and leave currentToast unchanged.
        if (message == null || TextUtils.isEmpty(message)) {
            return;
        }
        // Uses the context from Utils.getApp instead of an activity.
        currentToast = Toasty.normal(Utils.getApp(), message);
        currentToast.show();
    }

    public static void cancel() {
        if (currentToast != null) {
            currentToast.cancel();
        }
    }

    public static void showMessage(final int resid) {

        // Resource messages need the current activity; when there is none, nothing is shown.
        Activity activity = GaGaActivityManager.INSTANCE.getCurrentActivity();
        if (activity != null) {
            currentToast = Toasty.normal(activity, resid);
            currentToast.show();
        }

    }

}
