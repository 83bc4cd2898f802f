/*
 * Binds one advertisement row of the conversation list: the constructor stores the row view, its
 * model and the activity, wraps the view in a BaseViewHolder and binds at once.
 */
package com.solravio.ralnevex.chat.real.ui.fragment.conversation;

import android.app.Activity;
import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solravio.ralnevex.base.sys.pojo.chat.ConversationModel;
import com.solravio.ralnevex.chat.R;
import com.dalvotor.lib.res.widget.viewgroup.SwipeMenuView;

import java.lang.ref.WeakReference;

public class AdsItemHolder {

    public View itemView;
    public ConversationModel model;
    public BaseViewHolder holder;

    /**
     * Held weakly so the holder does not keep the activity alive, and bindView returns without
     * touching any view once it has been cleared.
     */
    public WeakReference<Activity> activityRef;

    public int position;

    public AdsItemHolder(View itemView, ConversationModel model, Activity activityRef, int pos) {
        position = pos;
        this.itemView = itemView;
        this.model = model;
        this.holder = new BaseViewHolder(itemView);
        this.activityRef = new WeakReference<>(activityRef);
        bindView();
    }

    public final void bindView() {
        if (activityRef.get() == null) {
            return;
        }

        // Swipe is turned off so ad rows, which share the conversation row layout, cannot open its
        // swipe menu.
        SwipeMenuView menuView = (SwipeMenuView) holder.getView(R.id.slide_view);
        menuView.setSwipeEnable(false);

        holder.setText(R.id.tv_name, model.getAds().getAdTitle());

        holder.getView(R.id.slide_itemView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

}
