package com.ralnevex.live.common.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Clears the live screen with a sideways swipe: dragging right moves the control layer out of
 * sight, dragging left brings it back. Released half way, the layer settles to the nearer side.
 */
public class TCSwipeAnimationController {
    private static final long SETTLE_DURATION = 200;

    private final int touchSlop;
    private View animationView;
    private float downX;
    private float startTranslation;
    private boolean dragging;
    private boolean moving;
    private ObjectAnimator settleAnimator;

    public TCSwipeAnimationController(Context context) {
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setAnimationView(View view) {
        animationView = view;
    }

    /** True while the layer follows a finger or settles. */
    public boolean isMoving() {
        return moving;
    }

    /**
     * Feeds one touch event of the screen; returns true once the touch has become a swipe, so the
     * screen does not also take it as a click.
     */
    public boolean processEvent(View view, MotionEvent event) {
        if (animationView == null) {
            return false;
        }
        int width = view.getWidth();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (settleAnimator != null && settleAnimator.isRunning()) {
                    settleAnimator.end();
                    settleAnimator = null;
                }
                downX = event.getRawX();
                startTranslation = animationView.getTranslationX();
                dragging = false;
                return false;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - downX;
                if (!dragging && Math.abs(dx) > touchSlop) {
                    dragging = true;
                    moving = true;
                }
                if (dragging) {
                    animationView.setTranslationX(Math.max(0, Math.min(width, startTranslation + dx)));
                }
                return dragging;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!dragging) {
                    return false;
                }
                dragging = false;
                float target = animationView.getTranslationX() > width / 2f ? width : 0;
                ObjectAnimator animator = ObjectAnimator.ofFloat(animationView, "translationX", target);
                animator.setDuration(SETTLE_DURATION);
                animator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        moving = false;
                    }
                });
                settleAnimator = animator;
                animator.start();
                return true;
            default:
                return dragging;
        }
    }
}
