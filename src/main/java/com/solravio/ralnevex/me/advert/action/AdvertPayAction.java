/*
 * Runs the purchase of an advert goods item from one Activity. gotoBuy stores the purchase values
 * in public fields and calls submitPay, which works out the amount after any coupon and picks the
 * payer and receiver ids from orderType. When payType is "dalvotorPay" it recharges through
 * adCommerceRecharge; otherwise it creates an order with payOrder and keeps it in order for
 * startWalletPay. Each success path ends in paySucess, which posts ADVERT_RECHARGE_SUCCESS, opens
 * AdvertPaySuccessfulActivity and finishes the current Activity. A wait dialog is shown before
 * each request and cancelled in each of its callbacks.
 */
package com.solravio.ralnevex.me.advert.action;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.solravio.ralnevex.R;
import com.solravio.ralnevex.base.event.EventBean;
import com.solravio.ralnevex.base.manager.BaseManager;
import com.solravio.ralnevex.base.service.manager.ServiceManagerKt;
import com.solravio.ralnevex.base.sys.api.ApiCallback;
import com.solravio.ralnevex.base.sys.api.BaseApi;
import com.solravio.ralnevex.base.sys.callback.WalletPayControllerCallBack;
import com.solravio.ralnevex.base.sys.common.BaseAction;
import com.solravio.ralnevex.base.sys.pojo.CouponOrder;
import com.solravio.ralnevex.base.sys.pojo.GoodsAdvert;
import com.solravio.ralnevex.base.sys.pojo.Order;
import com.solravio.ralnevex.base.sys.view.CustomToast;
import com.solravio.ralnevex.data.model.base.BasePojo;
import com.solravio.ralnevex.me.advert.AdvertPaySuccessfulActivity;
import com.dalvotor.lib.base.utils.StringUtils;

import java.math.BigDecimal;

import org.greenrobot.eventbus.EventBus;

/**
 * 支付处理工具
 */

public class AdvertPayAction extends BaseAction {

    /**
     * Order created by payOrder; it stays null until that call succeeds, and startWalletPay reads
     * its callback URL and id.
     */
    public Order order;
    /**
     * Amount computed in submitPay, e.g. price "10" with a coupon worth 3 gives "7.0"; only the
     * payOrder request sends it.
     */
    public String payAmount;
    public GoodsAdvert goods;
    public String receiverName;

    public int orderType = 0;
    public String payType;
    public int goodsType;
    public String chatGagaId;
    public int rewardType;
    public CouponOrder couponOrder;


    public AdvertPayAction(Activity context) {
        super(context);
    }

    /**
     * Returns a fixed placeholder text while no order exists, otherwise the order id turned into a
     * string.
     */
    public String getGagaOrderId() {
        return order == null ? "-----空------" : order.getOrderId() + "";
    }

    /**
     * Precondition: goods must be non-null, because submitPay reads its id, price and discount
     * without checking. The fields are written before submitPay so the request and its callbacks
     * see this call's values.
     */
    public void gotoBuy(GoodsAdvert goods, String receiverName, int goodsType, String pay_type, int OrderType, String chatGagaid, int rewardType, CouponOrder couponOrder) {
        this.payType = pay_type;
        this.goodsType = goodsType;
        this.goods = goods;
        this.orderType = OrderType;
        this.chatGagaId = chatGagaid;
        this.rewardType = rewardType;
        this.couponOrder = couponOrder;
        this.receiverName=receiverName;
        submitPay();
    }


    public final void onPaySucceeded() {

    }

    /**
     * The event is posted before the new screen starts. The extras carry goods under "goods" and
     * orderType under "type", and receiverName only when orderType is 2. finish() then closes the
     * paying Activity.
     */
    public void goto_pay_success() {
        EventBean event = new EventBean();
        event.setEvent(EventBean.ADVERT_RECHARGE_SUCCESS);
        EventBus.getDefault().post(event);
        Intent intent = new Intent(mContext, AdvertPaySuccessfulActivity.class);
        Bundle mBundle = new Bundle();
        mBundle.putSerializable("goods", goods);
        mBundle.putInt("type", orderType);
        if (orderType == 2) {
            mBundle.putString("receiverName", receiverName);
        }
        intent.putExtras(mBundle);
        mContext.startActivity(intent);
        mContext.finish();

    }

    public void paySucess() {
        onPaySucceeded();
        goto_pay_success();
    }

    private void submitPay() {
        // A null or empty goods id is sent as an empty string.
        String goodId = TextUtils.isEmpty(goods.getGoodsId()) ? "" : goods.getGoodsId();
        String orderId = "";
        String receiverId = "";
        // The price must be numeric text. Without a coupon it is used as it is; with one, the
        // coupon's gold is subtracted in double arithmetic, so "10" minus 3 becomes "7.0".
        if (couponOrder == null) {
            payAmount = goods.getCurrencyPrice();
        } else {
            payAmount = (Double.valueOf(goods.getCurrencyPrice()) - couponOrder.getPGold()) + "";
        }

        // orderType 0 uses the current user's id for both payer and receiver; 1 and 2 send to
        // chatGagaId; any other value leaves both ids empty.
        switch (orderType) {
            case 1:
            case 2:
                orderId = BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId();
                receiverId = chatGagaId;
                break;
            case 0:
                orderId = receiverId = BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId();
                break;
        }
        showWaitDialog();
        // This branch sends only the goods' ad gold and the payer id; payAmount and receiverId are
        // not used here.
        if ("dalvotorPay".equals(payType)) {
            BaseApi.getInstance().adCommerceRecharge(goods.getAdGold(), orderId, new ApiCallback<BasePojo>() {

                @Override
                public void onFailure(int error, String errMsg) {
                    super.onFailure(error, errMsg);
                    cancelWaitDialog();
                }

                @Override
                public void onSuccess(int errCode, BasePojo result) {
                    cancelWaitDialog();
                        // Code 0 means paid. 801 and 802 each show their own string, and any other
                        // code shows the generic failure text.
                        if (errCode == 0) {
                            paySucess();
                        } else {
                            switch (errCode) {
                                case 801:
                                    CustomToast.showMessage(mContext.getResources().getString(R.string.orders_are_being_processed));
                                    break;
                                case 802:
                                    CustomToast.showMessage(mContext.getResources().getString(R.string.Insufficient_funds_please_recharge));
                                    break;
                                default:
                                    CustomToast.showMessage(mContext.getResources().getString(R.string.pay_fail));
                            }
                        }


                }


            });


        } else {
            // goodsType is sent as a string, and a discount of 0 is sent as "1". The coupon id is
            // sent only when a coupon exists.
            BaseApi.getInstance().payOrder(orderId, receiverId, orderType, payType,
                    goodId, StringUtils.stringValue(goodsType), "C", payAmount, "1", goods.getDiscount() == 0 ? "1" : String.valueOf(goods.getDiscount()), rewardType, couponOrder == null ? null : couponOrder.getCouponsId(), new ApiCallback<Order>() {

                        @Override
                        public void onSuccess(int errCode, Order order) {
                            cancelWaitDialog();
                            if (errCode == 0) {
                                // Kept on the outer instance so that startWalletPay and
                                // getGagaOrderId can read it.
                                AdvertPayAction.this.order = order;
                                // Only "dalvotorPay" goes on to the wallet. For other pay types the
                                // flow stops once the order is created.
                                switch (payType) {
                                    case "dalvotorPay":
                                        startWalletPay();
                                        break;
                                }
                            } else {
                                CustomToast.showMessage(mContext.getResources().getString(R.string.operation_faile));
                            }
                        }

                        @Override
                        public void onFailure(int error, String errMsg) {
                            super.onFailure(error, errMsg);
                            cancelWaitDialog();
                            CustomToast.showMessage(errMsg);
                        }
                    });
        }

    }


    /**
     * Needs order set by a successful payOrder. The amount is rebuilt from goods and coupon: with
     * no coupon the price goes through BigDecimal, so "10" stays "10"; with a coupon, 10 minus 3
     * is 7.0, which stripTrailingZeros and toPlainString turn into "7".
     */
    private void startWalletPay() {
        String needPay = "";
        if (couponOrder == null) {
            needPay = new BigDecimal(goods.getCurrencyPrice()).toString();
        } else {
            needPay = BigDecimal.valueOf(Double.valueOf(goods.getCurrencyPrice()) - couponOrder.getPGold()).stripTrailingZeros().toPlainString();
        }
        showWaitDialog();
        // The callback maps error codes the same way as the recharge branch: 0 leads to paySucess,
        // 801 and 802 show their own strings, and anything else shows the generic failure.
        ServiceManagerKt. mainService().beginWalletPay(mContext, 0, order.getCallbackUrl(), order.getOrderId(), "2", needPay, new WalletPayControllerCallBack() {
            @Override
            public void onSucess(int errCode) {
                cancelWaitDialog();

                if (errCode == 0) {
                    paySucess();
                } else {
                    switch (errCode) {
                        case 801:
                            CustomToast.showMessage(mContext.getResources().getString(R.string.orders_are_being_processed));
                            break;
                        case 802:
                            CustomToast.showMessage(mContext.getResources().getString(R.string.Insufficient_funds_please_recharge));
                            break;
                        default:
                            CustomToast.showMessage(mContext.getResources().getString(R.string.pay_fail));
                    }
                }
            }

            @Override
            public void onFail(String errMsg) {
                cancelWaitDialog();

            }
        });
    }

}
