/*
 * Adapts the revised list helper to rows of several item types, each using its own layout
 * resource. getAdapter wraps the map from getLayouts in a ReviseHelperAdapter and gives it a
 * custom load-more view. Binding a row hands drawing to convertView and attaches a listener that
 * reports the row's holder and entity to onItemClick. A subclass provides only the layouts, the
 * row drawing and the click handling.
 */
package com.dalvotor.lib.recycleview;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvotor.lib.recycleview.loadmore.CustomLoadMoreView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public abstract class MultiItemListHelperRevise<T extends MultiItemEntity> extends RecyclerViewHelperRevise<T> {


    @Override
    public void getAdapter() {
        // Each call rebuilds the adapter from a fresh getLayouts result and replaces the field's
        // earlier value.
        adapter = new ReviseHelperAdapter(this, getLayouts());
        adapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
    }


    /**
     * Maps each item type to a layout resource ID; because the types are map keys, each type gets
     * just one layout.
     */
    public abstract HashMap<Integer, Integer> getLayouts();

    public abstract class ReviseBaseItemAdapter extends BaseMultiItemQuickAdapter<T, BaseViewHolder> implements LoadMoreModule {

        public ReviseBaseItemAdapter(HashMap<Integer, Integer> layouts) {
            // The list begins empty, so items show only once data is given to the adapter.
            super(new ArrayList<>());
            // Register each item type with its layout resource
            for (Map.Entry<Integer, Integer> layout : layouts.entrySet()) {
                addItemType(layout.getKey(), layout.getValue());
            }
        }
    }


    public MultiItemListHelperRevise(View contentView) {
        super(contentView, -1);
    }

    public MultiItemListHelperRevise(View contentView, boolean showMoreBtn, boolean refreshEnable, boolean loadMorEnable, boolean showNodataView) {
        super(contentView, null, -1, showMoreBtn, refreshEnable, loadMorEnable, showNodataView);
    }

    public MultiItemListHelperRevise(View contentView, boolean showMoreBtn, boolean refreshEnable, boolean loadMorEnable, boolean showNodataView, boolean enableMulitSelect) {
        super(contentView, null, -1, showMoreBtn, refreshEnable, loadMorEnable, showNodataView, enableMulitSelect);
    }

    public MultiItemListHelperRevise(View contentView, boolean showMoreBtn, boolean refreshEnable, boolean loadMorEnable, boolean showNodataView, boolean loadMoreAfterEmpty, boolean enableMulitSelect) {
        super(contentView, null, -1, showMoreBtn, refreshEnable, loadMorEnable, showNodataView, loadMoreAfterEmpty, enableMulitSelect);
    }

    public MultiItemListHelperRevise(View contentView, LinearLayoutManager manager) {
        super(contentView, manager, -1, true, true, true, true);
    }

    public MultiItemListHelperRevise(View contentView, LinearLayoutManager manager, boolean showMoreBtn, boolean refreshEnable, int startPageId, int DEFAULT_PAGE_SIZE, int PAGE_SIZE) {
        // Load more and the no-data view are on, as in the form with only a layout manager. The start
        // page and page size are set once the list is built; a first load that the list posts or
        // starts through onRefresh reads them.
        super(contentView, manager, -1, showMoreBtn, refreshEnable, true, true);
        // Both page fields start at startPageId, so for startPageId 0 the current page and the
        // first page are both 0. pageSize takes PAGE_SIZE.
        firstPageNo = pageNo = startPageId;
        pageSize = PAGE_SIZE;
    }

    /**
     * Because the class is static, it holds its helper in listHelper and routes its convertView
     * and onItemClick calls through that field.
     */
    public static class ReviseHelperAdapter extends MultiItemListHelperRevise.ReviseBaseItemAdapter {
        public final MultiItemListHelperRevise listHelper;

        public ReviseHelperAdapter(MultiItemListHelperRevise listHelper, HashMap layouts) {
            // The superclass is an inner class of the helper
            listHelper.super(layouts);
            this.listHelper = listHelper;
        }

        @Override
        public void convert(BaseViewHolder viewHolder, Object item) {
            MultiItemEntity t = (MultiItemEntity) item;
            // Setting the listener on each bind replaces the old one, so a clicked reused row
            // reports the entity bound last, not an earlier one.
            viewHolder.itemView.setOnClickListener(new ReviseItemClickListener(this, viewHolder, t));
            listHelper.convertView(viewHolder, t);
        }

        @SuppressWarnings("all")
        public static class ReviseItemClickListener implements View.OnClickListener {
            public final ReviseHelperAdapter helperAdapter;
            public final BaseViewHolder holder;
            public final MultiItemEntity entity;

            public ReviseItemClickListener(ReviseHelperAdapter helperAdapter, BaseViewHolder holder, MultiItemEntity entity) {
                this.helperAdapter = helperAdapter;
                this.holder = holder;
                this.entity = entity;
            }

            @Override
            public void onClick(View v) {
                // Uses the holder and entity captured when the row was bound.
                this.helperAdapter.listHelper.onItemClick(holder, entity);
            }
        }
    }
}
