package com.dalvotor.lib.res.widget.textview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.dalvotor.lib.res.widget.CardViewHelper;

/**
 * A AppCompatTextView drawn as a rounded card (see CardViewHelper).
 */
public class CardTextView extends AppCompatTextView {
    private CardViewHelper cardHelper;

    public CardTextView(Context context) {
        this(context, null);
    }

    public CardTextView(Context context, AttributeSet attrs) {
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

    /**
     * A border of the given width in px.
     */
    public void setBorder(int width, int color) {
        cardHelper.setBorder(width, color);
    }
}
