/*
 * Makes every scroll run for 600 ms: both startScroll overloads pass the duration field instead of
 * any caller-given or default duration, so a ViewPager's page jumps last as long as
 * BezierIndicator's animator.
 */
package com.solravio.lib.res.widget.view.indicator;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

public class FixedScroller extends Scroller {
	public final int duration = 600;
	public FixedScroller(Context context) {
		super(context);
	}

	public FixedScroller(Context context, Interpolator interpolator) {
		super(context, interpolator);
	}

	@Override
	public void startScroll(int startX, int startY, int dx, int dy, int duration) {
		super.startScroll(startX, startY, dx, dy, this.duration);
	}

	@Override
	public void startScroll(int startX, int startY, int dx, int dy) {
		super.startScroll(startX, startY, dx, dy, this.duration);
	}
}
