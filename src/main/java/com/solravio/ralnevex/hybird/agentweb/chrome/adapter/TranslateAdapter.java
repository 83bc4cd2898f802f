package com.solravio.ralnevex.hybird.agentweb.chrome.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solravio.ralnevex.hybird.R;
import com.solravio.ralnevex.hybird.agentweb.chrome.bean.TranslateItemBean;

import java.util.List;

/**
 * The language list of the translate popup.
 */
public class TranslateAdapter extends RecyclerView.Adapter<TranslateAdapter.Holder> {
    private final Context context;
    private final List<TranslateItemBean> items;
    private OnItemClickListener listener;

    public TranslateAdapter(Context context, List<TranslateItemBean> items) {
        this.context = context;
        this.items = items;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.browser_item_translate, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        TranslateItemBean item = items.get(position);
        holder.name.setText(item.getLanguageName());
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(v, holder.getAdapterPosition(), item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position, TranslateItemBean itemBean);
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView name;

        Holder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_translate_language);
        }
    }
}
