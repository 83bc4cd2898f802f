/*
 * Wires a RecyclerView, an optional SmartRefreshLayout and a load-more adapter into a paged list
 * driven by a subclass. Every constructor copies its options and calls initView, which picks the
 * list, adds a divider, builds the adapter through the overridable hooks beforeLoad, getAdapter
 * and stepAdapter, and schedules the first loadList. Pull-to-refresh reaches onRefresh, which
 * resets pageNo to firstPageNo; the adapter's load-more module reaches onLoadMore, which
 * increments it. The subclass reports results through addDatas, which replaces the list on the
 * first page and appends later pages, or through loadFail, which rolls pageNo back. Empty, error
 * and header views are attached to the adapter only when data or a state page is shown.
 */
package com.dalvotor.lib.recycleview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnMultiListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.dalvotor.lib.recyclerview.R;
import com.dalvotor.lib.recycleview.itemdecoration.RecyleViewDiver;
import com.dalvotor.lib.recycleview.loadmore.CustomLoadMoreView;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 * 泛型是数据实体类
 */
public abstract class RecyclerViewHelper<T> extends RecyclerView.OnScrollListener implements OnLoadMoreListener, OnRefreshListener, LoadMoreModule {
    protected Context context;
    protected RecyclerView recyclerView;
    protected SmartRefreshLayout refreshLayout;
    protected BaseQuickAdapter adapter;
    protected RecyclerView.LayoutManager layoutManager;
    /**
     * Layout resource id that getAdapter passes to ItemAdapter for every row.
     */
    protected int itemId;

    /**
     * Page the next loadList should fetch: set to firstPageNo by initView, onRefresh and
     * onAutoRefresh, raised by onLoadMore and lowered again by loadFail.
     */
    public int pageNo;
    /**
     * A non-empty page with fewer items than this is treated as the last one by addDatas; for
     * example 12 items with size 20 end loading more.
     */
    public int pageSize = 20;

    /**
     * Gates the adapter's load-more module in stepAdapter and addDatas, and the completion footer
     * in loadComplete.
     */
    protected boolean shouldLoadMore = true;
    protected boolean shouldRefresh = true;
    /**
     * With a refresh layout, true starts autoRefresh 100 ms after initView; false falls back to
     * firstRresh.
     */
    protected boolean autoFresh = true;
    protected boolean firstRresh = true;
    protected boolean shouldLoadAnimation = true;
    /**
     * When true, later pages are inserted at index 0 and addDatas skips its load-more completion
     * handling.
     */
    protected boolean topLoadMore = false;//是否向上加载
    protected View rootView;

    //标准的论坛来说： 第一页1 第二页 2
    public int firstPageNo = 1;
    /**
     * When true, addDatas replaces the list even if pageNo is past the first page.
     */
    protected boolean refresh = false;
    /**
     * True after onRefresh and false after onLoadMore, recording which of the two issued the
     * latest loadList.
     */
    protected boolean isReshOrLoad = false;
    //如果有部分条目要双击才能触发点击事件就要使用该变量
    protected int isDoubleHit = 0;
    /**
     * Added as the adapter header only once, by addDatas, showStatePage or onlyAddHeader when the
     * adapter has no header yet.
     */
    protected View headView;
    /**
     * Set once by setEmptyView and attached to the adapter by addDatas and insertData.
     */
    protected View emptyView;
    /**
     * Built lazily by showStatePage and reused on later calls.
     */
    protected View errorView;
    /**
     * Read through isShowNoMore by loadComplete to decide whether to add the completion footer.
     */
    private boolean showNoMore = false;

    /**
     * Each constructor only overwrites some field defaults and then calls initView, so the
     * overridable hooks and possibly loadList run before any subclass constructor body or subclass
     * field initializer.
     */
    public RecyclerViewHelper(View itemView, int itemId) {
        this.rootView = itemView;
        this.itemId = itemId;
        initView();
    }

    public RecyclerViewHelper(View itemView, RecyclerView.LayoutManager layoutManager, int itemId) {
        this.rootView = itemView;
        this.layoutManager = layoutManager;
        this.itemId = itemId;
        initView();
    }

    public RecyclerViewHelper(View itemView, RecyclerView.LayoutManager layoutManager, int itemId, boolean shouldLoadMore) {
        this.rootView = itemView;
        this.layoutManager = layoutManager;
        this.itemId = itemId;
        this.shouldLoadMore = shouldLoadMore;
        initView();
    }

    /**
     * The int is stored in isDoubleHit, which controls the click filter in ItemClickListener.
     */
    public RecyclerViewHelper(View itemView, RecyclerView.LayoutManager layoutManager, int itemId, boolean shouldLoadMore, int isDoubleHit) {
        this.rootView = itemView;
        this.layoutManager = layoutManager;
        this.itemId = itemId;
        this.shouldLoadMore = shouldLoadMore;
        this.isDoubleHit = isDoubleHit;
        initView();
    }

    public RecyclerViewHelper(View itemView, RecyclerView.LayoutManager layoutManager, int itemId, boolean shouldLoadMore, boolean shouldLoadAnimation) {
        this.rootView = itemView;
        this.layoutManager = layoutManager;
        this.itemId = itemId;
        this.shouldLoadMore = shouldLoadMore;
        this.shouldLoadAnimation = shouldLoadAnimation;
        initView();
    }

    public RecyclerViewHelper(View itemView, RecyclerView.LayoutManager layoutManager, int itemId, boolean shouldRefresh, boolean autoFresh, boolean shouldLoadMore, boolean shouldLoadAnimation) {
        this.rootView = itemView;
        this.layoutManager = layoutManager;
        this.itemId = itemId;
        this.shouldRefresh = shouldRefresh;
        this.autoFresh = autoFresh;
        this.shouldLoadMore = shouldLoadMore;
        this.shouldLoadAnimation = shouldLoadAnimation;
        initView();
    }

    public RecyclerViewHelper(View itemView, RecyclerView.LayoutManager layoutManager, int itemId, boolean shouldRefresh,
                              boolean autoFresh, boolean shouldLoadMore, boolean shouldLoadAnimation, boolean topLoadMore) {
        this.rootView = itemView;
        this.layoutManager = layoutManager;
        this.itemId = itemId;
        this.shouldRefresh = shouldRefresh;
        this.autoFresh = autoFresh;
        this.shouldLoadMore = shouldLoadMore;
        this.shouldLoadAnimation = shouldLoadAnimation;
        this.topLoadMore = topLoadMore;
        initView();
    }

    /**
     * firstRresh only matters when autoFresh is false or there is no refresh layout; it then
     * decides whether loadList runs during initView.
     */
    public RecyclerViewHelper(View itemView, RecyclerView.LayoutManager layoutManager, int itemId, boolean shouldRefresh,
                              boolean autoFresh, boolean firstRresh, boolean shouldLoadMore, boolean shouldLoadAnimation, boolean topLoadMore) {
        this.rootView = itemView;
        this.layoutManager = layoutManager;
        this.itemId = itemId;
        this.shouldRefresh = shouldRefresh;
        this.autoFresh = autoFresh;
        this.firstRresh = firstRresh;
        this.shouldLoadMore = shouldLoadMore;
        this.shouldLoadAnimation = shouldLoadAnimation;
        this.topLoadMore = topLoadMore;
        initView();
    }

    public RecyclerViewHelper(View itemView, RecyclerView.LayoutManager layoutManager, int itemId, View headView) {
        this.rootView = itemView;
        this.layoutManager = layoutManager;
        this.itemId = itemId;
        this.headView = headView;
        initView();
    }

    public RecyclerViewHelper(View itemView, RecyclerView.LayoutManager layoutManager, int itemId,
                              View headView, boolean shouldLoadMore) {
        this.rootView = itemView;
        this.layoutManager = layoutManager;
        this.itemId = itemId;
        this.headView = headView;
        this.shouldLoadMore = shouldLoadMore;
        initView();
    }

    /**
     * firstPageNo is assigned before initView because initView copies it into pageNo.
     */
    public RecyclerViewHelper(View itemView, RecyclerView.LayoutManager layoutManager, int itemId,
                              View headView, int firstPageNo, boolean shouldLoadMore) {
        this.rootView = itemView;
        this.layoutManager = layoutManager;
        this.itemId = itemId;
        this.headView = headView;
        this.shouldLoadMore = shouldLoadMore;
        this.firstPageNo = firstPageNo;
        initView();
    }

    public RecyclerViewHelper(View itemView, RecyclerView.LayoutManager layoutManager, int itemId, View headView,
                              boolean autoFresh, int firstPageNo, boolean shouldLoadMore) {
        this.rootView = itemView;
        this.layoutManager = layoutManager;
        this.itemId = itemId;
        this.headView = headView;
        this.autoFresh = autoFresh;
        this.shouldLoadMore = shouldLoadMore;
        this.firstPageNo = firstPageNo;
        initView();
    }

    public RecyclerViewHelper(View itemView, RecyclerView.LayoutManager layoutManager, int itemId,
                              View headView, boolean shouldRefresh, boolean autoFresh,
                              boolean shouldLoadMore, boolean shouldLoadAnimation) {
        this.rootView = itemView;
        this.layoutManager = layoutManager;
        this.itemId = itemId;
        this.headView = headView;
        this.shouldRefresh = shouldRefresh;
        this.autoFresh = autoFresh;
        this.shouldLoadMore = shouldLoadMore;
        this.shouldLoadAnimation = shouldLoadAnimation;
        initView();
    }

    public RecyclerViewHelper(View itemView, RecyclerView.LayoutManager layoutManager, int itemId,
                              View headView, boolean shouldLoadMore, boolean shouldLoadAnimation) {
        this.rootView = itemView;
        this.layoutManager = layoutManager;
        this.itemId = itemId;
        this.headView = headView;
        this.shouldLoadMore = shouldLoadMore;
        this.shouldLoadAnimation = shouldLoadAnimation;
        initView();
    }

    private void initView() {
        // Must run before any load: onLoadMore, loadFail and showStatePage all compare pageNo
        // against firstPageNo.
        pageNo = firstPageNo;
        context = rootView.getContext();
        // rootView may be the RecyclerView itself or a container whose R.id.recycler_view child is
        // the list.
        if (rootView instanceof RecyclerView) {
            recyclerView = (RecyclerView) rootView;
        } else {
            recyclerView = rootView.findViewById(R.id.recycler_view);
        }
        if (layoutManager == null) {
            layoutManager = new LinearLayoutManager(rootView.getContext(), LinearLayoutManager.VERTICAL, false);
        }
        // GridLayoutManager extends LinearLayoutManager, so the grid test sits inside the linear
        // test; grids get a divider only when getDiver returns one, vertical linear lists fall
        // back to RecyleViewDiver, and horizontal lists get none.
        if (layoutManager instanceof LinearLayoutManager) {
            if (layoutManager instanceof GridLayoutManager) {
                RecyclerView.ItemDecoration itemDiver = getDiver();
                if (itemDiver != null) {
                    recyclerView.addItemDecoration(itemDiver);
                }
            } else if (((LinearLayoutManager) layoutManager).getOrientation() == LinearLayoutManager.VERTICAL) {
                RecyclerView.ItemDecoration itemDiver = getDiver();
                if (itemDiver == null) {
                    itemDiver = new RecyleViewDiver(context, LinearLayoutManager.VERTICAL);
                }
                recyclerView.addItemDecoration(itemDiver);
            }
        }
        // findViewById returns null when there is no R.id.refresh_layout, and every later use of
        // refreshLayout checks for that.
        refreshLayout = rootView.findViewById(R.id.refresh_layout);
        // Order matters: getAdapter must assign the adapter field before stepAdapter configures
        // load-more and setAdapter attaches it.
        beforeLoad();
        getAdapter();
        stepAdapter();
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(this);
        if (refreshLayout != null) {
            // Returning true while the header is refreshing consumes every touch, so the list
            // can't be scrolled or tapped until finishRefresh.
            recyclerView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return RecyclerViewHelper.this.refreshLayout.getState() == RefreshState.Refreshing;
                }
            });
            refreshLayout.setOnRefreshListener(this);
            // The refresh layout's own load-more stays off; paging comes only from the adapter's
            // load-more module.
            refreshLayout.setEnableLoadMore(false);
            refreshLayout.setEnableRefresh(shouldRefresh);
            // Of these callbacks only header movement does anything, forwarding to the
            // onHeaderMoving hook.
            refreshLayout.setOnMultiListener(new OnMultiListener() {
                @Override
                public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {
                    RecyclerViewHelper.this.onHeaderMoving();
                }

                @Override
                public void onHeaderReleased(RefreshHeader header, int headerHeight, int maxDragHeight) {

                }

                @Override
                public void onHeaderStartAnimator(RefreshHeader header, int headerHeight, int maxDragHeight) {

                }

                @Override
                public void onHeaderFinish(RefreshHeader header, boolean success) {

                }

                @Override
                public void onFooterMoving(RefreshFooter footer, boolean isDragging, float percent, int offset, int footerHeight, int maxDragHeight) {

                }

                @Override
                public void onFooterReleased(RefreshFooter footer, int footerHeight, int maxDragHeight) {

                }

                @Override
                public void onFooterStartAnimator(RefreshFooter footer, int footerHeight, int maxDragHeight) {

                }

                @Override
                public void onFooterFinish(RefreshFooter footer, boolean success) {

                }

                @Override
                public void onRefresh(@NonNull RefreshLayout refreshLayout) {

                }

                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

                }

                @SuppressLint("RestrictedApi")
                @Override
                public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {

                }
            });
            if (autoFresh) {
                // autoRefresh shows the header and calls the OnRefreshListener set above, which is
                // onRefresh(RefreshLayout) here, so the first load goes through onRefresh.
                refreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        RecyclerViewHelper.this.refreshLayout.autoRefresh();
                    }
                }, 100);
            } else if (firstRresh) {
                // Without autoFresh this calls loadList synchronously inside the constructor.
                loadList();
            }
        } else if (firstRresh) {
            // Without a refresh layout the first load is posted 100 ms later on the list's own
            // message queue.
            recyclerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadList();
                }
            }, 100);
        }
        // Runs right after the first load is scheduled, before any posted load has run.
        afterLoad();
    }

    /**
     * 下拉头部移动时回调
     */
    public void onHeaderMoving() {

    }

    /**
     * 分割线
     */
    public RecyclerView.ItemDecoration getDiver() {
        // Returning null keeps initView's default: RecyleViewDiver on vertical linear lists,
        // nothing on grids.
        return null;
    }

    /**
     * 绑定条目
     *
     * @param item
     * @param holder
     */
    public abstract void convertView(BaseViewHolder holder, T item);

    /**
     * 子条目点击
     *
     * @param holder
     * @param item
     */
    public void onItemClick(BaseViewHolder holder, T item) {

    }

    public void getAdapter() {
        // An override must also assign adapter, since stepAdapter and setAdapter use it right
        // after this call.
        adapter = new ItemAdapter(this,itemId, new ArrayList<>()) ;
        adapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
    }

    public void beforeLoad() {

    }

    /**
     * 加载数据
     */
    public abstract void loadList();

    public void afterLoad() {

    }

    /**
     * 加载结束
     */
    public void loadEnd() {

    }

    /**
     * 设置是否前置头部
     *
     * @return
     */
    public boolean getHeaderAndEmpty() {
        // Passed to setHeaderWithEmptyEnable whenever an empty or error view is attached; true
        // keeps the header visible above it.
        return true;
    }

    /**
     * 设置是否显示(加载更多)的布局
     *
     * @return
     */
    public boolean isShowLoadMore() {
        // addDatas ends load-more on a short page only when this and shouldLoadMore are both true.
        return true;
    }

    /**
     * 空布局界面点击刷新
     */
    public void setEmptyView(View addview, boolean isRefresh) {
        //解决FrameLayout手动设置绝对高度，受父容器限制，设置match_parent等特例后，高度帧布局高度
        final boolean[] canReset = {false};
        // Only the first call has effect; later calls are ignored while emptyView is set, and the
        // view is not shown until addDatas or insertData attaches it.
        if (emptyView == null) {
            emptyView = addview;
            //监听onGlobalLayout函数完全测量/布局完成之后的回调
            if (headView != null) {
                // After layout, shrinks the empty view to its own height minus the header height,
                // for example 1000 - 300 = 700 px; the one-element array lets the anonymous
                // listener flip the flag so this happens only on the first pass.
                emptyView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        int height = emptyView.getHeight() - headView.getHeight();
                        if (!canReset[0]) {
                            FrameLayout.LayoutParams endHeight = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
                            emptyView.setLayoutParams(endHeight);
                            canReset[0] = true;
                        }
                    }
                });
            }
            // Tapping then calls onRefresh directly, bypassing the refresh header animation.
            if (isRefresh) {
                emptyView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onRefresh();
                    }
                });
            }
        }
    }

    private ImageView mIvLogo;
    private TextView mTvEmptyDes;

    /**
     * Same as the view variant, but inflates R.layout.view_empty_new, fills its text and image,
     * and always refreshes on tap.
     */
    public void setEmptyView(int defaultId, String message) {
        //解决FrameLayout手动设置绝对高度，受父容器限制，设置match_parent等特例后，高度帧布局高度
        final boolean[] canReset = {false};
        if (emptyView == null) {
            emptyView = LayoutInflater.from(context).inflate(R.layout.view_empty_new, null);
            TextView errorMsg = emptyView.findViewById(R.id.tv_emty);
            ImageView logo = emptyView.findViewById(R.id.iv_logo);
            //监听onGlobalLayout函数完全测量/布局完成之后的回调
            if (headView != null) {
                emptyView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        int height = emptyView.getHeight() - headView.getHeight();
                        if (!canReset[0]) {
                            FrameLayout.LayoutParams endHeight = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
                            emptyView.setLayoutParams(endHeight);
                            canReset[0] = true;
                        }
                    }
                });
            }
            errorMsg.setText(message);
            logo.setImageResource(defaultId);
            emptyView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onRefresh();
                }
            });
        }
    }

    /**
     * 展示页面状态页面
     */
    public void showStatePage() {
        // Only acts while on the first page, so a failed later page leaves the existing list in
        // place.
        if (pageNo != firstPageNo) {
            return;
        }
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
        if (headView != null && adapter.getHeaderLayoutCount() == 0) {
            adapter.addHeaderView(headView);
        }
        final boolean[] canReset = {false};
        // errorView is inflated once from the shared resource layout; its tap uses autoRefresh
        // when a refresh layout exists so the header animates, otherwise onRefresh.
        if (errorView == null) {
            errorView = LayoutInflater.from(context).inflate(com.solravio.lib.res.R.layout.view_empty, null);
            mIvLogo = errorView.findViewById(com.solravio.lib.res.R.id.iv_logo);
            mTvEmptyDes = errorView.findViewById(com.solravio.lib.res.R.id.tv_emty);
            errorView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (refreshLayout != null) {
                        refreshLayout.autoRefresh();
                    } else {
                        onRefresh();
                    }

                }
            });
            //监听onGlobalLayout函数完全测量/布局完成之后的回调
            if (headView != null) {
                errorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        int height = errorView.getHeight() - headView.getHeight();
                        if (!canReset[0]) {
                            FrameLayout.LayoutParams endHeight = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
                            errorView.setLayoutParams(endHeight);
                            canReset[0] = true;
                        }
                    }
                });
            }
        }
        // Replaces whatever empty view addDatas set, so the error view is what shows for an empty
        // list.
        adapter.setEmptyView(errorView);
        adapter.setHeaderWithEmptyEnable(getHeaderAndEmpty());
        // Resets an empty list so the adapter redraws with the empty view showing.
        if (adapter.getData() == null || adapter.getData().size() <= 0) {
            adapter.setNewData(new ArrayList<T>());
        }
    }

    public void setEmptyView(View view) {
        // This form always makes the empty view refresh on tap.
        setEmptyView(view, true);
    }

    @Override
    public void onLoadMore() {
        pageNo++;
        isReshOrLoad = false;
        loadList();
    }

    /**
     * 重新加载数据
     */
    public void onAutoRefresh() {
        // With a refresh layout, autoRefresh goes through onRefresh and resets pageNo again;
        // without one loadList runs directly, leaving isReshOrLoad unchanged.
        pageNo = firstPageNo;
        if (refreshLayout != null) {
            refreshLayout.autoRefresh();
        } else {
            loadList();
        }
    }

    /**
     * Pull-to-refresh callback from the SmartRefreshLayout listener set in initView.
     */
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        onRefresh();
    }

    public void onRefresh() {
        pageNo = firstPageNo;
        isReshOrLoad = true;
        loadList();
    }

    /**
     * 刷新条目信息
     *
     * @param newInfo
     */
    public void onRefreshItem(T newInfo, int index) {
        // newInfo goes only as the change payload; the adapter's data list is not modified here.
        adapter.notifyItemChanged(index, newInfo);
    }

    /**
     * 加载失败
     */
    public void loadFail() {
        // Rolls back the page onLoadMore advanced, so a retry asks for it again: pageNo 3 becomes
        // 2 and the next onLoadMore makes it 3.
        if (pageNo != firstPageNo) {
            pageNo--;
        }
        // new Handler() binds to the calling thread's Looper, so loadFail must be called on a
        // Looper thread; the load-more failure state appears 400 ms later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                adapter.getLoadMoreModule().loadMoreFail();
            }
        }, 400);
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }

    /**
     * 网络是否可用
     *
     * @return
     */
    public boolean isNetworkAvailable() {
        // Returns true as soon as any network reports CONNECTED, and false when the service is
        // missing or no network is connected.
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return false;
        } else {
            NetworkInfo[] networkInfo = connectivityManager.getAllNetworkInfo();
            if (networkInfo != null && networkInfo.length > 0) {
                for (int i = 0; i < networkInfo.length; i++) {
                    if (networkInfo[i].getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * 删除下标
     *
     * @param index
     */
    public void reMoveItem(int index) {
        // index is a position in the data list, not an adapter position that counts headers.
        adapter.removeAt(index);
    }

    /**
     * 删除一条
     *
     * @param index
     */
    public void deleteItem(int index) {
        adapter.removeAt(index);
    }

    /**
     * 增加一条
     *
     * @param item
     */
    public void addItem(T item) {
        adapter.addData(item);
    }

    /**
     * 添加一条
     *
     * @param item
     */
    public void addItem(T item, int index) {
        // Inserts the item at index, then scrolls the list back to the top.
        adapter.addData(index, item);
        scrollToTop();
    }

    public void addFooterView(View view) {
        adapter.addFooterView(view);
    }

    /**
     * 添加头部信息
     *
     * @param view
     */
    public void addHeadView(View view) {
        adapter.addHeaderView(view);
    }

    /**
     * 滚动到顶部
     */
    public void scrollToTop() {
        // With headers, jumps to data.size() first and, 200 ms later, to footer count plus header
        // count; for example 1 header, no footer and 30 items goes to 30 and then to 1.
        if (adapter.getHeaderLayoutCount() > 0) {
            layoutManager.scrollToPosition(adapter.getData().size());
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    layoutManager.scrollToPosition(adapter.getFooterLayoutCount() + adapter.getHeaderLayoutCount());
                }
            }, 200);
        } else {
            layoutManager.scrollToPosition(0);
        }
    }

    public boolean isShowNoMore() {
        return showNoMore;
    }

    /**
     * 控制是否显示全部加载完成
     *
     * @param showNoMore
     */
    public void setShowNoMore(boolean showNoMore) {
        this.showNoMore = showNoMore;
    }

    /**
     * 加载完成
     */
    public void loadComplete() {
        // Disables load-more; the completion footer is added only when there is no footer yet, so
        // repeated calls add it at most once.
        adapter.getLoadMoreModule().loadMoreComplete();
        adapter.getLoadMoreModule().setEnableLoadMore(false);
        if (adapter.getFooterLayoutCount() == 0 && shouldLoadMore
                && isShowNoMore()) {
            addFooterView(LayoutInflater.from(context).inflate(R.layout.widget_custom_complete_footer, null));
        }
    }

    /**
     * 加载数据后把数据装配到 adapter
     *
     * @param datas 数据列表
     */
    public void addDatas(final List<T> datas) {
        // The empty view is attached before the data changes so an empty result shows it at once.
        if (emptyView != null) {
            adapter.setEmptyView(emptyView);
            adapter.setHeaderWithEmptyEnable(getHeaderAndEmpty());
        }
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
        if (datas != null && datas.size() != 0) {
            // First page or forced refresh replaces the whole list; anything else adds to it.
            if ((pageNo == firstPageNo) || refresh) {
                if (adapter.getHeaderLayoutCount() == 1) {
                    adapter.setNewInstance(null);
                }
                adapter.setNewInstance(datas);
                // Re-enables load-more because loadComplete disables it after a short page.
                if (shouldLoadMore) {
                    adapter.getLoadMoreModule().setEnableLoadMore(true);

                }
                if (headView != null && adapter.getHeaderLayoutCount() == 0) {
                    adapter.addHeaderView(headView);
                }
            } else {
                if (!topLoadMore) {
                    // Later pages are appended in a posted message, so the append runs after
                    // loadMoreComplete below; topLoadMore pages are inserted at 0 at once.
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            adapter.addData(datas);
                        }
                    });
                } else {
                    adapter.addData(0, datas);
                }
            }
            if (!topLoadMore) {
                adapter.getLoadMoreModule().loadMoreComplete();
                // Short page check: with pageSize 20, 12 items end load-more and call
                // loadComplete, while exactly 20 allow another load and an empty next page ends it
                // in the branch below.
                if (datas.size() < pageSize) {
                    if (shouldLoadMore && isShowLoadMore()) {
                        adapter.getLoadMoreModule().loadMoreEnd();
                        loadComplete();
                    }
                }
                loadEnd();
            }
        } else {
            // A null or empty result clears the list only on the first page or when refresh is
            // set, so the empty view shows; pageNo is not rolled back.
            if ((pageNo == firstPageNo) || refresh) {
                adapter.setNewInstance(new ArrayList<T>());
                if (headView != null && adapter.getHeaderLayoutCount() == 0) {
                    adapter.addHeaderView(headView);
                }
            }
            adapter.getLoadMoreModule().setEnableLoadMore(false);
            adapter.notifyDataSetChanged();
            // An empty later page means the data ran out, so loadComplete shows the completion
            // footer when enabled.
            if (pageNo > firstPageNo) {
                loadComplete();
            }
        }
    }


    /**
     * 在列表头部插入数据
     */
    public synchronized void insertData(List<T> datas) {
        // Prepends the items without touching pageNo or load-more state; a null or empty list only
        // finishes the refresh and attaches the empty view.
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
        if (emptyView != null) {
            adapter.setEmptyView(emptyView);
            adapter.setHeaderWithEmptyEnable(getHeaderAndEmpty());

        }
        if (datas != null && !datas.isEmpty()) {
            adapter.addData(0, datas);
            adapter.notifyDataSetChanged();
        }
    }


    private OnVerticalScrollListener onVerticalScrollListener;

    public void setOnVerticalScrollListener(OnVerticalScrollListener onRecyclerViewScrollListener) {
        this.onVerticalScrollListener = onRecyclerViewScrollListener;
    }

    /**
     * 刷新数据
     *
     * @param datas
     */
    public void refreshData(List<T> datas) {
        // Replaces the whole list; null is ignored, and pageNo and load-more state stay as they
        // are.
        if (datas != null) {
            adapter.setList(datas);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 获取当前数据数量
     *
     * @return
     */
    public int getDataTotalSize() {
        // Returns 0 when the adapter holds no list.
        List<T> list = adapter.getData();
        if (null == list) {
            return 0;
        } else {
            return list.size();
        }
    }

    /**
     * 刷新position
     *
     * @param position
     */
    public void notifyByPosition(int position) {
        adapter.notifyItemChanged(position);
    }

    /**
     * 获取当前数据列表
     */
    public ArrayList<T> getDataList() {
        // Returns the adapter's own list object, cast to ArrayList.
        return (ArrayList<T>) adapter.getData();
    }

    public void onlyAddHeader() {
        // Adds headView only when the adapter has no header at all.
        if (headView != null && adapter.getHeaderLayoutCount() == 0) {
            adapter.addHeaderView(headView);
        }
    }


    public void notifyDataSetChanged() {
        adapter.notifyDataSetChanged();
    }


    public SmartRefreshLayout getRefreshLayout() {
        return refreshLayout;
    }

    public RecyclerView.LayoutManager getLayoutManager() {
        return layoutManager;
    }

    public BaseQuickAdapter getHelperAdapter() {
        return adapter;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void setHeadView(View headView) {
        // Only stores the view; it is attached by the next addDatas, showStatePage or
        // onlyAddHeader.
        this.headView = headView;
    }

    public void setRefresh(boolean refresh) {
        // Set true to make addDatas replace the list regardless of pageNo.
        this.refresh = refresh;
    }

    public boolean isRefresh() {
        return refresh;
    }


    /**
     * 列表静止且未在计算布局时刷新全部条目
     */
    public void openItemAttachedAnima() {
        // The guard matters because RecyclerView throws IllegalStateException when notified while
        // computing a layout.
        if (recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE && !recyclerView.isComputingLayout()) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 设置适配器
     */
    public void stepAdapter() {
        // Without shouldLoadMore the module is never enabled, so the adapter never calls
        // onLoadMore.
        if (shouldLoadMore) {
            adapter.getLoadMoreModule().setEnableLoadMore(true);
            adapter.getLoadMoreModule().setOnLoadMoreListener(this);
        }
    }

    public void scrolltoBottom() {
        // Posts to the main looper, so this can be called from any thread.
        Handler handler = new Handler(Looper.getMainLooper());

        // After 500 ms, puts the last data index at the top edge; layout managers that are not
        // LinearLayoutManager do nothing.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (layoutManager instanceof LinearLayoutManager) {
                    ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(adapter.getData().size() - 1, 0);
                }
            }
        }, 500);
    }

    /**
     * 带加载更多模块的列表适配器基类
     */
    public abstract class BaseItemAdapter extends BaseQuickAdapter<T, BaseViewHolder> implements LoadMoreModule {
        public BaseItemAdapter(int layoutResId) {
            super(layoutResId);
        }

        public BaseItemAdapter(int layoutResId, @Nullable List<T> data) {
            super(layoutResId, data);
        }
    }

}
