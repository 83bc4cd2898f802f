/*
 * A NestedScrollView subclass that adds no behaviour. Its two constructors forward to
 * NestedScrollView, so scrolling and nested scrolling work exactly as there.
 */
package com.dalvotor.lib.res.widget.nestedscrollview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/**
 * A NestedScrollView used for bouncing page content.
 */
public class SpringScrollView extends NestedScrollView {

    public SpringScrollView(Context context) {
        super(context);
    }

    public SpringScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
