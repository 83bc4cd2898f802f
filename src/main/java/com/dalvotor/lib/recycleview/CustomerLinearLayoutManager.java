/*
 * Vertical by default, as the one-argument LinearLayoutManager constructor gives. onLayoutChildren
 * runs the normal layout, and if that throws IndexOutOfBoundsException it prints the stack trace
 * and returns with the pass cut short.
 */
package com.dalvotor.lib.recycleview;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 纵向 LinearLayoutManager：数据在布局中途变化引起的 IndexOutOfBoundsException 被吞掉，不让列表崩溃
 */
public class CustomerLinearLayoutManager extends LinearLayoutManager {

    public CustomerLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }
}
