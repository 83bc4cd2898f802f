/*
 * Detects a double tap by timing two ACTION_DOWN events and calls DoubleClickCallback when they
 * fall within 250 ms. clickCount, firstClickTime and lastClickTime carry state between touches on
 * whatever view this listener is attached to.
 */
package com.solravio.ralnevex.base.sys.view;

import android.view.MotionEvent;
import android.view.View;

public class OnDoubleClickListener implements View.OnTouchListener {

    private final String tag = this.getClass().getSimpleName();
    /**
     * 点击次数
     */
    private int clickCount = 0;

    /**
     * 第一次点击的时间
     */
    private long firstClickTime = 0;

    /**
     * 最后一次点击的时间
     */
    private long lastClickTime = 0;

    /**
     * 双击间隔
     */
    private final int doubleClickInterval = 250;

    /**
     * 双击的回调
     */
    private DoubleClickCallback callback = null;

    public OnDoubleClickListener(DoubleClickCallback callback) {
        this.callback = callback;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            this.clickCount++;
            // Example: downs at 1000 and 1180 ms are 180 ms apart and fire the callback. Downs at
            // 1000 and 1400 ms instead restart counting, with 1400 as the new first tap.
            if (1 == this.clickCount) {
                this.firstClickTime = System.currentTimeMillis();
            } else if (2 == this.clickCount) {
                this.lastClickTime = System.currentTimeMillis();
                if (this.lastClickTime - this.firstClickTime < this.doubleClickInterval) {
                    if (this.callback != null) {
                        this.callback.onDoubleClick(); // 执行回调方法
                    }
                    // 清零
                    this.clickCount = 0;
                    this.firstClickTime = 0;
                } else {
                    this.firstClickTime = this.lastClickTime;
                    this.clickCount = 1;
                }
                this.lastClickTime = 0;
            }
        }
        // Every touch is reported as consumed, so the view's own onTouchEvent never receives these
        // events.
        return true;
    }

    /**
     * 双击事件的回调
     */
    public interface DoubleClickCallback {
        void onDoubleClick();
    }

}
