/*
 * A ConstraintLayout subclass that adds no behaviour. Its three constructors pass the context, the
 * attributes and the default style attribute unchanged to ConstraintLayout, so it can stand
 * wherever a ConstraintLayout is inflated.
 */
package com.dalvotor.lib.res.widget.constraintLayout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The library's ConstraintLayout.
 */
public class DalvotorConstraintLayout extends ConstraintLayout {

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
