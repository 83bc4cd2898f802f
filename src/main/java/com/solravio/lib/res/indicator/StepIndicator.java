/*
 * Draws a horizontal step-progress bar: a rounded background track across the view, and a rounded
 * indicator segment one step wide that sits over the current step. onMeasure derives the per-step
 * width and the indicator's x offset from the measured size. onDraw paints the track and
 * onDrawForeground paints the segment at that offset. setCurrentStep starts an animation run by
 * messages on the view's Handler, which moves the offset 10 px per tick from the previous step
 * toward the new one. While that runs, the animating flag makes further step changes return early.
 * Steps are 1-based in the public API and stored as 0-based indices.
 */
package com.solravio.lib.res.indicator;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solravio.lib.res.R;
import com.solravio.lib.res.utils.DisplayUtils;

/**
 * 描述:  每步确认计数器
 * 主要提供方法:  {@link #setBackgroundColor(int color)}        设置背景颜色
 * {@link #setIndicatorColor(int color)}            设置指示进度条颜色
 * {@link #setMaxStep(int maxStep)}                 设置最大步骤
 * {@link #setCurrentStep(int currentStep)}         设置当前步骤
 * {@link #setIndicatorHeight(int indicatorHeight)} 设置指示进度条的高度
 */

public class StepIndicator extends View {

    //视图宽度
    private float viewWidth;
    /**
     * Also sets the track's corner radius (half of it), which gives the track its pill shape.
     */
    private float viewHeight;

    private Paint backgroundPaint;  //背景刷

    private Paint indicatorPaint;   //指示器刷

    /**
     * Holds the step count minus one; currentIndex and lastIndex are kept within 0..maxIndex.
     */
    private int maxIndex = 3;       //最大索引
    private int currentIndex = 0;   //当前索引
    /**
     * Step where the indicator rests before an animation, used as its starting point; set to
     * currentIndex when the animation finishes.
     */
    private int lastIndex = 0;      //上一步索引

    private int backgroundColor;    //背景色
    private int indicatorColor;     //指示器颜色
    private float indicatorHeight;     //指示器高度
    /**
     * X of the indicator's left edge in px; during an animation it moves from stepWidth *
     * lastIndex toward stepWidth * currentIndex.
     */
    private float indicatorOffset = 0; //指示器偏移值

    /**
     * For example, a 300 px wide view with 3 steps gives 100 px per step.
     */
    private float stepWidth;    //每一步的宽度

    private boolean forward = true; //动画前进
    /**
     * True while animation ticks keep being scheduled; setCurrentStep is ignored during that time.
     */
    private boolean animating = false; //动画进行中

    public StepIndicator(Context context) {
        this(context, null);
    }

    public StepIndicator(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StepIndicator(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs, defStyleAttr);
    }

    /**
     * 功能:    初始化属性参数
     * 参数说明:  @param context
     * 参数说明:  @param attrs
     * 参数说明:  @param defStyleAttr
     */
    private void initAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.StepIndicator);
        // XML step values are 1-based, so subtracting one gives indices: the defaults of 3 steps
        // and step 1 become maxIndex 2 and currentIndex 0.
        maxIndex = typedArray.getInt(R.styleable.StepIndicator_zyt_indicator_max_step, 3) - 1;
        currentIndex = typedArray.getInt(R.styleable.StepIndicator_zyt_indicator_current_step, 1) - 1;
        indicatorColor = typedArray.getColor(R.styleable.StepIndicator_zyt_indicator_color, Color.BLUE);
        backgroundColor = typedArray.getColor(R.styleable.StepIndicator_zyt_indicator_background_color, Color.LTGRAY);
        // The default of 0 leaves the height to be computed in onMeasure from the view's height.
        indicatorHeight = typedArray.getDimensionPixelOffset(R.styleable.StepIndicator_zyt_indicator_height, 0);
        if (maxIndex < 0) maxIndex = 1;  //最大数小于0 则设置为1
        if (currentIndex < 0) {
            currentIndex = 0;   //当前数小于0 则设置为0
        }
        if (currentIndex > maxIndex) {
            currentIndex = maxIndex;    //当前数大于最大数 则将当前数设置为最大数
        }
        // Makes the first animation start from the initial position.
        lastIndex = currentIndex;
        typedArray.recycle();
        indicatorPaint = new Paint();
        indicatorPaint.setColor(indicatorColor);
        indicatorPaint.setAntiAlias(true);
        backgroundPaint = new Paint();
        backgroundPaint.setColor(backgroundColor);
        backgroundPaint.setAntiAlias(true);
    }


    /**
     * Radii of half the view height turn the track's ends into semicircles.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //背景图形
        canvas.drawRoundRect(0, 0, viewWidth, viewHeight, viewHeight / 2, viewHeight / 2, backgroundPaint);
    }

    /**
     * The indicator is centred vertically: its top is (viewHeight - indicatorHeight) / 2. The
     * branch is chosen by currentIndex, the target step, even while the offset is still moving.
     */
    @Override
    public void onDrawForeground(Canvas canvas) {
        super.onDrawForeground(canvas);
        //绘制指示器
        if (currentIndex == 0) {
            // On the first step the left edge is inset by the vertical gap, so the segment stays
            // inside the track's rounded left end; a 20 px view with a 16 px indicator gives an
            // inset of 2 px.
            canvas.drawRoundRect(indicatorOffset + ((viewHeight - indicatorHeight) / 2), (viewHeight - indicatorHeight) / 2, indicatorOffset + stepWidth, viewHeight / 2 + indicatorHeight / 2,
                    indicatorHeight / 2, indicatorHeight / 2, indicatorPaint);
        } else if (currentIndex == maxIndex) {
            // On the last step the right edge is pulled in by the same gap to fit the track's
            // rounded right end.
            canvas.drawRoundRect(indicatorOffset, (viewHeight - indicatorHeight) / 2, indicatorOffset + stepWidth - ((viewHeight - indicatorHeight) / 2), viewHeight / 2 + indicatorHeight / 2,
                    indicatorHeight / 2, indicatorHeight / 2, indicatorPaint);
        } else {
            // Middle steps span exactly one stepWidth.
            canvas.drawRoundRect(indicatorOffset, (viewHeight - indicatorHeight) / 2, indicatorOffset + stepWidth, viewHeight / 2 + indicatorHeight / 2,
                    indicatorHeight / 2, indicatorHeight / 2, indicatorPaint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();
        stepWidth = viewWidth / (maxIndex + 1); //每一步的宽度
        // Places the indicator on the current step. The height fallback below runs only while
        // indicatorHeight is not positive, so once it computes a positive value, later measures
        // keep that value even if the view's height changes.
        indicatorOffset = stepWidth * currentIndex;
        //默认进度条的高度为总高度-2dp
        if (indicatorHeight <= 0)
            indicatorHeight = viewHeight - DisplayUtils.dp2px(getContext(), 2.0F);
    }

    /**
     * 功能:  设置背景颜色
     * 参数说明: @param color 背景颜色值
     */
    @Override
    public void setBackgroundColor(int color) {
        // Only the paint used by onDraw changes; View's own background is not touched and nothing
        // is invalidated here, so the new color appears at the next redraw.
        backgroundColor = color;
        backgroundPaint = new Paint();
        backgroundPaint.setColor(backgroundColor);
        backgroundPaint.setAntiAlias(true);
    }

    /**
     * 功能:  获取当前步骤
     * 参数说明: @return
     */
    public int getCurrentStep() {
        // Turns the 0-based index back into a 1-based step.
        return currentIndex + 1;
    }

    /**
     * 功能:  设置当前步骤
     * 参数说明: @param currentStep
     */
    public void setCurrentStep(int currentStep) {
        // A call made during an animation is dropped, not queued.
        if (animating) return;  //动画进度中 直接返回
        currentIndex = currentStep - 1;
        if (currentIndex < 0)
            currentIndex = 0;  //当前数小于0 则设置为0
        if (currentIndex > maxIndex) {
            currentIndex = maxIndex;    //当前数大于最大数 则将当前数设置为最大数
        }
        // The animation starts from where the previous step rests: moving from index 0 to 2 with a
        // 100 px step runs the offset from 0 to 200.
        indicatorOffset = stepWidth * lastIndex;
        // An equal index takes the backward branch, whose first tick goes below the target, snaps
        // back to it and ends at once.
        if (lastIndex < currentIndex) {
            forward = true;
            handler.sendEmptyMessage(1);    //向前移动
        } else {
            forward = false;
            handler.sendEmptyMessage(2);    //向后移动
        }

    }

    /**
     * 功能:  设置指示进度条颜色
     * 参数说明: @param indicatorColor 指示进度条颜色
     */
    public void setIndicatorColor(int indicatorColor) {
        // As with the background, only the paint is replaced and the change shows at the next
        // redraw.
        this.indicatorColor = indicatorColor;
        indicatorPaint = new Paint();
        indicatorPaint.setColor(indicatorColor);
        indicatorPaint.setAntiAlias(true);
    }

    /**
     * 功能:  设置指示外层进度条的高度
     * 参数说明: @param indicatorHeight 指示进度条高度
     */
    public void setIndicatorHeight(int indicatorHeight) {
        // A value of 0 or less is replaced only when onMeasure next runs; invalidate redraws but
        // does not measure again.
        this.indicatorHeight = indicatorHeight;
        invalidate();
    }

    /**
     * 功能:    获取最大数
     */
    public int getMaxStep() {
        return maxIndex + 1;
    }

    /**
     * 功能:    设置步骤数
     */
    public void setMaxStep(int maxStep) {
        // A step count of 0 or less falls back to two steps, as in initAttributes. stepWidth and
        // indicatorOffset are recomputed here as well as in onMeasure.
        maxIndex = maxStep - 1;
        if (maxIndex < 0) maxIndex = 1;
        if (currentIndex > maxIndex) currentIndex = maxIndex;
        // Keeps the next animation's starting point inside the new range.
        if (lastIndex > maxIndex) lastIndex = maxIndex;
        stepWidth = viewWidth / (maxIndex + 1); //每一步的宽度
        indicatorOffset = stepWidth * currentIndex;

        invalidate();
    }


    /**
     * Created with the no-argument constructor, so it uses the Looper of the thread that builds
     * the view. Message 1 is a forward tick and 2 a backward tick; 0 and 3 end those animations.
     */
    @SuppressLint("HandlerLeak")
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case 0:
                    //前进动画结束
                    lastIndex = currentIndex;
                    animating = false;
                    // Clears any forward ticks still queued.
                    handler.removeMessages(1);
                    break;
                case 1:
                    //向前移动 动画开始
                    indicatorOffset += 10;
                    // Each tick adds 10 px, so going from 0 to 200 takes 20 ticks, each posted
                    // with a 1 ms delay.
                    if (indicatorOffset >= stepWidth * currentIndex) {
                        indicatorOffset = stepWidth * currentIndex;
                        // Snaps exactly onto the target, then ends the animation in a separate
                        // message.
                        handler.sendEmptyMessageDelayed(0, 1);
                    } else {
                        // animating becomes true only from a tick that has not yet reached the
                        // target.
                        animating = true;
                        handler.sendEmptyMessageDelayed(1, 1);
                    }
                    invalidate();
                    break;
                case 2:
                    //向后移动 动画开始
                    indicatorOffset -= 10;
                    // Mirrors the forward case, stopping once the offset reaches or passes the
                    // target from above.
                    if (indicatorOffset <= stepWidth * (currentIndex)) {
                        indicatorOffset = stepWidth * currentIndex;
                        handler.sendEmptyMessageDelayed(3, 1);
                    } else {
                        animating = true;
                        handler.sendEmptyMessageDelayed(2, 1);
                    }
                    invalidate();
                    break;
                case 3:
                    //后退动画结束
                    lastIndex = currentIndex;
                    animating = false;
                    // Clears any backward ticks still queued.
                    handler.removeMessages(2);
                    break;
            }
        }
    };

}
