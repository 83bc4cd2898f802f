/*
 * Click handler for a thumbnail's delete icon. It drops that picture from the activity's lists and
 * refills the adapter with a freshly rebuilt display list.
 */
package com.solravio.ralnevex.community.ui;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class DeletePicListener implements View.OnClickListener{

    public final PictureAdapter adapter;
    public final BaseViewHolder holder;

    public DeletePicListener(final PictureAdapter adapter, final BaseViewHolder holder){
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // Both lists are cut at the same position, so they must stay index-aligned with the
        // displayed models.
        WriteMoodActivity.getPicModels(adapter.activity).remove(holder.getAdapterPosition());
        WriteMoodActivity.getSelectedMediaList(adapter.activity).remove(holder.getAdapterPosition());
        adapter.addDatas(WriteMoodActivity.getDisplayList(adapter.activity,WriteMoodActivity.getPicModels(adapter.activity)));
    }
}
