// Stand-in for RangeSeekBar (com.github.Jay-Goo:RangeSeekBar, served only from a registry not
// reached here): a slider with a left and a right thumb over 0..100. setProgress and dragging a thumb
// report the range to the OnRangeChangedListener; each thumb draws its indicator text above it.
package com.jaygoo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class RangeSeekBar extends View {
    private final SeekBar leftSeekBar = new SeekBar();
    private final SeekBar rightSeekBar = new SeekBar();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnRangeChangedListener listener;
    private SeekBar dragging;

    /**
     * Only the View attributes are read here, so the range stays 0..100 and the colours are fixed;
     * the library's RangeSeekBar takes its mode, range and colours from its rsb_ XML attributes.
     */
    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        rightSeekBar.progress = 100;
        paint.setTextSize(32);
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        this.listener = listener;
    }

    public SeekBar getLeftSeekBar() {
        return leftSeekBar;
    }

    public SeekBar getRightSeekBar() {
        return rightSeekBar;
    }

    public void setProgress(float leftValue, float rightValue) {
        leftSeekBar.progress = Math.max(0, Math.min(leftValue, rightValue));
        rightSeekBar.progress = Math.min(100, Math.max(leftValue, rightValue));
        if (listener != null) {
            listener.onRangeChanged(this, leftSeekBar.progress, rightSeekBar.progress, false);
        }
        invalidate();
    }

    private float toX(float progress) {
        return getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) * progress / 100f;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        if (width <= 0) {
            return false;
        }
        float value = Math.max(0, Math.min(100, (event.getX() - getPaddingLeft()) * 100f / width));
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragging = Math.abs(value - leftSeekBar.progress) <= Math.abs(value - rightSeekBar.progress) ? leftSeekBar : rightSeekBar;
                if (listener != null) listener.onStartTrackingTouch(this, dragging == leftSeekBar);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragging == leftSeekBar) {
                    leftSeekBar.progress = Math.min(value, rightSeekBar.progress);
                } else if (dragging == rightSeekBar) {
                    rightSeekBar.progress = Math.max(value, leftSeekBar.progress);
                }
                if (listener != null) listener.onRangeChanged(this, leftSeekBar.progress, rightSeekBar.progress, true);
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (listener != null && dragging != null) listener.onStopTrackingTouch(this, dragging == leftSeekBar);
                dragging = null;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() * 2 / 3f;
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(toX(0), y, toX(100), y, paint);
        paint.setColor(Color.rgb(0xFF, 0x6A, 0x3D));
        canvas.drawLine(toX(leftSeekBar.progress), y, toX(rightSeekBar.progress), y, paint);
        for (SeekBar bar : new SeekBar[]{leftSeekBar, rightSeekBar}) {
            // Each thumb is a plain circle in the progress colour here, while the library draws
            // thumb drawables that can be set per thumb.
            float x = toX(bar.progress);
            canvas.drawCircle(x, y, 12, paint);
            if (bar.getIndicatorText() != null) {
                canvas.drawText(bar.getIndicatorText(), x - paint.measureText(bar.getIndicatorText()) / 2, y - 24, paint);
            }
        }
    }
}
