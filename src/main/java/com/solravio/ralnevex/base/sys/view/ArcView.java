/*
 * Fills its area with one solid colour shaped by a quadratic curve along the bottom edge.
 * updatePath rebuilds a rectangle and the curve's three points from the current size, and onDraw
 * appends the curve to that path and fills it. With arcBump false, the rectangle stops arcHeight
 * above the bottom and the curve bulges down to the bottom edge. With arcBump true, the rectangle
 * fills the view and the curve cuts a notch upward into its bottom.
 */
package com.solravio.ralnevex.base.sys.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.solravio.ralnevex.base.R;

public class ArcView extends View {

    public Paint paint;            // 画笔
    public Path path;              // 绘制路径
    public PointF startPoint;      // 起点
    public PointF controlPoint;    // 控制点
    public PointF endPoint;        // 终点

    public int viewWidth;
    public int viewHeight;

    public boolean arcBump = false;    // 弧形方向
    /**
     * In pixels once initAttrs has converted an XML value from dp; without XML attributes the
     * default 80 is used as pixels directly.
     */
    public int arcHeight = 80;         // 弧形高度
    public int arcBgColor = 0xFFFFFFFF;        // 背景颜色

    public ArcView(Context context) {
        this(context, null);
    }

    public ArcView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ArcView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs);
    }

    /**
     * 根据手机分辨率从dp转成px
     * @param context 上下文
     */
    public final int dpToPx(Context context, float dpValue) {
        if (context == null) {
            return 0;
        }
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel; for example, 25 dp at density
        // 1.5 gives 37.5 + 0.5 = 38.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 更新弧形路径
     */
    public final void updatePath() {
        // Resetting first keeps the curve that onDraw appends from piling up on every frame.
        path.reset();
        path.moveTo(0, 0);
        if (arcBump) {
            path.addRect(0, 0, viewWidth, viewHeight, Path.Direction.CCW);
        } else {
            path.addRect(0, 0, viewWidth, viewHeight - arcHeight, Path.Direction.CCW);
        }
        startPoint.x = 0;
        // At its middle a quadratic curve lies halfway between its chord and its control point.
        // For arcBump false the ends sit at viewHeight - arcHeight and the control at viewHeight +
        // arcHeight, so the midpoint lands exactly on viewHeight. For arcBump true the curve rises
        // from viewHeight to viewHeight - arcHeight / 2.
        startPoint.y = arcBump ? viewHeight : viewHeight - arcHeight;
        endPoint.x = viewWidth;
        endPoint.y = arcBump ? viewHeight : viewHeight - arcHeight;
        controlPoint.x = viewWidth / 2;
        controlPoint.y = arcBump ? viewHeight - arcHeight : viewHeight + arcHeight;
    }

    /**
     * 初始化参数
     */
    public final void initAttrs(Context context, @Nullable AttributeSet attrs) {
        TypedArray defTypedArray = (attrs == null) ? null : context.obtainStyledAttributes(attrs, R.styleable.arc);
        if (defTypedArray != null) {
            arcBump = defTypedArray.getBoolean(R.styleable.arc_arcbump, arcBump);
            // The XML height is read as a dp integer, and the current default of 80 also passes
            // through dpToPx when the attribute is absent.
            arcHeight = dpToPx(context, defTypedArray.getInteger(R.styleable.arc_archeight, arcHeight));
            arcBgColor = defTypedArray.getInteger(R.styleable.arc_arcbgcolor, arcBgColor);
            defTypedArray.recycle();
        }
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(arcBgColor);
        path = new Path();
        startPoint = new PointF();
        controlPoint = new PointF();
        endPoint = new PointF();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
    }

    @Override
    public void onDraw(Canvas canvas) {
        updatePath();
        paint.setColor(arcBgColor);
        path.moveTo(startPoint.x, startPoint.y);
        // The curve is an open contour that the fill closes with a straight line between its ends.
        // In the arcBump case it runs opposite to the counter-clockwise rectangle, so under the
        // default winding fill the overlapping notch stays unfilled.
        path.quadTo(controlPoint.x, controlPoint.y, endPoint.x, endPoint.y);
        canvas.drawPath(path, paint);
        super.onDraw(canvas);
    }
}
