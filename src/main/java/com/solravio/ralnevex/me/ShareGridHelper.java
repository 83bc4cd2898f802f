/*
 * Fills the share dialog's grid with one cell per available share target and sends a tapped target
 * to ThirdShareHelper.shareClick, along with the title, content, icon URL and link captured at
 * construction, then closes the dialog. The base helper calls loadList to get the targets, and
 * convertView binds each ShareItemBean's label and icon into the item layout.
 */
package com.solravio.ralnevex.me;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solravio.ralnevex.R;
import com.dalvotor.lib.dialog.BaseNiceDialog;
import com.dalvotor.lib.recycleview.RecyclerViewHelper;
import com.dalvotor.lib.share.share.bean.DalvotorPlatform;

import java.util.ArrayList;
import java.util.List;

public class ShareGridHelper extends RecyclerViewHelper<ShareItemBean> {


    private final ThirdShareHelper helper;
    private final AppCompatActivity activity;
    private final String title;
    private final String content;
    private final String url;
    private final String iconUrl;
    private final BaseNiceDialog dialog;

    /**
     * Callers must pass iconUrl before url, which is the reverse of the field order.
     */
    public ShareGridHelper(ThirdShareHelper helper, AppCompatActivity activity, String title, String content, String iconUrl, String url, View view, RecyclerView.LayoutManager layoutManager, int itemId, View footView, boolean pageFlag, boolean autoMorePage, boolean autoLoadMore, boolean autoLoadMoreLastItem, BaseNiceDialog dialog) {
        super(view, layoutManager, itemId, footView, pageFlag, autoMorePage, autoLoadMore, autoLoadMoreLastItem);
        this.helper = helper;
        this.activity = activity;
        this.title = title;
        this.content = content;
        this.iconUrl = iconUrl;
        this.url = url;
        this.dialog = dialog;
    }


    @Override
    public void convertView(BaseViewHolder helper, ShareItemBean item) {
        helper.setText(R.id.tv_share, item.getText());
        helper.setImageResource(R.id.iv_share, item.getIconResId());
    }

    @Override
    public void onItemClick(BaseViewHolder helper, ShareItemBean item) {
        super.onItemClick(helper, item);
        DalvotorPlatform data = item.getDalvotorPlatform();
        // The parameter named helper here is the view holder, so the share helper has to be
        // reached through this.helper. Dismissing after the call closes the dialog whatever the
        // share outcome.
        this.helper.shareClick(data, title, content, iconUrl,url,activity);
        dialog.dismiss();
    }

    @Override
    public void loadList() {
        List<ShareItemBean> list = new ArrayList<>();
        // getShareListData appends to the list passed in and returns it, so an empty result leaves
        // the grid with no cells.
        list = ThirdShareHelper.getShareListData(activity,list);
        addDatas(list);
    }
}
