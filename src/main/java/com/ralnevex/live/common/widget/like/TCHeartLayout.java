/*
 * Animates hearts in the live room's like area. Each addFavor call builds a HeartView in a colour
 * picked at random from COLORS and pins it bottom-centre. One ValueAnimator then drives the
 * heart's offset, sideways sway, fade and initial grow as a fraction f from 0 to 1 over 3 seconds.
 * When the animation ends, the heart is removed from the layout.
 */
package com.ralnevex.live.common.widget.like;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import java.util.Random;

/**
 * The live room's like area: each addFavor() lets one coloured heart rise from the bottom centre,
 * drifting sideways and fading out, and removes it when it is gone.
 */
public class TCHeartLayout extends RelativeLayout {

    private static final int[] COLORS = {0xFFFF4081, 0xFFFF5252, 0xFFFFAB40, 0xFF7C4DFF, 0xFF40C4FF, 0xFF69F0AE};
    private static final long DURATION = 3000;

    private final Random random = new Random();
    private int heartSize;

    public TCHeartLayout(Context context) {
        this(context, null);
    }

    public TCHeartLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TCHeartLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Hearts are 30 dp square; at a density of 2 that is 60 px.
        heartSize = (int) (30 * context.getResources().getDisplayMetrics().density);
    }

    /**
     * Adds one floating heart.
     */
    public void addFavor() {
        final HeartView heart = new HeartView(getContext(), COLORS[random.nextInt(COLORS.length)]);
        LayoutParams lp = new LayoutParams(heartSize, heartSize);
        lp.addRule(ALIGN_PARENT_BOTTOM);
        lp.addRule(CENTER_HORIZONTAL);
        addView(heart, lp);

        // With a 60 px heart, drift lies between -90 and 90 px.
        final float drift = (random.nextFloat() - 0.5f) * heartSize * 3;
        // If the layout has not been measured (height 0), the floor of four hearts applies: 240 px
        // for a 60 px heart.
        final float rise = Math.max(getHeight() - heartSize, heartSize * 4);
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(DURATION);
        animator.addUpdateListener(animation -> {
            float f = (float) animation.getAnimatedValue();
            heart.setTranslationY(-rise * f);
            // sin(f·π) is 0 at the start and end and 1 at f=0.5, so the heart bows out by drift
            // and comes back to centre.
            heart.setTranslationX(drift * (float) Math.sin(f * Math.PI));
            heart.setAlpha(1f - f);
            // The heart grows from half size to full in the first tenth: f=0 gives 0.5, f=0.05
            // gives 0.75 and f=0.1 gives 1.
            float scale = f < 0.1f ? 0.5f + f * 5 : 1f;
            heart.setScaleX(scale);
            heart.setScaleY(scale);
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Removing the heart at the end stops finished hearts from piling up as children.
                removeView(heart);
            }
        });
        animator.start();
    }

    /** One heart, drawn as a path in its colour. */
    private static class HeartView extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path path = new Path();

        HeartView(Context context, int color) {
            super(context);
            paint.setColor(color);
            paint.setStyle(Paint.Style.FILL);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float w = getWidth();
            float h = getHeight();
            path.reset();
            // The path is rebuilt from the current size on every draw: it starts at the bottom
            // tip, curves up the left lobe to the notch at 0.3h and then down the right lobe back
            // to the tip.
            path.moveTo(w / 2, h * 0.9f);
            path.cubicTo(-w * 0.2f, h * 0.45f, w * 0.2f, -h * 0.1f, w / 2, h * 0.3f);
            path.cubicTo(w * 0.8f, -h * 0.1f, w * 1.2f, h * 0.45f, w / 2, h * 0.9f);
            path.close();
            canvas.drawPath(path, paint);
        }
    }
}
