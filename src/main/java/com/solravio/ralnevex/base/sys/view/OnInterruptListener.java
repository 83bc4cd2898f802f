package com.solravio.ralnevex.base.sys.view;

import android.view.MotionEvent;

/**
 * Single method, so callers can pass a lambda.
 */
public interface OnInterruptListener {
    /**
     * Custom method for cancel touch event
     */
    boolean OnInterrupt(MotionEvent event);
}
