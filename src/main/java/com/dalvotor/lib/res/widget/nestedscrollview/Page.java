/*
 * A NestedScrollView subclass that adds nothing. Both constructors pass straight to
 * NestedScrollView, so it scrolls just as that view does.
 */
package com.dalvotor.lib.res.widget.nestedscrollview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/**
 * One scrolling page of a PageContainer.
 */
public class Page extends NestedScrollView {

    public Page(Context context) {
        super(context);
    }

    public Page(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
