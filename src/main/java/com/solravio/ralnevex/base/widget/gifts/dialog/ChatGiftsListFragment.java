/*
 * Shows a gift list as horizontally swiped pages of up to eight, each a four-column grid, with one
 * selection across all pages and a send action. onCreateView reads the list and marks the first
 * gift selected. onViewCreated splits it into pages and gives them to a ViewPager2 whose page
 * adapter builds a GiftAdapter for each page. Taps travel up through the per-page and page
 * adapters to the fragment's listener as (page, index), which clears every selection flag and
 * marks the tapped gift. A send posts the chosen gift on the LiveEventBus channel named by
 * eventTag.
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
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.dalvotor.lib.base.utils.rx2.RxBindingUtils;
import com.dalvotor.lib.glide.image.ImageLoader;

import io.reactivex.functions.Consumer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ChatGiftsListFragment extends Fragment {
    public Context context;
    public AppCompatActivity activity;
    /**
     * Full gift list; the pages and every GiftAdapter hold the same gift objects, so a selection
     * flag set through any of them is seen by all.
     */
    public List<GiftsBean> gifts = new ArrayList<>();
    /**
     * Eight gifts fill two rows of the four-column grid.
     */
    public static final int PAGE_SIZE = 8;
    public List<List<GiftsBean>> pages = new ArrayList<>();
    public String eventTag = "EVENT_GIFT_CHAT";
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast requires the host to be an AppCompatActivity; any other host throws
        // ClassCastException here.
        this.activity = (AppCompatActivity) context;
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        gifts = (List<GiftsBean>) getArguments().getSerializable("list");

        // The first gift starts selected whenever there is at least one gift.
        if (gifts.size() > 0) {
            gifts.get(0).setSelected(true);
        }
        eventTag =getArguments().getString("eventTag");
        return inflater.inflate(R.layout.chat_fragemt_gifts_list, container, false);
    }

    public static ChatGiftsListFragment getInstance(List<GiftsBean> giftsBeans,String eventTag) {
        ChatGiftsListFragment fragment = new ChatGiftsListFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("list", (Serializable) giftsBeans);
        bundle.putString("eventTag",eventTag);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
        initView(view);
    }

    private void initData() {
        // Runs after onCreateView, so gifts already carries the first-item selection.
        pages = paginate(gifts, PAGE_SIZE);
    }

    private void initView(View view) {
        LineIndicator magicIndicator = view.findViewById(R.id.magicIndicator);
        ViewPager2 viewPager = view.findViewById(R.id.rcv_gift_pager);
        // ViewPager2 keeps its pages in an inner RecyclerView as its first child; turning off its
        // over-scroll removes the edge glow when swiping past the first or last page.
        View pagerChild = viewPager.getChildAt(0);
        if (pagerChild instanceof RecyclerView) {
            ((RecyclerView) pagerChild).setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
        }
        GiftPageAdapter adapter = new GiftPageAdapter(context, pages);
        viewPager.setAdapter(adapter);

        // One indicator step per page, moved on each page change.
        magicIndicator.setMaxStep(pages.size());
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                magicIndicator.onPageSelected(position);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        adapter.setListener(new OnGiftClickListener() {
            @Override
            public void onGiftSelected(int page, int position) {
                // Selection is exclusive across pages: every flag is cleared, the tapped gift is
                // marked, and the whole pager is notified, so each bound page rebuilds its grid
                // from the current flags.
                clearSelection(pages);
                pages.get(page).get(position).setSelected(true);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onGiftSent(int page, int position) {
                GiftsBean giftsBean = pages.get(page).get(position);
                // This fragment only posts the gift object under eventTag; the actual send is up
                // to whoever observes that key.
                LiveEventBus.get(eventTag, GiftsBean.class).post(giftsBean);
            }
        });

    }

    private void clearSelection(List<List<GiftsBean>> pages) {
        for (List<GiftsBean> page : pages) {
            for (GiftsBean gift : page) {
                gift.setSelected(false);
            }
        }
    }

    /**
     * @param gifts    礼物列表
     * @param pageSize 每页的礼物数量
     * @return 分页后的礼物列表
     */
    private List<List<GiftsBean>> paginate(List<GiftsBean> gifts, int pageSize) {
        // Ceiling division, then subList views. Nineteen gifts with size 8 give 3 pages holding
        // indices 0-7, 8-15 and 16-18; sixteen give exactly 2 pages; an empty list gives 0 pages,
        // so the pager shows nothing.
        int pages;
        //计算总页数
        if ((gifts.size() % pageSize == 0)) {
            pages = (gifts.size() / pageSize);
        } else {
            pages = (gifts.size() / pageSize) + 1;
        }

        List<List<GiftsBean>> pageList = new ArrayList<>();

        for (int i = 0; i < pages; i++) {
            //判断是否为最后一页
            if (i == pages - 1) {
                // The last page runs to the end of the list, so it can hold fewer than pageSize
                // gifts.
                pageList.add(gifts.subList(i * pageSize, gifts.size()));
            } else {
                pageList.add(gifts.subList(i * pageSize, i * pageSize + pageSize));
            }
        }
        return pageList;
    }


    /**
     * Pager adapter with one grid page for each sublist.
     */
    public static class GiftPageAdapter extends RecyclerView.Adapter<GiftPageAdapter.PageViewHolder> {

        public Context context;
        public OnGiftClickListener listener;
        public List<List<GiftsBean>> pages;

        public GiftPageAdapter(Context context, List<List<GiftsBean>> pages) {
            this.context = context;
            this.pages = pages;
        }

        @NonNull
        @Override
        public GiftPageAdapter.PageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new PageViewHolder(LayoutInflater.from(context).inflate(R.layout.chat_gifts_recycler_layout, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull PageViewHolder holder, int position) {

            List<GiftsBean> page = pages.get(position);

            // A new layout manager and GiftAdapter are created on every bind, so a rebind after a
            // selection change redraws the grid from the gifts' flags.
            holder.recyclerView.setLayoutManager(new GridLayoutManager(context, 4, GridLayoutManager.VERTICAL, false));
            holder.recyclerView.setItemAnimator(null);

            GiftAdapter adapter = new GiftAdapter(context, page);
            holder.recyclerView.setAdapter(adapter);

            // The inner adapter does not know its page and reports -1 for it; the bound page
            // position replaces that. Tapping the third gift on page 1 gives (-1, 2), which
            // becomes (1, 2) and selects pages.get(1).get(2).
            adapter.setListener(new OnGiftClickListener() {
                @Override
                public void onGiftSelected(int x, int y) {
                    listener.onGiftSelected(position, y);
                }

                @Override
                public void onGiftSent(int x, int y) {
                    listener.onGiftSent(position, y);
                }
            });
        }

        @Override
        public int getItemCount() {
            return pages == null ? 0 : pages.size();
        }

        public void setListener(OnGiftClickListener listener) {
            this.listener = listener;
        }

        public static class PageViewHolder extends RecyclerView.ViewHolder {
            public RecyclerView recyclerView;

            public PageViewHolder(@NonNull View itemView) {
                super(itemView);
                recyclerView = itemView.findViewById(R.id.recycler_view);
            }
        }
    }

    public static class GiftAdapter extends RecyclerView.Adapter<GiftAdapter.GiftViewHolder> {

        public Context context;
        public OnGiftClickListener listener;
        public List<GiftsBean> gifts = new ArrayList<>();

        /**
         * Copies the page's gift references into its own list; the objects themselves are shared,
         * so flag changes made through pages show on the next bind.
         */
        public GiftAdapter(Context context, List<GiftsBean> gifts) {
            this.context = context;
            this.gifts.clear();
            this.gifts.addAll(gifts);
        }

        @NonNull
        @Override
        public GiftAdapter.GiftViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new GiftAdapter.GiftViewHolder(LayoutInflater.from(context).inflate(R.layout.chat_gift_item_layout, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull GiftAdapter.GiftViewHolder holder, int position) {
            GiftsBean gift = gifts.get(position);

            holder.priceView.setText(gift.getGiftPrice());
            holder.selectedPriceView.setText(gift.getGiftPrice());
            holder.titleView.setText(gift.getGiftName());

            // The normal and selected cells load the same image, since only one of them is visible
            // at a time.
            ImageLoader.getInstance().loadImage(holder.iconView, Util.getGiftPicUrl(gift.getGiftImage()));
            ImageLoader.getInstance().loadImage(holder.selectedIconView, Util.getGiftPicUrl(gift.getGiftImage()));

            // The badge visibility is set only when the active flag is non-null: shown for true,
            // hidden for false.
            if (gift.getActiveGift() != null){
                if (gift.getActiveGift()){
                    holder.topBadge.setVisibility(View.VISIBLE);
                }else {
                    holder.topBadge.setVisibility(View.GONE);
                }
            }

            // The selected cell replaces the normal one and has its own icon and price views, both
            // filled above.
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
                    // A tap on the already selected gift does nothing, which avoids rebinding the
                    // whole pager.
                    if (!gift.isSelected()) {
                        listener.onGiftSelected(-1, position);
                    }
                }
            });
            // Sends are throttled to one per 1000 ms, so a double tap reports the gift once.
            RxBindingUtils.setViewClicks(holder.sendView, 1000L, TimeUnit.MILLISECONDS, new Consumer() {
                @Override
                public void accept(Object o) throws Exception {
                    listener.onGiftSent(-1, position);
                }
            });

        }

        @Override
        public int getItemCount() {
            return gifts == null ? 0 : gifts.size();
        }

        public void setListener(OnGiftClickListener listener) {
            this.listener = listener;
        }

        public static class GiftViewHolder extends RecyclerView.ViewHolder {
            public View rootView;
            public View normalLayout, selectedLayout;
            public TextView titleView, priceView, selectedPriceView, sendView;
            public ImageView iconView, selectedIconView;
            public AppCompatImageView topBadge;

            public GiftViewHolder(@NonNull View itemView) {
                super(itemView);
                rootView = itemView.findViewById(R.id.view_root);
                normalLayout = itemView.findViewById(R.id.ll_gift_nor);
                selectedLayout = itemView.findViewById(R.id.ll_gift_sel);
                titleView = itemView.findViewById(R.id.tv_title);
                iconView = itemView.findViewById(R.id.iv_icon);
                priceView = itemView.findViewById(R.id.tv_price);
                selectedPriceView = itemView.findViewById(R.id.tv_price_sel);
                sendView = itemView.findViewById(R.id.tv_send_sel);
                selectedIconView = itemView.findViewById(R.id.iv_icon_sel);
                topBadge = itemView.findViewById(R.id.iv_top);
            }
        }
    }

    /**
     * Reports taps as a page number and an index within that page; GiftAdapter passes -1 for the
     * page and GiftPageAdapter supplies the real one.
     */
    public interface OnGiftClickListener {
        /**
         * 礼物被选择
         * 回调对应的页数以及对应的下标
         *
         * @param page 页数
         * @param pos  下标
         */
        void onGiftSelected(int page, int pos);

        /**
         * 礼物被发送
         * 回调对应的页数以及对应的下标
         *
         * @param page 页数
         * @param pos  下标
         */
        void onGiftSent(int page, int pos);
    }
}
