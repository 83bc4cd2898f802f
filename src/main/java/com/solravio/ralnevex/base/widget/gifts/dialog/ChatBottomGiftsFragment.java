/*
 * Builds the gift panel shown under a chat. It has a row of tabs, each paired with a child
 * fragment stacked in one container, plus a gold balance and a recharge button. getInstance packs
 * the gift, backpack and guard lists into arguments. onCreateView reads them back, then
 * onViewCreated builds tabItems and tabFragments once through initTabs before initView attaches
 * the children and wires the tab strip. The two lists are index-aligned and share selectedTab, so
 * a tab tap moves the selection flags, hides every child and shows the matching one. The balance
 * is fetched on display and again after each gift or backpack send success event.
 */
package com.solravio.ralnevex.base.widget.gifts.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solravio.ralnevex.base.R;
import com.solravio.ralnevex.base.datacollector.DataCollectorUtils;
import com.solravio.ralnevex.base.datacollector.NewDataCollectorManager;
import com.solravio.ralnevex.base.event.EventConstant;
import com.solravio.ralnevex.base.manager.BaseManager;
import com.solravio.ralnevex.base.sys.api.ApiCallback;
import com.solravio.ralnevex.base.sys.api.BaseApi;
import com.solravio.ralnevex.base.sys.util.Util;
import com.solravio.ralnevex.base.widget.gifts.backpack.BackPackData;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.dalvotor.lib.base.utils.rx2.RxBindingUtils;

import io.reactivex.functions.Consumer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

public class ChatBottomGiftsFragment extends Fragment {
    public Activity activity;
    /**
     * Tab headers, index-aligned with tabFragments; TabAdapter reads this same list, so selection
     * flags changed here appear only after notifyItemChanged.
     */
    public List<BottomTabItemBean> tabItems = new ArrayList<>();
    /**
     * Child fragments, one per tab; they outlive a destroyed view, which is why onViewCreated
     * builds them only while this list is empty.
     */
    public List<Fragment> tabFragments = new ArrayList<>();
    /**
     * Index into both tabItems and tabFragments of the visible tab; seeded from the
     * currentPosition argument in initTabs.
     */
    public int selectedTab = 0;
    public List<BackPackData> mKnapsackBeans;
    public List<GiftsBean> mGiftsBeans, mGuardGiftsBeans;
    public int currentPosition;
    public OnSendGiftListener onSendGiftListener;
    /**
     * When false, initView hides the recharge button instead of wiring it; it is not read from
     * arguments, so it has to be set before the view is created.
     */
    public boolean rechargeEnabled = true;
    /**
     * Key handed to the gift list fragments, which post the chosen gift on it; overwritten by the
     * argument in onCreateView.
     */
    public String eventTag = "EVENT_GIFT_CHAT";

    /**
     * Logs a recharge-button click to the analytics collector with action 0 and business type pay,
     * tagged with the active id.
     */
    private void trackRechargeClick(){
        ArrayMap<String, Object> arrayMap = new ArrayMap<>();
        arrayMap.put("action",0);
        arrayMap.put("businessType","pay");
        NewDataCollectorManager.creatModel("ralnevexAppEventStatistics", "click_chatRecharge",
                "\u804a\u5929\u9875\u9762\u5145\u503c\u70b9\u51fb", DataCollectorUtils.getTime(), BaseManager.activeId, arrayMap);
    }


    /**
     * Stores every input in the arguments bundle so it survives fragment recreation; the lists are
     * cast to Serializable, so a list type that is not serializable fails here with
     * ClassCastException.
     */
    public static ChatBottomGiftsFragment getInstance(List<GiftsBean> giftsBeans, List<BackPackData> knapsackBeans, int position, String eventTag,List<GiftsBean> guardGiftsData) {
        ChatBottomGiftsFragment fragment = new ChatBottomGiftsFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("mGiftsBeans", (Serializable) giftsBeans);
        bundle.putSerializable("mKnapsackBeans", (Serializable) knapsackBeans);
        bundle.putInt("currentPosition", position);
        bundle.putString("eventTag", eventTag);
        bundle.putSerializable("mGuardGiftsBeans", (Serializable) guardGiftsData);

        fragment.setArguments(bundle);
        return fragment;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull @NotNull LayoutInflater inflater, @Nullable @org.jetbrains.annotations.Nullable ViewGroup container, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        activity = getActivity();
        // Arguments are read here, before onViewCreated, so every field initTabs relies on is
        // already set; getInstance always supplies the bundle.
        mGiftsBeans = (List<GiftsBean>) getArguments().getSerializable("mGiftsBeans");
        mKnapsackBeans = (List<BackPackData>) getArguments().getSerializable("mKnapsackBeans");
        currentPosition = getArguments().getInt("currentPosition");
        eventTag = getArguments().getString("eventTag");
        mGuardGiftsBeans = (List<GiftsBean>) getArguments().getSerializable("mGuardGiftsBeans") ;
        return inflater.inflate(R.layout.chat_gifts_bottom_fragment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // When the view is recreated, the fragment instance and its lists are kept, so building
        // tabs again would duplicate every tab and child.
        if (tabFragments.isEmpty()) {
            initTabs(mGiftsBeans, mKnapsackBeans, currentPosition);
        }
        initView(view);
    }

    public void initView(View view) {
        TextView tvGoldNum = view.findViewById(R.id.tv_gold_num);

        // Observers follow the view lifecycle, so they are removed with the view and registered
        // again by the next initView; each send success refetches the balance rather than
        // adjusting it locally.
        LiveEventBus.get(EventConstant.EVENT_SEND_GIFT_SUCCESS, Integer.class).observe(getViewLifecycleOwner(), integer -> onSendGiftSuccess(tvGoldNum, integer));


        LiveEventBus.get(EventConstant.EVENT_SEND_BACKPCK_SUCCESS, Integer.class).observe(getViewLifecycleOwner(), integer -> {
            refreshGold(tvGoldNum);

        });

        // Initial balance fetch; the label updates asynchronously when the wallet call returns.
        refreshGold(tvGoldNum);
        TextView rechargeView = view.findViewById(R.id.tv_recharge_gold);
        if (rechargeEnabled){
            // Clicks are throttled to one per 1000 ms, so a double tap logs one event and opens
            // the recharge screen once; the route carries fromType 4 as an extra.
            RxBindingUtils.setViewClicks(rechargeView, 1000L, TimeUnit.MILLISECONDS, new Consumer() {
                @Override
                public void accept(Object o) throws Exception {
                    trackRechargeClick();
                    ARouter.getInstance()
                            .build("/app/RechargeActivity")
                            .withInt("fromType", 4)
                            .navigation(activity);
                }
            });
        }else {
            rechargeView.setVisibility(View.GONE);
        }

        //初始化中间Fragment容器
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // Children not yet added (first build) go into fl_container, while children kept from an
        // earlier view are only hidden, so no fragment is added twice; every child starts hidden
        // so only the selected one is shown.
        for (Fragment fragment : tabFragments) {
            if (!fragment.isAdded()) {
                transaction.add(R.id.fl_container, fragment);
            }
            transaction.hide(fragment);
        }
        // selectedTab has to be a valid index into tabFragments; a starting position past the tabs
        // initTabs created throws here.
        transaction.show(tabFragments.get(selectedTab));
        transaction.commit();

        //初始化Tab指示器
        RecyclerView rcvTabList = view.findViewById(R.id.rcv_tab);

        rcvTabList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        TabAdapter tabAdapter = new TabAdapter(getContext(), tabItems);
        rcvTabList.setAdapter(tabAdapter);
        // With no item animator, notifyItemChanged on a selection change swaps colours at once
        // instead of cross-fading.
        rcvTabList.setItemAnimator(null);

        tabAdapter.setOnItemClickListener((v, position) -> onTabClick(tabAdapter, v, position));

        // A tab's dot needs both its unread flag and this answer.
        tabAdapter.setmOnUiChangeListener((index) -> hasBackpackUnread(index));
    }

    /**
     * Treats the last tab as the backpack and returns true while the backpack list is non-empty,
     * false for any other index. With the live switch off only the recommended tab exists, so
     * index 0 is also last and can return true, but that tab's unread flag is false, so no dot
     * shows.
     */
    public final boolean hasBackpackUnread(int index) {
        if (index == tabItems.size() - 1) {
            //背包
            List<BackPackData> knapsackBeans = mKnapsackBeans;
            if (knapsackBeans != null && knapsackBeans.size() > 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 刷新金币数量
     *
     * @param tvGoldNum 显示金币数量的控件
     */
    public final void refreshGold(TextView tvGoldNum) {
        // Fetches the balance from the wallet endpoint; a failure leaves the label unchanged.
        BaseApi.getInstance().walletMyGold(new ApiCallback<String>() {
            @Override
            public void onFailure(int errorCode, String errorMsg) {
                super.onFailure(errorCode, errorMsg);
            }

            @Override
            public void onSuccess(int code, String result) throws JSONException {
                if (code == 0) {
                    // Expects a JSON object with a gold field; if the field is missing, getString
                    // throws JSONException out of onSuccess.
                    JSONObject jsObj = new JSONObject(result);
                    String gold = jsObj.getString("gold");
                    // An empty, zero or negative balance shows as 0; a positive one is shown as
                    // the server sent it, e.g. "12.50" parses to 12.5 and the label reads "12.50".
                    if (!gold.isEmpty() && Double.parseDouble(gold) > 0) {
                        tvGoldNum.setText(gold);
                    } else {
                        tvGoldNum.setText("0");
                    }
                }
            }
        });
    }

    /**
     * Hides every child and shows the requested one within a single transaction.
     */
    private void showTab(int index) {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        for (Fragment fragment : tabFragments) {
            transaction.hide(fragment);
        }
        transaction.show(tabFragments.get(index));
        transaction.commit();
    }

    /**
     * A tap on the current tab is ignored. Otherwise the selected flag moves, only the two
     * affected tab items are redrawn, and the visible child is swapped. selectedTab is updated
     * last because its old value is needed to clear the previous tab. Going from 0 to 2 clears
     * item 0, marks item 2 and shows fragment 2.
     */
    public final void onTabClick(TabAdapter tabAdapter, View v, int position) {
        if (selectedTab != position) {
            tabItems.get(selectedTab).setSelected(false);
            tabItems.get(position).setSelected(true);
            tabAdapter.notifyItemChanged(selectedTab);
            tabAdapter.notifyItemChanged(position);
            showTab(position);
            selectedTab = position;

            reportClick(position);
        }
    }

    /**
     * Sends an analytics event only for the recommended and guard tabs, matched by their displayed
     * title; a backpack tap logs nothing. It runs after onTabClick has set the flag, so the
     * isSelected check passes for the tapped tab.
     */
    private void reportClick(int position) {
        if (tabItems != null && tabItems.size() > 0) {
            if (position < tabItems.size()) {
                BottomTabItemBean itemBean = tabItems.get(position);
                if (itemBean != null && itemBean.isSelected()) {
                    String title = itemBean.getTitle();
                    if (title != null) {
                        ArrayMap<String, Object> arrayMap = new ArrayMap<>();
                        arrayMap.put("action", 0);
                        arrayMap.put("businessType", "pay");
                        if (title.equals(activity.getString(R.string.recommend))) {
                            NewDataCollectorManager.creatModel("ralnevexAppEventStatistics", "click_chatRecommendGifts",
                                    "\u804a\u5929\u63a8\u8350\u793c\u7269\u70b9\u51fb", DataCollectorUtils.getTime(), BaseManager.activeId, arrayMap);
                        } else if (title.equals(activity.getString(R.string.chat_guard_gift_tab))) {
                            NewDataCollectorManager.creatModel("ralnevexAppEventStatistics", "click_chatPrivilegeGifts",
                                    "\u804a\u5929\u7279\u6743\u793c\u7269\u70b9\u51fb", DataCollectorUtils.getTime(), BaseManager.activeId, arrayMap);
                        }

                    }
                }
            }
        }

    }

    public final void onSendGiftSuccess(TextView tvGoldNum, Integer integer) {
        refreshGold(tvGoldNum);
    }

    public final void onSendBackpackSuccess(TextView tvGoldNum, Integer integer) {
        refreshGold(tvGoldNum);
    }

    /**
     * Builds the two parallel lists in display order. Recommended is always first, and with the
     * live switch off it is the only tab. Otherwise a guard tab follows if guard gifts exist, and
     * the backpack comes last, which is where hasBackpackUnread looks. Each tab's selected flag
     * compares its real index with position: with guard gifts the backpack is index 2, without it
     * index 1.
     */
    public final void initTabs(List<GiftsBean> giftsBeans, List<BackPackData> knapsackBeans, int position) {
        // 初始化Tab标签页
        this.selectedTab = position;
        // Kept so hasBackpackUnread can consult the backpack list later.
        mKnapsackBeans = knapsackBeans;
        tabItems.add(new BottomTabItemBean().setTitle(activity.getString(R.string.recommend))
                .setTitleColor(ContextCompat.getColor(activity, R.color.gray_08))
                .setSelected(selectedTab == 0)
                .setUnread(false)
                .setTitleSelectedColor(ContextCompat.getColor(activity, R.color.main_title_tip_color))
                .setTitleTextSize(13));
        tabFragments.add(ChatGiftsListFragment.getInstance(giftsBeans, eventTag));

        if(!Util.isShowLiveSwitch()){
            return;
        }
        if (mGuardGiftsBeans.size()>0){
            tabItems.add(new BottomTabItemBean().setTitle(activity.getString(R.string.chat_guard_gift_tab))
                    .setTitleColor(ContextCompat.getColor(activity, R.color.gray_08))
                    .setSelected(selectedTab==1)
                    .setUnread(false)
                    .setTitleSelectedColor(ContextCompat.getColor(activity, R.color.main_title_tip_color))
                    .setTitleTextSize(13));
            tabFragments.add(ChatGuardListFragment.getInstance(mGuardGiftsBeans, eventTag));
        }

        tabItems.add(new BottomTabItemBean().setTitle(activity.getString(R.string.live_knapsack))
                .setTitleColor(ContextCompat.getColor(activity, R.color.gray_08))
                .setSelected(mGuardGiftsBeans.size()>0? selectedTab==2 : selectedTab==1)
                .setUnread(knapsackBeans.size() > 0)
                .setTitleSelectedColor(ContextCompat.getColor(activity, R.color.main_title_tip_color))
                .setTitleTextSize(13));
        tabFragments.add(ChatBackPackListFragment.getInstance(knapsackBeans));
    }
    private void setOnSendGiftListener(OnSendGiftListener onSendGiftListener) {
        this.onSendGiftListener = onSendGiftListener;
    }

    public interface OnSendGiftListener {
        void onGiftSent(GiftsBean giftsBean);
    }

    /**
     * Horizontal tab strip; it renders the fragment's own tabItems list, so the fragment edits
     * items and then calls notifyItemChanged to redraw them.
     */
    public static class TabAdapter extends RecyclerView.Adapter<TabAdapter.TabViewHolder> {

        public Context context;
        public List<BottomTabItemBean> tabs;
        public OnItemClickListener2 onItemClickListener;
        public UiChangeListener uiChangeListener;

        public TabAdapter(Context context, List<BottomTabItemBean> tabs) {
            this.context = context;
            this.tabs = tabs;
        }

        public void setOnItemClickListener(OnItemClickListener2 onItemClickListener) {
            this.onItemClickListener = onItemClickListener;
        }

        public void setmOnUiChangeListener(UiChangeListener mOnUiChangeListener) {
            this.uiChangeListener = mOnUiChangeListener;
        }

        @NonNull
        @Override
        public TabAdapter.TabViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflated without a parent, so the inflater does not apply the item root's layout
            // params.
            View view = LayoutInflater.from(context).inflate(R.layout.chat_gifts_top_tab_item_layout, null);
            return new TabViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull TabViewHolder holder, int position) {

            BottomTabItemBean item = tabs.get(position);
            holder.titleView.setText(item.getTitle());
            holder.titleView.setTextSize(item.getTitleTextSize());
            if (item.isSelected()) {
                holder.titleView.setTextColor(item.getTitleSelectedColor());
                holder.indicator.setVisibility(View.VISIBLE);
            } else {
                holder.titleView.setTextColor(item.getTitleColor());
                holder.indicator.setVisibility(View.INVISIBLE);
            }
            // uiChangeListener is needed from the first bind; initView sets it in the same call
            // that attaches the adapter, before layout can bind items.
            holder.unreadDot.setVisibility((item.isUnread() && uiChangeListener.shouldShowUnread(position))
                    ? View.VISIBLE : View.GONE);
            // The bound position is captured for the click; tab items are not inserted or removed
            // after the adapter is attached.
            holder.rootView.setOnClickListener(v -> dispatchItemClick(position, v));
        }

        private void dispatchItemClick(int position, View view) {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(view, position);
            }
        }

        @Override
        public int getItemCount() {
            return tabs == null ? 0 : tabs.size();
        }

        public static class TabViewHolder extends RecyclerView.ViewHolder {

            public View rootView, indicator, unreadDot;
            public TextView titleView;

            public TabViewHolder(@NonNull View itemView) {
                super(itemView);
                rootView = itemView.findViewById(R.id.rl_root);
                indicator = itemView.findViewById(R.id.tv_indicator);
                unreadDot = itemView.findViewById(R.id.unread);
                titleView = itemView.findViewById(R.id.tv_title);
            }
        }
    }

    public interface OnItemClickListener2 {
        void onItemClick(View v, int position);
    }

    /**
     * Lets the owner decide per index whether an unread-flagged tab really shows its dot.
     */
    public interface UiChangeListener {
        /**
         * @param index 标签下标
         * @return 决定标签真正是否展示小红点
         */
        boolean shouldShowUnread(int index);
    }
}
