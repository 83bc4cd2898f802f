/*
 * Click handler for one bound row that forwards the holder and item to the adapter's
 * helper.onItemClick, optionally filtered by AntiShake.
 */
package com.dalvotor.lib.recycleview;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvotor.lib.res.utils.click.AntiShake;

public class ItemClickListener implements View.OnClickListener {

    public final ItemAdapter adapter;
    public final BaseViewHolder holder;
    public final Object item;

    public ItemClickListener(ItemAdapter adapter, BaseViewHolder holder, Object item) {
        this.adapter = adapter;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // With isDoubleHit at 0, a true result from AntiShake.check for this view's id swallows
        // the click; any other isDoubleHit value skips that check.
        if (adapter.helper.isDoubleHit == 0 && AntiShake.check(v.getId())) {
            return;
        }
        adapter.helper.onItemClick(holder, item);
    }

}
