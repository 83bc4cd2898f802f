/*
 * Draws a tutorial overlay from the GuideBean given to setGuideBean, which also triggers a redraw;
 * with no bean, nothing is drawn. The view is dimmed with half-transparent black, a hole is
 * cleared over the target area the bean describes, and a hint bitmap is placed above or below that
 * area. The bean's drawable array is walked by index: index 0 with isLight set clears the hole,
 * and any other pass draws the hint from drawables[1].
 */
package com.solravio.ralnevex.base.sys.view.GuidePager;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.solravio.ralnevex.base.R;
import com.solravio.ralnevex.base.sys.view.snowingview.utils.ScreenUtil;
import com.dalvotor.lib.res.utils.DisplayUtils;

public class GuideView extends View {
    public Paint paint;
    public GuideBean guideBean;
    public PorterDuffXfermode xfermode;
    /**
     * Pixel gap between the target and the hint, used by gravities 1 to 5.
     */
    public int spacing = 40;
    public Context context;
    public int screenWidth;

    public GuideView(Context context) {
        super(context);
        init(context);
    }

    public GuideView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }


    public GuideView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public final void init(Context context) {
        this.context = context;
        screenWidth = ScreenUtil.getScreenWidth(context);
        paint = new Paint();
        xfermode = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);
    }

    public GuideBean getGuideBean() {
        return guideBean;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (guideBean == null) {
            return;
        }
        int viewWidth = canvas.getWidth();
        int viewHeight = canvas.getHeight();
        // Drawing into a separate layer lets CLEAR erase the dim fill to transparency rather than
        // wiping what the canvas already held.
        int sc = canvas.saveLayer(0, 0, viewWidth, viewHeight, null, Canvas.ALL_SAVE_FLAG);
        paint.setColor(0x80000000);
        canvas.drawRect(0, 0, viewWidth, viewHeight, paint);
        for (int i = 0; i < guideBean.getDrawables().length; i++) {
            if (i == 0 && guideBean.isLight() == true) { //需要透光
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
                paint.setColor(Color.WHITE);
                // With the xsyd_bg resource, the hole takes that bitmap's shape at the target
                // location instead of a rect or circle.
                if (guideBean.getDrawables()[0] == R.drawable.xsyd_bg) {
                    Bitmap maskBitmap = BitmapFactory.decodeResource(getResources(), guideBean.getDrawables()[0]);
                    canvas.drawBitmap(maskBitmap, guideBean.getLocation()[0], guideBean.getLocation()[1], paint);
                } else {
                    // Targets wider than 200dp, or beans asking for a shape, get their bounds
                    // shifted down by offsets[1], with square corners for shapeType 0 and 10dp
                    // rounded corners otherwise. Smaller targets get a circle.
                    if (guideBean.getSizes()[0] > DisplayUtils.dp2px(200.0F, getContext()) || guideBean.isShape()) {
                        if (guideBean.getShapeType() == 0) {
                            canvas.drawRect(guideBean.getLocation()[0], guideBean.getLocation()[1] + guideBean.getOffsets()[1], guideBean.getSizes()[0] + guideBean.getLocation()[0], guideBean.getSizes()[1] + guideBean.getLocation()[1] + guideBean.getOffsets()[1], paint);
                        } else {
                            canvas.drawRoundRect(guideBean.getLocation()[0], guideBean.getLocation()[1] + guideBean.getOffsets()[1], guideBean.getSizes()[0] + guideBean.getLocation()[0], guideBean.getSizes()[1] + guideBean.getLocation()[1] + guideBean.getOffsets()[1], DisplayUtils.dp2px(10.0F, context), DisplayUtils.dp2px(10.0F, context), paint);
                        }
                    } else {
                        // A target x at or past the screen width is moved left by the target's
                        // width before the circle is placed.
                        if (guideBean.getLocation()[0] >= screenWidth) {  //X坐标超过屏幕宽度时，调整位置
                            guideBean.getLocation()[0] -= guideBean.getSizes()[0];
                        }
                        // The circle is centered on the target, with a radius of half the smaller
                        // side plus padding[1]: a 100x60 target at (20, 300) with no offset and
                        // padding 8 gives center (70, 330) and radius 38.
                        canvas.drawCircle(guideBean.getLocation()[0] + guideBean.getSizes()[0] / 2, guideBean.getLocation()[1] + guideBean.getSizes()[1] / 2 + guideBean.getOffsets()[1],
                                Math.min(guideBean.getSizes()[0], guideBean.getSizes()[1]) / 2 + guideBean.getPadding()[1], paint);
                    }
                }
                paint.setXfermode(null);
                // Restoring composites the cleared layer onto the canvas, so later hint passes
                // draw directly on the canvas.
                canvas.restoreToCount(sc);
            } else {  //提示文字
                Bitmap hintBitmap = BitmapFactory.decodeResource(getResources(), guideBean.getDrawables()[1]);
                int hintWidth = hintBitmap.getWidth();
                int hintHeight = hintBitmap.getHeight();
                int gravity = guideBean.getGravity();
                // Gravity 1 and 3 center the hint on the screen width (a 1080 screen and a 600
                // hint give x 240), while 2 and 4 align it to the right edge. Gravity 1 and 2
                // place it spacing below the target, and 3 and 4 spacing above it. Gravity 5 goes
                // above at x offsets[0], and any other value sits right below the target at x
                // offsets[0].
                if (gravity == 1) {
                    //下中
                    canvas.drawBitmap(hintBitmap, (screenWidth - hintWidth) / 2, guideBean.getLocation()[1] + guideBean.getSizes()[1] + spacing + guideBean.getOffsets()[1], paint);
                } else if (gravity == 2) {
                    //下右
                    canvas.drawBitmap(hintBitmap, (screenWidth - hintWidth), guideBean.getLocation()[1] + guideBean.getSizes()[1] + spacing + guideBean.getOffsets()[1], paint);
                } else if (gravity == 3) {
                    //上中
                    canvas.drawBitmap(hintBitmap, (screenWidth - hintWidth) / 2, guideBean.getLocation()[1] - hintHeight - spacing + guideBean.getOffsets()[1], paint);
                } else if (gravity == 4) {
                    //上右
                    canvas.drawBitmap(hintBitmap, (screenWidth - hintWidth), guideBean.getLocation()[1] - hintHeight - spacing + guideBean.getOffsets()[1], paint);
                } else if (gravity == 5) {
                    //上方，横坐标按偏移量
                    canvas.drawBitmap(hintBitmap, guideBean.getOffsets()[0], guideBean.getLocation()[1] - hintHeight - spacing + guideBean.getOffsets()[1], paint);
                } else {
                    //正常
                    canvas.drawBitmap(hintBitmap, guideBean.getOffsets()[0], guideBean.getLocation()[1] + guideBean.getSizes()[1] + guideBean.getOffsets()[1], paint);
                }
            }
        }
    }

    /**
     * Passing null blanks the overlay on the next draw.
     */
    public void setGuideBean(GuideBean guideBean) {
        this.guideBean = guideBean;
        invalidate();
    }
}
