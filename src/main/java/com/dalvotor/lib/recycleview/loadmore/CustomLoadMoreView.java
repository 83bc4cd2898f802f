/*
 * Supplies the views for the load-more footer of the BaseRecyclerViewAdapterHelper library.
 * getRootView inflates one layout holding all four state views, and each state getter returns the
 * child with the matching id from the holder made for that root. The base class decides which one
 * is visible. The layout must hold all four ids, since every getter is declared non-null.
 */
package com.dalvotor.lib.recycleview.loadmore;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.loadmore.BaseLoadMoreView;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvotor.lib.recyclerview.R;

/**
 * 列表底部“加载更多”视图：加载中、加载完成、没有更多、加载失败（点击重试）
 */
public class CustomLoadMoreView extends BaseLoadMoreView {

    @NonNull
    @Override
    public View getRootView(@NonNull ViewGroup parent) {
        // attachToRoot is false because the adapter adds the view to the list itself.
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.widget_custom_load_more, parent, false);
    }

    @NonNull
    @Override
    public View getLoadingView(@NonNull BaseViewHolder holder) {
        return holder.getView(R.id.load_more_loading_view);
    }

    @NonNull
    @Override
    public View getLoadComplete(@NonNull BaseViewHolder holder) {
        return holder.getView(R.id.load_more_load_complete_view);
    }

    @NonNull
    @Override
    public View getLoadEndView(@NonNull BaseViewHolder holder) {
        return holder.getView(R.id.load_more_load_end_view);
    }

    @NonNull
    @Override
    public View getLoadFailView(@NonNull BaseViewHolder holder) {
        return holder.getView(R.id.load_more_load_fail_view);
    }
}
