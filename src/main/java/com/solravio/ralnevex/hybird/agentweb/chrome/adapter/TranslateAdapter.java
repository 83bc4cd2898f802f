/*
 * Shows one row per TranslateItemBean with its language name and reports a tap to a single
 * listener.
 */
package com.solravio.ralnevex.hybird.agentweb.chrome.adapter;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solravio.ralnevex.hybird.R;
import com.solravio.ralnevex.hybird.agentweb.chrome.bean.TranslateItemBean;

import java.util.List;

/**
 * The language list of the translate popup; a tap goes to the listener set through
 * setOnItemClickListener.
 */
public class TranslateAdapter extends BaseQuickAdapter<TranslateItemBean, BaseViewHolder> {
    private OnItemClickListener listener;

    public TranslateAdapter(Context context, List<TranslateItemBean> items) {
        super(R.layout.browser_item_translate, items);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void convert(BaseViewHolder helper, TranslateItemBean item) {
        helper.setText(R.id.tv_translate_language, item.getLanguageName());
        helper.itemView.setOnClickListener(v -> {
            // As in PopFuncAdapter, listener and position are resolved at tap time; the arguments
            // come as view, position, item, the reverse of PopFuncAdapter's item, position order.
            if (listener != null) {
                listener.onItemClick(v, getItemPosition(item), item);
            }
        });
    }

    public interface OnItemClickListener {
        /**
         * The bean passed along carries the source and target languages and the URL.
         */
        void onItemClick(View view, int position, TranslateItemBean itemBean);
    }
}
