/*
 * Sets up a multi-type list of notice items. It maps item types to row layouts and builds a holder
 * for each row by its type, handing the holder the stored activity. It also sets bottom margins so
 * only the last row has extra space below it. Subclasses supply the remaining abstract parts of
 * the list helper.
 */
package com.solravio.ralnevex.chat.real.ui.help.notice;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solravio.ralnevex.base.widget.HItemDecoration;
import com.solravio.ralnevex.chat.R;
import com.solravio.ralnevex.chat.real.ui.holder.notice.NoticeItemHolder00;
import com.solravio.ralnevex.chat.real.ui.holder.notice.NoticeItemHolder01;
import com.solravio.ralnevex.chat.real.ui.holder.notice.NoticeItemHolder17;
import com.solravio.ralnevex.chat.real.ui.holder.notice.NoticeModel;
import com.dalvotor.lib.recycleview.MultiItemListHelper;
import com.dalvotor.lib.res.utils.DisplayUtils;

import java.util.HashMap;

public abstract class NoticeListViewHelper extends MultiItemListHelper<NoticeModel> {

    public Activity activity;

    public NoticeListViewHelper(View rootView, Activity activity) {
        super(rootView,
                true,
                true,
                false,
                false,
                true);
        this.activity = activity;
    }

    @Override
    public RecyclerView.ItemDecoration getDiver() {
        // The decoration adds zero spacing between rows.
        return new HItemDecoration(0);
    }

    @Override
    public HashMap<Integer, Integer> getLayouts() {
        // Keys are the item types returned by NoticeModel.getItemType, and values are the row
        // layouts; only types 0 and 17 are listed.
        HashMap<Integer, Integer> layouts = new HashMap<>();
        layouts.put(0, R.layout.list_item_notice_0);
        layouts.put(17, R.layout.list_item_notice_17);
        return layouts;
    }

    @Override
    public void convertView(BaseViewHolder helper, NoticeModel item) {
        int itemViewType = item.getItemType();
        switch (itemViewType) {
            case 0: {
                // Each holder gets the row view, the item, the activity and the row's current
                // adapter position.
                NoticeItemHolder00 holder00 = new NoticeItemHolder00(helper.itemView, item, activity, helper.getAdapterPosition());
            }
            break;
            case 1: {
                NoticeItemHolder01 holder01 = new NoticeItemHolder01(helper.itemView, item, activity, helper.getAdapterPosition());
            }
            break;
            case 17: {
                NoticeItemHolder17 holder17 = new NoticeItemHolder17(helper.itemView, item, activity, helper.getAdapterPosition());
            }
            break;
            default:
                break;
        }


        // Both branches set the margin because rows are recycled. With 10 items, position 9 gets
        // 30 dp below it, and a view reused later at position 3 is reset to 0.
        if (helper.getAdapterPosition() == getDataTotalSize() - 1) {
            final ViewGroup.MarginLayoutParams lp =
                    (RecyclerView.LayoutParams) helper.itemView.getLayoutParams();
            lp.setMargins(0, 0, 0, DisplayUtils.dp2px(30, activity));
            helper.itemView.setLayoutParams(lp);
        } else {
            final ViewGroup.MarginLayoutParams lp =
                    (RecyclerView.LayoutParams) helper.itemView.getLayoutParams();
            lp.setMargins(0, 0, 0, DisplayUtils.dp2px(0, activity));
            helper.itemView.setLayoutParams(lp);
        }
    }
}
