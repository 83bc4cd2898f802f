/*
 * Debounces clicks against one process-wide timestamp, and offers a listener that counts rapid
 * consecutive clicks until a target count fires.
 */
package com.dalvotor.lib.base.utils;

import android.view.View;

/**
 * 点击工具
 */
public final class ClickUtils {

    private static final long FAST_CLICK_INTERVAL = 500;
    /**
     * Static and shared by every caller, so an accepted click on one view suppresses clicks on any
     * other within the interval.
     */
    private static long lastClickTime;

    private ClickUtils() {
    }

    /**
     * 距上一次调用不足 500ms 视为快速重复点击
     */
    public static synchronized boolean isFastDoubleClick() {
        long now = System.currentTimeMillis();
        // A suppressed click does not update lastClickTime, so the window runs from the last
        // accepted click; clicks at 0, 300 and 600 ms give false, true, false.
        if (now - lastClickTime < FAST_CLICK_INTERVAL) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

    /**
     * 多次连击：在间隔 666ms 内连续点击 triggerClickCount 次时回调 onTriggerClick，之前每次回调 onBeforeTriggerClick
     */
    public abstract static class OnMultiClickListener implements View.OnClickListener {

        private static final long INTERVAL_DEFAULT_VALUE = 666;

        private final int mTriggerClickCount;
        private final long mClickInterval;
        private long mLastClickTime;
        private int mClickCount;

        public OnMultiClickListener(int triggerClickCount) {
            this(triggerClickCount, INTERVAL_DEFAULT_VALUE);
        }

        public OnMultiClickListener(int triggerClickCount, long clickInterval) {
            this.mTriggerClickCount = triggerClickCount;
            this.mClickInterval = clickInterval;
        }

        public abstract void onTriggerClick(View v);

        public abstract void onBeforeTriggerClick(View v, int count);

        @Override
        public void onClick(View v) {
            // A target of 1 or less fires on every click without counting or timing.
            if (mTriggerClickCount <= 1) {
                onTriggerClick(v);
                return;
            }
            long curTime = System.currentTimeMillis();
            // With a target of 3, clicks at 0, 400 and 800 ms give before(1), before(2), then
            // trigger; a fourth click within the interval exceeds 3 and restarts at before(1).
            if (curTime - mLastClickTime < mClickInterval) {
                mClickCount++;
                if (mClickCount == mTriggerClickCount) {
                    onTriggerClick(v);
                } else if (mClickCount < mTriggerClickCount) {
                    onBeforeTriggerClick(v, mClickCount);
                } else {
                    mClickCount = 1;
                    onBeforeTriggerClick(v, mClickCount);
                }
            } else {
                mClickCount = 1;
                onBeforeTriggerClick(v, mClickCount);
            }
            // The time is recorded on every click, so the interval applies between successive
            // clicks, not from the first one.
            mLastClickTime = curTime;
        }
    }
}
