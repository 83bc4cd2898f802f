/*
 * Binds and loads the recharge-package grid for AdvertRechargeActivity, keeping the activity's
 * selectedPosition and total-price label in step with the item whose isSelection flag is 1.
 * loadList requests the packages through a RechargeListCallback, which stores them on the activity
 * and adds them here. Binding records any item the server flags as selected. A tap moves the flag
 * from the old index to the tapped one and then rebinds the whole grid.
 */
package com.solravio.ralnevex.me.advert;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solravio.ralnevex.R;
import com.solravio.ralnevex.base.sys.api.BaseApi;
import com.solravio.ralnevex.base.sys.other.GridItemDecoration;
import com.solravio.ralnevex.base.sys.pojo.ads.AdsRechargeBean;
import com.dalvotor.lib.recycleview.RecyclerViewHelper;
import com.dalvotor.lib.res.utils.DisplayUtils;

public class RechargeListHelper extends RecyclerViewHelper<AdsRechargeBean.DataBean> {
    final AdvertRechargeActivity activity;

    public RechargeListHelper(AdvertRechargeActivity activity, View contentView, RecyclerView.LayoutManager layoutManager,
                              int mLayoutId, boolean autoLoadMore, boolean pullRefresh) {
        super(contentView, layoutManager, mLayoutId, autoLoadMore, pullRefresh);
        this.activity = activity;
    }

    @Override
    public void convertView(BaseViewHolder helper, AdsRechargeBean.DataBean item) {
        RelativeLayout layout = helper.getView(R.id.ll_content);
        TextView tvNum = helper.getView(R.id.tv_num);
        TextView tvNumDes = helper.getView(R.id.tv_num_des);
        ImageView ivGift = helper.getView(R.id.iv_gift);

        if (item.getIsSelection() == 1) {
            // Binding has a side effect: a flagged item sets the activity's selection and total.
            // If several items are flagged, the last one bound wins.
            activity.setSelectedPosition(helper.getAdapterPosition());
            activity.getTvTotal().setText(String.format(activity.getString(R.string.trans_total_price), item.getMoney()));
        }

        // The selected state drives the cell's highlighted look, and the gift icon shows only when
        // isDiscount is 1.
        layout.setSelected(item.getIsSelection() == 1);
        tvNum.setText(item.getAdGold());
        tvNumDes.setText(item.getMoney());
        ivGift.setVisibility(item.getIsDiscount() == 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onItemClick(BaseViewHolder helper, AdsRechargeBean.DataBean dataBean) {
        super.onItemClick(helper, dataBean);
        // Relies on selectedPosition naming an index in the current list. For example, with index
        // 1 selected, tapping index 0 clears item 1's flag, stores 0, flags item 0 and shows item
        // 0's money in the total.
        getDataList().get(activity.getSelectedPosition()).setIsSelection(0);
        activity.setSelectedPosition(helper.getAdapterPosition());
        getDataList().get(activity.getSelectedPosition()).setIsSelection(1);
        activity.getTvTotal().setText(String.format(activity.getString(R.string.trans_total_price), dataBean.getMoney()));
        // A full rebind redraws both the old and the new cell's selected state.
        notifyDataSetChanged();
    }

    @Override
    public void beforeLoad() {
        super.beforeLoad();
        // Adds 10dp horizontal and vertical spacing between grid cells.
        recyclerView.addItemDecoration(new GridItemDecoration(DisplayUtils.dp2px(10, context), DisplayUtils.dp2px(10, context)));
    }

    @Override
    public void loadList() {
        // No page number is sent, so the whole package list comes back in one response.
        BaseApi.getInstance().payRechargeListByAd(new RechargeListCallback(this));
    }
}
