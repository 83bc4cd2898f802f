/*
 * A RecyclerView subclass with no behaviour of its own. Its two constructors forward to
 * RecyclerView, so it measures and scrolls exactly like one.
 */
package com.dalvotor.lib.res.widget.recycleview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The RecyclerView of the chat panels.
 */
public class MaxHeightRecyclerView extends RecyclerView {

    public MaxHeightRecyclerView(Context context) {
        super(context);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
