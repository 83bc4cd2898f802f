/*
 * Expands and collapses a view by animating its layout height, while rotating a separate arrow
 * view to match. toggle reads the hidden view's current visibility, starts the arrow rotation,
 * then either shrinks the view from its current height to zero and sets it GONE when the animator
 * ends, or sets it VISIBLE and grows it from zero to the stored height.
 */
package com.solravio.ralnevex.base.sys.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

public class HiddenAnimUtils {

    public View hideView;//要操作的视图
    public View downView;
    /**
     * The only target height for expansion, so it must be the view's full height in pixels;
     * collapsing starts from the view's current height instead.
     */
    public int height;//视图的高
    public RotateAnimation rotateAnimation;

    public HiddenAnimUtils(Context context, View hideView, View down, int height) {
        this.hideView = hideView;
        this.downView = down;
        this.height = height;
    }

    /**
     * @param context  上下文
     * @param hideView 要隐藏的视图
     * @return
     */
    public static HiddenAnimUtils newInstance(Context context, View hideView, View down, int height) {
        return new HiddenAnimUtils(context, hideView, down, height);
    }

    /**
     * @param view 要影藏的视图
     */
    public final void animateHide(final View view) {
        ValueAnimator valueAnimator = createHeightAnimator(view, view.getHeight(), 0);
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // GONE is applied only at the end so the shrink stays visible; the layout height
                // is left at 0 until animateShow overwrites it.
                view.setVisibility(View.GONE);
            }
        });
        valueAnimator.start();
    }

    /**
     * @param view       要做动画的视图
     * @param fromHeight 起始高度
     * @param toHeight   结束高度
     * @return
     */
    public final ValueAnimator createHeightAnimator(final View view, int fromHeight, int toHeight) {
        ValueAnimator valueAnimator = ValueAnimator.ofInt(fromHeight, toHeight);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                int value = (Integer) animator.getAnimatedValue();
                ViewGroup.LayoutParams lp = view.getLayoutParams();
                // Each frame writes the animated value into the view's own LayoutParams and
                // reassigns them to trigger a relayout, so the view needs non-null params.
                lp.height = value;
                view.setLayoutParams(lp);
            }
        });
        return valueAnimator;
    }

    /**
     * 显示视图
     *
     * @param view
     */
    public final void animateShow(View view) {
        // Visibility is restored first, since a GONE view takes no space while its height grows.
        view.setVisibility(View.VISIBLE);
        createHeightAnimator(view, 0, height).start();
    }

    /**
     * 箭头旋转动画
     */
    public final void rotateArrow() {
        // Read before any visibility change: a visible view is about to collapse, so the arrow
        // turns from 180 back to 0 degrees; otherwise from 0 to 180.
        if (hideView.getVisibility() == View.VISIBLE) {
            //隐藏
            rotateAnimation = new RotateAnimation(180, 0, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        } else {
            //显示
            rotateAnimation = new RotateAnimation(0, 180, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        }
        rotateAnimation.setDuration(30);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setRepeatMode(Animation.REVERSE);
        rotateAnimation.setFillAfter(true);
        downView.startAnimation(rotateAnimation);
    }

    /**
     * 切换显示状态，始终带动画
     *
     * @param isAnimation 未使用
     */
    public void toggle(boolean isAnimation) {
        // The arrow must run first: animateShow sets VISIBLE at once, which would flip the
        // direction rotateArrow picks.
        rotateArrow();
        if (hideView.getVisibility() == View.VISIBLE) {
            animateHide(hideView);
        } else {
            animateShow(hideView);
        }
    }
}
