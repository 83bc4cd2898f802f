/*
 * Shows the payment screen for one VIP commodity and starts its purchase. onCreate reads the
 * commodity, coupon, receiver and type values from the launching Intent, and only then calls
 * initView, which needs them. initView fills the name and price, makes Google Play the default
 * way, and finally builds the VIPPayAction that does the buying. Taps on the way rows change
 * payWay through selectPayWay. The pay button either opens the recharge dialog or hands payWay,
 * the coupon and the receiver to payAction.gotoBuy. updateCouponState recomputes the shown price
 * with or without the coupon, and gold-count events refresh the wallet line.
 */
package com.solravio.ralnevex.me;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.solravio.ralnevex.R;
import com.solravio.ralnevex.base.datacollector.DataCollectorUtils;
import com.solravio.ralnevex.base.event.EventBean;
import com.solravio.ralnevex.base.sys.base.MineBaseAct;
import com.solravio.ralnevex.base.sys.pojo.CouponOrder;
import com.solravio.ralnevex.base.sys.pojo.VIPCommodityInfo;
import com.solravio.ralnevex.base.sys.view.CustomToast;
import com.solravio.ralnevex.base.utils.GooglePayUtils;
import com.solravio.ralnevex.base.utils.PaymentprocessHelper;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * VIP购买页面
 */

@Route(path = "/mine/VIPPayAvtivity")
public class VIPPayAvtivity extends MineBaseAct implements View.OnClickListener {
    public ImageView googlePayButton, usdPayButton, rechargeCardsButton, couponButton;//购买的渠道
    public RelativeLayout usdPayLayout, rechargeCardsLayout, couponLayout;//购买的渠道
    public TextView walletUsdAvailableText, goodsNameText, priceText, priceYText, couponText;//现金币可用金币的
    public Button payButton;

    /**
     * Holds "googleplay" or "dalvotorPay". initPayWays sets it to "googleplay", selectPayWay
     * changes it, and the pay button passes it on to payAction.
     */
    public String payWay = "";
    /**
     * Parsed with Double.parseDouble in the pay check, so it must stay a numeric string. It starts
     * at "0.00".
     */
    public String myGold = "0.00";
    public VIPPayAction payAction;//用于购买会员的功能实现,和物品类型相关的
    public VIPCommodityInfo commodityInfo;//物品信息
    /**
     * Comes from the "type" extra, default 0, and goes only to the VIPPayAction constructor.
     */
    public int payType;//购买类型
    public String chatGagaId;
    public String receiverName; //赠送的时候，接受者的名字
    public int goodsType;//商品的购买类型
    /**
     * Comes from the "receiverpcId" extra and is -1 when that extra is absent.
     */
    public int receiverPcId; //接受者id

    public View normalPayWayLayout, googlePayWayLayout;

    /**
     * onActivityResult matches this code and treats a RESULT_OK result as a completed purchase.
     */
    public static final int REQUEST_CODE_RECHARGECARDS = 1006; //充值卡购买录入
    public CouponOrder couponOrder; //底层优惠券实体
    /**
     * Comes from the "rewardType" extra, default 1, and is passed to every gotoBuy call.
     */
    public int rewardType; //发起购买的类型
    public AlertDialog dialog;

    @Override
    public void initView() {
        initTitle(getResources().getString(R.string.pay));
        googlePayWayLayout = findViewById(R.id.ll_googlePayWay);
        googlePayButton = (ImageView) findViewById(R.id.iv_googlePay_btn);
        googlePayWayLayout.setOnClickListener(this);
        normalPayWayLayout = findViewById(R.id.ll_normalPayWay);

        usdPayLayout = (RelativeLayout) findViewById(R.id.translation_pay_usd);
        usdPayLayout.setOnClickListener(this);
        usdPayButton = (ImageView) findViewById(R.id.translation_pay_usd_btn);
        walletUsdAvailableText = (TextView) findViewById(R.id.tv_wallet_usd_available);

        rechargeCardsLayout = (RelativeLayout) findViewById(R.id.translation_pay_Rechargecards);
        rechargeCardsButton = (ImageView) findViewById(R.id.translation_pay_Rechargecards_btn);

        payButton = findViewById(R.id.btn_translate_pay);
        payButton.setOnClickListener(this);

        goodsNameText = (TextView) findViewById(R.id.tv_goods_name);
        // commodityInfo must already be set from the "goods" extra, so initView has to run after
        // onCreate reads the Intent.
        goodsNameText.setText(commodityInfo.getGoodsName());
        priceText = (TextView) findViewById(R.id.tv_goods_price);
        priceYText = (TextView) findViewById(R.id.tv_goods_price_y);
        try {
            // Rounds the price half-up to two places. For example, "9.995" becomes 10.00, and
            // doubleValue then shows "$10.0" and "10.0". If parsing fails, both price views keep
            // their layout text.
            BigDecimal bigDecimal = new BigDecimal(commodityInfo.getDiscountPrice()).setScale(2, RoundingMode.HALF_UP);
            priceYText.setText("$" + bigDecimal.doubleValue());
            priceText.setText(String.valueOf(bigDecimal.doubleValue()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Built once here and shown by showRechargeDailog. A tap on the iv_cancel view dismisses
        // it.
        dialog = new AlertDialog.Builder(this).create();
        dialog.setCanceledOnTouchOutside(true);

        couponLayout = findViewById(R.id.translation_coupon_usd);
        couponButton = findViewById(R.id.translation_coupon_usd_btn);
        couponText = findViewById(R.id.tv_translation_coupon_usd);

        // Hides the USD and recharge-card rows, so Google Play is the only way shown and selected
        // at start.
        initPayWays();

        // Created last so it gets the extras read in onCreate. onResume, onActivityResult and the
        // pay button all call it.
        payAction = new VIPPayAction(this, goodsType, commodityInfo, payType, receiverName);
    }

    @Override
    public void messageEvent(EventBean eventBean) {
        super.messageEvent(eventBean);
        // Only UPDATE_GOLD_COUNT is handled. The event object's string is put into the
        // translation_last_gold template as HTML.
        if (EventBean.UPDATE_GOLD_COUNT.equals(eventBean.getEvent())) {
            if (eventBean.getObject() != null && !TextUtils.isEmpty(eventBean.getObject().toString())) {
                walletUsdAvailableText.setText(Html.fromHtml(VIPPayAvtivity.this.getResources().getString(R.string.translation_last_gold,
                        eventBean.getObject().toString())));
            }
        }
    }

    /**
     * Unknown values are still stored in payWay but leave every button's selected state as it was.
     */
    public final void selectPayWay(String payWay){
        this.payWay = payWay;
        switch (payWay){
            //USD支付
            case "dalvotorPay":
                googlePayButton.setSelected(false);
                usdPayButton.setSelected(true);
                rechargeCardsButton.setSelected(false);
                break;
            //google支付
            case "googleplay":
                googlePayButton.setSelected(true);
                usdPayButton.setSelected(false);
                rechargeCardsButton.setSelected(false);
                break;
        }
    }

    //充值充值卡的回调
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A recharge-card result counts as success only with RESULT_OK, and it reports success
        // with two empty strings.
        if (requestCode == REQUEST_CODE_RECHARGECARDS && resultCode == RESULT_OK) { //充值卡回调
            payAction.paySucess("", "");
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back://返回
                finish();
                break;
            case R.id.btn_translate_pay: //购买
                //检测是否安装谷歌服务
                if ("com.solravio.ralnevex".equals(getPackageName())
                        && GooglePayUtils.INSTANCE.isGoogleChannel()
                        && !GooglePayUtils.INSTANCE.onCheckGooglePlayServices(this)) {
                    CustomToast.showMessage(getString(R.string.no_install_google_service));
                    return;
                }
                // Records the click with the chosen way and a timestamp before any branch runs, so
                // blocked-by-balance taps are logged too.
                PaymentprocessHelper.INSTANCE.toClickPay(payWay, DataCollectorUtils.getTime(), getBaseContext());
                // The recharge dialog opens only for a selected dalvotorPay whose cost is above
                // myGold. The cost is the discount price, minus the coupon's PGold when the coupon
                // is selected. For example, price "9.99" with a 2 coupon gives 7.99, which is
                // above "0.00", so the dialog shows.
                if (payWay.equals("dalvotorPay") && (couponButton.isSelected() ? (Double.valueOf(commodityInfo.getDiscountPrice()) - couponOrder.getPGold()) : Double.valueOf(commodityInfo.getDiscountPrice())) > Double.parseDouble(myGold) & usdPayButton.isSelected()) {
                    showRechargeDailog();
                } else {
                    // With no commodity, the tap does nothing after the click is logged.
                    if (commodityInfo != null) {
                        // The Google Play path always passes a null coupon. Other ways pass
                        // couponOrder only while the coupon button is selected.
                        if ("googleplay".equals(payWay)) {//google支付
                            payAction.gotoBuy(payWay, chatGagaId, rewardType, null, receiverPcId);
                        } else {//其他支付方式
                            payAction.gotoBuy(payWay, chatGagaId, rewardType, couponButton.isSelected() ? couponOrder : null, receiverPcId);
                        }
                    }
                }
                break;
            case R.id.ll_googlePayWay:
                selectPayWay("googleplay");
                break;
            case R.id.translation_pay_usd:
                selectPayWay("dalvotorPay");
                break;
            case R.id.iv_cancel:
                dialog.dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip_pay_new);
        // The extras are read before initView, which uses commodityInfo and passes goodsType,
        // payType and receiverName to VIPPayAction.
        commodityInfo = (VIPCommodityInfo) getIntent().getSerializableExtra("goods");
        couponOrder = (CouponOrder) getIntent().getSerializableExtra("couponOrder");
        payType = getIntent().getIntExtra("type", 0);
        rewardType = getIntent().getIntExtra("rewardType", 1);
        chatGagaId = getIntent().getStringExtra("chatGagaid");
        // Defaults differ per extra: type 0, rewardType 1, receiverpcId -1, goods_type 3, and
        // receiverName stays null when absent.
        receiverPcId = getIntent().getIntExtra("receiverpcId", -1);
        if (getIntent().hasExtra("receiverName"))
            receiverName = getIntent().getStringExtra("receiverName");
        goodsType = getIntent().getIntExtra("goods_type", 3);
        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Forwards every resume to payAction, which exists because initView ran in onCreate.
        payAction.onResume();
    }

    public final void initPayWays() {
        rechargeCardsLayout.setVisibility(View.GONE);
        usdPayLayout.setVisibility(View.GONE);
        normalPayWayLayout.setVisibility(View.VISIBLE);
        googlePayWayLayout.setVisibility(View.VISIBLE);

        googlePayButton.setSelected(true);
        payWay = "googleplay";//默认使用google支付
    }

    /**
     * 显示优惠券
     * selectCoupon为true时代表使用优惠券
     *
     * @param selectCoupon
     */
    public final void updateCouponState(boolean selectCoupon) {
        // Selecting a coupon without a couponsId undoes the selection and hides the button.
        // Otherwise PType 1 to 4 picks the wording, and any other PType leaves the text as it was.
        if (selectCoupon) {//显示选中优惠券
            couponButton.setSelected(true);
            if (couponOrder == null || TextUtils.isEmpty(couponOrder.getCouponsId())) {
                couponText.setText(R.string.coupon_no_pay);
                couponButton.setSelected(false);
                couponButton.setVisibility(View.GONE);
            } else {
                //1：升级VIP，2：升级钻石会员，3：金币购买，4：视频购买
                switch (couponOrder.getPType()) {
                    case 1://升级VIP
                        couponText.setText(Html.fromHtml(getResources().getString(R.string.coupon_vip_pay, "" + couponOrder.getPGold())));
                        break;
                    case 2://升级钻石会员
                        couponText.setText(Html.fromHtml(getResources().getString(R.string.coupon_gaoji_pay, "" + couponOrder.getPGold())));
                        break;
                    case 3://金币购买
                        couponText.setText(Html.fromHtml(getResources().getString(R.string.coupon_jinbi_pay, "" + couponOrder.getPGold())));
                        break;
                    case 4://视频购买
                        couponText.setText(Html.fromHtml(getResources().getString(R.string.coupon_shipin_pay, "" + couponOrder.getPGold())));
                        break;
                }
                try {
                    // The price minus the coupon is rounded half-up to two places. For example,
                    // "9.99" with PGold 2 gives 7.99. The button is reselected and shown only if
                    // this succeeds.
                    BigDecimal bigDecimal = BigDecimal.valueOf(Double.parseDouble(commodityInfo.getDiscountPrice()) - couponOrder.getPGold())
                            .setScale(2, RoundingMode.HALF_UP);
                    priceText.setText(String.valueOf(bigDecimal.doubleValue()));
                    couponButton.setSelected(true);
                    couponButton.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {//不使用优惠券
            couponButton.setSelected(false);
            // When a coupon exists but is unused, the tip string is appended to the no-coupon
            // text.
            if (couponOrder != null && !TextUtils.isEmpty(couponOrder.getCouponsId())) {
                couponText.setText(getResources().getString(R.string.coupon_no_pay) + getResources().getString(R.string.coupon_no_pay_tip));
            } else {
                couponText.setText(R.string.coupon_no_pay);
            }
            couponButton.setVisibility(View.GONE);
            try {
                // Restores the full discount price with the same two-place rounding used in
                // initView.
                BigDecimal bigDecimal = new BigDecimal(commodityInfo.getDiscountPrice()).setScale(2, RoundingMode.HALF_UP);
                priceText.setText(String.valueOf(bigDecimal.doubleValue()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
