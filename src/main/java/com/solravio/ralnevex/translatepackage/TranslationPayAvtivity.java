/*
 * Checkout screen for one translation package. It shows the package received from the intent, lets
 * the user pick a payment method and passes the purchase to PayAction. onCreate reads the extras
 * and builds the GooglePayController before calling initView. This order matters because initView
 * creates PayAction with that controller and closes the screen when the package or its name is
 * missing. The chosen method lives in payType and in the selected state of the method buttons. The
 * pay button reads both, together with the coupon button state, to decide between a recharge
 * dialog and a purchase.
 */
package com.solravio.ralnevex.translatepackage;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solravio.ralnevex.R;
import com.solravio.ralnevex.base.datacollector.DataCollectorUtils;
import com.solravio.ralnevex.base.manager.BaseManager;
import com.solravio.ralnevex.base.sys.base.MineBaseAct;
import com.solravio.ralnevex.base.sys.pojo.CouponOrder;
import com.solravio.ralnevex.base.sys.pojo.GoodsTranslation;
import com.solravio.ralnevex.base.sys.view.CustomToast;
import com.solravio.ralnevex.base.utils.GooglePayUtils;
import com.solravio.ralnevex.base.utils.PaymentprocessHelper;
import com.solravio.ralnevex.paycontroller.GooglePayController;
import com.solravio.ralnevex.translatepackage.action.PayAction;

/**
 * 支付
 */
public class TranslationPayAvtivity extends MineBaseAct implements View.OnClickListener {
    public View googlePayLayout;
    public ImageView googlePayButton;   // google支付 方式

    public RelativeLayout usdPayLayout; // USD 支付
    public ImageView usdPayButton;

    public TextView walletUsdAvailableView;
    /**
     * Set from the goods extra in onCreate; initView closes the screen when it is null.
     */
    public GoodsTranslation goods;
    /**
     * Defaults to 10 when the caller passes no goodsType, which is the case when
     * MyTranslationActivity opens this screen.
     */
    public int goodsType;
    public Button payButton;

    public TextView goodsNameView, goodsPriceView, goodsPriceYView, chooseTipView;
    public PayAction payAction;
    public String payType = "googleplay";
    public String payThreshold = "0.00"; // 可以支付的价格
    public String receiverName;
    public String gagaId;
    public int type;
    public int rewardType;
    public ImageView headIcon;
    public GooglePayController googlePayController;
    /**
     * Defaults to -1 when no pcId extra is given, and is forwarded to gotoBuy unchanged.
     */
    public int pcId;

    public RelativeLayout couponUsdLayout;
    public ImageView couponUsdButton;
    public TextView couponUsdView;
    /**
     * Taken from the intent; MyTranslationActivity passes a newly constructed instance.
     */
    public CouponOrder couponOrder;

    @Override
    public void initView() {

        TextView info_view = findViewById(R.id.translate_pay_money_info);
        String text = getString(R.string.pay_money_info);
        // Shows the resource text minus its final character.
        info_view.setText(text.substring(0, text.length() - 1));

        initTitle(getResources().getString(R.string.pay));
        googlePayLayout = findViewById(R.id.ll_googlePayWay);
        googlePayButton = findViewById(R.id.iv_googlePay_btn);
        googlePayLayout.setOnClickListener(this);

        usdPayLayout = findViewById(R.id.translation_pay_usd);
        usdPayLayout.setOnClickListener(this);
        usdPayButton = findViewById(R.id.translation_pay_usd_btn);

        walletUsdAvailableView = findViewById(R.id.tv_wallet_usd_available);

        payButton = findViewById(R.id.btn_translate_pay);

        payButton.setOnClickListener(this);

        chooseTipView = findViewById(R.id.tv_pay_choose_tip);

        // Returning here also skips the rest of initView, so the price views and PayAction are not
        // set up for such a screen.
        if (goods == null) {
            this.finish();
            return;
        }
        if (goods.getGoodsName() == null) {
            this.finish();
            return;
        }

        goodsNameView = findViewById(R.id.tv_goods_name);
        if (goods.getGoodsName() != null) {
            goodsNameView.setText(goods.getGoodsName());
        }
        goodsPriceView = findViewById(R.id.tv_goods_price);
        // The price appears twice: plain in goodsPriceView, which updateCouponView overwrites, and
        // with a dollar sign in goodsPriceYView.
        if (goods.getCurrencyPrice() != null) {
            goodsPriceView.setText(goods.getCurrencyPrice() + "");
        }
        goodsPriceYView = findViewById(R.id.tv_goods_price_y);
        if (goods.getCurrencyPrice() != null) {
            goodsPriceYView.setText("$" + goods.getCurrencyPrice());
        }

        couponUsdLayout = findViewById(R.id.translation_coupon_usd);
        couponUsdButton = findViewById(R.id.translation_coupon_usd_btn);
        couponUsdView = findViewById(R.id.tv_translation_coupon_usd);

        // Hides the USD option, so Google Play is the only visible method and payType starts as
        // googleplay.
        selectGooglePay();
        if (payAction == null) {
            // Needs googlePayController, which onCreate builds before calling initView.
            payAction = new PayAction(this, googlePayController);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                this.finish();
                break;
            case R.id.ll_googlePayWay:
                selectPayType("googleplay");
                break;
            case R.id.translation_pay_usd:
                selectPayType("dalvotorPay");
                break;
            case R.id.btn_translate_pay:
                //检查谷歌框架是否安装
                if ("com.solravio.ralnevex".equals(getPackageName())) {
                    if (GooglePayUtils.INSTANCE.isGoogleChannel() && !GooglePayUtils.INSTANCE.onCheckGooglePlayServices(this)) {
                        CustomToast.showMessage(getString(R.string.no_install_google_service));
                        return;
                    }
                }

                // Records the click with the chosen method and the current time before either
                // purchase path.
                PaymentprocessHelper.INSTANCE.toClickPay(payType, DataCollectorUtils.getTime(), getBaseContext());

                if (payType.equals("dalvotorPay")) {

                    // With the coupon button selected, the coupon's PGold is subtracted from the
                    // price; for example, a price of 9.99 with PGold 2 gives 7.99.
                    double amount = couponUsdButton.isSelected() ? (Double.valueOf(goods.getCurrencyPrice()) - couponOrder.getPGold()) : (Double.valueOf(goods.getCurrencyPrice()));
                    // When the amount exceeds payThreshold and USD is selected, the recharge
                    // dialog is shown instead of buying. With the default threshold of 0.00, any
                    // positive amount takes this path.
                    if ((amount > Double.parseDouble(payThreshold)) & usdPayButton.isSelected()) {
                        showRechargeDailog();
                        return;
                    }

                }

                if (goods != null) { // 购买商品
                    // The coupon is forwarded only while its button is selected; otherwise null is
                    // passed.
                    payAction.gotoBuy(goods, receiverName, goodsType, payType, type, gagaId, rewardType, couponUsdButton.isSelected() ? couponOrder : null, pcId);
                }
            default:
                break;
        }
    }

    /**
     * Only "googleplay" and "dalvotorPay" toggle the buttons; any other value is stored but changes
     * no button.
     */
    private void selectPayType(String payType) {
        this.payType = payType;
        switch (payType) {
            case "googleplay":
                googlePayButton.setSelected(true);
                usdPayButton.setSelected(false);
                break;
            case "dalvotorPay":
                googlePayButton.setSelected(false);
                usdPayButton.setSelected(true);
                break;
            default:
                break;
        }
    }

    private void selectGooglePay() {
        usdPayLayout.setVisibility(View.GONE);
        googlePayLayout.setVisibility(View.VISIBLE);
        googlePayButton.setSelected(true);
        payType = "googleplay";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_translation_pay_new);
        // The controller is initialised with the application before initView uses it.
        googlePayController = new GooglePayController(this);
        googlePayController.init(getApplication());
        goods = (GoodsTranslation) getIntent().getSerializableExtra("goods");
        couponOrder = (CouponOrder) getIntent().getSerializableExtra("couponOrder");
        // Missing extras fall back to type 0, rewardType 1, goodsType 10 and pcId -1, while gagaId
        // and receiverName stay null.
        type = getIntent().getIntExtra("type", 0);
        rewardType = getIntent().getIntExtra("rewardType", 1);
        goodsType = getIntent().getIntExtra("goodsType", 10);
        gagaId = getIntent().getStringExtra("chatGagaid");
        receiverName = getIntent().getStringExtra("receiverName");
        pcId = getIntent().getIntExtra("pcId", -1);
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        BaseManager.isLogined();

    }

    /**
     * When selected with a non-empty coupon id, it picks a message by PType and shows the price
     * minus PGold. Types 4, 7, 3, 2 and 1 each have a message; any other type leaves the text as
     * it was. When selected without a coupon id, or when unselected, it hides the coupon button
     * and shows the no-coupon text. Only the unselected branch restores the full price.
     */
    private void updateCouponView(boolean selected) {
        if (selected) {
            couponUsdButton.setSelected(true);
            if (couponOrder != null && !TextUtils.isEmpty(couponOrder.getCouponsId())) {
                switch (couponOrder.getPType()) {
                    case 4:
                        couponUsdView.setText(Html.fromHtml(getResources().getString(R.string.coupon_shipin_pay, couponOrder.getPGold() + "")));
                        break;
                    case 7:
                        couponUsdView.setText(Html.fromHtml(getResources().getString(R.string.coupon_trans_package_pay, couponOrder.getPGold() + "")));
                        break;
                    case 3: //金币
                        couponUsdView.setText(Html.fromHtml(getResources().getString(R.string.coupon_jinbi_pay, couponOrder.getPGold() + "")));
                        break;
                    case 2: //高级会员
                        couponUsdView.setText(Html.fromHtml(getResources().getString(R.string.coupon_gaoji_pay, couponOrder.getPGold() + "")));
                        break;
                    case 1: // VIP
                        couponUsdView.setText(Html.fromHtml(getResources().getString(R.string.coupon_vip_pay, couponOrder.getPGold() + "")));
                        break;
                }
                couponUsdButton.setSelected(true);
                // The displayed value is the string form of the double difference between price
                // and PGold.
                goodsPriceView.setText(Double.valueOf(goods.getCurrencyPrice()) - couponOrder.getPGold() + "");
                couponUsdButton.setVisibility(View.VISIBLE);
            } else {
                couponUsdView.setText(R.string.coupon_no_pay);
                couponUsdButton.setSelected(false);
                couponUsdButton.setVisibility(View.GONE);
            }
        } else {
            couponUsdButton.setSelected(false);
            couponUsdButton.setVisibility(View.GONE);
            couponUsdView.setText(R.string.coupon_no_pay);
            goodsPriceView.setText(Double.valueOf(goods.getCurrencyPrice()) + "");
        }
    }

}
