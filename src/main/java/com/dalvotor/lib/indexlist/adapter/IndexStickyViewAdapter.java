/*
 * Holds the content list of an IndexStickyView, along with the factories and binders the view
 * calls for index rows and item rows; the view itself builds the grouping. Data changes go through
 * reset or add, which call notifyDataSetChanged, and that asks the attached view to rebuild every
 * row. Before setAdapter links a view, changes are kept but nothing is redrawn.
 */
package com.dalvotor.lib.indexlist.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvotor.lib.indexlist.IndexStickyView;
import com.dalvotor.lib.indexlist.listener.OnItemClickListener;
import com.dalvotor.lib.res.modle.BaseEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The indexed content of an IndexStickyView: items are grouped by the first letter of
 * getIndexField (A-Z, anything else under "#"), each group under an index row.
 */
public abstract class IndexStickyViewAdapter<T extends BaseEntity> {
    public List<T> data;
    public OnItemClickListener<T> onItemClickListener;
    public IndexStickyView stickyView;

    public IndexStickyViewAdapter(List<T> data) {
        // A null list becomes an empty one, so refresh never iterates null.
        this.data = data == null ? new ArrayList<>() : data;
    }

    public abstract RecyclerView.ViewHolder onCreateIndexViewHolder(ViewGroup parent);

    public abstract RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent);

    public abstract void onBindIndexViewHolder(RecyclerView.ViewHolder holder, int position, String indexName);

    public abstract void onBindContentViewHolder(RecyclerView.ViewHolder holder, int position, T itemData);

    public List<T> getData() {
        return data;
    }

    public void reset(List<T> list) {
        data = list == null ? new ArrayList<>() : list;
        notifyDataSetChanged();
    }

    public void add(List<T> list) {
        if (list != null) {
            // Passing the held list itself refreshes without copying its items onto itself.
            if (list != data) {
                data.addAll(list);
            }
            notifyDataSetChanged();
        }
    }

    /**
     * The header list lives in the view, so removal goes through it, and nothing happens while no
     * view is attached.
     */
    public void removeHeader(IndexHeaderFooterAdapter<?> header) {
        if (stickyView != null) {
            stickyView.removeIndexHeaderAdapter(header);
        }
    }

    public void removeFooter(IndexHeaderFooterAdapter<?> footer) {
        if (stickyView != null) {
            stickyView.removeIndexFooterAdapter(footer);
        }
    }

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        this.onItemClickListener = listener;
    }

    public void notifyDataSetChanged() {
        if (stickyView != null) {
            stickyView.refresh();
        }
    }

    /**
     * The index letter of an item: the upper-cased first character of its index field when it is
     * a Latin letter, otherwise "#".
     */
    public static String indexOf(BaseEntity entity) {
        // For example, "zoe" gives "Z", while "3d", "é" and a null entity give "#".
        String field = entity == null ? null : entity.getIndexField();
        if (field == null || field.isEmpty()) {
            return "#";
        }
        char c = Character.toUpperCase(field.charAt(0));
        return c >= 'A' && c <= 'Z' ? String.valueOf(c) : "#";
    }
}
