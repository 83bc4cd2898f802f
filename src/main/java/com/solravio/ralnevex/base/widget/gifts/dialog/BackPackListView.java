/*
 * Shows backpack items in a pager. The list is cut into pages of eight, and each page is drawn by
 * a nested four-column RecyclerView. A tap on an item goes from GiftAdapter to PageAdapter, which
 * swaps the -1 page for its bound position, and then to the listener set in initView. That
 * listener clears every selection, marks the tapped item and redraws; tapping send posts the item
 * on the eventTag channel. An expiry event reloads data from LiveBackPackUtils, selects the first
 * item, repaginates and rebuilds the whole layout through initView. The page lists and the
 * BackPackData objects are shared with the adapters, so flags set here show on the next bind.
 */
package com.solravio.ralnevex.base.widget.gifts.dialog;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.solravio.ralnevex.base.R;
import com.solravio.ralnevex.base.event.EventConstant;
import com.solravio.ralnevex.base.manager.BaseManager;
import com.solravio.ralnevex.base.manager.qiniu.SwitchManger;
import com.solravio.ralnevex.base.sys.common.Common;
import com.solravio.ralnevex.base.sys.util.DateUtils;
import com.solravio.ralnevex.base.sys.util.Util;
import com.solravio.ralnevex.base.widget.gifts.backpack.BackPackData;
import com.solravio.ralnevex.base.widget.gifts.backpack.LiveBackPackUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.dalvotor.lib.glide.image.ImageLoader;
import com.dalvotor.lib.glide.image.ImageOption;

import java.util.ArrayList;
import java.util.List;

/**
 * 这个类用于显示背包礼物
 */
public class BackPackListView extends RelativeLayout {

    /**
     * Eight items fill two rows of the four-column grid that PageAdapter sets up.
     */
    public static final int ITEMS_PER_PAGE = 8;

    public Context context;
    /**
     * Reassigned by setNewInstance; pages holds subList views of this list, so both must be
     * replaced together.
     */
    public List<BackPackData> backPackData = new ArrayList<>();
    /**
     * Bus channel on which a sent item is posted.
     */
    public String eventTag;
    /**
     * Each page is a subList view of backPackData, built by paginate.
     */
    public List<List<BackPackData>> pages = new ArrayList<>();
    public View rootView;
    public LifecycleOwner lifecycleOwner;
    /**
     * Guards the expiry observer so repeated initView calls do not register it again.
     */
    public boolean expiryObserved;

    public BackPackListView(List<BackPackData> backPackData, String eventTag, LifecycleOwner lifecycleOwner, Context context) {
        this(backPackData, eventTag, lifecycleOwner, context, null);
    }

    public BackPackListView(List<BackPackData> backPackData, String eventTag, LifecycleOwner lifecycleOwner, Context context, AttributeSet attrs) {
        this(backPackData, eventTag, lifecycleOwner, context, attrs, 0);
    }

    public BackPackListView(List<BackPackData> backPackData, String eventTag, LifecycleOwner lifecycleOwner, Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.lifecycleOwner = lifecycleOwner;
        this.context = context;
        this.rootView = this;
        this.backPackData = backPackData;
        this.eventTag = eventTag;
        // Pages must exist before initView, which hands them to the adapter and the indicator.
        List<List<BackPackData>> pages = paginate(this.backPackData, ITEMS_PER_PAGE);
        this.pages = pages;
        initView(this);
    }

    /**
     * 此方法用于按ITEMS_PER_PAGE个/页进行分页
     */
    public final List<List<BackPackData>> paginate(List<BackPackData> backPackData, int page_size) {

        // Ceiling division: 17 items at 8 per page gives 2 + 1 = 3 pages, 16 gives 2, and 0 gives
        // 0, so an empty list yields no pages. page_size must not be zero, or the modulo throws
        // ArithmeticException.
        int total_size = backPackData.size() % page_size == 0 ? backPackData.size() / page_size : backPackData.size() / page_size + 1;

        List<List<BackPackData>> result = new ArrayList<>();
        for (int i = 0; i < total_size; i++) {
            // Every page but the last takes a full page_size slice, and the last ends at size; for
            // 17 items the pages cover 0–8, 8–16 and 16–17.
            if (i != total_size - 1) {
                result.add(backPackData.subList(i * page_size, i * page_size + page_size));
            } else {
                result.add(backPackData.subList(i * page_size, backPackData.size()));
            }
        }
        return result;
    }

    /**
     * 此方法用于刷新PAGE
     */
    public final void repaginate() {
        // Only the field is replaced; an adapter built earlier keeps its reference to the previous
        // list until initView creates a new one.
        this.pages = paginate(this.backPackData, ITEMS_PER_PAGE);
    }

    /**
     * 此方法用于初始化view
     */
    public final void initView(View view) {
        //载入Layout (in place of the one a previous call loaded)
        removeAllViews();
        // Passing this as the parent attaches the inflated layout directly to this view.
        LayoutInflater.from(context).inflate(R.layout.live_fragemt_knapsack_gifts_list, this);
        LineIndicator magicIndicator = view.findViewById(R.id.magicIndicator);
        ViewPager2 mViewPager2 = view.findViewById(R.id.rcv_gift_pager);
        // ViewPager2's first child is its internal RecyclerView; turning off over-scroll there
        // removes the edge effect.
        View childAt = mViewPager2.getChildAt(0);
        if (childAt instanceof RecyclerView) {
            childAt.setOverScrollMode(View.OVER_SCROLL_NEVER);
        }
        // Empty data shows the empty layout and hides the pager area; the adapter is still
        // created, with zero pages.
        if (backPackData == null || backPackData.size() == 0){
            view.findViewById(R.id.emptyLayout).setVisibility(View.VISIBLE);
            view.findViewById(R.id.normalLayout).setVisibility(View.GONE);
        }else {
            view.findViewById(R.id.emptyLayout).setVisibility(View.GONE);
            view.findViewById(R.id.normalLayout).setVisibility(View.VISIBLE);
        }
        // A fresh adapter per initView picks up the current pages list.
        PageAdapter mPageAdapter = new PageAdapter(context, pages);
        mViewPager2.setAdapter(mPageAdapter);
        // One indicator step per page, moved along by onPageSelected below.
        magicIndicator.setMaxStep(pages.size());

        mViewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                magicIndicator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        mPageAdapter.setListener(new GiftActionListener() {
            @Override
            public void onItemSelected(int page, int item) {
                // Flags are cleared on every page first, so only one item stays selected across
                // all pages.
                deselectAll(pages);
                // page is the pager position filled in by PageAdapter, and item is the index
                // within that page.
                List<BackPackData> selectedPage = pages.get(page);
                BackPackData selectedItem = selectedPage.get(item);
                selectedItem.setSelected(true);
                // Redraws every page, because the item that was selected before may sit on another
                // page.
                mPageAdapter.notifyDataSetChanged();
            }

            @Override
            public void onItemSent(int page, int item) {
                List<BackPackData> selectedPage = pages.get(page);
                BackPackData selectedItem = selectedPage.get(item);
                // The BackPackData object itself goes to observers of eventTag.
                LiveEventBus.get(eventTag).post(selectedItem);
            }
        });

        // 查看奖池
        view.findViewById(R.id.goLottery).setVisibility(
                SwitchManger.INSTANCE.getSwitchByKey("turntable", true) ? View.VISIBLE : View.GONE
        );
        // Tapping posts true on the lottery channel; visibility comes from the "turntable" switch,
        // which is shown by default.
        view.findViewById(R.id.goLottery).setOnClickListener(view1 -> LiveEventBus.get(EventConstant.EVENT_LIVING_ROOM_LOTTERY).post(true));

        // Observed once, through lifecycleOwner, so updates stop when that owner is destroyed.
        if (!expiryObserved) {
            expiryObserved = true;
            // Bound to lifecycleOwner, so delivery stops once that owner is destroyed.
            LiveEventBus.get(EventConstant.EVENT_SEND_BACKPCK_EXPIRE, BackPackData.class).observe(lifecycleOwner, backPackData -> {
                onBackPackExpired(backPackData);
            });
        }
    }

    /**
     * The expired item is not used; any expiry reloads the whole list and selects the first item.
     */
    public final void onBackPackExpired(BackPackData backPackData) {
        setNewInstance(0);
    }

    /**
     * 此方法用于取消选择(之前所有选择都取消)
     */
    public final void deselectAll(List<List<BackPackData>> pages) {
        for (List<BackPackData> page : pages) {
            for (BackPackData each : page) {
                each.setSelected(false);
            }
        }
    }

    /**
     * Reloads the data, marks one item selected and rebuilds the view. An index past the end falls
     * back to item 0: with 5 items, index 7 selects item 0. An empty list selects nothing.
     */
    public void setNewInstance(int index) {
        // 使用组合数据
        backPackData = LiveBackPackUtils.INSTANCE.combinationData();
        if (backPackData.size() > 0 && backPackData.size() > index) {
            backPackData.get(index).setSelected(true);
        } else if (backPackData.size() > 0) {
            backPackData.get(0).setSelected(true);
        }
        // Pages are rebuilt from the new list before initView hands them to a new adapter.
        List<List<BackPackData>> pages = paginate(backPackData, ITEMS_PER_PAGE);
        this.pages = pages;
        // rootView is this, so the layout is reinflated into this same view.
        initView(rootView);
    }

    /**
     * page is -1 when GiftAdapter raises the call and the pager position once PageAdapter forwards
     * it; item is the position within the page.
     */
    public interface GiftActionListener {
        void onItemSelected(int page, int item);

        void onItemSent(int page, int item);
    }

    /**
     * Binds one page per pager position, each as a grid with its own GiftAdapter.
     */
    public static class PageAdapter extends RecyclerView.Adapter<PageAdapter.PageViewHolder> {
        public Context context;
        public List<List<BackPackData>> pages;
        public GiftActionListener listener;

        public PageAdapter(Context context, List<List<BackPackData>> giftsArray) {
            this.context = context;
            this.pages = giftsArray;
        }

        @Override
        public void onBindViewHolder(@NonNull PageViewHolder holder, int position) {
            List<BackPackData> giftsPair = pages.get(position);
            // A new layout manager and GiftAdapter are set on every bind, so a
            // notifyDataSetChanged redraw shows the current selection flags.
            holder.recyclerView.setLayoutManager(new GridLayoutManager(context, 4, RecyclerView.VERTICAL, false));
            holder.recyclerView.setItemAnimator(null);
            GiftAdapter mGiftsAdapter = new GiftAdapter(context, giftsPair);
            holder.recyclerView.setAdapter(mGiftsAdapter);
            mGiftsAdapter.setListener(new GiftActionListener() {
                @Override
                public void onItemSelected(int itemPosition, int item) {
                    // The first argument from GiftAdapter is -1 and is dropped in favour of this
                    // page's bound position.
                    listener.onItemSelected(position, item);
                }

                @Override
                public void onItemSent(int itemPosition, int item) {
                    listener.onItemSent(position, item);
                }
            });
        }

        @NonNull
        @Override
        public PageAdapter.PageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new PageAdapter.PageViewHolder(LayoutInflater.from(context).inflate(R.layout.gifts_recycler_layout, parent, false));
        }

        @Override
        public int getItemCount() {
            return this.pages == null ? 0 : this.pages.size();
        }

        public static class PageViewHolder extends RecyclerView.ViewHolder {

            public RecyclerView recyclerView;

            public PageViewHolder(@NonNull View itemView) {
                super(itemView);
                this.recyclerView = itemView.findViewById(R.id.recycler_view);
            }
        }

        public void setListener(GiftActionListener listener) {
            this.listener = listener;
        }
    }

    /**
     * Binds the items of one page and shows each cell in its normal or selected layout according
     * to the item's flag.
     */
    public static class GiftAdapter extends RecyclerView.Adapter<GiftAdapter.GiftViewHolder> {
        public Context context;
        public List<BackPackData> gifts;
        public GiftActionListener listener;

        public GiftAdapter(Context context, List<BackPackData> gifts) {
            this.context = context;
            this.gifts = gifts;
        }

        @Override
        public void onBindViewHolder(@NonNull GiftViewHolder holder, int position) {
            // 设置内容数据
            BackPackData data = gifts.get(position);
            // 有效期
            holder.priceText.setText(context.getResources().getString(R.string.live_back_pack_valid_period,
                    DateUtils.timeStampToStandard(data.getGoodBaseInfo().get(0).getExpiredTime(), "MM-dd")));
            // 名称
            if (BaseManager.INSTANCE.getCurrentGagaInfo().getLangId().equals(Common.languages_server[1])) {
                // The zh name is used when the current language id equals
                // Common.languages_server[1], and the en name otherwise; both selectedPriceText
                // and titleText show the name.
                holder.selectedPriceText.setText(data.getGoodDetail().getName().getZh());
                holder.titleText.setText(data.getGoodDetail().getName().getZh());
            } else {
                holder.selectedPriceText.setText(data.getGoodDetail().getName().getEn());
                holder.titleText.setText(data.getGoodDetail().getName().getEn());
            }
            // 图片
            ImageLoader.getInstance().loadImage(holder.iconImage, Util.getGiftPicUrl(data.getGoodDetail().getImg()), new ImageOption());
            // The same picture goes into both the normal and the selected layout.
            ImageLoader.getInstance().loadImage(holder.selectedIconImage, Util.getGiftPicUrl(data.getGoodDetail().getImg()), new ImageOption());
            // 数量
            if (data.getGoodBaseInfo().size() > 1 && data.isSelected() == false) {
                // The count is the number of base-info entries, shown only when above one and the
                // item is not selected, so three entries give ×3. That list needs at least one
                // entry, since the validity text reads its first.
                holder.numText.setText("×" + data.getGoodBaseInfo().size());
                holder.numText.setVisibility(View.VISIBLE);
            } else {
                holder.numText.setVisibility(View.GONE);
            }
            //设置内容是否为选中和非选中
            if (data.isSelected()) {
                // Only one of the two layouts is visible at a time.
                holder.selectedLayout.setVisibility(View.VISIBLE);
                holder.normalLayout.setVisibility(View.GONE);
            } else {
                holder.selectedLayout.setVisibility(View.GONE);
                holder.normalLayout.setVisibility(View.VISIBLE);
            }
            // 点击view时触发事件
            holder.rootView.setOnClickListener((view -> onSelectItem(data, position, view)));
            //点击赠送时触发事件
            holder.sendText.setOnClickListener((view -> onSendItem(position, view)));
        }

        @NonNull
        @Override
        public GiftViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new GiftViewHolder(LayoutInflater.from(context).inflate(R.layout.live_gift_item_layout, parent, false));
        }

        @Override
        public int getItemCount() {
            return this.gifts == null ? 0 : this.gifts.size();
        }

        /**
         * Tapping an item that is already selected does nothing, so there is no redundant redraw.
         */
        public final void onSelectItem(BackPackData data, int position, View view) {
            if (!data.isSelected()) {
                // -1 stands in for the page, which PageAdapter fills in.
                listener.onItemSelected(-1, position);
            }

        }

        public final void onSendItem(int position, View view) {
            // Sends for this position whatever its selection flag is.
            listener.onItemSent(-1, position);
        }

        /**
         * Holds views for both the normal and the selected state of a cell.
         */
        public static class GiftViewHolder extends RecyclerView.ViewHolder {
            public View rootView;
            public View normalLayout;
            public View selectedLayout;
            public TextView titleText;
            public ImageView iconImage;
            public TextView numText;
            public TextView priceText;
            public TextView selectedPriceText;
            public ImageView selectedIconImage;
            public TextView sendText;

            public GiftViewHolder(@NonNull View itemView) {
                super(itemView);
                rootView = itemView.findViewById(R.id.view_root);
                normalLayout = itemView.findViewById(R.id.ll_gift_nor);
                selectedLayout = itemView.findViewById(R.id.ll_gift_sel);
                titleText = itemView.findViewById(R.id.tv_title);
                iconImage = itemView.findViewById(R.id.iv_icon);
                numText = itemView.findViewById(R.id.backpackNum);
                priceText = itemView.findViewById(R.id.tv_price);
                selectedPriceText = itemView.findViewById(R.id.tv_price_sel);
                sendText = itemView.findViewById(R.id.tv_send_sel);
                selectedIconImage = itemView.findViewById(R.id.iv_icon_sel);
            }
        }

        /**
         * Must be set before the first tap, because the click handlers call the listener without a
         * null check.
         */
        public void setListener(GiftActionListener listener) {
            this.listener = listener;
        }
    }
}
