package com.dalvotor.lib.recycleview;

import android.view.View;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * Tied to one bound row. It holds that bind's holder and entity and passes a tap on to the owning
 * helper's onItemClick.
 */
@SuppressWarnings("all")
public class MultiItemListHelper$HelperAdapter$ItemClickListener implements View.OnClickListener {
    public final MultiItemListHelper$HelperAdapter helperAdapter;
    public final BaseViewHolder holder;
    public final MultiItemEntity entity;

    public MultiItemListHelper$HelperAdapter$ItemClickListener(MultiItemListHelper$HelperAdapter helperAdapter, BaseViewHolder holder, MultiItemEntity entity) {
        this.helperAdapter = helperAdapter;
        this.holder = holder;
        this.entity = entity;
    }

    @Override
    public void onClick(View v) {
        // Reaches the helper through the adapter, so the callback always goes to the helper that
        // built this adapter.
        this.helperAdapter.listHelper.onItemClick(holder, entity);
    }
}
