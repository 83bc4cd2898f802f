/*
 * Binds a horizontal strip of emoji category tabs in a RecyclerView. Each tab shows an icon from a
 * URL or a drawable resource, and the tab at selectedPosition gets a white background. A tap
 * passes the row's bound position to the listener, which the caller can use to call
 * setSelectPosition. Tabs can be added and removed after creation, and a null list counts as
 * empty.
 */
package com.solravio.ralnevex.chat.real.widget.emojicon.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solravio.ralnevex.chat.R;
import com.solravio.ralnevex.chat.real.widget.emojicon.EaseEmojiconScrollTabBar;
import com.solravio.ralnevex.chat.real.widget.emojicon.model.EmojiconTabBean;
import com.dalvotor.lib.glide.image.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class EmojiconTabAdapter extends RecyclerView.Adapter<EmojiconTabAdapter.TabViewHolder> {
    public List<EmojiconTabBean> tabs;
    public EaseEmojiconScrollTabBar.EaseScrollTabBarItemClickListener itemClickListener;
    /**
     * -1 means no tab is highlighted, since no bound position equals -1.
     */
    public int selectedPosition = -1;

    public EmojiconTabAdapter(List<EmojiconTabBean> tabs, EaseEmojiconScrollTabBar.EaseScrollTabBarItemClickListener itemClickListener) {
        this.tabs = tabs;
        this.itemClickListener = itemClickListener;
    }

    /**
     * Creates the list on first use. It rebinds every row because the new tab may be the one that
     * is selected.
     */
    public void addTab(EmojiconTabBean emojiconTabBean) {
        if (tabs == null) {
            tabs = new ArrayList<>();
        }
        tabs.add(emojiconTabBean);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if (tabs == null) {
            return 0;
        }
        return tabs.size();
    }

    /**
     * Indexes at or past the end are ignored. The removed row is animated out and the rows after it
     * rebind, so their click listeners report their new positions.
     */
    public void removeTab(int index) {
        // A negative index passes the size check and makes List.remove throw. For example, with 5
        // tabs, removing index 1 leaves 4, and rows 1 to 3 rebind.
        if (tabs == null) {
            tabs = new ArrayList<>();
        }
        if (index < tabs.size()) {
            tabs.remove(index);
            notifyItemRemoved(index);
            notifyItemRangeChanged(index, tabs.size() - index);
        }
    }

    /**
     * Calls for a full rebind so that the previously selected row also loses its white background.
     */
    public void setSelectPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull TabViewHolder holder, int position) {
        // tabs is not null here, because getItemCount returns 0 for a null list and then no row is
        // bound.
        EmojiconTabBean emojiconTabBean = tabs.get(position);
        if (emojiconTabBean == null) {
            return;
        }
        // A non-empty URL takes priority. Otherwise the iconPath field is used as a drawable
        // resource id.
        if(!TextUtils.isEmpty(emojiconTabBean.getUrl())){
            ImageLoader.getInstance().loadImage(TabViewHolder.getIcon(holder),emojiconTabBean.getUrl());
        }else {
            TabViewHolder.getIcon(holder).setImageResource(emojiconTabBean.getIconPath());
        }
        if (selectedPosition == position) {
            TabViewHolder.getItemLayout(holder).setBackgroundResource(R.color.white);
        } else {
            TabViewHolder.getItemLayout(holder).setBackgroundResource(R.color.translate);
        }
        // The lambda captures the position at bind time, which is why removeTab rebinds the rows
        // after the removed one.
        TabViewHolder.getItemLayout(holder).setOnClickListener((view) -> dispatchItemClick(position, view));
    }

    @NonNull
    @Override
    public TabViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated without a parent, so the root's layout_ attributes from the XML are
        // not applied.
        View layoutView = View.inflate(parent.getContext(),R.layout.ease_scroll_tab_item,null);
        return new TabViewHolder(layoutView);
    }

    private void dispatchItemClick(int position, View view) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(position);
        }
    }

    /**
     * Caches the two views found in ease_scroll_tab_item. Static accessors read them for
     * onBindViewHolder.
     */
    public static class TabViewHolder extends RecyclerView.ViewHolder {

        public static ImageView getIcon(TabViewHolder viewHolder) {
            return viewHolder.icon;
        }

        public static LinearLayout getItemLayout(TabViewHolder viewHolder) {
            return viewHolder.itemLayout;
        }

        public LinearLayout itemLayout;
        public ImageView icon;


        public TabViewHolder(@NonNull View itemView) {
            super(itemView);
            itemLayout = itemView.findViewById(R.id.item_layout);
            icon = itemView.findViewById(R.id.iv_icon);
        }
    }
}
