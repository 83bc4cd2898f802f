/*
 * An AppBarLayout subclass that adds nothing. Both constructors forward to AppBarLayout, so it
 * lays out and collapses just as the Material app bar does.
 */
package com.dalvotor.lib.res.widget.webview;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.appbar.AppBarLayout;

/**
 * The app bar above NestedWebView pages.
 */
public class NestedWebViewAppBarLayout extends AppBarLayout {

    public NestedWebViewAppBarLayout(Context context) {
        super(context);
    }

    public NestedWebViewAppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
