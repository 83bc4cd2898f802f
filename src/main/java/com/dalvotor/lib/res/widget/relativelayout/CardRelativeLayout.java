package com.dalvotor.lib.res.widget.relativelayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import com.dalvotor.lib.res.widget.CardViewHelper;

/**
 * A RelativeLayout drawn as a rounded card (see CardViewHelper).
 */
public class CardRelativeLayout extends RelativeLayout {
    private CardViewHelper cardHelper;

    public CardRelativeLayout(Context context) {
        this(context, null);
    }

    public CardRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        cardHelper = new CardViewHelper(this);
    }

    public void setRadius(int radius) {
        cardHelper.setRadius(radius);
    }

    /**
     * Fills the rounded background; before construction ends it is the plain View call.
     */
    @Override
    public void setBackgroundColor(int color) {
        if (cardHelper == null) {
            super.setBackgroundColor(color);
        } else {
            cardHelper.setBackgroundColor(color);
        }
    }

    private final Paint dividerPaint = new Paint();
    private int dividerMarginLeft;
    private int dividerMarginRight;
    private int dividerHeight;

    /**
     * Draws a line of the given height and colour along the bottom edge, inset by the margins.
     */
    public void updateBottomDivider(int marginLeft, int marginRight, int height, int color) {
        dividerMarginLeft = marginLeft;
        dividerMarginRight = marginRight;
        dividerHeight = height;
        dividerPaint.setColor(color);
        setWillNotDraw(false);
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (dividerHeight > 0) {
            canvas.drawRect(dividerMarginLeft, getHeight() - dividerHeight, getWidth() - dividerMarginRight,
                    getHeight(), dividerPaint);
        }
    }
}
