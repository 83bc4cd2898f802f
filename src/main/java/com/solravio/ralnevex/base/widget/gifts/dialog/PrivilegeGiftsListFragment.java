/*
 * Shows a list of privilege gifts as swipeable pages of up to eight items, each page a four-column
 * grid, and reports picks through an event bus. The gift list and event tag arrive as fragment
 * arguments. Once the view exists, the list is cut into page sublists and a ViewPager2 adapter
 * builds one inner grid adapter per page. Item clicks travel up from the grid adapter to the page
 * adapter, which adds the page number, and then to the fragment. The fragment keeps a single
 * selection across all pages and posts a sent gift to the bus channel named by the tag.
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
import com.solravio.ralnevex.base.sys.util.Util;
import com.solravio.ralnevex.base.sys.view.CustomToast;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.dalvotor.lib.base.utils.rx2.RxBindingUtils;
import com.dalvotor.lib.glide.image.ImageLoader;

import io.reactivex.functions.Consumer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class PrivilegeGiftsListFragment extends Fragment {

    /**
     * Items per page; with the four-column grid set in GiftPageAdapter, a full page fills two
     * rows.
     */
    public static final int PAGE_SIZE = 8;

    public AppCompatActivity activity;
    public Context context;

    // View data
    public List<GiftsBean> gifts = new ArrayList<>();
    /**
     * Filled by paginate with subList views over gifts, so each page holds the same bean objects
     * as gifts; GiftPageAdapter keeps this same list reference.
     */
    private List<List<GiftsBean>> pages = new ArrayList<>();

    /**
     * Channel name used when posting a sent gift to LiveEventBus; supplied by the caller of
     * getInstance.
     */
    private String eventTag;

    public static PrivilegeGiftsListFragment getInstance(List<GiftsBean> gifts, String eventTag) {
        PrivilegeGiftsListFragment instance = new PrivilegeGiftsListFragment();
        Bundle arg = new Bundle();
        // The list is cast to Serializable, so a list type that is not Serializable throws
        // ClassCastException here; onCreateView reads it back under the same "list" key.
        arg.putSerializable("list", (Serializable) gifts);
        arg.putString("eventTag", eventTag);
        instance.setArguments(arg);
        return instance;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host must be an AppCompatActivity; any other context makes this cast throw
        // ClassCastException.
        this.activity = (AppCompatActivity) context;
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Assumes the fragment was built by getInstance; without arguments getArguments returns
        // null and this line throws. Reading here is early enough because onViewCreated, where the
        // list is used, runs after this method.
        gifts = (List<GiftsBean>) getArguments().getSerializable("list");
        eventTag = getArguments().getString("eventTag");
        return inflater.inflate(R.layout.live_fragemt_gifts_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Pagination must run before initView, because the page adapter and the indicator are
        // built from pages.
        initData();
        initView(view);
    }

    private void initData() {
        // Paginate all gifts
        pages = paginate(gifts, PAGE_SIZE);
    }

    private void initView(View view) {
        LineIndicator indicator = view.findViewById(R.id.magicIndicator);

        // Gift pager
        ViewPager2 pager = view.findViewById(R.id.rcv_gift_pager);
        // disable overScroll glow effect
        View childAt = pager.getChildAt(0);
        // The overscroll glow is turned off only when the pager's first child is a RecyclerView;
        // otherwise this step is skipped.
        if (childAt instanceof RecyclerView) {
            ((RecyclerView) childAt).setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
        }

        final GiftPageAdapter adapter = new GiftPageAdapter(context, pages);
        pager.setAdapter(adapter);
        // The indicator gets one step per page, so with no gifts it gets zero.
        indicator.setMaxStep(pages.size());

        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Keeps the indicator in step with the visible page; the other two callbacks do
                // nothing.
                indicator.onPageSelected(position);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) { }

            @Override
            public void onPageScrollStateChanged(int state) { }
        });

        adapter.setListener(new GiftClickListener() {
            @Override
            public void onGiftSelected(int page, int index) {
                // Clearing every page first keeps at most one selected gift across the whole
                // pager. Notifying the outer adapter rebinds the pages, which builds fresh grid
                // adapters that redraw each cell's selection state.
                deselectAll(pages);
                pages.get(page).get(index).setSelected(true);
                adapter.notifyDataSetChanged();
            }

            @Override public void onGiftSend(int page, int index) {
                // page here is the page adapter's bound position, so it indexes pages directly;
                // the bean itself is posted to the channel named by eventTag.
                GiftsBean bean = pages.get(page).get(index);
                LiveEventBus.get(eventTag, GiftsBean.class).post(bean);
            }
        });
    }

    /**
     * 对受屏幕、列数、行数限制的gifts进行分页
     *
     * @param gifts    礼物列表
     * @param pageSize 每一页最大item数量
     * @return 分页的数据
     */
    private List<List<GiftsBean>> paginate(List<GiftsBean> gifts, int pageSize) {
        // 计算总页数
        int totalPage;
        // Total pages is the ceiling of size over pageSize. For 10 gifts with pageSize 8, 10 % 8 =
        // 2, so there are 10 / 8 + 1 = 2 pages; 16 gifts give exactly 2 pages, and 0 gifts give 0
        // pages and an empty result. A pageSize of zero throws ArithmeticException.
        if (gifts.size() % pageSize == 0) {
            totalPage = gifts.size() / pageSize;
        } else {
            totalPage = gifts.size() / pageSize + 1;
        }

        // paginate
        List<List<GiftsBean>> pages = new ArrayList<>();
        for (int i = 0; i < totalPage; i++) {
            // The last page runs to the end of the list, so it may be short: for 10 gifts page 0
            // is subList(0, 8) and page 1 is subList(8, 10). Each entry is a view, not a copy.
            if (i == totalPage - 1) {
                pages.add(gifts.subList(i * pageSize, gifts.size()));
            } else {
                pages.add(gifts.subList(i * pageSize, i * pageSize + pageSize));
            }
        }
        return pages;
    }

    /**
     * Deselect all gift item
     *
     * @param pages pages
     */
    private void deselectAll(List<List<GiftsBean>> pages) {
        // Because pages are views over gifts, clearing the flag on every bean here clears the
        // selection for the whole list.
        for (List<GiftsBean> page : pages) {
            for (GiftsBean gift : page) {
                gift.setSelected(false);
            }
        }
    }

    /**
     * Outer adapter for the ViewPager2: it has one item per page, and each item is bound to its
     * own grid of gifts.
     */
    public static class GiftPageAdapter extends RecyclerView.Adapter<GiftPageAdapter.PageViewHolder> {

        public Context context;
        public List<List<GiftsBean>> pages;
        private GiftClickListener listener;

        public GiftPageAdapter(Context context, List<List<GiftsBean>> gifts) {
            this.context = context;
            this.pages = gifts;
        }

        @NonNull
        @Override
        public PageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View v =
                    LayoutInflater.from(context).inflate(R.layout.gifts_recycler_layout, parent, false);
            return new PageViewHolder(v);
        }

        @Override
        public void onBindViewHolder(@NonNull PageViewHolder holder, final int page) {
            List<GiftsBean> gifts = pages.get(page);

            // 设置固定列数
            holder.recyclerView.setLayoutManager(new GridLayoutManager(context, 4, GridLayoutManager.VERTICAL, false));
            // With no item animator, rebinds after a selection change redraw cells without
            // animated transitions.
            holder.recyclerView.setItemAnimator(null);
            GiftItemAdapter adapter = new GiftItemAdapter(context, gifts);

            holder.recyclerView.setAdapter(adapter);
            adapter.setListener(new GiftClickListener() {
                @Override
                public void onGiftSelected(int inPage, int index) {
                    // The grid adapter passes -1 as the page; that value is dropped and replaced
                    // by this bound page, so the fragment receives a real page index. setListener
                    // must be called before any click, or listener is null here.
                    listener.onGiftSelected(page, index);
                }

                @Override
                public void onGiftSend(int inPage, int index) {
                    listener.onGiftSend(page, index);
                }
            });
        }

        @Override
        public int getItemCount() {
            // With a null list the count is zero instead of failing.
            return pages == null ? 0 : pages.size();
        }

        public void setListener(GiftClickListener listener) {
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

    /**
     * Real gift Item Adapter
     */
    public static class GiftItemAdapter extends RecyclerView.Adapter<GiftItemAdapter.GiftItemViewHolder> {

        public Context context;
        public List<GiftsBean> gifts;
        private GiftClickListener listener;

        public GiftItemAdapter(Context context, List<GiftsBean> gifts) {
            this.context = context;
            this.gifts = gifts;
        }

        @NonNull
        @Override
        public GiftItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(context).inflate(R.layout.live_gift_privilege_item_layout, parent, false);
            return new GiftItemViewHolder(v);
        }

        @Override
        public void onBindViewHolder(@NonNull GiftItemViewHolder holder, int position) {
            // The same price and image are set on both the normal and the selected layouts, so
            // switching between them needs no reload.
            final GiftsBean gift = gifts.get(position);

            holder.priceView.setText(context.getString(R.string.golds, gift.getGiftPrice()));
            holder.selectedPriceView.setText(context.getString(R.string.golds, gift.getGiftPrice()));
            holder.titleView.setText(gift.getGiftName());
            ImageLoader.getInstance().loadImage(holder.iconView, Util.getGiftPicUrl(gift.getGiftImage()));
            ImageLoader.getInstance().loadImage(holder.selectedIconView, Util.getGiftPicUrl(gift.getGiftImage()));

            // Gifts that cannot be bought show the lock overlay.
            if (gift.isCanBuy()) {
                holder.lockView.setVisibility(View.GONE);
            } else {
                holder.lockView.setVisibility(View.VISIBLE);
            }

            // Exactly one of the two layouts is visible, chosen by the bean's selected flag, which
            // the fragment sets.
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
                    // A buyable gift reports a selection only when it is not already selected, so
                    // tapping the current pick does nothing. A gift that cannot be bought only
                    // shows a toast and is never selected.
                    if (gift.isCanBuy()) {
                        if (!gift.isSelected()) {
                            // -1 marks the page as unknown; GiftPageAdapter replaces it with the
                            // real page.
                            listener.onGiftSelected(-1, position);
                        }
                    } else {
                        CustomToast.showMessage(holder.rootView.getContext().getResources().getString(R.string.chat_guard_send_toast));
                    }

                }
            });

            // The send button is wired through RxBindingUtils with a 400 millisecond interval and
            // reports its position with page -1, like the select path.
            RxBindingUtils.setViewClicks(holder.sendSelView, 400L, TimeUnit.MILLISECONDS, new Consumer<Object>() {
                @Override
                public void accept(Object avoid) throws Exception {
                    listener.onGiftSend(-1, position);
                }
            });
        }

        @Override
        public int getItemCount() {
            return gifts == null ? 0 : gifts.size();
        }

        public void setListener(GiftClickListener listener) {
            this.listener = listener;
        }

        /**
         * Holds the views of one gift cell; the normal and selected layouts each carry their own
         * price and icon views.
         */
        public static class GiftItemViewHolder extends RecyclerView.ViewHolder {

            public View rootView;          // root View
            public View normalLayout;      // 正常礼物UI
            public View selectedLayout;    // 被选中礼物UI
            public TextView titleView;     // 礼物名称
            public TextView priceView;     // 价格UI
            public TextView selectedPriceView; // 价格UI
            public TextView sendSelView;   // 被选择礼物时显示的 “发送”按钮
            public ImageView iconView;     // 正常礼物图片
            public ImageView selectedIconView;     // 选中礼物图片
            /**
             * Overlay shown when the gift cannot be bought.
             */
            public View lockView;

            public GiftItemViewHolder(@NonNull View itemView) {
                super(itemView);
                rootView = itemView.findViewById(R.id.view_root);
                normalLayout = itemView.findViewById(R.id.ll_gift_nor);
                selectedLayout = itemView.findViewById(R.id.ll_gift_sel);

                titleView = itemView.findViewById(R.id.tv_title);
                iconView = itemView.findViewById(R.id.iv_icon);
                priceView = itemView.findViewById(R.id.tv_price);
                selectedPriceView = itemView.findViewById(R.id.tv_price_sel);
                sendSelView = itemView.findViewById(R.id.tv_send_sel);
                selectedIconView = itemView.findViewById(R.id.iv_icon_sel);
                lockView = itemView.findViewById(R.id.rl_privilege_lock);
            }
        }
    }

    /**
     * 礼物点击监听器
     */
    public interface GiftClickListener {

        /**
         * 当一个礼物被选中时候调用
         *
         * @param page  他所在page
         * @param index 他相对于该page的索引
         */
        void onGiftSelected(int page, int index);

        /**
         * 当点击被选中礼物的“发送”按钮时候调用
         *
         * @param page  他所在page
         * @param index 他相对于该page的索引
         */
        void onGiftSend(int page, int index);
    }
}
