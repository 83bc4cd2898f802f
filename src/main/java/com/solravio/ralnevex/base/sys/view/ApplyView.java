/*
 * Implements a scratch-off surface. An offscreen bitmap is filled with a grey colour and a scaled
 * background image, and each finger stroke is drawn into it with a fully transparent DST_IN paint,
 * so the pixels under the stroke become transparent. onSizeChanged builds the bitmap and binds the
 * shared canvas to it. onTouchEvent grows the path through touch_down, touch_move and touch_up,
 * and onDraw copies the bitmap to the screen before burning the current path into it. While the
 * finger moves, the stroke's bounding box is kept in xStart, xEnd, yStart and yEnd, and running
 * gates all touch handling.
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

public class ApplyView extends AppCompatImageView {
    public Paint paint;
    public Path path;
    public int bitmapWidth;
    public int bitmapHeight;
    public Bitmap background;
    public float lastX;
    public float lastY;
    public Bitmap bitmap;
    public Canvas canvas;
    /**
     * Bounding box of the scratched area, with 0 meaning not yet set. It keeps growing over every
     * stroke and is reset only through the setters, not by clear().
     */
    public float xStart = 0;
    public float xEnd;
    public float yStart = 0;
    public float yEnd;
    /**
     * When false, touches are still consumed but leave the path and bitmap unchanged.
     */
    public boolean running = true;

    public float previousX;
    public float previousY;

    public Context context;

    public ApplyView(Context context) {
        super(context);
        this.context = context;
        init(context);
    }

    public ApplyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init(context);
    }

    public ApplyView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        init(context);
    }

    /**
     * 重置
     */
    public void clear() {
        // Refills the whole bitmap with the grey colour, which also wipes the background image
        // drawn in onSizeChanged; the bounding box is left as it was.
        if (bitmap != null) {
            bitmap.eraseColor(ContextCompat.getColor(context, R.color.tragrey));
            if (path != null) {
                path.reset();
            }
            invalidate();
        }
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

    public void init(Context context) {
        paint = new Paint();
        // DST_IN multiplies each destination pixel by the stroke's alpha, so with alpha 0 the
        // stroked pixels end up fully transparent instead of painted.
        paint.setAlpha(0);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        // The width is in pixels and is not scaled by screen density.
        paint.setStrokeWidth(80);
        path = new Path();
        canvas = new Canvas();
    }


    public boolean isRun() {
        return running;
    }

    @Override
    public void onDraw(Canvas canvas) {

        // Fallback for a draw that happens before onSizeChanged has produced a bitmap.
        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);
        }
        // The bitmap is shown before the current path is erased into it, so each stroke segment
        // becomes visible on the next draw, which the invalidate calls in onTouchEvent request.
        canvas.drawBitmap(bitmap, 0, 0, null);
        this.canvas.drawPath(path, paint);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {

        bitmapWidth = w;
        bitmapHeight = h;

        try {
            // The background image is sized to the view so it can be drawn at 0,0 over the grey
            // fill. Every size change rebuilds the bitmap and discards anything already scratched.
            background = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.applybg), bitmapWidth, bitmapHeight, true);
            bitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(ContextCompat.getColor(context, R.color.tragrey));
            canvas.setBitmap(bitmap);
            canvas.drawBitmap(background, 0, 0, null);
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        }
        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        if (running) {

            float curX = event.getX();
            float curY = event.getY();

            int action = event.getAction();
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    path.moveTo(curX, curY);
                    touch_down(event.getX(), event.getY());
                    invalidate();
                    break;
                case MotionEvent.ACTION_MOVE:
                    touch_move(event.getX(), event.getY());
                    invalidate();
                    break;
                case MotionEvent.ACTION_UP:
                    touch_up(event.getX(), event.getY());
                    // On release the finished stroke is erased into the bitmap at once and the
                    // path is cleared, so the next onDraw adds nothing further and the next stroke
                    // starts from an empty path.
                    canvas.drawPath(path, paint);
                    path.reset();
                    invalidate();
                    break;
                default:
                    break;
            }
            // Saved after every event as the previous touch point.
            previousX = curX;
            previousY = curY;
        }
        return true;
    }

    public void setRun(boolean run) {
        this.running = run;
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

    public void touch_down(float x, float y) {
        path.reset();
        path.moveTo(x, y);
        // Zero marks an unset bound, so the first touch seeds all four bounds; later touch-downs
        // do not widen the box, only moves do. Example: a down at (120, 300) sets xStart = xEnd =
        // 120 and yStart = yEnd = 300, and a move to (90, 340) then gives xStart = 90 and yEnd =
        // 340.
        if (xStart == 0) {
            xStart = x;
        }
        if (yStart == 0) {
            yStart = y;
        }
        if (xEnd == 0) {
            xEnd = x;
        }
        if (yEnd == 0) {
            yEnd = y;
        }

        lastX = x;
        lastY = y;
    }

    public void touch_move(float x, float y) {
        float dx = Math.abs(x - lastX);
        float dy = Math.abs(y - lastY);
        // Moves under 4 pixels on both axes are dropped and lastX/lastY stay put, so small jitters
        // add up until the finger has gone far enough.
        if (dx >= 4 || dy >= 4) {
            // Using the previous point as the control and the midpoint as the end gives a smooth
            // curve through the sampled points instead of straight segments.
            path.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
            lastX = x;
            lastY = y;

            if (xStart > x) {
                xStart = x;
            }
            if (xEnd < x) {
                xEnd = x;
            }
            if (yStart > y) {
                yStart = y;
            }
            if (yEnd < y) {
                yEnd = y;
            }
        }
    }

    public void touch_up(float x, float y) {
        // Extends the stroke to the exact release point, which a final move under the threshold
        // would otherwise leave out.
        path.lineTo(x, y);
    }
}
