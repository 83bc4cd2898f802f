/*
 * Runs a VIP purchase. gotoBuy stores the chosen pay type, chat partner, coupon and receiver, and
 * for .sub products first checks for an existing Google subscription. createOrder then asks the
 * server for an order. On status 0 the order is kept and paid either through Google Play
 * (startGooglePay) or the wallet (payByWallet); the outcome is either paySucess, which records the
 * new level and opens VIPPaySuccessfulActivity, or an error toast. The callbacks read the fields
 * set by gotoBuy and the order set by createOrder, so gotoBuy must run before any pay step.
 */
package com.solravio.ralnevex.me;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.solravio.ralnevex.R;
import com.solravio.ralnevex.base.datacollector.DataCollectorUtils;
import com.solravio.ralnevex.base.event.EventBean;
import com.solravio.ralnevex.base.manager.BaseManager;
import com.solravio.ralnevex.base.service.manager.ServiceManagerKt;
import com.solravio.ralnevex.base.sys.api.ApiCallback;
import com.solravio.ralnevex.base.sys.api.BaseApi;
import com.solravio.ralnevex.base.sys.callback.WalletPayControllerCallBack;
import com.solravio.ralnevex.base.sys.common.BaseAction;
import com.solravio.ralnevex.base.sys.common.BaseMenuActivity;
import com.solravio.ralnevex.base.sys.common.SharedPreferencesManager;
import com.solravio.ralnevex.base.sys.pojo.CouponOrder;
import com.solravio.ralnevex.base.sys.pojo.Order;
import com.solravio.ralnevex.base.sys.pojo.VIPCommodityInfo;
import com.solravio.ralnevex.base.sys.util.L;
import com.solravio.ralnevex.base.sys.view.CustomToast;
import com.solravio.ralnevex.base.utils.GooglePayUtils;
import com.solravio.ralnevex.base.utils.PaymentprocessHelper;
import com.solravio.ralnevex.paycontroller.GooglePayController;
import com.solravio.ralnevex.paycontroller.WalletPayController;
import com.dalvotor.lib.base.utils.LogUtils;
import com.dalvotor.lib.base.utils.StringUtils;
import com.dalvotor.lib.base.utils.ToastUtil;
import com.dalvotor.lib.pay.GooglePay;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;

import org.greenrobot.eventbus.EventBus;

public class VIPPayAction extends BaseAction {
    /**
     * Refers to the same activity as mContext; only the Google success callback reads it, to pass
     * to the analytics helper.
     */
    public final WeakReference<AppCompatActivity> activityRef;

    /**
     * For 0 and for unknown values, the current user is both sender and receiver. For 1 to 3 the
     * sender is chatGagaId. For 3, receiverName is also passed to the success screen.
     */
    public int orderType = 0;

    public final VIPCommodityInfo goods;
    public final String receiverName;
    public String payType;
    public String chatGagaId;
    public final int goodsType;
    /**
     * Set only when the server replies with status 0; startGooglePay and payByWallet read its
     * order ID from it.
     */
    public Order order;
    public String price;
    public CouponOrder couponOrder;
    public int receiverPcId;


    public final GooglePayController googlePayController;
    public int rewardType;

    public VIPPayAction(BaseMenuActivity context, int goodsType, VIPCommodityInfo goods, int orderType, String receiverName) {
        super(context);
        activityRef = new WeakReference<>(context);
        this.goodsType = goodsType;
        this.goods = goods;
        this.orderType = orderType;
        this.receiverName = receiverName;
        // The Google Play controller is initialised with the application at construction, before
        // any order exists.
        this.googlePayController = new GooglePayController(context);
        googlePayController.init(context.getApplication());
    }

    private void createOrder() {
        String goodsid = goods.getGoodsId();
        price = goods.getDiscountPrice();
        String receiverGagaId;
        String senderGagaId;
        // The receiver is the current user in every case; only the sender changes with orderType.
        switch (orderType) {
            case 0:
                receiverGagaId = BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId();
                senderGagaId = BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId();
                break;
            case 1:
                receiverGagaId = BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId();
                senderGagaId = chatGagaId;
                break;
            case 2:
                receiverGagaId = BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId();
                senderGagaId = chatGagaId;
                break;
            case 3:
                receiverGagaId = BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId();
                senderGagaId = chatGagaId;
                break;
            default:
                receiverGagaId = BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId();
                senderGagaId = BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId();
                break;
        }
        // With a coupon, the coupon's gold is subtracted through double arithmetic and the result
        // is turned into text. For example, a discount price of "30" with 5 gold becomes "25.0".
        if (null == couponOrder) {
            price = goods.getDiscountPrice();
        } else {
            price = "" + (Double.valueOf(goods.getDiscountPrice()) - couponOrder.getPGold());
        }
        // createOrder is also called from the subscription-check callback, so the wait dialog is
        // shown through runOnUiThread.
        mContext.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showWaitDialog();
            }
        });
        // 直接创建一笔新订单
        PaymentprocessHelper.INSTANCE.toStartOrderCreation(mContext, payType, "10", "payOrder", "会员支付页面", "会员支付页面",
                goodsid, goods.getGoodsName(), price, DataCollectorUtils.getTime());
        // goodsType 221 is sent as "221" and every other type as "3". A coupon ID is sent only
        // when a coupon was given.
        BaseApi.getInstance().payOrder(receiverGagaId, senderGagaId, orderType, payType, goodsid, (goodsType == 221) ? "221" : "3",
                "C", price, "1", goods.getDiscount(), 0, couponOrder == null ? null : couponOrder.getCouponsId(), new ApiCallback<Order>(mContext) {

                    @Override
                    public void onSuccess(final int status, Order order) {
                        cancelWaitDialog();

                        // The creation result is logged for analytics before it is acted on. On a
                        // nonzero status the status is reported next to a fixed "200".
                        if (0 == status) {

                            PaymentprocessHelper.INSTANCE.startPaying(payType, order.getOrderId(), goods.getIosId(),
                                    DataCollectorUtils.getTime(), mContext);

                        } else {

                            PaymentprocessHelper.INSTANCE.toFailedToCreateOrder(payType, String.valueOf(200)
                                    , String.valueOf(status), DataCollectorUtils.getTime(), mContext, "");
                        }

                        // Only status 0 stores the order and starts payment. A payType other than
                        // googleplay or dalvotorPay does nothing further.
                        if (status == 0) {
                            VIPPayAction.this.order = order;
                            switch (payType) {
                                case "googleplay":
                                    startGooglePay();
                                    break;
                                case "dalvotorPay":
                                    payByWallet();
                                    break;
                                default:
                                    break;
                            }
                        } else if (status == 803) {
                            if (receiverGagaId.equals(senderGagaId)) {
                                if (SharedPreferencesManager.getInstance().getLevel() == 30) {
                                    CustomToast.showMessage(mContext.getResources().getString(R.string.buy_tip_803));
                                } else {
                                    CustomToast.showMessage(mContext.getResources().getString(R.string.buy_tip_804));
                                }
                            } else {
                                if ("30".equals(order.getLevel())) {
                                    CustomToast.showMessage(mContext.getResources().getString(R.string.buy_other_tip_803));
                                } else {
                                    CustomToast.showMessage(mContext.getResources().getString(R.string.buy_other_tip_804));
                                }
                            }
                        } else if (status == 802) {
                            EventBean eventBean = new EventBean();
                            eventBean.setEvent(EventBean.UPDATE_GOLD_COUNT);
                            eventBean.setObject(order.getMefiGold());
                            EventBus.getDefault().post(eventBean);
                            ((BaseMenuActivity)mContext).showRechargeDailog();
                        } else {
                            CustomToast.showMessage(mContext.getResources().getString(R.string.operation_faile));
                        }
                    }

                    @Override
                    public void onFailure(int errorCode, String errorInfo) {
                        // A failed request is logged as a failed creation with its code and
                        // message, the wait dialog is closed and the message is shown as a toast.
                        super.onFailure(errorCode, errorInfo);
                        PaymentprocessHelper.INSTANCE.toFailedToCreateOrder(payType, String.valueOf(errorCode),
                                null, DataCollectorUtils.getTime(), mContext, errorInfo);
                        cancelWaitDialog();
                        CustomToast.showMessage(errorInfo);
                    }
                });
    }

    /**
     * 使用钱包支付
     */
    private void payByWallet() {
        // Repeats createOrder's coupon deduction, but as a BigDecimal. For example, "30" with no
        // coupon gives 30, and "30" with 5 gold gives 25.0.
        BigDecimal pricePayable = null == couponOrder ? new BigDecimal(goods.getDiscountPrice())
                : BigDecimal.valueOf(Double.valueOf(goods.getDiscountPrice()).doubleValue() - couponOrder.getPGold());
        BigDecimal dollarExchangeRate = new BigDecimal("6");
        String pPrice = StringUtils.valueOrEmptyString(pricePayable);
        showWaitDialog();

        // order must already be set. createOrder calls this method only after a status 0 reply.
        ServiceManagerKt.mainService().beginWalletPay(
                mContext,
                WalletPayController.WALLETTYPE_VIP,
                "",
                order.getOrderId(),
                "2",
                pPrice,
                new WalletPayControllerCallBack() {

                    @Override
                    public void onFail(String errorMsg) {
                        cancelWaitDialog();
                        CustomToast.showMessage(errorMsg);
                    }

                    @Override
                    public void onSucess(int status) {
                        cancelWaitDialog();
                        if (status == 0) {
                            paySucess("", "");
                        } else if (status == 801) {   //正在处理订单，请稍后...
                            CustomToast.showMessage(mContext.getResources().getString(R.string.orders_are_being_processed));
                        } else if (status == 802) {   //余额不足，请充值后再购买。
                            CustomToast.showMessage(mContext.getResources().getString(R.string.Insufficient_funds_please_recharge));
                        } else {   //支付失败
                            CustomToast.showMessage(mContext.getResources().getString(R.string.pay_fail));
                        }
                    }
                });
    }

    /**
     * Returns a placeholder string while no order exists, so logging and the failure report still
     * have a value to use before an order is created.
     */
    public String getGagaOrderId() {
        return null == order ? "-----" : order.getOrderId();
    }

    public void gotoBuy(String payType, String chatGagaId, int rewardType, CouponOrder couponOrder, int receiverPcId) {
        this.payType = payType;
        this.chatGagaId = chatGagaId;
        this.rewardType = rewardType;
        this.couponOrder = couponOrder;
        this.receiverPcId = receiverPcId;

        // Product IDs that end in .sub are subscriptions. If the Google account already holds the
        // subscription, the purchase stops with a toast; otherwise the order is created. The
        // callback returns null to meet its return type.
        if (goods.getIosId().endsWith(".sub")) {
            GooglePay.get().checkHasSubscription(goods.getIosId(), b -> {
                if (b) {
                    ToastUtil.showLong(mContext, "The current Google account already has this subscription. Please use your existing subscription or switch to your Google account to purchase");
                } else {
                    createOrder();
                }
                return null;
            });
        } else {
            createOrder();
        }
    }

    public final void showGoogleError(int errorCode) {
        CustomToast.showMessage(GooglePayUtils.INSTANCE.getGoogleErrorMsg(errorCode, mContext));
    }

    public final void startGooglePay() {
        LogUtils.d("start google pay");
        // Passes the product's iosId, the server order ID and the price computed in createOrder,
        // so order must already be set.
        googlePayController.gotoGooglePay(2, goods.getIosId(), order.getOrderId(), price, new GooglePayController.PayCallback() {
            @Override
            public void showLoadingDialog() {
                showWaitDialog();
            }

            @Override
            public void dismissLoadingDialog() {
                cancelWaitDialog();
            }

            @Override
            public void onSuccess(String orderId) {
                // On success, a completion event is logged and the success screen opens with the
                // Google-pay label and the order ID that Google returned.
                PaymentprocessHelper.INSTANCE.toStartOrderCreation(activityRef.get(), "googleplay", "29", "GooglePay", "会员购买成功", "会员购买成功"
                        , goods.getIosId(), goods.getGoodsName(), price, DataCollectorUtils.getTime());
                paySucess(mContext.getString(R.string.record_google_pay), orderId);
                LogUtils.d("GooglePay==> startGooglePay onConsume " + " GooglePay: " + "orderId:" + orderId);
            }

            @Override
            public void onError(int errorCode, String msg) {
                payFail(errorCode, msg);
                LogUtils.d("GooglePay==> startGooglePay onError " + "" + " GooglePay: " + "code:" + errorCode + ", msg: " + msg);
            }

            @Override
            public void onNoClient() {
                mContext.runOnUiThread(() -> CustomToast.showMessage(R.string.googlepay_no_client));
            }

            // Pending and deleted purchases are ignored here.
            @Override
            public void onPending(String orderId) {

            }

            @Override
            public void onDelete(String orderId) {

            }
        });
    }


    /**
     * Reports the failure to the server with the current order ID and error code and ignores the
     * reply, then shows the matching Google error message on the UI thread.
     */
    public void payFail(int errToPurcheseCode, String errorInfo) {
        L.e("google购买VIP异常", "订单id:", getGagaOrderId(), "错误码:", errToPurcheseCode, "错误信息:", errorInfo);
        BaseApi.getInstance().sendGooglePayResultByFail(getGagaOrderId(), errToPurcheseCode, new ApiCallback<String>() {

            @Override
            public void onSuccess(int status, String response) {

            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
            }
        });

        mContext.runOnUiThread(() -> showGoogleError(errToPurcheseCode));
    }


    /**
     * Builds the extras for the success screen and stores the buyer's level from goodsType: 30 and
     * 20 are saved as they are, and any other type resets the level to 0. It then starts the
     * screen and finishes the current activity.
     */
    public void paySucess(String tip, String orderId) {
        Intent intent = new Intent(mContext, VIPPaySuccessfulActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("goods", goods);
        bundle.putInt("type", orderType);
        bundle.putString("way", tip);
        bundle.putString("goodsPrice", price);
        // The wallet path passes an empty orderId, so only Google purchases put one into the
        // bundle.
        if (orderId != null && !TextUtils.isEmpty(orderId)) {
            bundle.putString("orderId", orderId);
        }
        if (goodsType == 30) {
            SharedPreferencesManager.getInstance().setLevel(30);
            bundle.putInt("goods_type", 30);
        } else if (goodsType == 20) {
            SharedPreferencesManager.getInstance().setLevel(20);
            bundle.putInt("goods_type", 20);
        } else {
            SharedPreferencesManager.getInstance().setLevel(0);
        }
        if (orderType == 3) {
            bundle.putString("receiverName", receiverName);
        }
        intent.putExtras(bundle);
        mContext.startActivity(intent);
        mContext.finish();
    }

    public void onResume() {
    }
}
