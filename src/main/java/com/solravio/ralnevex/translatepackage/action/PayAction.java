/*
 * Drives a translation package purchase from order creation to the success page. gotoBuy stores
 * the goods, payment type, order type, receiver and coupon in fields and calls createOrder. That
 * method works out the price, posts a payOrder request and, on status 0, keeps the returned Order
 * and branches on payType to the Google Play controller or the wallet. Both payment paths end in
 * paySucess, which opens TranslationPaySuccessfulActivity and finishes the current activity.
 * Google Play errors go to payFail, which reports them to the server and shows a toast. The fields
 * are shared state across these asynchronous steps, so the order must be stored before either
 * payment path reads its id.
 */
package com.solravio.ralnevex.translatepackage.action;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.solravio.ralnevex.R;
import com.solravio.ralnevex.base.datacollector.DataCollectorUtils;
import com.solravio.ralnevex.base.manager.BaseManager;
import com.solravio.ralnevex.base.service.manager.ServiceManagerKt;
import com.solravio.ralnevex.base.sys.api.ApiCallback;
import com.solravio.ralnevex.base.sys.api.BaseApi;
import com.solravio.ralnevex.base.sys.callback.WalletPayControllerCallBack;
import com.solravio.ralnevex.base.sys.common.BaseAction;
import com.solravio.ralnevex.base.sys.pojo.CouponOrder;
import com.solravio.ralnevex.base.sys.pojo.GoodsTranslation;
import com.solravio.ralnevex.base.sys.pojo.Order;
import com.solravio.ralnevex.base.sys.util.L;
import com.solravio.ralnevex.base.sys.view.CustomToast;
import com.solravio.ralnevex.base.utils.GooglePayUtils;
import com.solravio.ralnevex.base.utils.PaymentprocessHelper;
import com.solravio.ralnevex.paycontroller.GooglePayController;
import com.solravio.ralnevex.translatepackage.TranslationPaySuccessfulActivity;
import com.dalvotor.lib.base.utils.LogUtils;
import com.dalvotor.lib.base.utils.StringUtils;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;

public class PayAction extends BaseAction {
    public GooglePayController googlePayController;
    public String payType;
    /**
     * Held weakly and read only for the analytics call on Google Play success. Other calls use
     * mContext from BaseAction.
     */
    public WeakReference<AppCompatActivity> contextRef;
    public Order order;
    public GoodsTranslation goods;
    public int goodsType;
    public CouponOrder couponOrder;
    public String goodsPrice;
    /**
     * 0 is an own purchase, 1 is a gift for both sides during a call, and 2 is a gift to the chat
     * partner. The value also goes to the success page as "type".
     */
    public int orderType = 0;//默认
    public String chatGagaId;
    public String receiverName;
    public int rewardType;
    public int receiverPcId;
    public PayAction(AppCompatActivity context, GooglePayController payController) {
        super(context);
        this.contextRef = new WeakReference<>(context);
        this.googlePayController = payController;
    }

    /**
     * Expects goods, payType, goodsType and orderType to be set already, as gotoBuy does before
     * calling it.
     */
    private void createOrder() {
        String iosid = goods.getGoodsId();
        if (couponOrder == null){
            // The price is stored in goodsPrice, which the Google Play path and the success page
            // read later.
            goodsPrice = goods.getCurrencyPrice();
        }else {
            // The coupon's gold amount is taken off the parsed price, and the result is turned
            // back into text. For example, "10" with a coupon of 3 gives "7.0". A price that is
            // not numeric makes Double.valueOf throw.
            goodsPrice = Double.valueOf(goods.getCurrencyPrice()) - couponOrder.getPGold() + "";
        }

        String mGagaid = "";//瓦瓦id
        String toGagaId= "";// 接收礼物的瓦瓦id
        // Every case pays from the current user. Case 0 sends to the same user, while cases 1 and
        // 2 send to chatGagaId. Any other orderType leaves both ids as "".
        switch (orderType) {
            case 0: // 自己购买
                mGagaid = BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId();
                toGagaId=BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId();
                break;
            case 1: //接通中 双方礼物
                mGagaid = BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId();
                toGagaId=chatGagaId;
                break;
            case 2: //送礼物
                mGagaid = BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId();
                toGagaId = chatGagaId;
                break;
        }
        // Shown before the request and closed in both onSuccess and onFailure.
        showWaitDialog();
        // goodsType 246 maps to product type "10" and any other value to "9". The same test picks
        // payMode 3 or 4 in startGooglePay.
        String productType = (246 == goodsType)?"10":"9";
        PaymentprocessHelper.INSTANCE.toStartOrderCreation(mContext,payType,productType,"payOrder","购买翻译包","购买翻译包",iosid,goods.getGoodsName(),goodsPrice, DataCollectorUtils.getTime());
        // The order is sent as type "C" with quantity "1". A discount of 0.0 is sent as "1", and
        // the coupon id is null when there is no coupon.
        BaseApi.getInstance().payOrder(
                mGagaid,
                toGagaId,
                    orderType,
                    payType,
                    iosid,
                    StringUtils.stringValue(goodsType),
                    "C", //订单类型 C: 翻译包
                goodsPrice,
                    "1",
                    goods.getDiscount() == 0.0f?"1":goods.getDiscount() + "",//折扣 数量为1 传1
                rewardType,
                    couponOrder == null ? null : couponOrder.getCouponsId(),
                    new ApiCallback<Order>() {
                        @Override
                        public void onSuccess(int status, Order response) {
                            cancelWaitDialog();
                            LogUtils.d("PayOrder status: " + status);
                            // Only status 0 counts as created. The order must be stored before
                            // payment starts, because both payment paths read its id and the
                            // wallet path also reads its callback URL.
                            if (status == 0) {//创建订单成功
                                order = response;
                                //调起支付
                                switch (payType) {
                                    case "googleplay":
                                        startGooglePay();
                                        break;
                                    case "dalvotorPay":
                                        startWalletPay();
                                        break;

                                }
                            } else {//创建订单失败
                                LogUtils.d(" PayOrder---ex status: " + status);
                                CustomToast.showMessage(mContext.getResources().getString(R.string.operation_faile));
                            }
                        }

                        @Override
                        public void onFailure(int errorType, String error) {
                            super.onFailure(errorType, error);
                            LogUtils.d("PayOrder errorType: " + errorType);
                            // The failure is logged to analytics with the error type and message
                            // before the dialog closes and the error text is shown.
                            PaymentprocessHelper.INSTANCE.toFailedToCreateOrder(payType,errorType+"",null,DataCollectorUtils.getTime(),mContext,error);
                            cancelWaitDialog();
                            CustomToast.showMessage(error);
                        }
                    }
        );
    }

    /*************** 球币支付 *************/
    private void startWalletPay() {
        BigDecimal price;
        if (couponOrder == null){
            // The wallet amount is worked out again from goods and coupon with the same formula as
            // createOrder, not taken from goodsPrice. The string is then wrapped in a BigDecimal.
            price = new BigDecimal(goods.getCurrencyPrice()) ;
        }else {
            //有优惠券的话扣除对应的价格
            price = new BigDecimal(Double.valueOf(goods.getCurrencyPrice()) - couponOrder.getPGold() + "") ;
        }
        String money = StringUtils.valueOrEmptyString(price);
        showWaitDialog();
        // Needs the callback URL and order id from the Order that createOrder stored.
        ServiceManagerKt.mainService().beginWalletPay(mContext, 0, order.getCallbackUrl(),
                order.getOrderId(),"2",money ,new WalletPayControllerCallBack() {
            @Override
            public void onFail(String errorMSg) {
                // A wallet failure closes the dialog and shows the error, or a generic failure text.
                cancelWaitDialog();
                CustomToast.showMessage(TextUtils.isEmpty(errorMSg) ? mContext.getResources().getString(R.string.pay_fail) : errorMSg);
            }

            @Override
            public void onSucess(int result) {
                cancelWaitDialog();
                // 0 leads to the success page with an empty method and order id. 801 means the
                // order is still being processed, 802 means the balance is too low, and any other
                // code shows the generic failure text.
                if (result == 0) {
                    paySucess("","");
                } else if (result == 801) {//订单处理中
                    CustomToast.showMessage(mContext.getResources().getString(R.string.orders_are_being_processed));
                } else if (result == 802){
                    //余额不足 请充值
                    CustomToast.showMessage(mContext.getResources().getString(R.string.Insufficient_funds_please_recharge));
                }else {
                    CustomToast.showMessage(mContext.getResources().getString(R.string.pay_fail));
                }
            }
        });
    }

    private void resetPayState() {
    }

    private void startGooglePay() {
        // Uses the same 246 test as the product type in createOrder: 3 for that type, otherwise 4.
        int payMode=(246==goodsType)?3:4;
        // Passes the goods' iOS id as the product, the server order id, and the price that
        // createOrder computed.
        googlePayController.gotoGooglePay(payMode, goods.getIosId(), order.getOrderId(), goodsPrice, new GooglePayController.PayCallback() {
            @Override
            public void onError(int errorCode, String msg) {
                payFail(errorCode, msg);
                LogUtils.e("GooglePay==> startGooglePay onError  GooglePay: code:"+errorCode+", msg: "+msg);
            }

            @Override
            public void onSuccess(String orderId) {
                // 订单创建
                PaymentprocessHelper.INSTANCE.toStartOrderCreation(contextRef.get(),"googleplay","28","GooglePay","购买翻译包成功","购买翻译包成功",goods.getIosId(),goods.getGoodsName(),goodsPrice,DataCollectorUtils.getTime());
                // Takes the Google Play record label as the method and the order id from the
                // callback, which reaches the success page as its "orderId" extra.
                paySucess(mContext.getString(R.string.record_google_pay),orderId);
                LogUtils.d("GooglePay==> startGooglePay onConsume  GooglePay: orderId:" + orderId);
            }

            @Override
            public void onNoClient() {
                // The toast is posted to the UI thread, so it shows correctly whichever thread
                // delivers this callback.
                mContext.runOnUiThread(() -> showNoClientToast());
            }

            @Override
            public void onPending(String productId) {
            }

            @Override
            public void onDelete(String productId) {
            }

            @Override
            public void showLoadingDialog() {
                showWaitDialog();
            }

            @Override
            public void dismissLoadingDialog() {
                cancelWaitDialog();
            }

            private void showNoClientToast() {
                CustomToast.showMessage(R.string.googlepay_no_client);
            }
        });
    }


    public String getGagaOrderId() {
        // Returns a fixed placeholder when no order exists yet, so the log line and the failure
        // report in payFail always carry a value.
        return (order == null)?"-----空------":(order.getOrderId()+"");
    }
    /**
     * 去购买
     * @param pay_type 支付方式
     * @param goodsType 商品类型
     * @param orderType  0: 自己购买   1:接通中 双方礼物  2:送礼物
     *  chatGagaId 接收礼物的瓦瓦Id 需要的时候才传递
     */
    public void gotoBuy(GoodsTranslation goods, String receiverName,  int goodsType, String pay_type, int orderType,String chatGagaId,int rewardType,CouponOrder couponOrder,int receiverPcId) {
        // Each call overwrites the shared state of the previous purchase. receiverName is read
        // only when the success page is built for orderType 2.
        this.payType= pay_type;
        this.goodsType = goodsType;
        this.goods = goods;
        this.orderType = orderType;
        this.chatGagaId = chatGagaId;
        this.rewardType = rewardType;
        this.couponOrder = couponOrder;


        this.receiverName = receiverName;
        this.receiverPcId = receiverPcId;
        // Called last because createOrder reads every field set above.
        createOrder();
    }
    /**
     * 跳转购买成功页面
     */
    public void goto_pay_success(String method,String orderId) {
        // These bundle keys match the ones that TranslationPaySuccessfulActivity reads in
        // onCreate.
        Intent intent = new Intent(mContext, TranslationPaySuccessfulActivity.class);
        Bundle bundle=new Bundle();
        bundle.putSerializable("goods",goods);
        bundle.putInt("type",(orderType));//默认0表示自己，1接通中的1，2是送礼物的
        bundle.putString("goodsPrice",goodsPrice);
        bundle.putString("way",method);
        // The wallet path passes "", so no extra is added and the success page keeps its ""
        // default.
        if (orderId!=null&& !TextUtils.isEmpty(orderId)){
            bundle.putString("orderId",orderId);
        }
        // Only orderType 2 needs the name, because that is the only type where the success page
        // builds the receiver wording.
        if (orderType == 2){
            //送礼物的得把接收者的名字传过去
            bundle.putString("receiverName",receiverName);
        }
        intent.putExtras(bundle);
        mContext.startActivity(intent);
        // Finishing the current activity removes it from the back stack, so leaving the success
        // page does not return to it.
        mContext.finish();
    }

    public final void showGoogleError(int errorCode) {
        // Turns the Google Play error code into a localized message for the toast.
        CustomToast.showMessage(GooglePayUtils.INSTANCE.getGoogleErrorMsg(errorCode,mContext));
    }

    public void payFail(int errorCode, String msg) {
        L.e("google购买字符异常","订单id:",getGagaOrderId(),"错误码:",errorCode,"错误信息:",msg);
        // Reports the failure to the server with the order id, or the placeholder if no order
        // exists, and ignores the response.
        BaseApi.getInstance().sendGooglePayResultByFail(getGagaOrderId(), errorCode, new ApiCallback<String>() {
            @Override
            public void onFailure(int errorType, String response) {
                super.onFailure(errorType, response);
            }

            @Override
            public void onSuccess(int status, String response) {

            }
        });
        // Posted to the UI thread, so the toast shows even when this runs on another thread.
        mContext.runOnUiThread(() -> showGoogleError(errorCode));
    }

    public void paySucess(String method, String orderId) {
        // Called first, before the success page opens and the current activity finishes.
        resetPayState();
        goto_pay_success(method,orderId);
    }

}
