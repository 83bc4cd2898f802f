/*
 * Shows the menu entries from a list of PopFuncBean, one item layout per entry, and reports taps
 * to a single listener with the bean and its position.
 */
package com.solravio.ralnevex.hybird.agentweb.chrome.adapter;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solravio.ralnevex.hybird.R;
import com.solravio.ralnevex.hybird.agentweb.chrome.bean.PopFuncBean;

import java.util.List;

/**
 * A row of icon-and-label entries in the browser's bottom menu; a tap goes to the listener set
 * through setOnItemClickListener.
 */
public class PopFuncAdapter extends BaseQuickAdapter<PopFuncBean, BaseViewHolder> {
    private OnItemClickListener listener;

    public PopFuncAdapter(Context context, List<PopFuncBean> items) {
        super(R.layout.browser_item_pop_func, items);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void convert(BaseViewHolder helper, PopFuncBean item) {
        helper.setImageResource(R.id.iv_pop_func_icon, item.getIconResId());
        // A bgResId of 0 means no background, so setBackgroundResource is skipped.
        if (item.getBgResId() != 0) {
            helper.setBackgroundResource(R.id.iv_pop_func_icon, item.getBgResId());
        }
        helper.setText(R.id.tv_pop_func_text, item.getText());
        // listener is read when the tap happens, so one set after binding still gets it; the
        // position is looked up by the item at that moment, not captured during binding.
        helper.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(v, item, getItemPosition(item));
            }
        });
    }

    public interface OnItemClickListener {
        void onItemClick(View view, PopFuncBean bean, int position);
    }
}
