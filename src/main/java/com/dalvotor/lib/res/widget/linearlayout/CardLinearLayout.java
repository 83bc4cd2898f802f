package com.dalvotor.lib.res.widget.linearlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import com.dalvotor.lib.res.widget.CardViewHelper;

/**
 * A LinearLayout drawn as a rounded card (see CardViewHelper).
 */
public class CardLinearLayout extends LinearLayout {
    private CardViewHelper cardHelper;

    public CardLinearLayout(Context context) {
        this(context, null);
    }

    public CardLinearLayout(Context context, AttributeSet attrs) {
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

    /**
     * orientation 0 is left to right, otherwise top to bottom.
     */
    public void setBackgroundGradient(int startColor, int endColor, int orientation) {
        cardHelper.setBackgroundGradient(startColor, endColor, orientation);
    }

    public void setBorderColor(int color) {
        cardHelper.setBorderColor(color);
    }
}
