/*
 * Drives a collapsing header: as the AppBarLayout scrolls, the big title shrinks its text, grows
 * wider and slides up together with the tab frame, while the tab row shifts sideways, each in
 * proportion to the scroll offset. Subclasses supply the root view and title, and may add a right
 * icon, a tab-translation callback and a back action. The constructor binds the views. A post
 * after layout then measures the title and tabs and derives per-pixel ratios over an 80dp collapse
 * range. Only then is the offset listener added, which turns each offset change into short
 * animations from the old value to the new one.
 */
package com.solravio.ralnevex.base.sys.base;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.BounceInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.appbar.AppBarLayout;
import com.solravio.ralnevex.base.R;
import com.solravio.ralnevex.base.sys.other.AppBarStateChangeListener;
import com.solravio.ralnevex.base.sys.util.L;
import com.solravio.ralnevex.base.sys.view.snowingview.utils.ScreenUtil;
import com.dalvotor.lib.res.utils.DisplayUtils;

public abstract class VipTitleChangeScrollHelper {
    public static final String logTag = TitleChangeScrollHelper.class.getSimpleName();
    public AppCompatActivity activity;

    public LinearLayout tabLayout;
    public FrameLayout tabFrame;
    /**
     * Tab x-shift per pixel of scroll; multiplied by collapseRange it gives half the screen width
     * left beside the tab row.
     */
    public float tabTransXRatio;
    public int tabWidth;
    public View shadowView;

    public TextView titleView;
    public ImageView backView;
    public ImageView rightView;
    public int rightResId;

    /**
     * Sizes are in scaled pixels, as TextView.setTextSize(float) reads them: 29 fully expanded, 18
     * fully collapsed.
     */
    public float startTextSize = 29;
    public float endTextSize = 18;

    public int titleWidth;
    public int titleHeight;
    /**
     * Each ratio is a change per pixel of scroll, set once in the post in bindViews and zero
     * before it runs.
     */
    public float titleTransYRatio;
    public float widthRatio;
    public float textSizeRatio;
    public float collapseRange;
    /**
     * Raw verticalOffset from the previous callback, so zero or negative.
     */
    public int lastOffset;
    public AppBarLayout appBarLayout;
    /**
     * The abstract getters run here, before any subclass constructor body, so they must not rely
     * on fields that body assigns.
     */
    public VipTitleChangeScrollHelper(AppCompatActivity activity) {
        this.activity = activity;
        initHeader(getRootView(), getTitle(), getRight());
    }

    public abstract View getRootView();
    public abstract String getTitle();
    public String getRight() {
        return "";
    }
    public boolean hasRight() {
        return false;
    }
    public int getRightRecorce() {
        return 0;
    }

    /**
     * The right icon is looked up only when hasRight returns true, and its image is set only for a
     * nonzero resource id; bindViews then receives getRootView and getTitle fetched again.
     */
    public final void initHeader(View rootView, String title, String right) {
        if (hasRight()) {
            rightView = rootView.findViewById(R.id.iv_right);
            rightResId = getRightRecorce();
            if (rightResId != 0) {
                rightView.setImageResource(rightResId);
            }
        }
        bindViews(getRootView(), getTitle());
    }

    public final void bindViews(View root, String title) {
        tabFrame = root.findViewById(R.id.fl_tab);
        tabLayout = root.findViewById(R.id.ll_tab);
        titleView = root.findViewById(R.id.tv_big_title);
        shadowView = root.findViewById(R.id.view_shadow);
        appBarLayout = root.findViewById(R.id.app_bar);
        titleView.setText(title);
        backView = root.findViewById(R.id.iv_back);
        backView.setOnClickListener(this::onBackClick);
        // Shows the shadow only in the COLLAPSED state; the expanded and in-between states both
        // hide it.
        appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                L.d("STATE", state.name());
                VipTitleChangeScrollHelper.this.appBarLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        if (shadowView != null) {
                            if (state == State.EXPANDED) {
                                //展开状态
                                shadowView.setVisibility(View.GONE);
                            } else if (state == State.COLLAPSED) {
                                //折叠状态
                                shadowView.setVisibility(View.VISIBLE);
                            } else {
                                //中间状态
                                shadowView.setVisibility(View.GONE);
                            }
                        }
                    }
                });
            }
        });
        // Measured sizes are zero until layout has run, so the reads and ratio setup are queued on
        // the title view.
        titleView.post(new Runnable() {
            @Override
            public void run() {
                titleWidth = titleView.getMeasuredWidth();
                titleHeight = titleView.getMeasuredHeight();
                if (tabLayout != null) {
                    tabWidth = tabLayout.getMeasuredWidth();
                }
                int screenWidth = ScreenUtil.getScreenWidth(activity);
                collapseRange = computeCollapseRange();
                // Example: at density 2, collapseRange is 160px; with screen 1080 and title 400
                // wide, widthRatio is 680/160 = 4.25, so full collapse widens the title to 1080,
                // and text shrinks 11/160 per pixel down to 18.
                titleTransYRatio = divide(getTitleMargin(), collapseRange);
                widthRatio = divide((screenWidth - titleWidth), collapseRange);
                textSizeRatio = divide((startTextSize - endTextSize), collapseRange);
                // Both operands are ints, so the halving truncates before the float division.
                tabTransXRatio = divide((screenWidth - tabWidth) / 2, collapseRange);
                // The scroll listener is added only after the ratios exist, so no animation uses
                // unset values.
                addScrollListener();
            }
        });
    }

    public final void onBackClick(View view) {
        onBack();
    }

    //折叠距离,从大标题回到上边栏需要折叠的距离
    public final float computeCollapseRange() {
        // Converts 80dp to pixels for the current display, so the collapse distance scales with
        // density.
        return DisplayUtils.dp2px(80f, activity);
    }

    //大标题的margin大小
    public float getTitleMargin() {
        // Requires the title's layout params to be MarginLayoutParams, or the cast throws; the top
        // margin is how far the title rises at full collapse.
        ViewGroup.MarginLayoutParams titleParams = (ViewGroup.MarginLayoutParams) titleView.getLayoutParams();
        return titleParams.topMargin;
    }

    public final void addScrollListener() {
        // The cast selects the OnOffsetChangedListener overload of addOnOffsetChangedListener.
        appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> onOffsetChanged(appBarLayout, verticalOffset));
    }

    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // verticalOffset is 0 when expanded and negative as the bar collapses, so it is negated
        // into a positive distance. The field stores the raw value, which is why it is negated
        // again here. Its initial 0 means expanded. The bar reports its offset on every layout,
        // also unchanged: that starts no animation (their setWidth would lay it out again).
        if (verticalOffset == this.lastOffset) return;
        int curOffset = -verticalOffset;
        int lastOffset = -this.lastOffset;
        updateOnScroll(curOffset, lastOffset);
        this.lastOffset = verticalOffset;
    }

    public void onBack() {
        activity.finish();
    }

    public final float divide(float f1, float f2) {
        return f1 / f2;
    }

    public final void updateOnScroll(int curOffset, int lastOffset) {
        // Three cases: inside the range it animates between the two offsets; on crossing out of
        // it, it finishes to the range end; beyond it, every value is pinned at its collapsed end.
        if (Math.abs(curOffset) <= collapseRange) {
            //回顾过程
            float from = Math.min(lastOffset, collapseRange);
            animateTitleWidth(titleWidth + from * widthRatio, titleWidth + curOffset * widthRatio);
            animateTitleTranslationY(-from * titleTransYRatio, -curOffset * titleTransYRatio);
            animateTextSize(startTextSize - from * textSizeRatio, startTextSize - curOffset * textSizeRatio);
            animateTabTranslationX(from * tabTransXRatio, curOffset * tabTransXRatio);
        } else {
            // The previous offset was still inside the range, so the animation runs from it to
            // exactly the collapsed values rather than overshooting.
            if(Math.abs(lastOffset) < collapseRange) {
                animateTitleWidth(titleWidth + lastOffset * widthRatio, titleWidth + collapseRange * widthRatio);
                animateTitleTranslationY(-lastOffset * titleTransYRatio, -collapseRange * titleTransYRatio);
                animateTextSize(startTextSize - lastOffset * textSizeRatio, startTextSize - collapseRange * textSizeRatio);
                animateTabTranslationX(lastOffset * tabTransXRatio, collapseRange * tabTransXRatio);
            } else {
                //固定过程
                animateTitleWidth(titleWidth + collapseRange * widthRatio, titleWidth + collapseRange * widthRatio);
                animateTitleTranslationY(-collapseRange * titleTransYRatio, -collapseRange * titleTransYRatio);
                animateTextSize(startTextSize - collapseRange * textSizeRatio, startTextSize - collapseRange * textSizeRatio);
                animateTabTranslationX(collapseRange * tabTransXRatio, collapseRange * tabTransXRatio);
            }
        }
    }

    public final void animateTextSize(float... sizes) {
        // The varargs become keyframes; every caller passes a start and an end.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(sizes);
        valueAnimator.setInterpolator(new BounceInterpolator());
        valueAnimator.addUpdateListener(this::applyTextSize);
        valueAnimator.setDuration(durationTime());
        valueAnimator.start();
    }

    /**
     * Milliseconds; subclasses may override to change all animations at once.
     */
    public int durationTime() {
        return 100;
    }

    public final void animateTitleWidth(float... widths) {
        // Unlike the other animators, no bounce interpolator is set for the width.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(widths);
        valueAnimator.addUpdateListener(this::applyWidth);
        valueAnimator.setDuration(durationTime());
        valueAnimator.start();
    }

    public final void animateTitleTranslationY(float... translationYs) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(titleView, "translationY", translationYs);
        animator.setInterpolator(new BounceInterpolator());
        animator.setDuration(durationTime());
        animator.start();
        if (tabFrame != null) {
            // The tab frame gets the same vertical path as the title, so the two move up together.
            ObjectAnimator tabAnimator = ObjectAnimator.ofFloat(tabFrame, "translationY", translationYs);
            tabAnimator.setInterpolator(new BounceInterpolator());
            tabAnimator.setDuration(durationTime());
            tabAnimator.start();
        }
    }

    public final void animateTabTranslationX(float... translationXs) {
        if (tabLayout != null) {
            ObjectAnimator tabAnimator = ObjectAnimator.ofFloat(tabLayout, "translationX", translationXs);
            tabAnimator.setInterpolator(new BounceInterpolator());
            tabAnimator.setDuration(durationTime());
            // Each frame's x value is also handed to the subclass through setTranX.
            tabAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float x = (float)animation.getAnimatedValue();
                    setTranX(x);
                }
            });
            tabAnimator.start();
        }
    }

    public abstract void setTranX(float x);

    public final void applyWidth(ValueAnimator valueAnimator) {
        float val = (float) valueAnimator.getAnimatedValue();
        // The width is truncated to whole pixels.
        titleView.setWidth((int) val);
    }

    public final void applyTextSize(ValueAnimator valueAnimator) {
        float val = (float) valueAnimator.getAnimatedValue();
        // Interpreted as scaled pixels.
        titleView.setTextSize(val);
    }

    /**
     * Gives subclasses the back button found in bindViews, null before that runs.
     */
    public ImageView getBackView() {
        return backView;
    }

}
