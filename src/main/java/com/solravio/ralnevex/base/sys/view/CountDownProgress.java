/*
 * Draws a white ring that shrinks clockwise from the top as a 3-second linear animation runs.
 * startCountDownTime drives progress from 1 to 0 through a ValueAnimator, and each frame triggers
 * a redraw. onDraw turns progress into the sweep angle, and detaching from the window cancels the
 * animation.
 */
package com.solravio.ralnevex.base.sys.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * The ring around the splash screen's skip counter: startCountDownTime sweeps it from full to
 * empty over the countdown (3 seconds, the splash duration).
 */
public class CountDownProgress extends View {

    private static final long COUNT_DOWN_MILLIS = 3000L;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private float progress = 1f;
    private ValueAnimator animator;

    public CountDownProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
        paint.setColor(Color.WHITE);
    }

    public void startCountDownTime() {
        // Cancelling a running animator first keeps two animators from writing progress at once
        // when the countdown restarts.
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(1f, 0f);
        animator.setDuration(COUNT_DOWN_MILLIS);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(a -> {
            progress = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (animator != null) {
            animator.cancel();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Insetting by half the stroke width keeps the whole stroke inside the view; with progress
        // 0.5 the arc sweeps 180 degrees from -90 (twelve o'clock) round to the bottom.
        float inset = paint.getStrokeWidth() / 2f;
        oval.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawArc(oval, -90f, 360f * progress, false, paint);
    }
}
