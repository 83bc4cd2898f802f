/*
 * A Scroller that replaces any requested duration with a fixed 600 ms, so every scroll runs on the
 * same clock regardless of distance.
 */
package com.dalvotor.lib.res.widget.view.indicator;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

/**
 * 相同的一定时间内完成动画，所以Scroller不能再模式化的用
 */
public class FixedScroller extends Scroller {
    /**
     * Matches the 600 ms animator in BezierIndicator.animateToPage, which swaps this scroller into
     * the ViewPager.
     */
    public final int duration = 600;

    public FixedScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }

    public FixedScroller(Context context) {
        super(context);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // Ignore received duration, use fixed one instead
        super.startScroll(startX, startY, dx, dy, this.duration);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        // Ignore received duration, use fixed one instead
        super.startScroll(startX, startY, dx, dy, duration);
    }
}
