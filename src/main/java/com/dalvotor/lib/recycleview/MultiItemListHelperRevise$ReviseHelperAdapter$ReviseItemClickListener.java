package com.dalvotor.lib.recycleview;

import android.view.View;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * Tied to one bound row. It holds that bind's holder and entity and passes a tap on to the owning
 * helper's onItemClick.
 */
@SuppressWarnings("all")
public class MultiItemListHelperRevise$ReviseHelperAdapter$ReviseItemClickListener implements View.OnClickListener {
    public final MultiItemListHelperRevise$ReviseHelperAdapter helperAdapter;
    public final BaseViewHolder holder;
    public final MultiItemEntity entity;

    public MultiItemListHelperRevise$ReviseHelperAdapter$ReviseItemClickListener(MultiItemListHelperRevise$ReviseHelperAdapter helperAdapter, BaseViewHolder holder, MultiItemEntity entity) {
        this.helperAdapter = helperAdapter;
        this.holder = holder;
        this.entity = entity;
    }

    @Override
    public void onClick(View v) {
        // Goes through the adapter's listHelper, so the click always reaches the helper that built
        // this adapter.
        this.helperAdapter.listHelper.onItemClick(holder, entity);
    }
}
