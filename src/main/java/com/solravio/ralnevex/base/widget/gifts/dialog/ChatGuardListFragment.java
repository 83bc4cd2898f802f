/*
 * Shows a pager of gift grids, eight gifts per page in four columns, and reports a chosen gift
 * over LiveEventBus. The gift list and event tag come in through the arguments built by
 * getInstance, and onCreateView reads them. onViewCreated then splits the list into pages and
 * wires a ViewPager2 with a page indicator. Each page's GiftListAdapter forwards taps to
 * GiftPagerAdapter, which fills in its page number and hands them to the fragment. The fragment
 * clears every other selection, marks the tapped gift and rebinds, while a send tap posts that
 * gift under eventTag; selection lives on the shared GiftsBean objects, so every adapter reads the
 * same flags.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.solravio.ralnevex.base.R;
import com.solravio.ralnevex.base.sys.util.Util;
import com.solravio.ralnevex.base.sys.view.CustomToast;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.dalvotor.lib.base.utils.rx2.RxBindingUtils;
import com.dalvotor.lib.glide.image.ImageLoader;
import com.dalvotor.lib.res.widget.imageview.CardImageView;

import io.reactivex.functions.Consumer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ChatGuardListFragment extends Fragment {

    /**
     * Gifts per page; with the four-column grid set in GiftPagerAdapter this fills two rows per
     * page.
     */
    public static final int PAGE_SIZE = 8;

    /**
     * Replaced in onCreateView by the list from the arguments; pages holds subList views of it, so
     * adding or removing items after paginate would invalidate them.
     */
    public List<GiftsBean> gifts = new ArrayList<>();

    public List<List<GiftsBean>> pages = new ArrayList<>();

    public AppCompatActivity activity;

    public Context context;

    /**
     * Default until onCreateView overwrites it with the tag passed to getInstance.
     */
    public String eventTag = GiftsEventTags.EVENT_GIFT_CHAT;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host must be an AppCompatActivity; any other context fails this cast.
        activity = (AppCompatActivity) context;
        this.context = context;
    }

    public static ChatGuardListFragment getInstance(List<GiftsBean> list,
                                                    String eventTag) {
        ChatGuardListFragment chatGuardListFragment = new ChatGuardListFragment();
        Bundle args = new Bundle();
        // The list must be Serializable at runtime, as an ArrayList is, or this cast throws;
        // keeping it in the arguments lets a recreated fragment read it again.
        args.putSerializable("list", (Serializable) list);
        args.putString("eventTag", eventTag);
        chatGuardListFragment.setArguments(args);
        return chatGuardListFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        // Assumes the fragment was built by getInstance; without arguments getArguments() returns
        // null here.
        gifts = (List<GiftsBean>) getArguments().getSerializable("list");
        eventTag = getArguments().getString("eventTag");

        return inflater.inflate(R.layout.chat_fragemt_gifts_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initData must run first, because the adapter and the indicator built in initView read
        // pages.
        initData();
        initView(view);
    }

    private void initData() {
        pages = paginate(gifts, PAGE_SIZE);
    }

    private void initView(View rootView) {
        LineIndicator indicator = rootView.findViewById(R.id.magicIndicator);
        ViewPager2 viewPager2 = rootView.findViewById(R.id.rcv_gift_pager);
        // ViewPager2 keeps its pages in an internal RecyclerView as its first child; turning off
        // that view's over-scroll removes the edge glow.
        View view = viewPager2.getChildAt(0);
        if (view instanceof RecyclerView) {
            ((RecyclerView) view).setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
        }
        GiftPagerAdapter giftPagerAdapter = new GiftPagerAdapter(context, pages);
        viewPager2.setAdapter(giftPagerAdapter);
        // One indicator step per page; an empty gift list gives zero pages and zero steps.
        indicator.setMaxStep(pages.size());

        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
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
        });
        // Receives the page and index from GiftPagerAdapter, which puts in the real page number in
        // place of the -1 that GiftListAdapter sends.
        giftPagerAdapter.setListener(new GiftClickListener() {
            @Override
            public void onSelect(int page, int index) {
                // Rechecks canBuy so a locked gift is never selected; clearing every page first
                // keeps at most one gift selected across all pages.
                if (pages.get(page).get(index).isCanBuy()) {
                    clearSelected(pages);
                    pages.get(page).get(index).setSelected(true);
                    // A full rebind is needed because the previously selected gift may sit on
                    // another page; each bind builds a fresh GiftListAdapter that reads the new
                    // flags.
                    giftPagerAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onSend(int page, int index) {
                // Only gifts that can be bought are posted to subscribers of eventTag.
                if (pages.get(page).get(index).isCanBuy()) {
                    GiftsBean gift = pages.get(page).get(index);
                    LiveEventBus
                            .get(eventTag, GiftsBean.class)
                            .post(gift);
                }
            }
        });
    }

    // Splits the list into pages of at most pageSize items; the last page holds the rest.
    private List<List<GiftsBean>> paginate(List<GiftsBean> list, int pageSize) {
        // Example: 19 gifts give 19 % 8 = 3, so page = 2 + 1 = 3, and the pages cover indices 0–7,
        // 8–15 and 16–18. 16 gifts give exactly 2 pages, an empty list gives 0, and pageSize must
        // be positive.
        int page;
        if (list.size() % pageSize == 0) {
            page = list.size() / pageSize;
        } else {
            page = list.size() / pageSize + 1;
        }
        List<List<GiftsBean>> dataList = new ArrayList<>();
        for (int i = 0; i < page; i++) {
            if (i == page - 1) {
                // subList returns a view of list, not a copy, so the pages share their GiftsBean
                // objects with gifts.
                dataList.add(list.subList(i * pageSize, list.size()));
            } else {
                dataList.add(list.subList(i * pageSize, i * pageSize + pageSize));
            }
        }
        return dataList;
    }

    /**
     * Clears the flag on every gift of every page, so the caller can then set exactly one.
     */
    private void clearSelected(List<List<GiftsBean>> pages) {
        for (List<GiftsBean> pageList : pages) {
            for (GiftsBean bean : pageList) {
                bean.setSelected(false);
            }
        }
    }

    /**
     * ViewPager2 adapter whose items are whole pages; each page is its own grid RecyclerView of
     * gifts.
     */
    public static class GiftPagerAdapter extends RecyclerView.Adapter<GiftPagerAdapter.PagerViewHolder> {

        public Context context;
        public List<List<GiftsBean>> pages;

        public GiftClickListener listener;

        public GiftPagerAdapter(Context context,
                                List<List<GiftsBean>> pages) {
            this.context = context;
            this.pages = pages;
        }

        @Override
        public void onBindViewHolder(@NonNull PagerViewHolder holder, int position) {
            List<GiftsBean> list = pages.get(position);
            // A fresh four-column layout manager on every bind, since pages are rebound after each
            // selection change.
            holder.recyclerView.setLayoutManager(new GridLayoutManager(context, 4, GridLayoutManager.VERTICAL, false));
            // Without an item animator, the rebinds caused by notifyDataSetChanged show no change
            // animation.
            holder.recyclerView.setItemAnimator(null);
            GiftListAdapter giftListAdapter = new GiftListAdapter(context, list);
            holder.recyclerView.setAdapter(giftListAdapter);
            giftListAdapter.setListener(new GiftClickListener() {
                @Override
                public void onSelect(int page, int index) {
                    // The inner adapter knows only the index within its page and passes -1 as the
                    // page, so the bound position is put in here; listener must be set before any
                    // click arrives.
                    GiftPagerAdapter.this.listener.onSelect(position, index);
                }

                @Override
                public void onSend(int page, int index) {
                    GiftPagerAdapter.this.listener.onSend(position, index);
                }
            });
        }

        @NonNull
        @Override
        public PagerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new PagerViewHolder(LayoutInflater
                    .from(context)
                    .inflate(R.layout.chat_gifts_recycler_layout, parent, false));
        }

        @Override
        public int getItemCount() {
            return pages == null ? 0 : pages.size();
        }

        public void setListener(GiftClickListener listener) {
            this.listener = listener;
        }

        public static class PagerViewHolder extends RecyclerView.ViewHolder {
            /**
             * The grid that holds one page of gifts, taken from chat_gifts_recycler_layout.
             */
            public RecyclerView recyclerView;

            public PagerViewHolder(@NonNull View itemView) {
                super(itemView);
                recyclerView = itemView.findViewById(R.id.recycler_view);
            }
        }
    }

    /**
     * Grid adapter for a single page; its positions are indices within that page.
     */
    public static class GiftListAdapter extends RecyclerView.Adapter<GiftListAdapter.GiftItemViewHolder> {

        public List<GiftsBean> gifts = new ArrayList<>();
        public Context context;
        public GiftClickListener listener;

        public GiftListAdapter(Context context,
                               List<GiftsBean> gifts) {
            this.context = context;
            // Copies the page's references into a list of its own, so later size changes to the
            // page don't reach this adapter, while flag changes on the shared beans still show on
            // rebind.
            this.gifts.clear();
            this.gifts.addAll(gifts);
        }

        @Override
        public void onBindViewHolder(@NonNull GiftItemViewHolder holder, int position) {
            GiftsBean gift = gifts.get(position);
            // The price is a String from the bean, shown as is in both the normal and the selected
            // layout.
            holder.priceText.setText(gift.getGiftPrice());
            holder.selectedPriceText.setText(gift.getGiftPrice());
            holder.titleText.setText(gift.getGiftName());
            // Both icons get the same picture, so switching layouts on selection needs no new
            // load.
            ImageLoader.getInstance().loadImage(
                    holder.iconView,
                    Util.getGiftPicUrl(gift.getGiftImage()));
            ImageLoader.getInstance().loadImage(
                    holder.selectedIconView,
                    Util.getGiftPicUrl(gift.getGiftImage()));

            // Each branch sets visibility explicitly because a recycled holder keeps the state of
            // the gift it showed before.
            if (!gift.isCanBuy()) {
                holder.lockIcon.setVisibility(View.VISIBLE);
                holder.lockedCardIcon.setVisibility(View.VISIBLE);
            } else {
                holder.lockIcon.setVisibility(View.GONE);
                holder.lockedCardIcon.setVisibility(View.GONE);
            }
            // Exactly one of the two layouts shows, chosen by the bean's selected flag.
            if (gift.isSelected()) {
                holder.selectedLayout.setVisibility(View.VISIBLE);
                holder.normalLayout.setVisibility(View.GONE);
            } else {
                holder.selectedLayout.setVisibility(View.GONE);
                holder.normalLayout.setVisibility(View.VISIBLE);
            }

            holder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping an already selected gift does nothing; a locked gift shows a toast
                    // instead of being selected.
                    if (!gift.isSelected()) {
                        if (gift.isCanBuy()) {
                            listener.onSelect(-1, position);
                        } else {
                            CustomToast.showMessage(
                                    holder.rootView
                                            .getContext()
                                            .getResources()
                                            .getString(R.string.chat_guard_send_toast));
                        }
                    }
                }
            });
            // Send taps go through RxBindingUtils with a 1000 ms interval and report this position
            // to onSend; the fragment decides whether the gift may be sent.
            RxBindingUtils.setViewClicks(holder.sendText,
                    1000L,
                    TimeUnit.MILLISECONDS,
                    new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            listener.onSend(-1, position);
                        }
                    });
        }

        @NonNull
        @Override
        public GiftItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new GiftItemViewHolder(LayoutInflater
                    .from(context)
                    .inflate(R.layout.chat_guard_gift_item_layout, parent, false));
        }

        @Override
        public int getItemCount() {
            return gifts == null ? 0 : gifts.size();
        }

        public void setListener(GiftClickListener listener) {
            this.listener = listener;
        }

        public static class GiftItemViewHolder extends RecyclerView.ViewHolder {

            public View rootView;
            public View normalLayout;
            public View selectedLayout;
            public ImageView iconView;
            public ImageView selectedIconView;
            public TextView titleText;
            public TextView priceText;
            public TextView selectedPriceText;
            public TextView sendText;
            public AppCompatImageView lockIcon;
            public CardImageView lockedCardIcon;

            public GiftItemViewHolder(@NonNull View itemView) {
                super(itemView);
                rootView = itemView.findViewById(R.id.view_root);
                normalLayout = itemView.findViewById(R.id.ll_gift_nor);
                selectedLayout = itemView.findViewById(R.id.ll_gift_sel);
                titleText = itemView.findViewById(R.id.tv_title);
                iconView = itemView.findViewById(R.id.iv_icon);
                priceText = itemView.findViewById(R.id.tv_price);
                selectedPriceText = itemView.findViewById(R.id.tv_price_sel);
                sendText = itemView.findViewById(R.id.tv_send_sel);
                selectedIconView = itemView.findViewById(R.id.iv_icon_sel);
                lockIcon = itemView.findViewById(R.id.iv_lock);
                lockedCardIcon = itemView.findViewById(R.id.iv_icon_l);
            }
        }
    }

    /**
     * Callbacks for item taps: index is the position within a page, and page is the page number
     * once GiftPagerAdapter has filled it in.
     */
    public interface GiftClickListener {

        void onSelect(int page, int index);

        void onSend(int page, int index);
    }
}
