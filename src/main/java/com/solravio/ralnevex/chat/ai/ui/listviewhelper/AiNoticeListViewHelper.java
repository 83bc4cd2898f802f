/*
 * Renders notice messages in a recycler list. getLayouts maps item type 0 to the notice row
 * layout. convertView fills a row with the message text, the localized message time and a fixed
 * logo, hides the bottom section, and gives only the last row a 30dp bottom margin. The class is
 * abstract, so a subclass completes the MultiItemListHelper contract.
 */
package com.solravio.ralnevex.chat.ai.ui.listviewhelper;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solravio.ralnevex.base.utils.HXTimeUtils;
import com.solravio.ralnevex.base.widget.HItemDecoration;
import com.solravio.ralnevex.chat.R;
import com.dalvotor.lib.chat.data.body.IMMessageTextBody;
import com.dalvotor.lib.recycleview.MultiItemListHelper;
import com.dalvotor.lib.res.utils.DisplayUtils;

import java.util.HashMap;

public abstract class AiNoticeListViewHelper extends MultiItemListHelper<AiNoticeModel> {

    public Activity activity;

    public AiNoticeListViewHelper(View rootView, Activity activity) {
        super(rootView, true, true, false, false, true);
        this.activity = activity;
    }

    @Override
    public RecyclerView.ItemDecoration getDiver() {
        return new HItemDecoration(0);
    }

    @Override
    public HashMap<Integer, Integer> getLayouts() {
        HashMap<Integer, Integer> layouts = new HashMap<>();
        layouts.put(0, R.layout.list_item_notice);
        return layouts;
    }

    @Override
    public void convertView(BaseViewHolder helper, AiNoticeModel item) {
        // Only type 0 is bound; AiNoticeModel always reports 0.
        if (item.getItemType() == 0) {
            // The cast requires a text body; any other body type throws ClassCastException here.
            String content = ((IMMessageTextBody) item.getMessage().getImMessageBody()).getContent();
            helper.setText(R.id.tv_content, content);
            helper.setText(R.id.data_time, HXTimeUtils.getLocalDataTime(rootView.getContext(), item.getMessage().getDate()));
            helper.setImageDrawable(R.id.iv_notice_logo, activity.getResources().getDrawable(R.drawable.ic_launcher_round));
            helper.setVisible(R.id.ll_notice_bottom, false);
            helper.getView(R.id.layout_content).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        }

        // Both branches set the margin because rows are recycled. A view that once held the last
        // item keeps its 30dp margin unless it is reset to 0 here.
        if (helper.getAdapterPosition() == getDataTotalSize() - 1) {
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) helper.itemView.getLayoutParams();
            params.setMargins(0, 0, 0, DisplayUtils.dp2px(30, activity));
            helper.itemView.setLayoutParams(params);
        }else {
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) helper.itemView.getLayoutParams();
            params.setMargins(0, 0, 0, DisplayUtils.dp2px(0, activity));
            helper.itemView.setLayoutParams(params);
        }
    }

}
