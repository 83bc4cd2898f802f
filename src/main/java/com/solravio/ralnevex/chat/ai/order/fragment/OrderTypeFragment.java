/*
 * Lists the user's real-gift orders of one type in a paged linear list, with delete and pay
 * actions on each row. getInstance stores the type in the arguments, initView reads it back, and
 * loadData builds a RecyclerViewHelper whose loadList calls getData with the helper's page number.
 * Tapping pay records the row in selectedOrder, turns it into a ShopGift and starts the pay page
 * for result 1001. A successful result then opens ShopOrderSuccessActivity with type 1.
 * selectedOrder and couponOrder are shared by the click handlers, the coupon request and
 * openPayPage.
 */
package com.solravio.ralnevex.chat.ai.order.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.solravio.ralnevex.base.arouter.JumpUtils;
import com.solravio.ralnevex.base.manager.BaseManager;
import com.solravio.ralnevex.base.sys.api.ApiCallback;
import com.solravio.ralnevex.base.sys.api.BaseApi;
import com.solravio.ralnevex.base.sys.common.BaseFragment;
import com.solravio.ralnevex.base.sys.pojo.CouponOrder;
import com.solravio.ralnevex.base.sys.pojo.Order;
import com.solravio.ralnevex.base.sys.pojo.ShopGift;
import com.solravio.ralnevex.base.sys.util.Util;
import com.solravio.ralnevex.base.sys.view.ConfirmDialog;
import com.solravio.ralnevex.base.sys.view.CustomToast;
import com.solravio.ralnevex.base.widget.HItemDecoration;
import com.solravio.ralnevex.chat.R;
import com.solravio.ralnevex.chat.ai.order.modle.MyOrderListBean;
import com.dalvotor.lib.glide.image.ImageLoader;
import com.dalvotor.lib.recycleview.CustomerLinearLayoutManager;
import com.dalvotor.lib.recycleview.RecyclerViewHelper;
import com.dalvotor.lib.res.utils.DisplayUtils;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("ValidFragment")
public class OrderTypeFragment extends BaseFragment {

    /**
     * Order category sent to realGiftMyList; stays 0 when no arguments were set.
     */
    public int orderType;
    protected boolean shouldRefresh = true;  //是否需要添加上拉刷新 下拉刷新
    protected boolean autoFresh = true; // 是否第一次进来自动刷新
    public RecyclerViewHelper recyclerHelper;

    public ConfirmDialog confirmDialog;
    /**
     * Holds the last page received; it is replaced, not merged, on each successful load.
     */
    public MyOrderListBean orderList;
    /**
     * Row whose pay button was tapped. jumpToPayGift and openPayPage dereference it, so it must be
     * set before either runs.
     */
    public MyOrderListBean.ListBean selectedOrder;
    /**
     * Null until requestCouponOrder parses one, and passed to the pay page as it stands, so the
     * pay page may receive null.
     */
    public CouponOrder couponOrder;

    /**
     * Used by getInstance, which sets the arguments after construction.
     */
    public OrderTypeFragment(boolean isLazyLoad) {
        super(isLazyLoad);
    }

    public static OrderTypeFragment getInstance(int type, boolean isLazyLoad) {
        OrderTypeFragment orderTypeFragment = new OrderTypeFragment(isLazyLoad);
        Bundle args = new Bundle();
        args.putInt("type", type);
        orderTypeFragment.setArguments(args);
        return orderTypeFragment;
    }

    @Override
    public int initLayout() {
        return R.layout.layout_base_recyclerview;
    }

    @Override
    public void initView() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            orderType = bundle.getInt("type");
        }
        confirmDialog = new ConfirmDialog(getActivity(), R.style.dialogstyle);
    }

    public void delete(int orderId, int position) {
        // Removes the row only when the server answers with msgId 0; any other msgId leaves the
        // list unchanged. A failure shows the server's message.
        BaseApi.getInstance().realGiftDeleteMyList(orderId, new ApiCallback<Object>() {
            @Override
            public void onSuccess(int msgId, Object result) throws JSONException {
                if (msgId == 0) {
                    recyclerHelper.deleteItem(position);
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                CustomToast.showMessage(msg);
            }
        });
    }

    public void getData(int type, int page) {
        // A msgId of 0 appends the page. Any other msgId is handled like a failed request: the
        // state page is shown and the helper is told the load failed.
        BaseApi.getInstance().realGiftMyList(type, page, new ApiCallback<MyOrderListBean>() {
            @Override
            public void onSuccess(int msgId, MyOrderListBean result) throws JSONException {
                if (msgId == 0) {
                    orderList = result;
                    recyclerHelper.addDatas(result.getList());
                } else {
                    recyclerHelper.showStatePage();
                    recyclerHelper.loadFail();
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                recyclerHelper.showStatePage();
                recyclerHelper.loadFail();
            }
        });
    }

    @Override
    public void loadData() {
        recyclerHelper = new RecyclerViewHelper<MyOrderListBean.ListBean>(rootView, new CustomerLinearLayoutManager(activity), R.layout.item_shop_order, null, shouldRefresh, autoFresh, true,
                false) {
            @Override
            public void convertView(BaseViewHolder baseViewHolder, MyOrderListBean.ListBean listBean) {
                bindOrderItem(baseViewHolder, listBean);
            }

            @Override
            public void beforeLoad() {
                // Grey background plus the empty-state image and "no order" text, set in the
                // helper's beforeLoad hook.
                rootView.setBackgroundResource(R.color.bg_gray);
                setEmptyView(R.drawable.default_img_empty, OrderTypeFragment.this.getString(R.string.tip_you_have_no_order));
            }

            @Override
            public RecyclerView.ItemDecoration getDiver() {
                return new HItemDecoration(DisplayUtils.dp2px(12f, OrderTypeFragment.this.activity), HItemDecoration.Type.BOTH);
            }

            @Override
            public void loadList() {
                // pageNo is read from the helper, so each call requests that page for this
                // fragment's orderType.
                OrderTypeFragment.this.getData(OrderTypeFragment.this.orderType, pageNo);
            }

            @Override
            public boolean getHeaderAndEmpty() {
                return true;
            }
        };
    }

    public final void bindOrderItem(BaseViewHolder baseViewHolder, MyOrderListBean.ListBean order) {
        TextView orderIdText = baseViewHolder.getView(R.id.tv_order_id);
        ImageView deleteButton = baseViewHolder.getView(R.id.tv_delete);
        ImageView goodsLogo = baseViewHolder.getView(R.id.iv_goods_logo);
        TextView goodsNameText = baseViewHolder.getView(R.id.tv_goods_name);
        TextView orderNumText = baseViewHolder.getView(R.id.tv_num);
        TextView goodsMaterialText = baseViewHolder.getView(R.id.tv_goods_spec);
        TextView orderStateText = baseViewHolder.getView(R.id.tv_state);
        TextView orderPriceText = baseViewHolder.getView(R.id.tv_price);
        TextView orderDateText = baseViewHolder.getView(R.id.tv_date);
        TextView payButton = baseViewHolder.getView(R.id.tv_pay);

        orderIdText.setText(String.valueOf(order.getGrre_id()));
        ImageLoader.getInstance().loadImage(goodsLogo, order.getGrre_preview());
        goodsNameText.setText(order.getGrre_name());
        orderNumText.setText("x" + order.getGrre_count());
        goodsMaterialText.setText(order.getGire_material());
        orderPriceText.setText(String.valueOf(order.getCons_goldreal()));
        orderDateText.setText(Util.getLocalDataTime(order.getCons_time()));
        // Unpaid orders show a pay button
        if (order.getGrre_orderstate() == -1) {
            payButton.setVisibility(View.VISIBLE);
            // The label joins the localized payment string and the gold price, for example the
            // payment text followed by " 120" for a price of 120.
            payButton.setText(getString(R.string.payment) + " " + order.getCons_goldreal());
        } else {
            payButton.setVisibility(View.GONE);
        }

        orderStateText.setText(Util.getOrderStateByType(order.getGrre_orderstate()));

        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when tapped, not when bound, so a row shifted by earlier
                // deletions still removes the right item.
                delete(order.getGrre_id(), baseViewHolder.getAdapterPosition());
            }
        });

        payButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedOrder = order;
                jumpToPayGift();
            }
        });
    }

    private void requestCouponOrder(String goodId, String count) {
        // Both callbacks cancel the wait dialog, and the pay page opens whether the request
        // succeeds or fails; only the couponOrder passed along differs.
        showWaitDialog();
        BaseApi.getInstance().CouponOrder(5, goodId, count, null, new ApiCallback<String>(activity) {
            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                cancelWaitDialog();
                CustomToast.showMessage(msg);
                jumpToPayGift();
            }

            @Override
            public void onSuccess(int msgId, String result) throws JSONException {
                cancelWaitDialog();
                if (msgId == 0) {
                    JSONObject object = new JSONObject(result);
                    Gson gson = new Gson();
                    // Parses only the "CouponOrder" object inside the response; getJSONObject
                    // throws JSONException if that key is absent.
                    couponOrder = gson.fromJson(object.getJSONObject("CouponOrder").toString(), CouponOrder.class);
                }
                jumpToPayGift();
            }
        });
    }

    public final void jumpToPayGift() {
        // Maps the selected order onto a ShopGift: order id to goodsId, gold price to currency
        // price, preview to image, and name to goods name.
        ShopGift shopGift = new ShopGift();
        shopGift.setGoodsId(String.valueOf(selectedOrder.getGrre_id()));
        shopGift.setCurrencyPrice(String.valueOf(selectedOrder.getCons_goldreal()));
        shopGift.setImage(selectedOrder.getGrre_preview());
        shopGift.setGoodsName(selectedOrder.getGrre_name());
        openPayPage(shopGift, couponOrder);
    }

    private void openPayPage(ShopGift shopGift, CouponOrder couponOrder) {
        Postcard postcard = JumpUtils.create("/app/ShopGiftsPayActivity")
                .withSerializable("goods", shopGift)
                .withSerializable("couponOrder", couponOrder)
                .withBoolean("isRealType", true)
                .withString("receiverId", BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId())
                .withInt("grre_id", selectedOrder.getGrre_id())
                .withInt("num", selectedOrder.getGrre_count());
        // ARouter's LogisticsCenter.completion resolves the route path to its destination class
        // and fills the postcard's extras. The explicit Intent below reads both.
        LogisticsCenter.completion(postcard);
        // Started from this fragment, so the 1001 result comes back to onActivityResult below.
        startActivityForResult(new Intent(activity, postcard.getDestination()).putExtras(postcard.getExtras()), 1001);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed pay results are ignored. Only RESULT_OK with request code 1001 and
        // non-null data opens the success screen.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == 1001) {
            if (data != null) {
                ShopGift shopGift = (ShopGift) data.getSerializableExtra("goods");
                Order order = data.getParcelableExtra("order");
                // type 1 makes ShopOrderSuccessActivity show the order's money as the price; num
                // falls back to 1 if the pay page did not return it.
                ARouter.getInstance().build("/discoverorder/ShopOrderSuccessActivity").withParcelable("order", order).withSerializable("goods", shopGift)
                        .withInt("type", 1).withInt("num", data.getIntExtra("num", 1))
                        .navigation(getActivity());
            }
        }
    }

    /**
     * Public no-argument constructor that Android uses to re-create the fragment from saved state.
     * It relies on BaseFragment's no-argument constructor rather than passing a lazy-load flag.
     */
    public OrderTypeFragment() {}
}
