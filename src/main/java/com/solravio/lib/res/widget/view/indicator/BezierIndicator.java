/*
 * Draws a four-dot page indicator for a ViewPager, with outlined dots, a filled Bezier blob that
 * slides between them, and a ring that grows at a tapped dot. Pager scroll callbacks pass through
 * onPageScrolled, which blends the fill color, into onPositionChanged, which deforms bezierCircle
 * and stores selectedPage and positionOffset for drawBezier's translation. A tap hit-tests rects,
 * starts the ring animation and animateToPage, which drives the same onPositionChanged path while
 * the animating flag mutes pager callbacks. onSizeChanged must run before drawing or touching,
 * since it creates origin, bezierCircle and rects, and touchPoint must be set before the first
 * draw.
 */
package com.solravio.lib.res.widget.view.indicator;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.Scroller;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.solravio.lib.res.R;
import com.solravio.lib.res.utils.DisplayUtils;
import com.solravio.lib.res.widget.view.DalvotorView;
import com.solravio.lib.res.widget.view.indicator.entry.TouchPoint;

import java.lang.reflect.Field;

/**
 * The pager is attached through setUpWithViewPager, which has to happen before any tap, since
 * animateToPage uses viewPager.
 */
public class BezierIndicator extends DalvotorView implements
        ViewPager.OnPageChangeListener {
    /**
     * view pager.
     */
    public ViewPager viewPager;
    /**
     * 实例化
     */
    public BezierCircle bezierCircle;
    /**
     * 圆圈半径
     */
    public int radius;
    /**
     * 贝塞尔控制点偏移量
     */
    public int controlOffset;
    /**
     * 点击事件
     */
    public TouchPoint touchPoint;
    /**
     * 距离
     */
    public int itemSpacing;

    /**
     * Center of the first dot, built in onSizeChanged; each other dot center lies a whole number
     * of (itemSpacing + 2 * radius) steps to its right.
     */
    public Point origin;
    /**
     * 偏移
     */
    public float positionOffset;
    /**
     * 起始颜色
     */
    public int startColor;
    /**
     * 结束颜色
     */
    public int endColor;
    /**
     * 当前页码
     */
    public int selectedPage;
    /**
     * 当前页
     */
    public int currentPosition;
    /**
     * 动画
     */
    public boolean animating;
    /**
     * 初始化
     */
    public boolean initialized;
    /**
     * 移动距离
     */
    public int moveDistance;
    /**
     * 当前颜色
     */
    public int currentColor;

    /**
     * Multiplied by radius in onSizeChanged to give controlOffset, e.g. 0.55191505 * 15 truncates
     * to 8.
     */
    public final float bezierFactor = 0.55191505f;

    /**
     * Fill color per dot index, used by animateToPage and onPageScrolled as the two ends of the
     * color blend.
     */
    public int[] colors = new int[4];


    /**
     * Its length sets how many outlines drawStrokeCircles draws, and that loop indexes rects, so
     * it must not be longer than rects.
     */
    public Bitmap[] bitmaps = new Bitmap[4];

    /**
     * Hit areas of the dots, rebuilt on every size change; their centers are also where outlines
     * and the tap ring are drawn.
     */
    public RectF[] rects = new RectF[4];
    /**
     * Paint
     */
    public Paint strokePaint, fillPaint, maskPaint;

    /**
     * Overwritten in init by the main_color attribute or the fallback color before any drawing.
     */
    public int mainColor = 0x000000;

    /**
     * Applied at the start of each onDraw; it clears no flags and turns on anti-aliasing and
     * bitmap filtering.
     */
    public PaintFlagsDrawFilter drawFilter;

    /**
     * Current radius of the tap ring, moved from radius up to 4/3 of it by animateTouchPoint and
     * read by drawTouchPoint.
     */
    private float touchRadius;

    public BezierIndicator(Context context) {
        this(context, null);
    }

    public BezierIndicator(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every constructor ends in init, so paints and colors exist before the view is laid out.
     */
    public BezierIndicator(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    @RequiresApi(api = 21)
    public BezierIndicator(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs, defStyleAttr);
    }

    /**
     * Initialize
     *
     * @param context context
     * @param defStyleAttr defStyleAttr
     * @param attrs attribute
     */
    private void init(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        // Only main_color is read, so the TypedArray is recycled right after.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BezierIndicator);
        mainColor = typedArray.getColor(R.styleable.BezierIndicator_main_color, ContextCompat.getColor(context, R.color.c_e63561));
        typedArray.recycle();

        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
        fillPaint.setDither(true);
        fillPaint.setStyle(Paint.Style.FILL);

        // Style, width and color of this paint are set per circle in drawStrokeCircles.
        strokePaint = new Paint();
        strokePaint.setAntiAlias(true);
        strokePaint.setDither(true);

        maskPaint = new Paint();
        maskPaint.setAntiAlias(true);
        maskPaint.setDither(true);

        // All dot colors and the start, end and current colors begin as mainColor, so the blob has
        // a defined fill before any scroll.
        colors[0] = mainColor;
        colors[1] = mainColor;
        colors[2] = mainColor;
        colors[3] = mainColor;

        currentColor = mainColor;
        startColor = mainColor;
        endColor = mainColor;

        drawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        bitmaps[0] = BitmapFactory.decodeResource(getResources(), R.drawable.denglu_xuanzhong);
        bitmaps[1] = BitmapFactory.decodeResource(getResources(), R.drawable.denglu_xuanzhong);
        bitmaps[2] = BitmapFactory.decodeResource(getResources(), R.drawable.denglu_xuanzhong);
        bitmaps[3] = BitmapFactory.decodeResource(getResources(), R.drawable.denglu_xuanzhong);
    }


    /**
     * notify ViewPager position changed
     *
     * @param position can use to switch view page
     * @param positionOffset is used to draw indicator item view
     */
    private void onPositionChanged(int position, float positionOffset) {
        //大于currentPosition向右边画，小于currentPosition向左边画
        if (position + positionOffset - currentPosition > 0) {
            // Moving past the last settled page deforms toward the next dot with the raw offset.
            bezierCircle.drawByPositionOffset(currentPosition, currentPosition + 1, positionOffset);
        } else {
            // Otherwise deform toward the previous dot with the offset inverted, e.g.
            // currentPosition 1, position 0, offset 0.7 gives drawByPositionOffset(1, 0, 0.3).
            bezierCircle.drawByPositionOffset(currentPosition, currentPosition - 1, 1 - positionOffset);
        }

        // currentPosition changes only once the pager has settled (offset exactly 0), so direction
        // during a drag is measured from the last settled page.
        if (positionOffset == 0) {
            currentPosition = position;
        }
        selectedPage = position;
        this.positionOffset = positionOffset;

        invalidate();
    }

    private void setFixedScroller() {
        try {
            // Replaces ViewPager's private mScroller by reflection so the smooth scroll from
            // setCurrentItem lasts FixedScroller's 600 ms, matching the animator in animateToPage;
            // any reflection failure is swallowed and the pager keeps its scroller.
            Field mScroller = ViewPager.class.getDeclaredField("mScroller");
            mScroller.setAccessible(true);
            FixedScroller scroller = new FixedScroller(viewPager.getContext(), new AccelerateDecelerateInterpolator());
            mScroller.set(viewPager, scroller);
        } catch (NoSuchFieldException | IllegalArgumentException | IllegalAccessException e) {
        }
    }

    private void restoreScroller() {
        try {
            // Installs a new plain Scroller after a tap animation so later swipes drop the fixed
            // 600 ms duration.
            Field mScroller = ViewPager.class.getDeclaredField("mScroller");
            mScroller.setAccessible(true);
            Scroller scroller = new Scroller(getContext());
            mScroller.set(viewPager, scroller);
        } catch (NoSuchFieldException | IllegalArgumentException | IllegalAccessException e) {
        }
    }

    /**
     * animate to the page
     *
     * @param from current page
     * @param to will be selected page
     */
    private void animateToPage(final int from, final int to) {
        if (from == to) {
            return;
        }
        boolean forward = to - from > 0;
        // Pixels the blob travels, e.g. from 0 to 2 with radius 15 and spacing 56 gives 2 * 86 =
        // 172.
        moveDistance = Math.abs(to - from) * (itemSpacing + 2 * radius);
        // Must come before setCurrentItem, which starts the pager's smooth scroll.
        setFixedScroller();
        startColor = colors[from];
        endColor = colors[to];

        viewPager.setCurrentItem(to);
        ValueAnimator animator = ValueAnimator.ofInt(0, Math.abs(moveDistance));
        animator.setDuration(600);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Set on every frame so onPageScrolled ignores the pager's own scroll callbacks
                // while this animator moves the blob.
                animating = true;
                int animatedValue = (Integer) animation.getAnimatedValue();
                float animatorProgress = Math.abs(animatedValue * 1.0f);
                // ratio runs from 0 to 1; the denominator equals moveDistance.
                float ratio = animatorProgress / Math.abs((to - from) * ((itemSpacing + 2 * radius)));
                currentColor = bezierCircle.getCurrentColor(ratio, startColor, endColor);
                if (ratio >= 1) {
                    animating = false;
                    // On the last frame moveDistance goes back to one step so drag drawing moves
                    // one dot per page again.
                    moveDistance = itemSpacing + 2 * radius;
                    selectedPage = to;
                    restoreScroller();
                    onPositionChanged(to, 0);
                } else {
                    // Forward draws from the lower page with ratio, backward from the lower target
                    // with 1 - ratio; for 0 to 2 the blob slides from x 71 to 243, and for 2 to 0
                    // back again.
                    onPositionChanged(forward ? from : to, forward ? ratio : 1 - ratio);
                }
            }
        });
        animator.start();
    }

    /**
     * animate touch point when user touch each indicator dot
     *
     */
    private void animateTouchPoint() {
        ValueAnimator animator = ValueAnimator.ofFloat(radius, 4f / 3 * radius);
        animator.setDuration(200);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float R = (float) animation.getAnimatedValue();
                float total = radius * 0.33333334f;
                // factor goes from 0 to 1 as the ring grows, thinning its stroke to zero; with
                // radius 15 the ring runs 15 to 20, and at 17.5 the width is 5 * 0.5 = 2.5.
                float factor = (R - radius) / total;
                touchPoint.setStrokeWidth(TouchPoint.STROKE_WIDTH * (1 - factor));
                touchRadius = R;
                invalidate();
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The ring disappears at the end because drawTouchPoint draws only while the point
                // is shown.
                touchPoint.setShow(false);
                invalidate();
            }
        });
        animator.start();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        canvas.setDrawFilter(drawFilter);

        // The tap ring goes underneath, then the outlines, then the blob on top.
        drawTouchPoint(canvas);
        drawStrokeCircles(canvas);
        drawBezier(canvas);
    }

    private void drawMask(Canvas canvas) {
        maskPaint.setColor(0xffffffff);
        canvas.saveLayer(null, null, Canvas.ALL_SAVE_FLAG);
        for (int i = 0; i < bitmaps.length; i++) {
            canvas.drawRect(rects[i], maskPaint);
            maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        }
    }

    private void drawStrokeCircles(Canvas canvas) {
        canvas.saveLayer(null, null, Canvas.ALL_SAVE_FLAG);
        for (int i = 0; i < bitmaps.length; i++) {
            strokePaint.setStyle(Paint.Style.STROKE);
            // 2 dp converted to pixels.
            strokePaint.setStrokeWidth(DisplayUtils.dp2px(2.0f, getContext()));
            strokePaint.setColor(mainColor);
            canvas.drawCircle((rects[i].centerX()), (rects[i].centerY()), radius, strokePaint);
        }
    }

    private void drawBezier(Canvas canvas) {
        canvas.save();
        // The path is built around the origin, so the canvas shifts to the first dot plus whole
        // steps for selectedPage plus moveDistance times positionOffset, e.g. page 1 half-scrolled
        // gives 71 + 86 + 43 = 200.
        canvas.translate(origin.x + moveDistance * positionOffset + (radius * 2 + itemSpacing) * selectedPage, origin.y);

        Path path = bezierCircle.buildPath();
        fillPaint.setColor(currentColor);
        fillPaint.setStyle(Paint.Style.FILL);
        canvas.drawPath(path, fillPaint);

        canvas.restore();
    }

    private void drawTouchPoint(Canvas canvas) {
        // Uses touchPoint's own paint, whose stroke width animateTouchPoint changes.
        if (touchPoint.isShow()) {
            float cx = touchPoint.getCenterX();
            float cy = touchPoint.getCenterY();
            canvas.drawCircle(cx, cy, touchRadius, touchPoint.mPaint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int modeHeight = MeasureSpec.getMode(heightMeasureSpec);
        int sizeHeight = MeasureSpec.getSize(heightMeasureSpec);

        int measuredWidth = MeasureSpec.getSize(widthMeasureSpec);
        int measuredHeight;
        // wrap_content or unspecified height gives 80 px; otherwise the given size, and width
        // always takes the spec size.
        measuredHeight = (modeHeight == MeasureSpec.AT_MOST || modeHeight == MeasureSpec.UNSPECIFIED) ? 80 : sizeHeight;

        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        radius = 15;
        controlOffset = (int) (bezierFactor * radius);
        // Four dots take 8 radii and the rest splits into five gaps, one per side and three
        // between; width 400 gives (400 - 120) / 5 = 56 and centers 71, 157, 243, 329.
        itemSpacing = (getWidth() - radius * 8) / 5;

        origin = new Point(itemSpacing + radius, h / 2);
        //实例化
        bezierCircle = new BezierCircle(radius, controlOffset);
        // From here onPageScrolled stops dropping callbacks.
        initialized = true;

        for (int i = 0; i < rects.length; i++) {
            // A square half the dot's diameter around each center, e.g. 63.5 to 78.5 for the first
            // dot.
            rects[i] = new RectF((itemSpacing + radius * 2) * i + origin.x - radius * 0.5f,
                    origin.y - radius * 0.5f,
                    (itemSpacing + radius * 2) * i + origin.x + radius * 0.5f,
                    origin.y + radius * 0.5f);
        }

        // Shared static ring width tied to the radius, here 5 px.
        TouchPoint.STROKE_WIDTH = radius * 0.33333334f;
        moveDistance = itemSpacing + 2 * radius;
    }

    private int distance(float x1, float y1, float x2, float y2) {
        // The cast truncates, so a touch just under radius + 1 px from a center still counts as a
        // hit.
        return (int) Math.sqrt(Math.pow(x1 - x2, 2) + Math.pow(y1 - y2, 2));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true for every event keeps the gesture coming to this view.
        super.onTouchEvent(event);

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                for (int i = 0; i < rects.length; i++) {
                    // The first dot within radius wins; the pager jumps there from the last
                    // settled page.
                    int d = distance(rects[i].centerX(), rects[i].centerY(), event.getX(), event.getY());
                    if (d <= radius) {
                        touchPoint.setCenterX((int) rects[i].centerX());
                        touchPoint.setCenterY((int) rects[i].centerY());
                        touchPoint.setShow(true);
                        animateTouchPoint();
                        animateToPage(currentPosition, i);
                        return true;
                    }
                }
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Dropped before the first layout, since bezierCircle does not exist yet.
        if (!initialized) {
            return;
        }
        if (!animating) {
            boolean forward = position + positionOffset - selectedPage > 0;
            if (forward) {
                // Offset 0 means settled, so the color is left as it is.
                if (positionOffset != 0) {
                    startColor = colors[selectedPage];
                    // The modulo wraps page 3 forward to color 0.
                    endColor = colors[(selectedPage + 1) % colors.length];
                    currentColor = bezierCircle.getCurrentColor(positionOffset, startColor, endColor);
                }
            } else {
                if (positionOffset != 0) {
                    startColor = colors[selectedPage];
                    endColor = colors[(selectedPage - 1) % colors.length];
                    // 1 - positionOffset makes the weight grow as the drag nears the lower page.
                    currentColor = bezierCircle.getCurrentColor(1 - positionOffset, startColor, endColor);
                }
            }

            onPositionChanged(position, positionOffset);
        }
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /**
     * setup with ViewPager
     *
     * @param viewPager view pager
     */
    public void setUpWithViewPager(ViewPager viewPager) {
        // Registers this view for the pager's page callbacks.
        this.viewPager = viewPager;
        this.viewPager.addOnPageChangeListener(this);
    }
}
