package com.solravio.ralnevex.hybird.agentweb.chrome.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solravio.ralnevex.hybird.R;
import com.solravio.ralnevex.hybird.agentweb.chrome.bean.PopFuncBean;

import java.util.List;

/**
 * A row of icon-and-label entries in the browser's bottom menu.
 */
public class PopFuncAdapter extends RecyclerView.Adapter<PopFuncAdapter.Holder> {
    private final Context context;
    private final List<PopFuncBean> items;
    private OnItemClickListener listener;

    public PopFuncAdapter(Context context, List<PopFuncBean> items) {
        this.context = context;
        this.items = items;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.browser_item_pop_func, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        PopFuncBean bean = items.get(position);
        holder.icon.setImageResource(bean.getIconResId());
        if (bean.getBgResId() != 0) {
            holder.icon.setBackgroundResource(bean.getBgResId());
        }
        holder.text.setText(bean.getText());
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(v, bean, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface OnItemClickListener {
        void onItemClick(View view, PopFuncBean bean, int position);
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView text;

        Holder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.iv_pop_func_icon);
            text = itemView.findViewById(R.id.tv_pop_func_text);
        }
    }
}
