/*
 * Adapter that binds each row by handing it to the owning RecyclerViewHelper's convertView and
 * attaches a click listener that forwards to that helper's onItemClick.
 */
package com.dalvotor.lib.recycleview;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class ItemAdapter extends RecyclerViewHelper.BaseItemAdapter {

    public final RecyclerViewHelper helper;

    public ItemAdapter(RecyclerViewHelper helper, int itemId, List data) {
        // BaseItemAdapter is a non-static inner class, so the superclass constructor needs the
        // enclosing helper instance.
        helper.super(itemId, data);
        this.helper = helper;
    }

    @Override
    public void convert(BaseViewHolder holder, Object item) {
        holder.itemView.setOnClickListener(new ItemClickListener(this, holder, item));
        helper.convertView(holder, item);
    }

}
