/*
 * Abstract subclass of RecyclerViewHelper that adds nothing of its own: each constructor passes
 * its arguments unchanged to the matching parent constructor. Any behaviour therefore comes from
 * the parent and from concrete subclasses.
 */
package com.dalvotor.lib.recycleview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerViewHelper 的修订版入口（MultiItemListHelperRevise 的父类），行为与 RecyclerViewHelper 相同
 */
public abstract class RecyclerViewHelperRevise<T> extends RecyclerViewHelper<T> {

    /**
     * Only the item view and item id; the other settings are left to the parent's two-argument
     * constructor.
     */
    public RecyclerViewHelperRevise(View itemView, int itemId) {
        super(itemView, itemId);
    }

    public RecyclerViewHelperRevise(View itemView, RecyclerView.LayoutManager layoutManager, int itemId, boolean shouldRefresh,
                                    boolean autoFresh, boolean shouldLoadMore, boolean shouldLoadAnimation) {
        super(itemView, layoutManager, itemId, shouldRefresh, autoFresh, shouldLoadMore, shouldLoadAnimation);
    }

    /**
     * Same as the form above, plus topLoadMore.
     */
    public RecyclerViewHelperRevise(View itemView, RecyclerView.LayoutManager layoutManager, int itemId, boolean shouldRefresh,
                                    boolean autoFresh, boolean shouldLoadMore, boolean shouldLoadAnimation, boolean topLoadMore) {
        super(itemView, layoutManager, itemId, shouldRefresh, autoFresh, shouldLoadMore, shouldLoadAnimation, topLoadMore);
    }

    /**
     * Fullest form, adding firstRresh between autoFresh and shouldLoadMore. All the flags are
     * booleans, so the order must match the parent's exactly; a swapped pair would still compile.
     */
    public RecyclerViewHelperRevise(View itemView, RecyclerView.LayoutManager layoutManager, int itemId, boolean shouldRefresh,
                                    boolean autoFresh, boolean firstRresh, boolean shouldLoadMore, boolean shouldLoadAnimation, boolean topLoadMore) {
        super(itemView, layoutManager, itemId, shouldRefresh, autoFresh, firstRresh, shouldLoadMore, shouldLoadAnimation, topLoadMore);
    }
}
