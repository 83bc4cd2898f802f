/*
 * Binds the expanded input panel's grid of action tabs. Each row is a quarter of the screen wide
 * and shows a ChatTabBean's icon and name, both given as resource ids. A tap passes the bean
 * itself, not its position, to the OnChatTabClickListener. A null tab list shows nothing.
 */
package com.solravio.ralnevex.chat.real.widget.inputface.expand;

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
import com.solravio.ralnevex.chat.real.widget.inputface.listener.OnChatTabClickListener;
import com.solravio.ralnevex.chat.real.widget.inputface.tab.ChatTabBean;
import com.dalvotor.lib.res.utils.DisplayUtils;

import java.util.List;

public class ExpandAdapter extends RecyclerView.Adapter<ExpandAdapter.ExpandViewHolder> {
    public Context context;
    public List<ChatTabBean> tabs;
    public OnChatTabClickListener listener;


    public ExpandAdapter(Context context, List<ChatTabBean> tabs, OnChatTabClickListener clickListener) {
        this.context = context;
        this.tabs = tabs;
        this.listener = clickListener;
    }

    @NonNull
    @Override
    public ExpandViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent and false keeps the RecyclerView layout params from the XML,
        // which the cast on the next line needs.
        View view = LayoutInflater.from(context).inflate(R.layout.chat_input_expand_item, parent, false);
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        // For example, a 1080 px wide screen gives each item 270 px, so four items fill one row.
        layoutParams.width = DisplayUtils.getScreenWidth(context)/4;
        view.setLayoutParams(layoutParams);
        return new ExpandViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return tabs == null ? 0 : tabs.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ExpandViewHolder holder, int position) {
        // A null entry is skipped, so a recycled holder keeps whatever it last showed.
        if (null == tabs || tabs.get(position)==null)return;

        ChatTabBean info = tabs.get(position);
        // The click captures the bean, so the listener gets the right tab even if rows move.
        ExpandViewHolder.getLayout(holder).setOnClickListener(view -> dispatchTabClick(info, view));
        ExpandViewHolder.getIcon(holder).setImageDrawable(ContextCompat.getDrawable(context, info.getIcon()));
        // A name id of 0 means no string. A single space is shown instead of calling getString(0).
        ExpandViewHolder.getName(holder).setText(info.getName() == 0 ? " " : context.getString(info.getName()));
    }

    private void dispatchTabClick(ChatTabBean info, View v) {
        if (null != listener) {
            listener.onTabClick(info);
        }
    }

    /**
     * Looks up the three row views one time per holder. Static getters read them during binding.
     */
    public static class ExpandViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout layout;

        public ImageView icon;

        public TextView name;


        public ExpandViewHolder(@NonNull View itemView) {
            super(itemView);
            this.layout = itemView.findViewById(R.id.layout);
            this.icon = itemView.findViewById(R.id.icon);
            this.name = itemView.findViewById(R.id.name);
        }

        public static LinearLayout getLayout(ExpandViewHolder viewHolder) {
            return viewHolder.layout;
        }

        public static ImageView getIcon(ExpandViewHolder viewHolder) {
            return viewHolder.icon;
        }

        public static TextView getName(ExpandViewHolder viewHolder) {
            return viewHolder.name;
        }
    }
}
