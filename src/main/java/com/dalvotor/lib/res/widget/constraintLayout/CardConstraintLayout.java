package com.dalvotor.lib.res.widget.constraintLayout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalvotor.lib.res.widget.CardViewHelper;

/**
 * A ConstraintLayout drawn as a rounded card (see CardViewHelper).
 */
public class CardConstraintLayout extends ConstraintLayout {
    private CardViewHelper cardHelper;

    public CardConstraintLayout(Context context) {
        this(context, null);
    }

    public CardConstraintLayout(Context context, AttributeSet attrs) {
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
