package com.solravio.lib.res.widget.constraintLayout;

import android.content.Context;
import android.util.AttributeSet;

/**
 * This tree's name for com.dalvotor.lib.res.widget.constraintLayout.DalvotorConstraintLayout (the two lib/res trees mirror each
 * other); the layouts and bindings of this tree use it.
 */
public class DalvotorConstraintLayout extends com.dalvotor.lib.res.widget.constraintLayout.DalvotorConstraintLayout {

    public DalvotorConstraintLayout(Context context) {
        super(context);
    }

    public DalvotorConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DalvotorConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
