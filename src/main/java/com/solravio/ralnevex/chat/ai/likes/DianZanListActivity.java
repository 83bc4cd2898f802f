/*
 * Shows the users who liked one item, where the item is named by the "id" intent extra. initView
 * reads that id and builds an anonymous RecyclerViewHelper on the window's decor view. The
 * helper's loadList sends the id to getZoneGetLikeByZoneId and appends the returned likeList with
 * addDatas. Each row shows an avatar, nickname, number, level badge and country flag, and tapping
 * a row opens that user's personal center.
 */
package com.solravio.ralnevex.chat.ai.likes;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solravio.ralnevex.base.service.manager.ServiceManagerKt;
import com.solravio.ralnevex.base.sys.api.ApiCallback;
import com.solravio.ralnevex.base.sys.api.BaseApi;
import com.solravio.ralnevex.base.sys.common.BaseMenuActivity;
import com.solravio.ralnevex.base.ui.CircleDiver;
import com.solravio.ralnevex.chat.R;
import com.solravio.ralnevex.chat.ai.likes.modle.DianZan;
import com.dalvotor.lib.glide.image.ImageLoader;
import com.dalvotor.lib.recycleview.RecyclerViewHelper;

import org.json.JSONException;

@Route(path = "/discover/likes/DianZanListActivity")
public class DianZanListActivity extends BaseMenuActivity {
    /**
     * Assigned in initView before the helper is created and read by loadList whenever the helper
     * asks for data.
     */
    private String zoneId;

    @Override
    public int initLayout() {
        return R.layout.activity_dainzan_list;
    }

    @Override
    public void initView() {
        zoneId = getIntent().getStringExtra("id");
        setTitle(getString(R.string.zan_list));
        // The helper is not kept in a field, so only its own callbacks refer to it;
        // meet_item_search_result is the layout for every row.
        new RecyclerViewHelper<DianZan.LikeListBean>(getWindow().getDecorView(), null, R.layout.meet_item_search_result, false) {

            @Override
            public void convertView(BaseViewHolder holder, DianZan.LikeListBean item) {
                // Every row responds to taps through onItemClick, so the arrow is shown on each
                // one.
                holder.getView(R.id.iv_right_arrow).setVisibility(View.VISIBLE);
                ImageLoader.getInstance().loadCircleImage((ImageView) holder.getView(R.id.iv_header), item.getHeadImg());
                holder.setText(R.id.tv_name, item.getNickName());
                holder.setText(R.id.tv_nick_name, item.getGagaNo());
                // Level picks the badge: 10 gives vip_mini, 20 gives huiyuan_gaoji and 30 gives
                // huiyuan_vip. Any other value, such as 0 or 15, gets a plain white background,
                // which also replaces a badge left on a recycled row.
                if (item.getLevel() == 20){
                    holder.getView(R.id.iv_level).setBackgroundResource(R.drawable.huiyuan_gaoji);
                }else if(item.getLevel() == 30 ){
                    holder.getView(R.id.iv_level).setBackgroundResource(R.drawable.huiyuan_vip);
                }else if (item.getLevel() == 10){
                    holder.getView(R.id.iv_level).setBackgroundResource(R.drawable.vip_mini);
                }else{
                    holder.getView(R.id.iv_level).setBackgroundResource(R.color.white);
                }
                // getIvCountry turns the row's countryId into a drawable id at bind time; see
                // LikeListBean.
                ImageLoader.getInstance().loadImage((ImageView) holder.getView(R.id.iv_country), item.getIvCountry());
            }

            @Override
            public void onItemClick(BaseViewHolder helper, DianZan.LikeListBean item) {
                // Routes by the liker's gagaId through the service returned by ServiceManagerKt,
                // passing false as the second argument.
                ServiceManagerKt.findService().toPersonalCenter(item.getGagaId(),false);
            }
            @Override
            public RecyclerView.ItemDecoration getDiver() {
                return new CircleDiver(DianZanListActivity.this.activity, LinearLayoutManager.VERTICAL, R.drawable.divider_translate);
            }
            @Override
            public void loadList() {
                // Only onSuccess is overridden, and it hands the response's likeList to addDatas
                // as is.
                BaseApi.getInstance().getZoneGetLikeByZoneId(zoneId
                        , new ApiCallback<DianZan>() {
                            @Override
                            public void onSuccess(int code, DianZan data) throws JSONException {
                                addDatas(data.getLikeList());
                            }});
            }
        };
    }

}
