package com.solravio.lib.res.widget.imageview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * This tree's name for com.dalvotor.lib.res.widget.imageview.CardImageView (the two lib/res trees mirror each
 * other); the layouts and bindings of this tree use it.
 */
public class CardImageView extends com.dalvotor.lib.res.widget.imageview.CardImageView {

    public CardImageView(Context context) {
        super(context);
    }

    public CardImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
