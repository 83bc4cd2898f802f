/*
 * An AppCompatTextView subclass with no behaviour of its own. Its two constructors pass straight
 * to AppCompatTextView, drawing text like a plain one.
 */
package com.dalvotor.lib.res.widget.textview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The link-preview title text.
 */
public class GradientTextView extends AppCompatTextView {

    public GradientTextView(Context context) {
        super(context);
    }

    public GradientTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
