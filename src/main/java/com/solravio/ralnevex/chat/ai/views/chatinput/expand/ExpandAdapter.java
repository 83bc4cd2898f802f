/*
 * Fills a RecyclerView with tab cells, each an icon above a label and each a quarter of the screen
 * wide, and passes a tap on a cell to an OnChatTabClickListener. Cells are sized and their views
 * looked up once when a holder is created. Each bind reads the tabs list again and fills in that
 * position's icon, label and click handler.
 */
package com.solravio.ralnevex.chat.ai.views.chatinput.expand;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.solravio.ralnevex.chat.R;
import com.solravio.ralnevex.chat.ai.views.chatinput.tab.OnChatTabClickListener;
import com.solravio.ralnevex.chat.real.widget.inputface.tab.ChatTabBean;
import com.dalvotor.lib.res.utils.DisplayUtils;

import java.util.List;

public class ExpandAdapter extends RecyclerView.Adapter<ExpandAdapter.ExpandItemHolder> {

    public Context context;
    public List<ChatTabBean> tabs;
    public OnChatTabClickListener listener;

    public ExpandAdapter(Context context, List<ChatTabBean> tabs, OnChatTabClickListener listener) {
        this.context = context;
        this.tabs = tabs;
        this.listener = listener;
    }

    /**
     * The view argument is ignored, so the listener receives only the bean, and a null listener
     * makes the tap do nothing.
     */
    public final void handleTabClick(ChatTabBean item, View view) {
        if (listener != null)
            listener.onTabClick(item);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items, so RecyclerView never asks to bind a position from it.
        return tabs == null ? 0 : tabs.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ExpandItemHolder expandItemHolder, int i) {
        // A null entry returns early, so a recycled holder keeps the icon, label and click handler
        // from its previous bind.
        if (tabs == null || tabs.get(i) == null)
            return;

        ChatTabBean bean = tabs.get(i);

        // Each bind replaces the holder's earlier click listener, so a reused holder always
        // reports the bean at its current position.
        ExpandItemHolder.getLayout(expandItemHolder).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                handleTabClick(bean, view);
            }
        });

        // getIcon must be a valid drawable resource id for this context.
        ExpandItemHolder.getIcon(expandItemHolder).setImageDrawable(ContextCompat.getDrawable(context, bean.getIcon()));
        // A name id of 0 means no label, so a single space is shown instead of looking up resource
        // 0.
        ExpandItemHolder.getName(expandItemHolder).setText(bean.getName() == 0 ? " " : context.getString(bean.getName()));
    }

    @NonNull
    @Override
    public ExpandItemHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.chat_input_expand_item, viewGroup, false);
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) v.getLayoutParams();
        // Integer division gives, for example, 1080 / 4 = 270 px per cell, and 1082 / 4 is also
        // 270. The cast holds because inflating with the parent and attachToRoot false gives the
        // view the RecyclerView's own layout params.
        lp.width = DisplayUtils.getScreenWidth(context) / 4;
        v.setLayoutParams(lp);
        ExpandItemHolder holder = new ExpandItemHolder(v);
        return holder;
    }

    /**
     * Caches the three views from chat_input_expand_item once per holder so binds do not search
     * the view tree again.
     */
    public static class ExpandItemHolder extends RecyclerView.ViewHolder {
        public LinearLayout layout;
        public ImageView icon;
        public TextView name;

        public ExpandItemHolder(@NonNull View itemView) {
            super(itemView);
            layout = itemView.findViewById(R.id.layout);
            icon = itemView.findViewById(R.id.icon);
            name = itemView.findViewById(R.id.name);
        }

        public static LinearLayout getLayout(ExpandItemHolder holder) {
            return holder.layout;
        }

        public static ImageView getIcon(ExpandItemHolder holder) {
            return holder.icon;
        }

        public static TextView getName(ExpandItemHolder holder) {
            return holder.name;
        }
    }

}
