/*
 * Builds a bottom-sheet gift picker whose tabs and content fragments are kept in two lists aligned
 * by index, with currentPosition pointing at the visible pair. The constructors fill those lists
 * through setupTabs; convertView later attaches the fragments, binds the tab strip through
 * TabAdapter, loads the gold balance and subscribes to bus events that close the dialog. Tab
 * clicks flow from TabAdapter to onTabSelected, which swaps the visible fragment via showFragment
 * and logs analytics. Recharge clicks log an event, open the recharge screen and dismiss.
 */
package com.solravio.ralnevex.base.widget.gifts.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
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
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.dalvotor.lib.dialog.BaseNiceDialog;
import com.dalvotor.lib.dialog.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 通话中开始选择礼物弹框
 */
public class CallingGiftsBottomDialog extends BaseNiceDialog {

    /**
     * Tab models in display order; entry i belongs with fragments.get(i), so both lists must grow
     * together.
     */
    public final List<BottomTabItemBean> tabItems = new ArrayList<>();
    public final List<Fragment> fragments = new ArrayList<>();

    /**
     * Index of the selected tab and shown fragment; it must stay within both lists, so with the
     * single tab and fragment added by setupTabs only 0 is valid.
     */
    public int currentPosition = 0;

    /**
     * Hosting activity, used for string and colour lookups, the fragment manager in show() and as
     * the navigation context for the recharge screen.
     */
    public AppCompatActivity activity;
    public boolean showRechargeButton; // 底部充值相关布局是否显示
    /**
     * Stored only through the private setter further down.
     */
    public OnSendGiftListener sendGiftListener;

    // 事件埋点
    public final String eventGiftTag;
    /**
     * Screen identifier used by the tracking methods; only "page_live_room" and
     * "page_conversation" produce events, and any other value, null or empty, logs nothing.
     */
    public final String pageName;

    /**
     * Convenience form that always shows the recharge entry.
     */
    public CallingGiftsBottomDialog(List<GiftsBean> mRecommendGiftsBeans, AppCompatActivity activity, int currentPosition,
                                    String eventGiftTag, String eventBackPackTag, String trackPageName) {
        this(mRecommendGiftsBeans, activity, currentPosition, true, eventGiftTag, eventBackPackTag, trackPageName);
    }

    public CallingGiftsBottomDialog(List<GiftsBean> mRecommendGiftsBeans, AppCompatActivity activity, int currentPosition,
                                    boolean showRechargeButton, String eventGiftTag, String eventBackPackTag, String trackPageName) {
        // The event tag must be assigned before setupTabs runs, because setupTabs passes it to the
        // gift list fragment.
        this.showRechargeButton = showRechargeButton;
        this.eventGiftTag = eventGiftTag;
        this.pageName = trackPageName;

        // 初始化tab切换
        setupTabs(mRecommendGiftsBeans, activity, currentPosition);
    }

    /**
     * Sets the dialog geometry, then appends one gift tab and its fragment; calling it again
     * appends a further pair rather than replacing the existing one.
     */
    public final void setupTabs(List<GiftsBean> mRecommendGiftsBeans, AppCompatActivity activity, int currentPosition) {
        this.currentPosition = currentPosition;
        this.activity = activity;

        // The builder calls run in order, so the later setWidth(0) is the width value left in
        // effect.
        setWidth(LinearLayout.LayoutParams.MATCH_PARENT)
                .setHeight(360)
                .setWidth(0)
                .setMargin(0)
                .setDimAmount(0f)
                .setOutCancel(true)
                .setGravity(Gravity.BOTTOM);

        // 添加选项卡
        tabItems.add(new BottomTabItemBean()
                .setTitle(this.activity.getString(R.string.gift))
                .setTitleColor(ContextCompat.getColor(this.activity, R.color.live_gift_tab_normal_color))
                .setSelected(this.currentPosition == 0)
                .setUnread(false)
                .setTitleSelectedColor(ContextCompat.getColor(this.activity, R.color.live_gold_color))
                .setTitleTextSize(13));

        // Added right after its tab so both lists keep the same index for this pair.
        fragments.add(ChatGiftsListFragment.getInstance(mRecommendGiftsBeans, eventGiftTag));
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_gift_send;
    }

    /**
     * Runs when the dialog view is built; the bus observers use this dialog as lifecycle owner, so
     * they only deliver while it is alive.
     */
    @Override
    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {

        // A successful gift send or backpack send closes the picker.
        LiveEventBus.get(EventConstant.EVENT_SEND_GIFT_SUCCESS, Integer.class)
                .observe(this, integer -> onSendGiftSuccess(integer));

        LiveEventBus.get(EventConstant.EVENT_SEND_BACKPCK_SUCCESS, Integer.class)
                .observe(this, integer -> onSendBackpackSuccess(integer));

        TextView goldNumView = holder.getView(R.id.tv_gold_num);
        // The balance arrives asynchronously and fills the header text once the request succeeds.
        BaseApi.getInstance().walletMyGold(new ApiCallback<String>() {
            @Override
            public void onFailure(int status, String errorMsg) {
                super.onFailure(status, errorMsg);
            }

            @Override
            public void onSuccess(int code, String data) throws JSONException {
                // isAdded guards getString and the view update, because the reply can arrive after
                // the dialog has been detached.
                if (code == 0 && isAdded()) {
                    String gold = new JSONObject(data).getString("gold");
                    // An empty, zero, negative or NaN balance is shown as "0", because !(x > 0) is
                    // true for NaN; for example "12.5" shows 12.5 and "0.00" shows 0.
                    if (gold.isEmpty() || !(Double.parseDouble(gold) > 0)) {
                        goldNumView.setText(getString(R.string.live_gold_num_prefix, "0"));
                    } else {
                        goldNumView.setText(getString(R.string.live_gold_num_prefix, gold));
                    }
                }
            }
        });

        // 充值金币
        ImageView goldIconView = holder.getView(R.id.iv_recharge_gold);
        TextView goldTextView = holder.getView(R.id.tv_recharge_gold);
        // Both the icon and the text lead to the same recharge flow, or both are hidden.
        if (showRechargeButton) {
            // 允许点击跳转到充值界面
            goldIconView.setOnClickListener((view) -> onRechargeGoldClick(view));
            goldTextView.setOnClickListener((view) -> onRechargeTextClick(view));
        } else {
            // 不显示充值入口
            goldIconView.setVisibility(View.GONE);
            goldTextView.setVisibility(View.GONE);
        }

        // Every fragment is added into the container and hidden, then only the one at
        // currentPosition is shown, so exactly one page is visible when the dialog opens.
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        for (Fragment fragment : fragments) {
            fragmentTransaction.add(R.id.fl_container, fragment);
            fragmentTransaction.hide(fragment);
        }
        fragmentTransaction.show(fragments.get(currentPosition));
        fragmentTransaction.commit();

        RecyclerView tabRecyclerView = holder.getView(R.id.rcv_tab);
        tabRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        TabAdapter tabAdapter = new TabAdapter(getContext(), tabItems);
        tabRecyclerView.setAdapter(tabAdapter);
        // With no item animator, a selection change redraws in place without a change animation.
        tabRecyclerView.setItemAnimator(null);
        tabAdapter.setOnItemClickListener((view, i) -> onTabSelected(tabAdapter, view, i));
        // The adapter asks this callback whether to draw an unread dot; it answers true only for
        // the last tab, so a dot appears only on the last tab and only if that tab is also flagged
        // unread.
        tabAdapter.setmOnUiChangeListener(i -> isLastTab(i));

        // A true lottery state closes the dialog; false is ignored.
        LiveEventBus.get(EventConstant.EVENT_LIVING_ROOM_LOTTERY, Boolean.class)
                .observe(this, lotteryState -> onLotteryStateChanged(lotteryState));
    }

    // 统计充值事件
    public final void trackRechargeClick() {
        // Every recharge event carries the same parameters: action 0 for a click and businessType
        // "pay".
        String businessType = "pay";
        int action = 0; // 点击事件

        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("action", action);
        params.put("businessType", businessType);

        // The event name depends on pageName: the live room and the conversation screen each have
        // their own name, and any other page records nothing.
        if (pageName != null && !TextUtils.isEmpty(pageName)) {
            if (pageName.equals("page_live_room")) {
                // 直播间
                NewDataCollectorManager.creatModel("ralnevexAppEventStatistics",
                        "click_liveRecharge",
                        "\u76f4\u64ad\u95f4\u5145\u503c\u70b9\u51fb",
                        DataCollectorUtils.getTime(), BaseManager.activeId, params);
            } else if (pageName.equals("page_conversation")) {
                // 视频语音通话
                NewDataCollectorManager.creatModel("ralnevexAppEventStatistics",
                        "click_conversationRecharge",
                        "\u89c6\u9891\u8bed\u97f3\u901a\u8bdd\u5145\u503c\u70b9\u51fb",
                        DataCollectorUtils.getTime(), BaseManager.activeId, params);
            }
        }
    }

    /**
     * Logs the click, opens the recharge route with a fromType extra from the activity, then
     * closes the picker.
     */
    public final void onRechargeGoldClick(View view) {
        trackRechargeClick();
        ARouter.getInstance()
                .build("/app/RechargeActivity")
                .withInt("fromType", 4)
                .navigation(activity);
        dismiss();
    }

    /**
     * Same flow as the icon click, so the icon and the text behave the same way.
     */
    public final void onRechargeTextClick(View view) {
        trackRechargeClick();
        ARouter.getInstance()
                .build("/app/RechargeActivity")
                .withInt("fromType", 4)
                .navigation(activity);
        dismiss();
    }

    // 统计礼物点击
    private void trackRecommendGiftsClick(String title) {
        // Uses the same parameters as the recharge event.
        String businessType = "pay";
        int action = 0; // 点击事件

        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("action", action);
        params.put("businessType", businessType);

        // Titles are compared with localized strings, so only tabs titled with the recommend or
        // privilege text are logged, and only on the two known pages.
        if (title.equals(activity.getString(R.string.recommend))) {
            // 礼物 - 推荐
            if (pageName != null && !TextUtils.isEmpty(pageName)) {
                if (pageName.equals("page_live_room")) {
                    // 直播间
                    NewDataCollectorManager.creatModel("ralnevexAppEventStatistics",
                            "click_liveRecommendGifts",
                            "\u76f4\u64ad\u95f4\u63a8\u8350\u793c\u7269\u70b9\u51fb",
                            DataCollectorUtils.getTime(), BaseManager.activeId, params);
                } else if (pageName.equals("page_conversation")) {
                    // 视频语音通话
                    NewDataCollectorManager.creatModel("ralnevexAppEventStatistics",
                            "click_conversationRecommendGifts",
                            "\u89c6\u9891\u8bed\u97f3\u901a\u8bdd\u63a8\u8350\u793c\u7269\u70b9\u51fb",
                            DataCollectorUtils.getTime(), BaseManager.activeId, params);
                }
            }
        } else if (title.equals(activity.getString(R.string.live_privilege))) {
            // 礼物 - 特权
            if (pageName != null && !TextUtils.isEmpty(pageName)) {
                if (pageName.equals("page_live_room")) {
                    // 直播间
                    NewDataCollectorManager.creatModel("ralnevexAppEventStatistics",
                            "click_livePrivilegeGifts",
                            "\u76f4\u64ad\u95f4\u7279\u6743\u793c\u7269\u70b9\u51fb",
                            DataCollectorUtils.getTime(), BaseManager.activeId, params);
                } else if (pageName.equals("page_conversation")) {
                    // 视频语音通话
                    NewDataCollectorManager.creatModel("ralnevexAppEventStatistics",
                            "click_conversationPrivilegeGifts",
                            "\u89c6\u9891\u8bed\u97f3\u901a\u8bdd\u7279\u6743\u793c\u7269\u70b9\u51fb",
                            DataCollectorUtils.getTime(), BaseManager.activeId, params);
                }
            }
        }
    }

    public final void onSendGiftSuccess(Integer giftId) {
        dismiss();
    }

    public final void onSendBackpackSuccess(Integer backpackId) {
        dismiss();
    }

    /**
     * Clicking the tab that is already selected does nothing, so it neither refreshes the page nor
     * logs again.
     */
    public final void onTabSelected(TabAdapter adapter, View view, int i) {
        if (currentPosition != i) {
            // The old index is cleared before currentPosition is overwritten, and both rows are
            // redrawn so their colours swap.
            tabItems.get(currentPosition).setSelected(false);
            tabItems.get(i).setSelected(true);
            adapter.notifyItemChanged(currentPosition);
            adapter.notifyItemChanged(i);
            // The fragment is switched before currentPosition changes; showFragment hides every
            // page anyway, so it does not rely on the old index.
            showFragment(i);
            currentPosition = i;

            // The new tab was just marked selected, so these checks pass for any in-range index,
            // and its title goes on to trackRecommendGiftsClick.
            if (tabItems != null && tabItems.size() > 0) {
                if (i < tabItems.size()) {
                    BottomTabItemBean bottomTabItemBean = tabItems.get(i);
                    if (bottomTabItemBean != null && bottomTabItemBean.isSelected()) {
                        String title = bottomTabItemBean.getTitle();
                        if (title != null) {
                            trackRecommendGiftsClick(title);
                        }
                    }
                }
            }
        }
    }

    /**
     * For example, with three tabs only index 2 returns true; with the single tab from setupTabs,
     * index 0 returns true.
     */
    public final boolean isLastTab(int i) {
        boolean shouldShow;
        if (i == tabItems.size() - 1) {
            shouldShow = true;
        } else {
            shouldShow = false;
        }
        return shouldShow;
    }

    public final void onLotteryStateChanged(Boolean lotteryState) {
        if (lotteryState) {
            dismiss();
        }
    }

    /**
     * Hides every page and shows only the one at position, so exactly one stays visible whatever
     * was shown before; position must be a valid index into fragments.
     */
    public final void showFragment(int position) {
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        for (Fragment fragment : fragments) {
            fragmentTransaction.hide(fragment);
        }
        fragmentTransaction.show(fragments.get(position));
        fragmentTransaction.commit();
    }

    /**
     * The first call adds the dialog to the activity's fragment manager; on later calls, once it
     * is added, it commits a show transaction on the existing instance.
     */
    public void show() {
        if (!isAdded() && !isVisible()) {
            super.show(activity.getSupportFragmentManager());
        } else {
            activity.getSupportFragmentManager().beginTransaction().show(this).commit();
        }
    }

    private void setOnSendGiftListener(OnSendGiftListener onSendGiftListener) {
        sendGiftListener = onSendGiftListener;
    }

    /**
     * A callback for the chosen gift; it is stored only in sendGiftListener.
     */
    public interface OnSendGiftListener {
        void onGiftSelected(GiftsBean giftsBean);
    }

    /**
     * Draws one row per tab item and passes clicks and unread-dot decisions out through two
     * listener interfaces.
     */
    public static class TabAdapter extends RecyclerView.Adapter<TabAdapter.TabViewHolder> {
        public final Context context;
        public final List<BottomTabItemBean> tabItems;
        public OnItemClickListener2 itemClickListener;
        /**
         * Must be set before the first bind, because onBindViewHolder calls it for every row
         * without a null check.
         */
        public OnUiChangeListener uiChangeListener;

        public TabAdapter(Context context, List<BottomTabItemBean> tabItems) {
            this.context = context;
            this.tabItems = tabItems;
        }

        @Override
        @NonNull
        public TabViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View inflate = LayoutInflater.from(context).inflate(R.layout.gifts_bottom_tab_item_layout, null);
            return new TabViewHolder(inflate);
        }

        @Override
        public void onBindViewHolder(@NonNull TabViewHolder holder, int position) {
            // Selected rows use the selected colour and the rest use the normal colour; the text
            // size comes from the item model.
            BottomTabItemBean bottomTabItemBean = tabItems.get(position);
            holder.titleView.setText(bottomTabItemBean.getTitle());
            holder.titleView.setTextSize(bottomTabItemBean.getTitleTextSize());
            if (bottomTabItemBean.isSelected()) {
                holder.titleView.setTextColor(bottomTabItemBean.getTitleSelectedColor());
            } else {
                holder.titleView.setTextColor(bottomTabItemBean.getTitleColor());
            }

            // The dot shows only when the item is flagged unread and the listener agrees for that
            // position.
            boolean shouldShowUnread = bottomTabItemBean.isUnread() && uiChangeListener.shouldShowUnread(position);
            holder.unreadView.setVisibility(shouldShowUnread ? View.VISIBLE : View.GONE);

            // The position is captured at bind time, so rows must be re-bound (as onTabSelected
            // does through notifyItemChanged) if items move.
            holder.rootView.setOnClickListener(v -> dispatchItemClick(position, v));
        }

        @Override
        public int getItemCount() {
            // A null list is treated as empty, so no rows are drawn.
            return tabItems == null ? 0 : tabItems.size();
        }

        /**
         * Clicks are dropped when no listener has been set.
         */
        private void dispatchItemClick(int position, View v) {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(v, position);
            }
        }

        public void setOnItemClickListener(OnItemClickListener2 clickListener) {
            itemClickListener = clickListener;
        }

        public void setmOnUiChangeListener(OnUiChangeListener onUiChangeListener) {
            uiChangeListener = onUiChangeListener;
        }

        /**
         * Caches the row root, the title and the unread dot, looked up once per inflated row.
         */
        public static class TabViewHolder extends RecyclerView.ViewHolder {
            public View rootView;
            public TextView titleView;
            public View unreadView;

            public TabViewHolder(@NonNull View itemView) {
                super(itemView);
                rootView = itemView.findViewById(R.id.rl_root);
                unreadView = itemView.findViewById(R.id.unread);
                titleView = itemView.findViewById(R.id.tv_title);
            }
        }
    }

    /**
     * Receives the clicked row view and its adapter position.
     */
    public interface OnItemClickListener2 {
        void onItemClick(View view, int position);
    }

    /**
     * Asked for each bound position whether that row may show its unread dot.
     */
    public interface OnUiChangeListener {
        boolean shouldShowUnread(int position);
    }
}
