package com.dalvotor.lib.res.widget.imageview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.dalvotor.lib.res.widget.CardViewHelper;

/**
 * A AppCompatImageView drawn as a rounded card (see CardViewHelper).
 */
public class CardImageView extends AppCompatImageView {
    private CardViewHelper cardHelper;

    public CardImageView(Context context) {
        this(context, null);
    }

    public CardImageView(Context context, AttributeSet attrs) {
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

    public void setBorderColor(int color) {
        cardHelper.setBorderColor(color);
    }
}
