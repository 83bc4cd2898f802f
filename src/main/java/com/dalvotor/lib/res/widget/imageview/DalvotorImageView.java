/*
 * An AppCompatImageView subclass that adds no behaviour; both constructors only forward their
 * context and attributes to the parent.
 */
package com.dalvotor.lib.res.widget.imageview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The library's ImageView.
 */
public class DalvotorImageView extends AppCompatImageView {

    public DalvotorImageView(Context context) {
        super(context);
    }

    public DalvotorImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
