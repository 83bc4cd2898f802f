package com.dalvotor.lib.res.widget.view.indicator.entry;

import android.graphics.Color;
import android.graphics.Paint;

/**
 * The ring shown where a dot of the indicator was tapped.
 */
public class TouchPoint {
    /**
     * Stroke width the ring starts with; the indicator sets it from its dot radius.
     */
    public static float STROKE_WIDTH = 5f;

    public final Paint mPaint = new Paint();
    private int centerX;
    private int centerY;
    private boolean show;

    public TouchPoint() {
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(Color.LTGRAY);
        mPaint.setStrokeWidth(STROKE_WIDTH);
    }

    public void setStrokeWidth(float width) {
        mPaint.setStrokeWidth(width);
    }

    public int getCenterX() {
        return centerX;
    }

    public void setCenterX(int centerX) {
        this.centerX = centerX;
    }

    public int getCenterY() {
        return centerY;
    }

    public void setCenterY(int centerY) {
        this.centerY = centerY;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }
}
