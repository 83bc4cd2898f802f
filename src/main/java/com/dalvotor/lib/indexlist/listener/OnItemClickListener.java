package com.dalvotor.lib.indexlist.listener;

import android.view.View;

/**
 * A tap on one row of an index list: the row's view, its position inside its own adapter and its
 * item (null for a header or footer row without data).
 */
public interface OnItemClickListener<T> {
    void onItemClick(View childView, int position, T item);
}
