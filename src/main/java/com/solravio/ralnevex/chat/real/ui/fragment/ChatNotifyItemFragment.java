/*
 * Shows one tab of notification messages and reacts to taps on them. getInstance packs a type and
 * the first message list into the fragment arguments. initView reads them back, builds a
 * NotifyAdapter with an empty-state view and shows that list, and updateUI later swaps in another
 * list. A tap looks up the message at the tapped position, navigates according to its item type,
 * and then marks it read both in the adapter data and through NewsMessageDao.
 */
package com.solravio.ralnevex.chat.real.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solravio.ralnevex.base.arouter.chat.JumpChatUtils;
import com.solravio.ralnevex.base.arouter.mine.JumpMineUtils;
import com.solravio.ralnevex.base.service.manager.ServiceManagerKt;
import com.solravio.ralnevex.base.sys.common.BaseFragment;
import com.solravio.ralnevex.base.sys.common.SharedPreferencesManager;
import com.solravio.ralnevex.base.sys.db.NewsMessageDao;
import com.solravio.ralnevex.base.sys.pojo.ZoneMessage;
import com.solravio.ralnevex.chat.R;
import com.solravio.ralnevex.chat.real.ui.adapter.NotifyAdapter;
import com.dalvotor.lib.emptyview.EmptyRefreshLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ChatNotifyItemFragment extends BaseFragment {

    public RecyclerView recyclerView;
    public int type = 0;
    public EmptyRefreshLayout emptyView;
    public NotifyAdapter adapter;
    public List<ZoneMessage> messages = new ArrayList<>();


    /**
     * The list is cast to Serializable for the Bundle, so it must be a serializable List such as
     * ArrayList, or the cast throws ClassCastException. A null list passes the cast.
     */
    public static ChatNotifyItemFragment getInstance(int type, List<ZoneMessage> datas){
        ChatNotifyItemFragment itemFragment = new ChatNotifyItemFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type",type);
        bundle.putSerializable("initData", (Serializable) datas);
        itemFragment.setArguments(bundle);
        return itemFragment;
    }


    @Override
    public int initLayout() {
        return R.layout.chat_layout_noly_recyclerview;
    }

    /**
     * Created in initView, which therefore has to run before any tap reaches markRead.
     */
    public NewsMessageDao newsDao;

    @Override
    public void initView() {
        super.initView();
        Bundle arguments = getArguments();
        if (arguments != null) {
            type = arguments.getInt("type");
            // Replaces the default empty list with the list from the arguments. If the key is
            // missing, getSerializable returns null.
            messages = (List<ZoneMessage>) arguments.getSerializable("initData");
        }
        newsDao = new NewsMessageDao();

        recyclerView = rootView.findViewById(R.id.recycler_view);


        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        adapter = new NotifyAdapter(null);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> onItemClicked(adapter, view, position));
        emptyView = new EmptyRefreshLayout(getActivity());
        emptyView.setText(getResources().getString(R.string.no_message));
        emptyView.setImage(R.drawable.default_img_empty);
        // The adapter shows this view with the no_message text and the empty image whenever its
        // data is empty.
        adapter.setEmptyView(emptyView);
        adapter.setNewData(messages);
    }

    public void updateUI(List<ZoneMessage> messages){
        adapter.setNewData(messages);
    }

    public final void onItemClicked(BaseQuickAdapter adapter, View view, int position) {
        // Reads the row from the fragment's adapter field, which is the same adapter that raised
        // the click, so the position indexes the list shown on screen.
        ZoneMessage message = (ZoneMessage) this.adapter.getData().get(position);
        handleItemAction(message, position);

    }

    public final void handleItemAction(ZoneMessage message, int position) {
        // Types 1 to 4 open the circle detail for the zone, 0 opens a chat, and 5 opens the
        // sender's personal center. 100 depends on the stored level, and 6 and 7 open the gift
        // list with last argument 1 or 0. Any other type navigates nowhere but still reaches
        // markRead.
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
                // An empty zone id returns here, which also skips markRead, so such a chat message
                // stays unread after the tap.
                if (TextUtils.isEmpty(message.getZoneId())) {
                    return;
                }
                JumpChatUtils.INSTANCE.push(message.getZoneId(),
                        message.getGagaId(), message.getAvatar(), message.getNickName(), null, getActivity());
                break;
            case 5:
                ServiceManagerKt.findService().toPersonalCenter(message.getGagaId(),false);
                break;
            case 100:
                // Only a stored level equal to 30 opens the personal center. Every other level,
                // for example 0, opens the VIP description page instead.
                if (SharedPreferencesManager.getInstance().getLevel()==30){
                    ServiceManagerKt.findService().toPersonalCenter(message.getGagaId(),false);
                }else {
                    ARouter.getInstance().build("/app/VipDesActivity").navigation(requireContext());
                }
                break;
            case 6:
                JumpMineUtils.INSTANCE.toMyGiftListActivity(getActivity(), true, 1);
                break;
            case 7:
                JumpMineUtils.INSTANCE.toMyGiftListActivity(getActivity(), true, 0);
                break;

        }
        markRead(position, message);

    }

    /**
     * 标记通知为已读
     *
     * @param position 位置
     * @param message  数据
     */
    public final void markRead(int position, ZoneMessage message) {
        // Only an unread row (isread 0) is changed, so tapping the same row twice writes to the
        // DAO and refreshes the list only once. The in-memory flag is set before the DAO write,
        // and notifyDataSetChanged redraws the row as read.
        if (adapter.getData().get(position).getIsread() == 0) {
            adapter.getData().get(position).setIsread(1);
            // The DAO marks the stored record by the message's getoldMid value, not by its list
            // position.
            newsDao.setNewsMessageRead(message.getoldMid());
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Left empty: all data arrives through the arguments or updateUI.
     */
    @Override
    public void loadData() {

    }
}
