/*
 * Gives the resource library's DalvotorRelativeLayout a second name inside this titlebar package
 * and adds no behaviour; both constructors just pass their arguments to it.
 */
package com.dalvotor.lib.titlebar;

import android.content.Context;
import android.util.AttributeSet;

/**
 * This package's name for com.dalvotor.lib.res.widget.relativelayout.DalvotorRelativeLayout.
 */
public class DalvotorRelativeLayout extends com.dalvotor.lib.res.widget.relativelayout.DalvotorRelativeLayout {

    public DalvotorRelativeLayout(Context context) {
        super(context);
    }

    public DalvotorRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
