/*
 * Shows a slider puzzle: a background image in a container four fifths of the screen wide, a block
 * image that moves sideways as the SeekBar is dragged, and a tips line for results. setUp must run
 * before any drag, so that widthScale is set and both images are scaled. On release, the block
 * offset is converted back to source-bitmap pixels and handed to the DragListenner. The caller
 * then answers with ok or fail. Both show a tip and later animate the SeekBar back to zero, but
 * fail leaves it disabled until reset or setSBUnMove enables it.
 */
package com.solravio.ralnevex.sign.utils.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.RequestOptions;
import com.solravio.ralnevex.sign.R;
import com.dalvotor.lib.base.utils.SizeUtils;
import com.dalvotor.lib.glide.GlideApp;
import com.dalvotor.lib.glide.transformation.RoundedCornersTransform;
import com.dalvotor.lib.res.utils.DisplayUtils;
import com.dalvotor.lib.res.widget.imageview.NiceImageView;

/**
 * 滑动验证匹配view
 */
public class DragImageView extends FrameLayout implements SeekBar.OnSeekBarChangeListener {

    public SeekBar seekBar;
    public FrameLayout container;
    public NiceImageView cover;
    public ImageView block;
    public View flash;
    public DiyStyleTextView tips;

    /**
     * Length in milliseconds of every fade and progress animation in this view.
     */
    public Long duration = 333L;
    /**
     * Wall-clock milliseconds taken when a drag begins; onStopTrackingTouch subtracts it, so a
     * release 1250 ms later gives elapsedSeconds 1.25.
     */
    public Long startTime = 0L;
    public float elapsedSeconds = 0;

    public Bitmap leftBitmap;
    public Bitmap blockBitmap;

    public DragListenner dragListenner;
    /**
     * Ratio of displayed size to source bitmap size, set in setUp; while widthScale is still 0,
     * the float divisions in onStopTrackingTouch yield infinities or NaN.
     */
    public float widthScale, heightScale;
    /**
     * Bound to the Looper of the thread that builds the view, and used for the delayed steps after
     * ok and fail.
     */
    public Handler handler = new Handler();

    public DragImageView(@NonNull Context context) {
        super(context);
        initViews();
    }

    public DragImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public DragImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * Varargs let callers pass no message; only the first element is read, and a null, empty or
     * missing one falls back to the default failure string.
     */
    public void fail(String... tip) {
        seekBar.setEnabled(false);
        if (tip != null && tip.length > 0 && !TextUtils.isEmpty(tip[0])) {
            tips.setText(tip[0]);
        } else {
            tips.setText(R.string.check_fail);
        }
        tips.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.seek_fail, 0, 0, 0);
        tips.setTextColor(getResources().getColor(R.color.seek_fail));
        // Fades the tip in; 600 ms later startResetAnimation slides the SeekBar back to zero while
        // the failure tip stays shown.
        setTipsVisible(true);
        //恢复
        handler.postDelayed(this::startResetAnimation, 600);
    }

    /**
     * 淡出滑块
     */
    public final void fadeOutBlock() {
        AlphaAnimation animation = new AlphaAnimation(1, 0);
        //设置渐变持续时间
        animation.setDuration(duration);
        block.setAnimation(animation);
        // GONE removes the block from layout; onStartTrackingTouch and reset make it visible
        // again.
        block.setVisibility(GONE);
    }

    public final void initViews() {
        View.inflate(getContext(), R.layout.drag_view, this);
        seekBar = findViewById(R.id.drag_sb);
        seekBar.setOnSeekBarChangeListener(this);
        container = findViewById(R.id.drag_fl_content);
        cover = findViewById(R.id.drag_iv_cover);
        block = findViewById(R.id.drag_iv_block);
        flash = findViewById(R.id.drag_v_flash);
        tips = findViewById(R.id.drag_tv_tips);
        DisplayMetrics metrics = getContext().getResources().getDisplayMetrics();
        int width = metrics.widthPixels;
        // Progress uses a 0 to screen-width scale, e.g. 0 to 1080; onProgressChanged and
        // onStopTrackingTouch divide by this max, so the mapped distances depend only on the ratio
        // progress / max.
        seekBar.setMax(width);

        // Puts the view in its starting state: SeekBar enabled and block visible.
        reset();
    }


    /**
     * Runs on each frame of the return-to-zero animations from startResetAnimation and from the
     * runnable posted in ok; t falls from 1 to 0, so a start of 600 gives progress 300 at t = 0.5
     * and 0 at the end. It also restores the neutral drag hint, clearing the icon and colour left
     * by ok or fail.
     */
    public final void onProgressAnimationUpdate(int positiveNum, ValueAnimator anim) {
        float t = (float) anim.getAnimatedValue();
        seekBar.setProgress((int) (positiveNum * t));
        tips.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
        tips.setText(R.string.check_right_drag_tips);
        tips.setTextColor(getResources().getColor(R.color.seek_normal));
    }

    public final void startResetAnimation() {
        // Disabled first so the user cannot drag while progress animates back; nothing in this
        // method enables it again.
        seekBar.setEnabled(false);
        int positionProgress = seekBar.getProgress();
        ValueAnimator va = ValueAnimator.ofFloat(1f, 0f);
        va.setDuration(duration).start();
        va.addUpdateListener(anim ->
                onProgressAnimationUpdate(positionProgress, anim)
        );
    }

    /**
     * Same linear scaling as onProgressAnimationUpdate, but it changes only the progress and
     * leaves the tips text alone; reset uses it.
     */
    public final void onResetAnimationUpdate(int positionProgress, ValueAnimator anim) {
        float t = (float) anim.getAnimatedValue();
        seekBar.setProgress((int) (positionProgress * t));
    }

    public final void setContainerSize(float originWidth, int width) {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) container.getLayoutParams();
        params.width = width;
        // originWidth is a width-to-height ratio, so height = width / ratio, e.g. 864 / 2.0 = 432.
        // The cast above throws ClassCastException unless the container's parent supplies
        // LinearLayout params.
        params.height = (int) (width / originWidth);
        container.setLayoutParams(params);
    }

    /**
     * 显示或隐藏提示文字
     *
     * @param visible --
     */
    public final void setTipsVisible(boolean visible) {
        // Alpha runs 0 to 1 when showing and 1 to 0 when hiding; INVISIBLE keeps the tip's space,
        // so hiding it does not shift the layout.
        AlphaAnimation animation = new AlphaAnimation(visible ? 0 : 1, visible ? 1 : 0);
        animation.setDuration(duration);
        tips.setAnimation(animation);
        tips.setVisibility(visible ? VISIBLE : INVISIBLE);
    }

    public void ok() {
        //验证成功,隐藏滑块
        fadeOutBlock();
        tips.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.seek_success, 0, 0, 0);
        tips.setText(String.format(getContext().getString(R.string.check_success)));
        tips.setTextColor(getResources().getColor(R.color.seek_success));
        setTipsVisible(true);
        // After 1.5 s the success tip is hidden, the SeekBar re-enabled and its progress animated
        // to zero; the block stays hidden until the next drag starts.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                setTipsVisible(false);
                seekBar.setEnabled(true);
                int positionProgress = seekBar.getProgress();
                ValueAnimator va = ValueAnimator.ofFloat(1f, 0f);
                va.setDuration(duration).start();
                va.addUpdateListener(anim ->
                        onProgressAnimationUpdate(positionProgress, anim)
                );
            }
        }, 1500);
        // Disabled at once so no drag can start during the 1.5 s pause.
        seekBar.setEnabled(false);

    }

    //region 拖拽事件
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        int coverWidth = cover.getMeasuredWidth();
        int blockWidth = block.getMeasuredWidth();
        MarginLayoutParams params = (MarginLayoutParams) block.getLayoutParams();
        // Maps progress onto the block's travel, which is the cover width minus the block width,
        // so the block never passes the cover's right edge. With cover 864, block 144, max 1080
        // and progress 540: 720 * 540 / 1080 = 360 px, computed in integer arithmetic.
        params.leftMargin = (coverWidth - blockWidth) * progress / seekBar.getMax();
        block.setLayoutParams(params);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        block.setVisibility(VISIBLE);
        setTipsVisible(false);
        // Recorded at touch-down so elapsedSeconds measures the whole drag.
        startTime = System.currentTimeMillis();
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        elapsedSeconds = (System.currentTimeMillis() - startTime) / 1000f;
        if (dragListenner != null) {
            // Reports the offset in source-bitmap pixels by dividing the displayed widths by
            // widthScale, in float arithmetic. With cover 864, block 144, widthScale 3 and
            // progress 540 of 1080: (288 - 48) * 540 / 1080 = 120.
            dragListenner.onDrag(
                    //计算系数
                    1d * ((cover.getMeasuredWidth() / widthScale - block.getMeasuredWidth() / widthScale) * seekBar.getProgress() / seekBar.getMax()));
        }
    }
    //endregion

    //region 调用方法

    /**
     * 恢复滑块初始状态
     */
    public void reset() {
        // Progress is read first so the animation starts where the user left the thumb; at 0 no
        // animator is created.
        int positionProgress = seekBar.getProgress();
        if (positionProgress != 0) {
            ValueAnimator va = ValueAnimator.ofFloat(1f, 0f);
            va.setDuration(duration).start();
            va.addUpdateListener(anim ->
                    onResetAnimationUpdate(positionProgress, anim)
            );
        }
        seekBar.setEnabled(true);
        seekBar.setProgressDrawable(getResources().getDrawable(R.drawable.drag_seek_bg));
        block.setVisibility(VISIBLE);
    }

    public void setDragListenner(DragListenner dragListenner) {
        this.dragListenner = dragListenner;
    }

    /**
     * 解禁
     *
     * @param can --
     */
    public void setSBUnMove(boolean can) {
        seekBar.setEnabled(can);
    }

    public void setUp(Bitmap leftBitmap, Bitmap blockBitmap) {
        this.leftBitmap = leftBitmap;
        this.blockBitmap = blockBitmap;

        int wdScreen = DisplayUtils.getScreenWidth(getContext());
        //宽为 4/5屏宽
        int containerWD = wdScreen * 4 / 5;
        // With a 1080 px screen the container is 864 wide, and a 288 x 144 bitmap gives widthScale
        // 3 and containerHD 432. heightScale is derived from the truncated height, so it can
        // differ slightly from widthScale.
        widthScale = containerWD * 1f / leftBitmap.getWidth();
        int containerHD = (int) (leftBitmap.getHeight() * widthScale);
        heightScale = containerHD * 1f / leftBitmap.getHeight();
        // Passes the ratio 864 / 432 = 2.0, which setContainerSize turns back into a height of
        // 432.
        setContainerSize(containerWD * 1.0f / containerHD, containerWD);

        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) cover.getLayoutParams();
        params.width = containerWD;
        params.height = containerHD;
        cover.setLayoutParams(params);

        //glide 的切圆角
        //手动设置 corner
        RoundedCornersTransform transform = new RoundedCornersTransform(getContext(), SizeUtils.dp2px(7f));
        // Only the corners flagged true receive the 7 dp radius.
        transform.setNeedCorner(true, true, false, false);
        // Using the current drawable as placeholder keeps the previous image on screen while Glide
        // loads; dontAnimate skips the transition.
        GlideApp.with(getContext())
                .load(leftBitmap)
                .apply(new RequestOptions()
                        .transform(transform))
                .dontAnimate()
                .placeholder(cover.getDrawable())
                .into(cover);

        FrameLayout.LayoutParams blockParams = (FrameLayout.LayoutParams) block.getLayoutParams();
        // The block is scaled by the same factors as the cover, so it keeps its size relative to
        // the background image.
        blockParams.width = (int) (blockBitmap.getWidth() * widthScale);
        blockParams.height = (int) (blockBitmap.getHeight() * heightScale);

        block.setLayoutParams(blockParams);
        block.setImageBitmap(blockBitmap);
    }
    //endregion

}
