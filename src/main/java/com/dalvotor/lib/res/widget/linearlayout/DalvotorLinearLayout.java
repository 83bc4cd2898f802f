/*
 * A LinearLayout subclass with no behaviour of its own: each of its three constructors hands the
 * context, attributes and default style attribute straight to LinearLayout.
 */
package com.dalvotor.lib.res.widget.linearlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The library's LinearLayout.
 */
public class DalvotorLinearLayout extends LinearLayout {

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
