/*
 * Sets up the conversation list, where both item types use the same row layout and convertView
 * sends each row to a conversation or ad binder by its item type. While binding, it keeps the row
 * views at adapter positions 1 and 2, and once position 2 is bound it passes both views to the
 * guide-view callback.
 */
package com.solravio.ralnevex.chat.real.ui.fragment.conversation;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solravio.ralnevex.base.sys.pojo.chat.ConversationModel;
import com.solravio.ralnevex.base.widget.HItemDecoration;
import com.solravio.ralnevex.chat.R;
import com.dalvotor.lib.recycleview.MultiItemListHelper;

import java.util.HashMap;

public abstract class ConversationListViewHelper extends MultiItemListHelper<ConversationModel> {

    public Activity activity;

    /**
     * Shared click flag, read and written only through the synchronized isClick and setClick so
     * threads see a consistent value.
     */
    public boolean clicked = false;

    public View firstItemView, secondItemView;

    public GetGuideView guideViewCallback;

    public ConversationListViewHelper(View view, Activity activity) {
        super(view, false, false, false, false, false);
        this.activity = activity;
    }

    @Override
    public RecyclerView.ItemDecoration getDiver() {
        RecyclerView.ItemDecoration divider = new HItemDecoration(0);
        return divider;
    }

    @Override
    public HashMap<Integer, Integer> getLayouts() {
        HashMap<Integer, Integer> layouts = new HashMap<>();
        // Types 0 and 1 map to the same layout, so the two kinds of row differ only in how they
        // are bound.
        layouts.put(0, R.layout.listitem_chatfragment);
        layouts.put(1, R.layout.listitem_chatfragment);
        return layouts;
    }

    public synchronized boolean isClick() {
        return clicked;
    }

    public synchronized void setClick(boolean click) {
        clicked = click;
    }


    public void setGetGuideView(GetGuideView guideViewCallback) {
        this.guideViewCallback = guideViewCallback;
    }

    public interface GetGuideView {
        void getGuideView(View... views);
    }

    @Override
    public void convertView(BaseViewHolder holder, ConversationModel item) {
        switch (item.getItemType()) {
            case 0:
                new ConversationItemHolders().bind(ConversationListViewHelper.this, holder, item, activity);
                break;
            case 1:
                // AdsItemHolder binds inside its constructor, so the new instance is not kept.
                new AdsItemHolder(holder.itemView, item, activity, holder.getAdapterPosition());
                break;
        }

        // If position 2 is bound before position 1, firstItemView may still be null when the
        // callback receives it.
        if (holder.getAdapterPosition() == 1) {
            firstItemView = holder.itemView;
        } else if (holder.getAdapterPosition() == 2) {
            secondItemView = holder.itemView;
            if (guideViewCallback != null)
                guideViewCallback.getGuideView(firstItemView, secondItemView);
        }

    }
}
