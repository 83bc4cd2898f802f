/*
 * A View subclass offering all four standard constructors, each passing its arguments unchanged to
 * View, so inflation and any style path can create it; EmoticonRainView extends it.
 */
package com.dalvotor.lib.res.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * Base View of the library's custom-drawn widgets.
 */
public class DalvotorView extends View {

    public DalvotorView(Context context) {
        super(context);
    }

    public DalvotorView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public DalvotorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public DalvotorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
