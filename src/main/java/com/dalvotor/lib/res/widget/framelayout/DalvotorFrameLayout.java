/*
 * A FrameLayout subclass that adds no behaviour; both constructors only pass their context and
 * attributes to FrameLayout.
 */
package com.dalvotor.lib.res.widget.framelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The library's FrameLayout.
 */
public class DalvotorFrameLayout extends FrameLayout {

    public DalvotorFrameLayout(Context context) {
        super(context);
    }

    public DalvotorFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
