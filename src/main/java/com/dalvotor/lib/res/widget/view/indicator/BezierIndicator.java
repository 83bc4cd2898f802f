/*
 * Draws four dots in a row and a filled Bezier blob that slides and morphs between them as an
 * attached ViewPager scrolls. setUpWithViewPager registers the view as a page listener, and
 * onPageScrolled feeds updateIndicator. updateIndicator stores the position and offset, which
 * drawIndicator turns into a horizontal translation. Tapping a dot plays a growing ring and moves
 * the pager to that page, with animateToPage driving the blob and setting animating so
 * onPageScrolled stays out of the way. Layout values are built in onSizeChanged, and ready keeps
 * page callbacks from drawing before then.
 */
package com.dalvotor.lib.res.widget.view.indicator;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.Scroller;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.dalvotor.lib.res.R;
import com.dalvotor.lib.res.utils.DisplayUtils;
import com.dalvotor.lib.res.widget.view.DalvotorView;
import com.dalvotor.lib.res.widget.view.indicator.entry.TouchPoint;

import java.lang.reflect.Field;

/**
 * It's a useful widget that can join ViewPager.
 */
public class BezierIndicator extends DalvotorView implements ViewPager.OnPageChangeListener {
    public Paint paint, strokePaint, maskPaint;
    public PaintFlagsDrawFilter drawFilter;//抗锯齿滤镜
    /**
     * Only the array length is read, as the dot count for the drawing loops.
     */
    public Bitmap[] bitmaps;
    public BezierCircle bezierCircle;
    public ViewPager viewPager;

    public Point origin;
    public TouchPoint touchPoint = new TouchPoint();
    public float touchRadius;//触摸圈半径
    public boolean ready;
    public boolean animating;//判断是否执行上一次的动画未完成

    /**
     * Ratio of control-point distance to radius when a circle is drawn with four cubic Bezier
     * curves; with radius 15 it gives a control offset of 8 after truncation.
     */
    public final float kappa = 0.55191505F;//贝塞尔曲线画圆的控制点系数
    public int mainColor = 0;
    public int currentColor, startColor, endColor;//画笔颜色
    public int controlOffset;//控制点偏移量
    public int radius;//小圆的半径
    public int spacing;//小圆两两间距
    public int scrollDistance; //点击不相邻点，滚动的自定义距离
    /**
     * Changes only when updateIndicator sees an offset of exactly 0, so it stays on the page the
     * gesture started from while currentPosition follows every scroll callback.
     */
    public int settledPosition; //点击停止时候的位置，因为容易被onPageScrolled改变
    public int currentPosition;//页面当前位置
    /**
     * Each slot is mainColor after init; onPageScrolled and animateToPage read the start and end
     * colours from here by dot index.
     */
    public int[] colors = new int[4];//4个点的颜色,设置成不同的颜色，效果超级赞
    public float positionOffset;//页面滑动偏移量
    /**
     * Filled in onSizeChanged as squares centred on each dot; their centres anchor the rings and
     * the tap hit test.
     */
    public RectF[] rects = new RectF[4];//4个点的绘制区域

    public BezierIndicator(Context context) {
        this(context, null);
    }

    public BezierIndicator(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BezierIndicator(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public BezierIndicator(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs, defStyleAttr);
    }

    public final void init(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        // The main_color attribute falls back to a resource colour when the layout does not set
        // it.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.BezierIndicator);
        mainColor = array.getColor(R.styleable.BezierIndicator_main_color, ContextCompat.getColor(context, R.color.c_e63561));
        array.recycle();
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setStyle(Paint.Style.FILL);
        strokePaint = new Paint();
        strokePaint.setAntiAlias(true);
        strokePaint.setDither(true);
        maskPaint = new Paint();
        maskPaint.setAntiAlias(true);
        maskPaint.setDither(true);

        colors[0] = mainColor;
        colors[1] = mainColor;
        colors[2] = mainColor;
        colors[3] = mainColor;
        currentColor = startColor = endColor = mainColor;
        drawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

        bitmaps = new Bitmap[4];
        bitmaps[0] = BitmapFactory.decodeResource(getResources(), R.drawable.denglu_xuanzhong);
        bitmaps[1] = BitmapFactory.decodeResource(getResources(), R.drawable.denglu_xuanzhong);
        bitmaps[2] = BitmapFactory.decodeResource(getResources(), R.drawable.denglu_xuanzhong);
        bitmaps[3] = BitmapFactory.decodeResource(getResources(), R.drawable.denglu_xuanzhong);
    }

    public final void drawMask(Canvas canvas) {
        maskPaint.setColor(Color.WHITE);
        canvas.saveLayer(null, null, Canvas.ALL_SAVE_FLAG);
        for (int i = 0; i < bitmaps.length; i++) {
            canvas.drawRect(rects[i], maskPaint);
            maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        }
    }

    /**
     * Strokes a ring of the dot radius, 2 dp wide, around the centre of each rect in mainColor.
     */
    public final void drawRing(Canvas canvas) {
        canvas.saveLayer(null, null, Canvas.ALL_SAVE_FLAG);
        for (int i = 0; i < bitmaps.length; i++) {
            strokePaint.setStyle(Paint.Style.STROKE);
            strokePaint.setStrokeWidth(DisplayUtils.dp2px(2f, getContext()));
            strokePaint.setColor(mainColor);
            canvas.drawCircle(rects[i].centerX(), rects[i].centerY(), radius, strokePaint);
        }
    }

    /**
     * 绘制Indicator,可分别为动画绘制提供便捷
     */
    public final void drawIndicator(Canvas canvas) {
        canvas.save();
        // Dots are radius*2+spacing apart, so the blob sits at the current dot plus offset times
        // scrollDistance; with radius 15, spacing 100 and the default scrollDistance 130, position
        // 1 at offset 0.5 gives origin.x + 65 + 130.
        canvas.translate(origin.x + (scrollDistance * positionOffset) + (currentPosition * ((radius * 2) + spacing)), origin.y);
        Path path = bezierCircle.buildPath();
        paint.setColor(currentColor);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawPath(path, paint);
        canvas.restore();
    }

    /**
     * 点击效果绘制策略
     */
    public final void drawTouchPoint(Canvas canvas) {
        if (touchPoint.isShow()) {
            canvas.drawCircle(touchPoint.getCenterX(), touchPoint.getCenterY(), touchRadius, touchPoint.mPaint);
        }
    }

    /**
     * 获取两点间距离
     */
    public final int distance(float x1, float y1, float x2, float y2) {
        // Euclidean distance truncated toward zero, so (0,0) to (1,1) gives 1, not 1.41.
        return (int) Math.sqrt(Math.pow((x1 - x2), 2) + Math.pow((y1 - y2), 2));
    }

    /***
     * 根据positionOffset更新Indicator
     */
    public final void updateIndicator(int position, float positionOffset) {
        // Direction is judged against the settled page: with settledPosition 2, a back swipe
        // reports position 1 and offset 0.7, so 1.7 - 2 is negative and the blob morphs from 2
        // toward 1 by 0.3.
        if (position + positionOffset - settledPosition > 0) {
            bezierCircle.drawByPositionOffset(settledPosition, settledPosition + 1, positionOffset);
        } else {
            bezierCircle.drawByPositionOffset(settledPosition, settledPosition - 1, 1 - positionOffset);
        }

        // An offset of 0 means the pager has come to rest on position, which becomes the new base
        // for direction.
        if (positionOffset == 0f) {
            settledPosition = position;
        }

        currentPosition = position;
        this.positionOffset = positionOffset;
        invalidate();
    }

    /**
     * 通过反射替换ViewPager的mScroller，使翻页在固定时长内完成
     */
    public final void useFixedScroller() {
        try {
            // Reflection on ViewPager's private scroller field; if it fails, the exception is
            // swallowed and the pager keeps its own scroller and timing.
            Field mField = ViewPager.class.getDeclaredField("mScroller");
            mField.setAccessible(true);
            AccelerateDecelerateInterpolator mInterpolator = new AccelerateDecelerateInterpolator();
            // FixedScroller forces every scroll to 600 ms, the same length as the animator in
            // animateToPage, so the page and the blob arrive together.
            FixedScroller mScroller = new FixedScroller(viewPager.getContext(), mInterpolator);
            mField.set(viewPager, mScroller);
        } catch (NoSuchFieldException | IllegalArgumentException | IllegalAccessException e) {
        }
    }

    /**
     * 恢复ViewPager默认的Scroller
     */
    public final void useDefaultScroller() {
        try {
            Field mField = ViewPager.class.getDeclaredField("mScroller");
            mField.setAccessible(true);
            // A fresh Scroller with its default interpolator replaces whatever was installed, so
            // later swipes and page changes use normal durations.
            mField.set(viewPager, new Scroller(getContext()));
        } catch (NoSuchFieldException | IllegalArgumentException | IllegalAccessException e) {
        }
    }

    /**
     * 非相邻跳跃对齐动画效果,相邻item动画不用这么复杂
     */
    public final void animateToPage(final int from, final int to) {
        if (from == to) return;
        int step = Math.abs(to - from);
        final boolean forward = to - from > 0;
        // Widens one step to cover every dot skipped: from 0 to 3 with a 130 pixel gap gives 390,
        // so drawIndicator's offset term spans the whole jump.
        scrollDistance = step * ((radius * 2) + spacing);
        useFixedScroller();
        startColor = colors[from];
        endColor = colors[to];
        // Starts the pager's own smooth scroll, timed by the FixedScroller installed just before.
        viewPager.setCurrentItem(to);
        ValueAnimator animator = ValueAnimator.ofInt(0, Math.abs(scrollDistance));
        animator.setDuration(600);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                animating = true;
                float animatorOffset = Math.abs((Integer) animation.getAnimatedValue() * 1.0f);
                // Animated pixels over the total jump distance: at 195 of 390, progress is 0.5.
                float progress = animatorOffset / Math.abs((to - from) * ((radius * 2) + spacing));
                currentColor = bezierCircle.getCurrentColor(progress, startColor, endColor);
                if (progress >= 1.0) {
                    animating = false;
                    // Resetting to one gap lets ordinary swipes use single-step offsets again, and
                    // updateIndicator with offset 0 then makes the target the settled page.
                    scrollDistance = spacing + (radius * 2);//恢复为相邻两点间距
                    currentPosition = to;
                    useDefaultScroller();
                    updateIndicator(to, 0.0f);
                } else {
                    // Going backward, the base position is to and the offset runs down from 1, so
                    // from 3 to 0 the blob starts at origin.x + 390 and walks left.
                    updateIndicator(forward ? from : to, forward ? progress : 1.0f - progress);
                }
            }
        });
        animator.start();
    }

    /**
     * 触摸圈的执行效果，放大并逐渐变细后消失
     */
    public final void animateTouchRing() {
        // The ring grows from radius to four thirds of it in 200 ms, which is 15 to 20 pixels at
        // the radius set in onSizeChanged.
        ValueAnimator animator = ValueAnimator.ofFloat(radius, radius * (4f / 3f));
        animator.setDuration(200);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float currentRadius = (Float) animation.getAnimatedValue();
                // Maps the radius back to 0..1, so at 17.5 pixels progress is 0.5 and the stroke
                // is half of STROKE_WIDTH, reaching zero as the ring hits full size.
                float progress = (currentRadius - radius) / (radius * (1f / 3f));
                touchPoint.setStrokeWidth(TouchPoint.STROKE_WIDTH * (1f - progress));
                touchRadius = currentRadius;
                invalidate();
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Hiding the touch point stops drawTouchPoint from painting the ring.
                touchPoint.setShow(false);
                invalidate();
            }
        });
        animator.start();
    }

    public void setUpWithViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        // This must run before a dot is tapped, because animateToPage and the scroller swaps use
        // this field.
        viewPager.addOnPageChangeListener(this);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.setDrawFilter(drawFilter);
        // The order sets stacking: the tap ring first, the dot outlines over it, and the filled
        // blob last on top.
        drawTouchPoint(canvas);
        drawRing(canvas);
        drawIndicator(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int hMode = MeasureSpec.getMode(heightMeasureSpec);
        int hSize = MeasureSpec.getSize(heightMeasureSpec);
        // Wrap-content or unconstrained heights fall back to 80 pixels; an exact height is used as
        // given, and the width is taken from the spec's size.
        int height = (hMode == MeasureSpec.AT_MOST || hMode == MeasureSpec.UNSPECIFIED) ? 80 : hSize;
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        radius = 15;
        controlOffset = (int) (radius * kappa);
        // Four dots take 8 radii, and the leftover width is split into five gaps, one before,
        // between and after the dots; a 620 pixel width gives a spacing of 100.
        spacing = (getWidth() - radius * 8) / 5;
        origin = new Point(spacing + radius, h / 2);
        bezierCircle = new BezierCircle(radius, controlOffset);
        ready = true;
        for (int i = 0; i < rects.length; i++) {
            // Each square runs from half a radius before the dot centre to half a radius after it,
            // so with radius 15 and spacing 100 each rect is 15 wide and centred 130 pixels from
            // the previous one.
            rects[i] = new RectF(origin.x + (radius * 2 + spacing) * i - radius * 0.5f, origin.y - radius * 0.5f
                    , origin.x + (radius * 2 + spacing) * i + radius * 0.5f, origin.y + radius * 0.5f);
        }
        // Static field, so this starting stroke width, a third of the radius or 5 pixels, is
        // shared by every TouchPoint.
        TouchPoint.STROKE_WIDTH = radius * (1f / 3f);
        scrollDistance = spacing + (radius * 2);//默认滚动间距为相邻两点
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        super.onTouchEvent(event);
        int action = event.getActionMasked();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                for (int i = 0; i < rects.length; i++) {
                    int result = distance(rects[i].centerX(), rects[i].centerY(), event.getX(), event.getY());
                    // A tap counts only within radius of a dot centre; the first dot hit wins and
                    // returns, and animateToPage starts from settledPosition, doing nothing for a
                    // tap on that same dot.
                    if (result <= radius) {
                        touchPoint.setCenterX((int) rects[i].centerX());
                        touchPoint.setCenterY((int) rects[i].centerY());
                        touchPoint.setShow(true);
                        animateTouchRing();
                        animateToPage(settledPosition, i);
                        return true;
                    }
                }
        }
        // Returning true for every event keeps the gesture stream coming to this view.
        return true;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // bezierCircle and origin exist only after onSizeChanged, which sets ready.
        if (!ready) return;
        // While a tap jump runs, the animator owns the blob and pager scroll callbacks are
        // dropped.
        if (!animating) {
            boolean direction = (position + positionOffset - currentPosition) > 0;
            if (positionOffset != 0f) {
                startColor = colors[currentPosition];
                // The end colour comes from the neighbouring dot in the swipe direction; an offset
                // of 0 leaves the colours as they were.
                endColor = colors[(currentPosition + (direction ? 1 : -1)) % colors.length];
                currentColor = bezierCircle.getCurrentColor(direction ? positionOffset : (1 - positionOffset), startColor, endColor);
            }
            updateIndicator(position, positionOffset);
        }
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

}
