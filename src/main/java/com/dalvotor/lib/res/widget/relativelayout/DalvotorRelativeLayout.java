/*
 * A RelativeLayout subclass that adds no behaviour. Both constructors pass their arguments
 * straight to RelativeLayout, so child placement rules are unchanged.
 */
package com.dalvotor.lib.res.widget.relativelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * The library's RelativeLayout.
 */
public class DalvotorRelativeLayout extends RelativeLayout {

    public DalvotorRelativeLayout(Context context) {
        super(context);
    }

    public DalvotorRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
