package com.dalvotor.lib.recycleview;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.HashMap;

/**
 * Adapter that binds rows for a MultiItemListHelper and sends every bind and click back to it.
 */
public class MultiItemListHelper$HelperAdapter extends MultiItemListHelper.BaseItemAdapter {
    public final MultiItemListHelper listHelper;

    public MultiItemListHelper$HelperAdapter(MultiItemListHelper listHelper, HashMap layouts) {
        // The superclass is an inner class of the helper
        listHelper.super(layouts);
        this.listHelper = listHelper;
    }

    @Override
    public void convert(BaseViewHolder viewHolder, Object item) {
        MultiItemEntity t = (MultiItemEntity) item;
        // The listener is replaced on each bind, so a recycled row reports the entity it now
        // shows, not an older one.
        viewHolder.itemView.setOnClickListener(new MultiItemListHelper$HelperAdapter$ItemClickListener(this, viewHolder, t));
        listHelper.convertView(viewHolder, t);
    }

}
