/*
 * An AppCompatTextView subclass that adds nothing. Both constructors forward to AppCompatTextView,
 * so text, tinting and compat styling work as there.
 */
package com.dalvotor.lib.res.widget.textview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The library's TextView.
 */
public class DalvotorTextview extends AppCompatTextView {

    public DalvotorTextview(Context context) {
        super(context);
    }

    public DalvotorTextview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
