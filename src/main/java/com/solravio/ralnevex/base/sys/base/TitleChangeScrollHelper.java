/*
 * Animates a large title, an optional right label and an optional tab strip as an AppBarLayout
 * collapses: the title shrinks in text size, widens and rises, and the tab strip slides sideways.
 * Construction runs initRight, then initViews, which finds the views, hooks the back icon and a
 * shadow toggle, then posts a task that reads measured sizes and turns each range of motion into a
 * per-pixel ratio. Only after those ratios exist is the offset listener added; each offset then
 * drives applyScroll, which starts short bounce animations from the previous scroll position to
 * the current one. Subclasses supply getTitle and getRootView and may override the right-side,
 * back and duration hooks.
 */
package com.solravio.ralnevex.base.sys.base;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.text.TextUtils;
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
import com.solravio.ralnevex.base.sys.view.snowingview.utils.ScreenUtil;

public abstract class TitleChangeScrollHelper {
    public final static String TAG = "TitleChangeScrollHelper";
    public AppCompatActivity activity;
    //Big title
    public TextView bigTitleView;
    /**
     * Right
     */
    public TextView rightView;
    public ImageView backIcon;

    public int titleHeight;    //Big title height
    public int titleWidth;             //Big title width
    /**
     * Pixels of top margin removed per scrolled pixel, so the title rises by its full top margin
     * at full collapse.
     */
    public float titleMarginRatio;     //Title margination
    public float titleXRatio;          //Title width change per scrolled pixel
    public float textSizeRatio;
    /**
     * Raw AppBarLayout offset from the previous callback, zero or negative; it starts at 0, so the
     * first animation starts from the expanded layout.
     */
    public int lastVerticalOffset;
    public LinearLayout tabLayout;
    public FrameLayout tabFrame;
    public int tabWidth;
    /**
     * Tab-strip x shift per scrolled pixel, reaching half the free horizontal space at full
     * collapse.
     */
    public float tabXRatio;
    public View shadowView;

    /**
     * Milliseconds for every animation; each offset callback starts new animators lasting this
     * long.
     */
    public int durationTime() {
        return 100;
    }

    /**
     * Plain float division, so a zero divisor gives Infinity or NaN instead of throwing.
     */
    public final float divide(float m, float n) {
        return m / n;
    }

    /**
     * Set only in the posted measurement task, so it stays 0 until then.
     */
    public float scrollRange;

    /**
     * Caculate max offset
     */
    public final float computeTotalScrollRange() {
        return appBarLayout.getTotalScrollRange();
    }


    public int getRightRecorce() {
        return 0;
    }

    public abstract String getTitle();

    public boolean hasRight() {
        return false;
    }

    public ImageView getBackView() {
        return backIcon;
    }

    public String getRight() {
        return "";
    }

    public abstract View getRootView();

    /**
     * Can be replaced and customized
     */
    public void onBack() {
        activity.finish();
    }

    public float maxTextSize = 29.0f;
    public float minTextSize = 18.0f;
    public AppBarLayout appBarLayout;

    public float getTitleMargin() {
        return (((ViewGroup.MarginLayoutParams) bigTitleView.getLayoutParams()).topMargin);
    }

    /**
     * Calls the abstract getRootView and getTitle during construction, so a subclass must be able
     * to answer them before its own constructor body runs.
     */
    public TitleChangeScrollHelper(AppCompatActivity activity) {
        this.activity = activity;
        initRight(getRootView(), getTitle(), getRight());
    }

    public final void initViews(View view, String title) {
        tabFrame = view.findViewById(R.id.fl_tab);
        tabLayout = view.findViewById(R.id.ll_tab);
        bigTitleView = (TextView) view.findViewById(R.id.tv_big_title);
        shadowView = view.findViewById(R.id.view_shadow);
        appBarLayout = (AppBarLayout) view.findViewById(R.id.app_bar);
        bigTitleView.setText(title);
        backIcon = (ImageView) view.findViewById(R.id.iv_back);

        backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBack();
            }
        });
        //listen state change
        appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                final State newState = state;
                // Posted so the shadow change runs on the view's message queue rather than inside
                // the offset callback; the shadow shows only when fully collapsed.
                TitleChangeScrollHelper.this.appBarLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        if (shadowView != null) {
                            if (newState == State.EXPANDED) {
                                //isExpand
                                shadowView.setVisibility(View.GONE);
                            } else if (newState == State.COLLAPSED) {
                                //collapsed 正常停靠在顶部
                                shadowView.setVisibility(View.VISIBLE);
                            } else {
                                shadowView.setVisibility(View.GONE);
                            }
                        }
                    }
                });
            }
        });
        // Posting defers measurement until after layout, when measured width and height are filled
        // in; the offset listener is added at the end so applyScroll never runs with unset ratios.
        bigTitleView.post(new Runnable() {
            @Override
            public void run() {
                titleWidth = bigTitleView.getMeasuredWidth();
                titleHeight = bigTitleView.getMeasuredHeight();
                if (tabLayout != null) {
                    tabWidth = tabLayout.getMeasuredWidth();
                }
                int screenWidth = ScreenUtil.getScreenWidth(activity);
                scrollRange = computeTotalScrollRange();
                titleMarginRatio = divide(getTitleMargin(), scrollRange);
                // Example: screen 1080, title width 200, range 300 gives 880 / 300 ≈ 2.93, so the
                // title width grows to 1080 at full collapse.
                titleXRatio = divide(screenWidth - titleWidth, scrollRange);
                textSizeRatio = divide(maxTextSize - minTextSize, scrollRange);
                // Integer division halves the free space first, e.g. (1080 - 401) / 2 = 339, and
                // that is then spread over the scroll range.
                tabXRatio = divide((screenWidth - tabWidth) / 2, scrollRange);
                addOffsetListener();
            }
        });

    }

    /**
     * Reads the right label and its drawable only when hasRight is true; an empty label keeps the
     * layout's text and a 0 resource keeps the layout's drawable. It ends by calling initViews,
     * which is how the constructor reaches it.
     */
    public final void initRight(View view, String title, String right) {
        if (hasRight()) {
            rightView = (TextView) view.findViewById(R.id.tv_big_right);
            if (!TextUtils.isEmpty(right)) {
                rightView.setText(right);
            }
            rightResId = getRightRecorce();
            if (rightResId != 0) {
                rightView.setCompoundDrawablesWithIntrinsicBounds(activity.getResources().getDrawable(rightResId), null,
                        null, null);
            }
        }
        initViews(getRootView(), getTitle());
    }

    public int rightResId;


    public final void addOffsetListener() {
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Offsets are negated so scroll distances are positive: 0 when expanded, up to
                // scrollRange when collapsed.
                applyScroll(-verticalOffset, -lastVerticalOffset);
                lastVerticalOffset = verticalOffset;
            }
        });
    }

    /**
     * @param currentScroll current offset
     * @param lastScroolY   last times offset
     */
    public final void applyScroll(int currentScroll, int lastScroolY) {
        // Three cases keep every end value within scrollRange: inside the range animate from last
        // to current; when leaving it animate from last to the clamp; fully beyond, hold at the
        // clamp. Example with range 300: a current scroll of 150 gives text size 29 - 150 * 11 /
        // 300 = 23.5, and 300 reaches 18.
        if (Math.abs(currentScroll) <= scrollRange) {
            animateTitleWidth(titleWidth + lastScroolY * titleXRatio, titleWidth + currentScroll * titleXRatio);
            animateTranslationY(-lastScroolY * titleMarginRatio, -currentScroll * titleMarginRatio);
            animateTextSize(maxTextSize - lastScroolY * textSizeRatio, maxTextSize - currentScroll * textSizeRatio);
            animateTabTranslationX(lastScroolY * tabXRatio, currentScroll * tabXRatio);
        } else if (Math.abs(lastScroolY) < scrollRange) {
            animateTitleWidth(titleWidth + lastScroolY * titleXRatio, titleWidth + scrollRange * titleXRatio);
            animateTranslationY(-lastScroolY * titleMarginRatio, -scrollRange * titleMarginRatio);
            animateTextSize(maxTextSize - lastScroolY * textSizeRatio, maxTextSize - scrollRange * textSizeRatio);
            animateTabTranslationX(lastScroolY * tabXRatio, scrollRange * tabXRatio);
        } else {
            animateTitleWidth(titleWidth + scrollRange * titleXRatio, titleWidth + scrollRange * titleXRatio);
            animateTranslationY(-scrollRange * titleMarginRatio, -scrollRange * titleMarginRatio);
            animateTextSize(maxTextSize - scrollRange * textSizeRatio, maxTextSize - scrollRange * textSizeRatio);
            animateTabTranslationX(scrollRange * tabXRatio, scrollRange * tabXRatio);
        }
    }

    public final void animateTabTranslationX(float... values) {
        if (null != tabLayout) {
            ObjectAnimator translationY = ObjectAnimator.ofFloat(tabLayout, "translationX", values);
            translationY.setInterpolator(new BounceInterpolator());
            translationY.setDuration(durationTime());
            translationY.start();
        }
    }

    /**
     * The same values move the title, the right label and the tab frame, so they rise together.
     */
    public final void animateTranslationY(float... values) {
        ObjectAnimator translationY = ObjectAnimator.ofFloat(bigTitleView, "translationY", values);
        translationY.setInterpolator(new BounceInterpolator());
        translationY.setDuration(durationTime());
        translationY.start();
        if (null != rightView) {
            ObjectAnimator translationRightY = ObjectAnimator.ofFloat(rightView, "translationY", values);
            translationRightY.setInterpolator(new BounceInterpolator());
            translationRightY.setDuration(durationTime());
            translationRightY.start();
        }
        if (null != tabFrame) {
            ObjectAnimator translationTabY = ObjectAnimator.ofFloat(tabFrame, "translationY", values);
            translationTabY.setInterpolator(new BounceInterpolator());
            translationTabY.setDuration(durationTime());
            translationTabY.start();
        }

    }


    /**
     * Text size change animation
     *
     * @param values
     */
    public final void animateTextSize(float... values) {
        ValueAnimator animator = ValueAnimator.ofFloat(values);
        animator.setInterpolator(new BounceInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                Float value = (Float) animation.getAnimatedValue();
                bigTitleView.setTextSize(value);
                if (rightView != null) {
                    // Exact float comparison, so this matches only when an animated value equals
                    // minTextSize, e.g. at the end of an animation to full collapse: the right
                    // label shrinks to four fifths, 14.4, and loses its drawable when it has text.
                    if (value == minTextSize) {
                        rightView.setTextSize(value / 5 * 4);
                        if (!TextUtils.isEmpty(rightView.getText().toString())) {
                            rightView.setCompoundDrawablesWithIntrinsicBounds(null,
                                    null, null, null);
                        }
                    } else if (value == maxTextSize && rightResId != 0) {
                        rightView.setCompoundDrawablesWithIntrinsicBounds(activity.getResources().getDrawable(rightResId), null,
                                null, null);
                    }
                }
            }
        });
        animator.setDuration(durationTime());
        animator.start();

    }


    /**
     * 逐渐变为标题那么宽
     *
     * @param widthEnd 宽度
     */
    public final void animateTitleWidth(float... widthEnd) {
        // No interpolator is set, so unlike the other animations this uses ValueAnimator's default
        // accelerate-decelerate curve; setWidth takes an int, so fractional widths are truncated.
        ValueAnimator animator = ValueAnimator.ofFloat(widthEnd);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                bigTitleView.setWidth((int) value);
            }
        });
        animator.setDuration(durationTime());
        animator.start();
    }


}
