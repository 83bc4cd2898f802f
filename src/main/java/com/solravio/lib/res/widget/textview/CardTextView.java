package com.solravio.lib.res.widget.textview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * This tree's name for com.dalvotor.lib.res.widget.textview.CardTextView (the two lib/res trees mirror each
 * other); the layouts and bindings of this tree use it.
 */
public class CardTextView extends com.dalvotor.lib.res.widget.textview.CardTextView {

    public CardTextView(Context context) {
        super(context);
    }

    public CardTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
