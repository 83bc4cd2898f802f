/*
 * A RecyclerView subclass that adds nothing. Both constructors pass their arguments straight to
 * RecyclerView, so layout and recycling are unchanged.
 */
package com.dalvotor.lib.res.widget.recycleview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The library's RecyclerView.
 */
public class DalvotorRecycleView extends RecyclerView {

    public DalvotorRecycleView(Context context) {
        super(context);
    }

    public DalvotorRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
