/*
 * Binds a notice row that shows time, title, subtitle and an optional circular image taken from
 * the message's content attributes. Binding runs once, from the constructor, and is skipped when
 * the weakly held Activity is gone. The content area gets a click listener that does nothing.
 */
package com.solravio.ralnevex.chat.real.ui.holder.notice;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solravio.ralnevex.base.utils.HXTimeUtils;
import com.solravio.ralnevex.chat.R;
import com.dalvotor.lib.glide.image.ImageLoader;

import java.lang.ref.WeakReference;

/**
 * noticeType=17
 */
public class NoticeItemHolder17 {

    public int position;
    public View itemView;
    public BaseViewHolder holder;
    public NoticeModel model;
    public WeakReference<Activity> activityRef;
    public String contentCode;
    public String title;
    public String subTitle;
    public String imageUrl;
    public String contentUrl;
    public String extraText;
    public String extraUrl;
    public int extraCount;

    public NoticeItemHolder17(View itemView, NoticeModel model, Activity activity, int position) {
        this.position = position;
        this.itemView = itemView;
        this.model = model;
        holder = new BaseViewHolder(itemView);
        activityRef = new WeakReference<>(activity);
        bindContent();
    }

    public final void bindContent() {
        // When the Activity is gone, nothing is set, including the time.
        if (activityRef.get() == null) return;
        holder.setText(R.id.data_time, HXTimeUtils.getLocalDataTime(itemView.getContext(), model.getMessage().getDate()));
        // The fields start as null. If the first read throws, imageUrl stays null, and
        // TextUtils.isEmpty treats that as empty, so the image is hidden.
        try {
            contentCode = model.getMessage().getAttribute("cont_code", "");
            title = model.getMessage().getAttribute("cont_title", "");
            subTitle = model.getMessage().getAttribute("cont_subtitle", "");
            imageUrl = model.getMessage().getAttribute("content_img_url", "");
            contentUrl = model.getMessage().getAttribute("contentUrl", "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Visibility is set in both branches so a reused itemView never keeps the previous state.
        if (TextUtils.isEmpty(imageUrl)) {
            holder.getView(R.id.iv_img).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.iv_img).setVisibility(View.VISIBLE);
            ImageLoader.getInstance().loadCircleImage(((ImageView) holder.getView(R.id.iv_img)), imageUrl);
        }
        this.holder.setText(R.id.tv_title, title);
        this.holder.setText(R.id.tv_sub_title, subTitle);
        // The empty listener replaces any earlier click listener on layout_content.
        this.holder.getView(R.id.layout_content).setOnClickListener(v -> {
        });
    }
}
