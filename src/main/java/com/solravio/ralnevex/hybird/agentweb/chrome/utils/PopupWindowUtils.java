/*
 * Changes the window alpha of an Activity context and switches FLAG_DIM_BEHIND along with it. Any
 * other kind of context is ignored without error.
 */
package com.solravio.ralnevex.hybird.agentweb.chrome.utils;

import android.app.Activity;
import android.content.Context;
import android.view.WindowManager;

public class PopupWindowUtils {

    /**
     * Dims the activity behind a popup: 1.0 restores it.
     */
    public static void setBackgroundAlpha(Context context, float bgAlpha) {
        if (context instanceof Activity) {
            WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
            lp.alpha = bgAlpha;
            // This is an exact float comparison, so only 1f clears the flag; a value such as
            // 0.999f still adds it.
            if (bgAlpha == 1f) {
                ((Activity) context).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            } else {
                ((Activity) context).getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }
            ((Activity) context).getWindow().setAttributes(lp);
        }
    }
}
