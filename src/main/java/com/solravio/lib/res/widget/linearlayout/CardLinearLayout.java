package com.solravio.lib.res.widget.linearlayout;

import android.content.Context;
import android.util.AttributeSet;

/**
 * This tree's name for com.dalvotor.lib.res.widget.linearlayout.CardLinearLayout (the two lib/res trees mirror each
 * other); the layouts and bindings of this tree use it.
 */
public class CardLinearLayout extends com.dalvotor.lib.res.widget.linearlayout.CardLinearLayout {

    public CardLinearLayout(Context context) {
        super(context);
    }

    public CardLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
