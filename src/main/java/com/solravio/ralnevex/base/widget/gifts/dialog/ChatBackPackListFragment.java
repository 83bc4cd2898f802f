/*
 * Shows backpack gifts as a horizontally paged grid of up to eight items per page. The backpack
 * list arrives through the fragment arguments and is split by splitIntoPages into sublists.
 * GiftPagerAdapter gives each sublist to its own GiftItemAdapter. Taps on an item travel back up
 * through OnGiftActionListener to initView's listener, which sets a single selection or posts the
 * chosen item on the event bus. Expiry and send-success events reload the list from
 * LiveBackPackUtils, and setNewInstance then rebuilds the pages and the whole view on the stored
 * rootView.
 */
package com.solravio.ralnevex.base.widget.gifts.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.solravio.ralnevex.base.R;
import com.solravio.ralnevex.base.event.EventConstant;
import com.solravio.ralnevex.base.manager.BaseManager;
import com.solravio.ralnevex.base.sys.common.Common;
import com.solravio.ralnevex.base.sys.util.DateUtils;
import com.solravio.ralnevex.base.sys.util.Util;
import com.solravio.ralnevex.base.widget.gifts.backpack.BackPackData;
import com.solravio.ralnevex.base.widget.gifts.backpack.LiveBackPackUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.dalvotor.lib.glide.image.ImageLoader;
import com.dalvotor.lib.glide.image.ImageOption;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ChatBackPackListFragment extends Fragment {

    /**
     * Holds the full unpaged list. onCreateView replaces it from the arguments, and setNewInstance
     * replaces it again on each reload.
     */
    public List<BackPackData> backPackList = new ArrayList<>();
    /**
     * With the four-column grid used in GiftPagerAdapter, a full page is two rows of four items.
     */
    public static final int PAGE_SIZE = 8;
    public AppCompatActivity activity;
    public View rootView;
    public Context context;
    /**
     * Each inner list is a subList view of backPackList, so the page items are the same objects as
     * the full list's items and share their selected flags.
     */
    public List<List<BackPackData>> pages = new ArrayList<>();
    private ViewPager2.OnPageChangeCallback pageChangeCallback;
    /**
     * Guards the bus subscriptions so that each one is added only once, even though initView runs
     * again on every reload.
     */
    private boolean eventsObserved;

    /**
     * The list is cast to Serializable, so the caller must pass a list type that implements it,
     * such as ArrayList, or the cast throws ClassCastException.
     */
    public static ChatBackPackListFragment getInstance(List<BackPackData> list) {
        ChatBackPackListFragment fragment = new ChatBackPackListFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("list", (Serializable) list);
        fragment.setArguments(bundle);
        return fragment;
    }


    private void initData() {
        pages = splitIntoPages(backPackList,PAGE_SIZE);
    }

    /**
     * 初始化
     */
    private void initView(View rootView) {

        // A null or empty list shows the empty layout, but the pager is still set up below with
        // whatever pages hold.
        if (backPackList==null||backPackList.size() == 0) {
            rootView.findViewById(R.id.emptyLayout).setVisibility(View.VISIBLE);
            rootView.findViewById(R.id.normalLayout).setVisibility(View.GONE);
        }else {
            rootView.findViewById(R.id.emptyLayout).setVisibility(View.GONE);
            rootView.findViewById(R.id.normalLayout).setVisibility(View.VISIBLE);
        }
        LineIndicator indicator = rootView.findViewById(R.id.magicIndicator);

        ViewPager2 viewPager2 = rootView.findViewById(R.id.rcv_gift_pager);
        // ViewPager2 keeps its internal RecyclerView as child 0; the instanceof check skips the
        // over-scroll setting if that child is anything else.
        final View recyclerView = viewPager2.getChildAt(0);
        if (recyclerView instanceof RecyclerView) {
            ((RecyclerView) recyclerView).setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
        }

        final GiftPagerAdapter adapter = new GiftPagerAdapter(context, pages);

        viewPager2.setAdapter(adapter);

        indicator.setMaxStep(pages.size());
        // initView runs again on the same ViewPager2 after each reload, so the previous callback
        // is removed first; otherwise every old callback would keep driving the indicator.
        if (pageChangeCallback != null) {
            viewPager2.unregisterOnPageChangeCallback(pageChangeCallback);
        }
        pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                indicator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        };
        viewPager2.registerOnPageChangeCallback(pageChangeCallback);

        adapter.setOnGiftActionListener(new OnGiftActionListener() {

            @Override
            public void onGiftSelected(int page, int selected) {
                // All flags are cleared before one is set, which keeps at most one item selected
                // across all pages. The page index comes from GiftPagerAdapter, which replaces the
                // item adapter's -1.
                clearSelection(pages);
                pages.get(page).get(selected).setSelected(true);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onGiftSend(int page, int selected) {
                BackPackData data = pages.get(page).get(selected);
                // The selected item itself is the event payload; whatever observes this key
                // performs the actual send.
                LiveEventBus.get("EVENT_CHAT_BACKPCK").post(data);
            }
        });
        rootView.findViewById(R.id.goLottery).setVisibility(View.GONE);

        // Both observers use the fragment as lifecycle owner, so they stop receiving events once
        // the fragment is destroyed.
        if (!eventsObserved) {
            eventsObserved = true;
            LiveEventBus.get(EventConstant.EVENT_SEND_BACKPCK_EXPIRE, BackPackData.class)
                    .observe(this, this::onGiftExpired);
            LiveEventBus.get(EventConstant.EVENT_SEND_BACKPCK_SUCCESS, Integer.class)
                    .observe(this, this::setNewInstance);
        }
    }


    /**
     * 数据分页功能
     *
     * @param list    数据列表
     * @param maxSize 每页最大数量
     * @return 一个大列表中包含多个分页小列表
     */
    public final List<List<BackPackData>> splitIntoPages(List<BackPackData> list, int maxSize) {
        // This is a ceiling division. For example, 10 items with maxSize 8 gives 10 % 8 = 2, which
        // is not 0, so 10 / 8 + 1 = 2 pages. An empty list gives 0 pages. maxSize must be
        // positive, because 0 throws ArithmeticException.
        int size = (list.size() % maxSize) == 0
                ? (list.size() / maxSize)
                : ((list.size() / maxSize) + 1);

        List<List<BackPackData>> pageList = new ArrayList<>();

        for (int i = 0; i < size; i++) {
            List<BackPackData> page;
            // The last page runs to the end of the list, so it can be shorter. In the 10-item
            // example, page 0 is subList(0, 8) and page 1 is subList(8, 10).
            if (i == size - 1) {
                page = list.subList(i * maxSize, list.size());
            } else {
                page = list.subList(i * maxSize, i * maxSize + maxSize);
            }
            pageList.add(page);
        }
        return pageList;
    }

    /**
     * The expired item is not used. The list is reloaded and the first remaining item is selected.
     */
    public final void onGiftExpired(BackPackData backPackData) {
        setNewInstance(0);
    }

    /**
     * This rebuilds state from the utility's current data rather than from the arguments.
     * selectPosition must not be negative. An out-of-range value falls back to item 0: with 5
     * items and selectPosition 7, item 0 is selected. An empty result selects nothing and initView
     * shows the empty layout. rootView must already be set by onViewCreated.
     */
    public void setNewInstance(int selectPosition) {
        backPackList = LiveBackPackUtils.INSTANCE.combinationData();
        if (backPackList.size() > 0 && backPackList.size() > selectPosition) {
            backPackList.get(selectPosition).setSelected(true);
        }else if (backPackList.size() > 0){
            backPackList.get(0).setSelected(true);
        }
        pages = splitIntoPages(backPackList,PAGE_SIZE);
        initView(rootView);
    }

    public final void clearSelection(List<List<BackPackData>> arr) {
        for (List<BackPackData> list : arr) {
            for (BackPackData item : list) {
                item.setSelected(false);
            }
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast requires the host to be an AppCompatActivity, otherwise attaching throws
        // ClassCastException.
        activity = ((AppCompatActivity) context);
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Arguments must have been set by getInstance. The first item is preselected only when
        // there are at least two items, so a single-item list starts with nothing selected.
        backPackList = (List<BackPackData>) getArguments().getSerializable("list");
        if (backPackList.size() > 1) {
            backPackList.get(0).setSelected(true);
        }
        return inflater.inflate(R.layout.chat_fragemt_knapsack_gifts_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // pages must be built before initView, which hands them to the pager adapter. rootView is
        // stored so that later reloads can rebuild the same view.
        initData();
        rootView = view;
        initView(rootView);
    }

    /**
     * Each page of the ViewPager2 is one item of this adapter, holding its own grid RecyclerView.
     */
    public static class GiftPagerAdapter extends RecyclerView.Adapter<GiftPagerAdapter.GiftPagerViewHolder> {
        public Context context;
        public List<List<BackPackData>> pages;
        public OnGiftActionListener listener;

        public GiftPagerAdapter(Context context, List<List<BackPackData>> giftsArray) {
            this.context = context;
            this.pages = giftsArray;
        }

        @Override
        @NonNull
        public GiftPagerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new GiftPagerViewHolder(LayoutInflater.from(context)
                    .inflate(R.layout.chat_gifts_recycler_layout, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull final GiftPagerViewHolder holder, final int pageIndex) {
            List<BackPackData> list = pages.get(pageIndex);
            // Every bind creates a fresh grid and item adapter, so a notifyDataSetChanged on this
            // adapter redraws the selection state of every page.
            holder.recyclerView.setLayoutManager(new GridLayoutManager(context, 4, RecyclerView.VERTICAL, false));
            // With no item animator, the selection swap redraws without the default change
            // animation.
            holder.recyclerView.setItemAnimator(null);
            GiftItemAdapter adapter = new GiftItemAdapter(context, list);
            holder.recyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener(new OnGiftActionListener() {

                @Override
                public void onGiftSelected(int page, int selected) {
                    // The item adapter reports page -1. Here the bound pageIndex replaces it, so
                    // the fragment's listener receives the real page. setOnGiftActionListener must
                    // have been called before any tap.
                    listener.onGiftSelected(pageIndex, selected);
                }

                @Override
                public void onGiftSend(int page, int selected) {
                    listener.onGiftSend(pageIndex, selected);
                }
            });
        }

        public void setOnGiftActionListener(OnGiftActionListener callback) {
            this.listener = callback;
        }

        @Override
        public int getItemCount() {
            return pages == null ? 0 : pages.size();
        }

        public static class GiftPagerViewHolder extends RecyclerView.ViewHolder {

            public RecyclerView recyclerView;

            public GiftPagerViewHolder(@NonNull View itemView) {
                super(itemView);
                recyclerView = itemView.findViewById(R.id.recycler_view);
            }
        }
    }

    /**
     * 礼物选中与发送回调；页内适配器回调时 page 为 -1，由分页适配器补上页码
     */
    public interface OnGiftActionListener {
        void onGiftSelected(int page, int selected);

        void onGiftSend(int page, int selected);
    }

    public static class GiftItemAdapter extends RecyclerView.Adapter<GiftItemAdapter.GiftItemViewHolder> {
        public List<BackPackData> items = new ArrayList<>();

        public Context context;
        public OnGiftActionListener listener;

        /**
         * Only the references are copied into this adapter's own list, so selection changes made
         * by the fragment on the page items show up here.
         */
        public GiftItemAdapter(Context context, List<BackPackData> items) {
            this.context = context;
            this.items.clear();
            this.items.addAll(items);
        }

        @Override
        @NonNull
        public GiftItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new GiftItemViewHolder(LayoutInflater.from(context)
                    .inflate(R.layout.chat_gift_item_layout, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull GiftItemViewHolder holder, final int position) {
            final BackPackData data = items.get(position);
            // The validity text uses the expiry time of the first goodBaseInfo entry, so each item
            // needs at least one entry.
            String time = DateUtils.timeStampToStandard(data.getGoodBaseInfo().get(0).getExpiredTime(),"MM-dd");
            holder.priceView.setText(context.getResources().getString(R.string.live_back_pack_valid_period,time));
            // The Zh name is used when the current language id equals entry 1 of
            // Common.languages_server. Every other language gets the En name.
            if (BaseManager.INSTANCE.getCurrentGagaInfo().getLangId().equals(Common.languages_server[1])) {
                holder.selectedPriceView.setText(data.getGoodDetail().getName().getZh());
                holder.titleView.setText(data.getGoodDetail().getName().getZh());
            }else {
                holder.selectedPriceView.setText(data.getGoodDetail().getName().getEn());
                holder.titleView.setText(data.getGoodDetail().getName().getEn());
            }

            ImageLoader.getInstance().loadImage(holder.iconView, Util.getGiftPicUrl(data.getGoodDetail().getImg()), new ImageOption());
            ImageLoader.getInstance().loadImage(holder.selectedIconView, Util.getGiftPicUrl(data.getGoodDetail().getImg()), new ImageOption());

            // The "×N" count shows the number of goodBaseInfo entries, for example ×3 for three
            // entries. It appears only when there is more than one entry and the item is not
            // selected.
            if (data.getGoodBaseInfo().size() > 1 && !data.isSelected()) {
                holder.numberView.setText("×" + data.getGoodBaseInfo().size());
                holder.numberView.setVisibility(View.VISIBLE);
            } else {
                holder.numberView.setVisibility(View.GONE);
            }

            // Exactly one of the two layouts is visible: the selected layout with the send button,
            // or the normal layout.
            if (data.isSelected()) {
                holder.selectedLayout.setVisibility(View.VISIBLE);
                holder.normalLayout.setVisibility(View.GONE);
            } else {
                holder.selectedLayout.setVisibility(View.GONE);
                holder.normalLayout.setVisibility(View.VISIBLE);
            }
            holder.rootView.setOnClickListener(v -> {
                onItemSelected(data, position, v);
            });
            holder.sendView.setOnClickListener(v -> {
                onItemSend(position,v);
            });

        }

        /**
         * Tapping an already selected item does nothing, so no redundant reselect and full redraw
         * happens.
         */
        private void onItemSelected(BackPackData data, int position, View view) {
            if (!data.isSelected()) {
                listener.onGiftSelected(-1,position);
            }
        }

        /**
         * Sending reports the item's position within the page. The pager adapter adds the page
         * index.
         */
        private void onItemSend(int position, View view) {
            listener.onGiftSend(-1,position);
        }

        @Override
        public int getItemCount() {
            return items == null ? 0 : items.size();
        }

        public void setOnItemClickListener(OnGiftActionListener opGiftActionListener) {
            this.listener = opGiftActionListener;
        }

        public static class GiftItemViewHolder extends RecyclerView.ViewHolder {
            public View normalLayout;
            public View selectedLayout;
            public TextView titleView;
            public ImageView iconView;
            public TextView numberView;
            public TextView priceView;
            public TextView selectedPriceView;
            public TextView sendView;
            public ImageView selectedIconView;
            public View rootView;

            public GiftItemViewHolder(@NonNull View itemView) {
                super(itemView);

                rootView = itemView.findViewById(R.id.view_root);
                normalLayout = itemView.findViewById(R.id.ll_gift_nor);
                selectedLayout = itemView.findViewById(R.id.ll_gift_sel);
                titleView = itemView.findViewById(R.id.tv_title);
                iconView = itemView.findViewById(R.id.iv_icon);
                numberView = itemView.findViewById(R.id.backpackNum);
                priceView = itemView.findViewById(R.id.tv_price);
                selectedPriceView = itemView.findViewById(R.id.tv_price_sel);
                sendView = itemView.findViewById(R.id.tv_send_sel);
                selectedIconView = itemView.findViewById(R.id.iv_icon_sel);
                // Both price-side icons are always hidden, because this grid shows a validity date
                // in place of a price.
                View priceLeft = itemView.findViewById(R.id.iv_price_left);
                priceLeft.setVisibility(View.GONE);
                View priceSelLeft = itemView.findViewById(R.id.iv_price_sel_left);
                priceSelLeft.setVisibility(View.GONE);
            }
        }
    }
}
