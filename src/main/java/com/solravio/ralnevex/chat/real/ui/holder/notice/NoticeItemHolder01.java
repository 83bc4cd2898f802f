/*
 * Wraps a notice row view in a BaseViewHolder and runs its binding from the constructor. The
 * Activity is held weakly, and binding returns at once if it has been collected. Besides that
 * check, binding reads only the noticeType attribute.
 */
package com.solravio.ralnevex.chat.real.ui.holder.notice;

import android.app.Activity;
import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.lang.ref.WeakReference;

public class NoticeItemHolder01 {
    public int position;
    public View itemView;
    public NoticeModel model;
    public BaseViewHolder holder;
    public WeakReference<Activity> activityRef;

    public NoticeItemHolder01(View itemView, NoticeModel model, Activity activity, int position) {
        this.position = position;
        this.itemView = itemView;
        this.model = model;
        holder = new BaseViewHolder(itemView);
        activityRef = new WeakReference<>(activity);
        bindData();
    }

    public final void bindData() {
        if (activityRef.get() == null) return;
        model.getMessage().getIntAttribute("noticeType", 0);
    }

}
