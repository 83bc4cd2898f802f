package com.solravio.lib.res.widget.imageview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * This tree's name for com.dalvotor.lib.res.widget.imageview.CircleImageView (the two lib/res trees mirror each
 * other); the layouts and bindings of this tree use it.
 */
public class CircleImageView extends com.dalvotor.lib.res.widget.imageview.CircleImageView {

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
