package com.dalvotor.lib.res.widget.framelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import com.dalvotor.lib.res.widget.CardViewHelper;

/**
 * A FrameLayout drawn as a rounded card (see CardViewHelper).
 */
public class CardFrameLayout extends FrameLayout {
    private CardViewHelper cardHelper;

    public CardFrameLayout(Context context) {
        this(context, null);
    }

    public CardFrameLayout(Context context, AttributeSet attrs) {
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
}
