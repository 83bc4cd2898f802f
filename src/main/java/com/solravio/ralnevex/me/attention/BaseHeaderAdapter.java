/*
 * Base for multi-type lists whose subclasses register their layouts in addItemTypes. Rows of type
 * TYPE_HEADER are made to span the full width of a grid or staggered layout, both when the adapter
 * is attached to a RecyclerView and when each holder is attached to the window.
 */
package com.solravio.ralnevex.me.attention;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.oushangfeng.pinnedsectionitemdecoration.utils.FullSpanUtil;

import java.util.List;

/**
 * 多类型列表适配器，header 类型通栏显示
 */
public abstract class BaseHeaderAdapter<T extends MultiItemEntity> extends BaseMultiItemQuickAdapter<T, BaseViewHolder> {
    public static final int TYPE_HEADER = 1;
    public static final int TYPE_DATA1 = 2;
    public static final int TYPE_DATA2 = 3;
    public static final int TYPE_DATA3 = 4;

    public BaseHeaderAdapter(List<T> data) {
        super(data);
        // Called from the constructor, so a subclass override runs before the subclass's own field
        // initializers.
        addItemTypes();
    }

    public abstract void addItemTypes();

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        FullSpanUtil.onAttachedToRecyclerView(recyclerView, this, TYPE_HEADER);
    }

    @Override
    public void onViewAttachedToWindow(BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        FullSpanUtil.onViewAttachedToWindow(holder, this, TYPE_HEADER);
    }
}
