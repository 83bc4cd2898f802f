package com.solravio.lib.res.widget.framelayout;

import android.content.Context;
import android.util.AttributeSet;

/**
 * This tree's name for com.dalvotor.lib.res.widget.framelayout.CardFrameLayout (the two lib/res trees mirror each
 * other); the layouts and bindings of this tree use it.
 */
public class CardFrameLayout extends com.dalvotor.lib.res.widget.framelayout.CardFrameLayout {

    public CardFrameLayout(Context context) {
        super(context);
    }

    public CardFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
