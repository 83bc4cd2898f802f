/*
 * Shows a paged list of visitors loaded from BaseApi.RecentVisitors, wiring all list behaviour
 * through an anonymous RecyclerViewHelper subclass built in initView. loadList asks for the page
 * held in the helper's pageNo. On success it appends rows with addDatas, and on a non-zero status
 * or a failed call it reports loadFail and shows a toast. convertView draws each VisitorBean, and
 * onItemClick opens the visitor's people page by gagaId. The fragment arguments carry only a type,
 * which initView reads back.
 */
package com.solravio.ralnevex.chat.real.ui.fragment;

import android.os.BaseBundle;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solravio.ralnevex.base.arouter.chat.JumpChatUtils;
import com.solravio.ralnevex.base.arouter.mine.JumpMineUtils;
import com.solravio.ralnevex.base.bean.VisitorBean;
import com.solravio.ralnevex.base.service.manager.ServiceManagerKt;
import com.solravio.ralnevex.base.sys.api.ApiCallback;
import com.solravio.ralnevex.base.sys.api.BaseApi;
import com.solravio.ralnevex.base.sys.common.BaseFragment;
import com.solravio.ralnevex.base.sys.pojo.ZoneMessage;
import com.solravio.ralnevex.base.sys.util.Util;
import com.solravio.ralnevex.base.sys.view.CustomToast;
import com.solravio.ralnevex.base.ui.avatar.AvatarView;
import com.solravio.ralnevex.base.utils.HXTimeUtils;
import com.solravio.ralnevex.base.widget.HItemDecoration;
import com.solravio.ralnevex.chat.R;
import com.solravio.ralnevex.data.model.base.BaseList;
import com.solravio.ralnevex.data.model.base.NewBasePojo;
import com.dalvotor.lib.recycleview.RecyclerViewHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class ChatNotifyVistorFragment extends BaseFragment {
    public int type = 0;
    public RecyclerViewHelper recyclerHelper;
    public final List<ZoneMessage> visitors = new ArrayList<>();

    /**
     * Routes a ZoneMessage by item type the same way as ChatNotifyItemFragment.handleItemAction,
     * except that there is no case for 100 and nothing is marked read. Unlisted types do nothing,
     * and type 0 with an empty zone id returns early.
     */
    private void jumpForItemType(ZoneMessage message, int position) {
        switch (message.getItemType()) {
            case 1:
            case 2:
            case 3:
            case 4:{
                ARouter.getInstance()
                        .build("/community/CircleDetailActivity")
                        .withString("zoneId", message.getZoneId())
                        .navigation(getActivity());
            }
            break;
            case 0:
                if (TextUtils.isEmpty(message.getZoneId())) {
                    return;
                }
                JumpChatUtils.INSTANCE.push(message.getZoneId(),
                        message.getGagaId(), message.getAvatar(), message.getNickName(), null, getActivity());
                break;
            case 5:
                ServiceManagerKt.findService().toPersonalCenter(message.getGagaId(),false);
                break;
            case 6:
                JumpMineUtils.INSTANCE.toMyGiftListActivity(getActivity(), true, 1);
                break;
            case 7:
                JumpMineUtils.INSTANCE.toMyGiftListActivity(getActivity(), true, 0);
                break;

        }

    }

    /**
     * Only the type goes into the arguments; the list rows come from the network through loadList.
     */
    public static ChatNotifyVistorFragment getInstance(int type) {
        ChatNotifyVistorFragment f = new ChatNotifyVistorFragment();
        Bundle b = new Bundle();
        b.putInt("type", type);
        f.setArguments(b);
        return f;
    }

    @Override
    public void loadData() {

    }

    @Override
    public int initLayout() {
        return R.layout.layout_base_recyclerview;
    }

    @Override
    public void initView() {
        super.initView();
        BaseBundle arguments = getArguments();
        if (arguments != null) {
            type = arguments.getInt("type");
        }


        // Anonymous RecyclerViewHelper typed on VisitorBean. Each row is inflated from
        // item_notify_trends_add, and the overrides below supply row binding, clicks, the empty
        // state, the divider and page loading.
        recyclerHelper = new RecyclerViewHelper<VisitorBean>(rootView, new LinearLayoutManager(getContext()),
                R.layout.item_notify_trends_add, null, true, true,
                true, false) {

            @Override
            public void convertView(BaseViewHolder helper, VisitorBean bean) {
                // Hides the frame, skill and country decorations so only the picture shows. The
                // raw avatar path goes through Util.getPicUrl before loading.
                AvatarView avatarView = helper.getView(R.id.iv_left);
                avatarView.setAvatarFrameVisible(false);
                avatarView.setSkillVisible(false);
                avatarView.setCountryVisible(false);
                avatarView.setAvatar(Util.getPicUrl(bean.getAvatarUrl()));
                helper.setText(R.id.tv_01, bean.getNickname());
                // The second line is the same vistor_tip string on every row and does not depend
                // on the bean.
                helper.setText(R.id.tv_02, ChatNotifyVistorFragment.this.getContext().getString(R.string.vistor_tip));
                // The visit time is rendered as local time by HXTimeUtils, using the fragment's
                // context.
                helper.setText(R.id.time, HXTimeUtils.getLocalDataTime(ChatNotifyVistorFragment.this.getContext(), bean.getVisitTime()));
            }

            @Override
            public void onItemClick(BaseViewHolder helper, VisitorBean bean) {
                // Opens PeoplePageActivity for the visitor's gagaId with bottom_enter_anim as the
                // enter animation and 0, meaning none, for the exit.
                ARouter.getInstance().build("/ai/PeoplePageActivity")
                        .withString("gagaId", bean.getGagaId()).withTransition(R.anim.bottom_enter_anim, 0).navigation();
            }

            @Override
            public void beforeLoad() {
                // Runs before each load and sets the empty state to the empty image with the
                // advert_no_consume text.
                setEmptyView(R.drawable.default_img_empty, ChatNotifyVistorFragment.this.getString(R.string.advert_no_consume));
            }

            @Override
            public RecyclerView.ItemDecoration getDiver() {
                // Draws the row divider with HItemDecoration built from the value 1.
                return new HItemDecoration(1);
            }

            @Override
            public void loadList() {
                // pageNo is the helper's own field, so paging is controlled by RecyclerViewHelper
                // and not by this fragment.
                BaseApi.getInstance().RecentVisitors(pageNo,
                        new ApiCallback<NewBasePojo<BaseList<VisitorBean>>>() {
                            @Override
                            public void onFailure(int statusCode, String error_msg) {
                                super.onFailure(statusCode, error_msg);
                                // Shows the state page first, then marks the load failed, then
                                // shows the server's own error text as a toast.
                                showStatePage();
                                loadFail();
                                CustomToast.showMessage(error_msg);
                            }

                            @Override
                            public void onSuccess(int status, NewBasePojo<BaseList<VisitorBean>> result) throws JSONException {

                                // Only status 0 adds rows. Any other status shows a generic toast
                                // and tells the helper the load failed.
                                if (status == 0) {
                                    // The rows come from the content of the returned page and are
                                    // appended to the list already shown.
                                    List<VisitorBean> data = result.getData().getContent();
                                    addDatas(data);

                                } else {
                                    loadFail();
                                    // Unlike onFailure, this path shows the generic
                                    // operation_faile string instead of any server message.
                                    CustomToast.showMessage(ChatNotifyVistorFragment.this.getResources().getString(R.string.operation_faile));
                                }

                            }
                        });
            }

            @Override
            public boolean getHeaderAndEmpty() {
                return false;
            }
        };
    }

    public void updateUI(List<VisitorBean> items) {
    }

}
