package com.solravio.lib.res.widget.linearlayout;

import android.content.Context;
import android.util.AttributeSet;

/**
 * This tree's name for com.dalvotor.lib.res.widget.linearlayout.DalvotorLinearLayout (the two lib/res trees mirror each
 * other); the layouts and bindings of this tree use it.
 */
public class DalvotorLinearLayout extends com.dalvotor.lib.res.widget.linearlayout.DalvotorLinearLayout {

    public DalvotorLinearLayout(Context context) {
        super(context);
    }

    public DalvotorLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DalvotorLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
