package com.dalvotor.lib.res.widget.button;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.dalvotor.lib.res.widget.CardViewHelper;

/**
 * A AppCompatButton drawn as a rounded card (see CardViewHelper).
 */
public class CardButton extends AppCompatButton {
    private CardViewHelper cardHelper;

    public CardButton(Context context) {
        this(context, null);
    }

    public CardButton(Context context, AttributeSet attrs) {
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

    public void setShadowElevation(int elevation) {
        cardHelper.setShadowElevation(elevation);
    }

    public void setShadowColor(int color) {
        cardHelper.setShadowColor(color);
    }

    public void setShadowAlpha(float alpha) {
        cardHelper.setShadowAlpha(alpha);
    }
}
