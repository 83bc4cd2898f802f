/*
 * Lets the user rub away a gray cover by dragging a finger across the view. onSizeChanged builds
 * an offscreen cache bitmap, filled gray with a scaled background image drawn on top, and onDraw
 * copies that cache to the screen. onTouchEvent and the touch_down, touch_move and touch_up
 * helpers grow a Path from the gesture. onDraw then burns that path into the cache with a
 * zero-alpha DST_IN stroke, which makes the covered pixels transparent. Alongside this, the touch
 * helpers keep a running bounding box of the rubbed area, which the getters read and the setters
 * reset.
 */
package com.solravio.ralnevex.base.sys.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.solravio.ralnevex.base.R;

/**
 * @funciton 图像涂抹功能
 */
public class MyImageView extends AppCompatImageView {
    private Bitmap backgroundBitmap;
    private Paint strokePaint;
    private Path path;
    private float prevX;
    private float prevY;
    /**
     * Draws into cacheBitmap once onSizeChanged attaches it; strokes go here, not to the screen
     * canvas.
     */
    private Canvas bitmapCanvas;
    private int width;
    /**
     * Bounding box of touched points. A value of 0 counts as unset, so touch_down fills it with
     * the first point and touch_move only widens it.
     */
    private float xStart = 0;
    private float yStart = 0;
    private float yEnd;
    private float xEnd;
    private Bitmap cacheBitmap;
    private float lastX;
    private float lastY;
    private int height;
    /**
     * When false, onTouchEvent swallows every touch without drawing.
     */
    private boolean running = true;
    private Context context;

    public MyImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        init(context);
    }

    public MyImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init(context);
    }

    public MyImageView(Context context) {
        super(context);
        this.context = context;
        init(context);
    }

    /**
     * 根据手触碰的位置，来判断图像涂抹区域的位置和大小
     *
     * @param x 横坐标
     * @param y 纵坐标
     */
    public void touch_down(float x, float y) {
        // A bound of exactly 0 is treated as unset and replaced, so a first touch at (50, 80) sets
        // all four bounds to that point.
        path.reset();
        path.moveTo(x, y);
        if (this.xStart == 0) {
            this.xStart = x;
        }
        if (this.yStart == 0) {
            this.yStart = y;
        }
        if (this.xEnd == 0) {
            this.xEnd = x;
        }
        if (this.yEnd == 0) {
            this.yEnd = y;
        }
        this.lastX = x;
        this.lastY = y;
    }

    /**
     * 根据手触碰的位置，来判断图像涂抹区域的位置和大小
     *
     * @param x 横坐标
     * @param y 纵坐标
     */
    public void touch_move(float x, float y) {
        float dx = Math.abs(x - this.lastX);
        float dy = Math.abs(y - this.lastY);

        // Moves under 4 px on both axes add nothing and leave lastX/lastY unchanged, so small
        // jitters accumulate until the threshold is crossed. Example: last point (10, 10) and a
        // move to (15, 10) give dx 5. That adds a curve with control (10, 10) ending at the
        // midpoint (12.5, 10), and raises xEnd to 15 if it was smaller.
        if (dx >= 4 || dy >= 4) {
            this.path.quadTo(this.lastX, this.lastY, (x + this.lastX) / 2,
                    (y + this.lastY) / 2);
            this.lastX = x;
            this.lastY = y;
            if (this.xStart > x) {
                this.xStart = x;
            }
            if (this.xEnd < x) {
                this.xEnd = x;
            }
            if (this.yStart > y) {
                this.yStart = y;
            }
            if (this.yEnd < y) {
                this.yEnd = y;
            }
        }
    }

    public void touch_up(float x, float y) {
        this.path.lineTo(x, y);
    }

    /**
     * 初始化画笔
     */
    public void init(Context context) {

        strokePaint = new Paint();
        // With DST_IN the destination keeps only as much alpha as the source has, so a zero-alpha
        // stroke clears the pixels it covers. The 80 px width with round caps and joins sets the
        // size of the rub mark.
        strokePaint.setAlpha(0);
        strokePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        strokePaint.setAntiAlias(true);
        strokePaint.setDither(true);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        strokePaint.setStrokeWidth(80);

        path = new Path();
        bitmapCanvas = new Canvas();

    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        width = w;
        height = h;

        try {
            backgroundBitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.translate_bg),
                    width, height, true);
            cacheBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            // Gray goes down first and the background image is drawn over it, so transparent parts
            // of the image show gray.
            cacheBitmap.eraseColor(ContextCompat.getColor(context, R.color.gray));
            bitmapCanvas.setBitmap(cacheBitmap);
            bitmapCanvas.drawBitmap(backgroundBitmap, 0, 0, null);
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        }
        super.onSizeChanged(w, h, oldw, oldh);

    }

    public void clear() {
        if (cacheBitmap != null) {
            // Refills with plain gray only; the background image is not drawn back.
            cacheBitmap.eraseColor(ContextCompat.getColor(context, R.color.gray));
            if (null != this.path) {
                this.path.reset();
            }
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (cacheBitmap == null) {
            cacheBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }
        // The cache is shown first and the path is drawn into it afterwards, so each new stroke
        // appears on the next draw pass.
        canvas.drawBitmap(cacheBitmap, 0, 0, null);
        this.bitmapCanvas.drawPath(this.path, this.strokePaint);
    }

    public float getxEnd() {
        return xEnd;
    }

    public float getxStart() {
        return xStart;
    }

    public float getyEnd() {
        return yEnd;
    }

    public float getyStart() {
        return yStart;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!running) {
            return true;
        }

        float touchX = event.getX();
        float touchY = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // touch_down resets the path and moves to the same point again, so each gesture
                // starts a fresh path.
                this.path.moveTo(touchX, touchY);
                this.touch_down(event.getX(), event.getY());
                invalidate();
                break;
            case MotionEvent.ACTION_MOVE:
                // Adds a curve from the previous event's point; touch_move may add a smoothed
                // segment as well.
                this.path.quadTo(prevX, prevY, touchX, touchY);
                this.touch_move(event.getX(), event.getY());
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                this.touch_up(event.getX(), event.getY());
                // Resetting on lift keeps the next gesture from redrawing this one's path.
                this.path.reset();
                invalidate();
                break;
        }
        // Holds this event's point as the start of the next ACTION_MOVE curve.
        prevX = touchX;
        prevY = touchY;
        return true;
    }

    public boolean isRun() {
        return running;
    }

    public void setRun(boolean running) {
        this.running = running;
    }

    public void setxEnd(float xEnd) {
        this.xEnd = xEnd;
    }

    public void setxStart(float xStart) {
        this.xStart = xStart;
    }

    public void setyEnd(float yEnd) {
        this.yEnd = yEnd;
    }

    public void setyStart(float yStart) {
        this.yStart = yStart;
    }
}
