/*
 * A HorizontalScrollView subclass that adds no behaviour. Its four constructors pass their
 * arguments straight to the matching superclass constructors, so it can be inflated from XML and
 * used anywhere a HorizontalScrollView is.
 */
package com.dalvotor.lib.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * @see android.widget.HorizontalScrollView (hint:extends android.widget.FrameLayout)
 */
public class DalvotorHorizontalScrollView extends HorizontalScrollView {

    public DalvotorHorizontalScrollView(Context context) {
        super(context);
    }

    public DalvotorHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DalvotorHorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The constructor that takes defStyleRes exists in the platform only from API 21, so this
     * overload must only be called on those versions.
     */
    public DalvotorHorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
