package com.dalvotor.lib.indexlist.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvotor.lib.indexlist.listener.OnItemClickListener;
import com.dalvotor.lib.res.modle.BaseEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows placed above (header) or below (footer) the indexed content of an IndexStickyView. Without
 * data it shows one row; with data, one row per item. index, when set, is its letter in the side
 * bar.
 */
public abstract class IndexHeaderFooterAdapter<T extends BaseEntity> {
    public String index;
    public String indexName;
    public List<T> data;
    public OnItemClickListener<T> onItemClickListener;

    public IndexHeaderFooterAdapter() {
        this(null, null, null);
    }

    public IndexHeaderFooterAdapter(String index, String indexName, List<T> data) {
        this.index = index;
        this.indexName = indexName;
        this.data = data;
    }

    public abstract RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent);

    public abstract void onBindViewHolder(RecyclerView.ViewHolder holder, int position, T itemData);

    public int getItemCount() {
        return data == null || data.isEmpty() ? 1 : data.size();
    }

    public T getItem(int position) {
        return data == null || position >= data.size() ? null : data.get(position);
    }

    public List<T> getData() {
        return data == null ? new ArrayList<>() : data;
    }

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        this.onItemClickListener = listener;
    }
}
