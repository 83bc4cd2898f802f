package com.solravio.lib.res.widget.imageview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * This tree's name for com.dalvotor.lib.res.widget.imageview.DalvotorImageView (the two lib/res trees mirror each
 * other); the layouts and bindings of this tree use it.
 */
public class DalvotorImageView extends com.dalvotor.lib.res.widget.imageview.DalvotorImageView {

    public DalvotorImageView(Context context) {
        super(context);
    }

    public DalvotorImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
