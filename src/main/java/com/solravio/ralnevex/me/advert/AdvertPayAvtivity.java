/*
 * Shows the checkout for an advert package. The goods and an optional coupon arrive as
 * serializable intent extras, the price is shown with or without the coupon discount, and the
 * wallet is the only payment method offered. onResume reloads the wallet gold into goldBalance,
 * and the pay button compares that balance with the amount due before handing the purchase to
 * AdvertPayAction. State shared across the handlers lives in payType, goldBalance and the selected
 * flags of the wallet and coupon icons; the coupon icon's flag decides whether the discount
 * applies.
 */
package com.solravio.ralnevex.me.advert;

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
import com.solravio.ralnevex.base.manager.BaseManager;
import com.solravio.ralnevex.base.sys.api.ApiCallback;
import com.solravio.ralnevex.base.sys.api.BaseApi;
import com.solravio.ralnevex.base.sys.base.MineBaseAct;
import com.solravio.ralnevex.base.sys.common.Common;
import com.solravio.ralnevex.base.sys.pojo.CouponOrder;
import com.solravio.ralnevex.base.sys.pojo.GoodsAdvert;
import com.solravio.ralnevex.me.advert.action.AdvertPayAction;

import org.json.JSONException;
import org.json.JSONObject;

public class AdvertPayAvtivity extends MineBaseAct implements View.OnClickListener {

    /**
     * Payment method key. This screen only sets "dalvotorPay", and the pay button checks the
     * wallet balance only for that value.
     */
    public String payType = "dalvotorPay";
    /**
     * Wallet gold as text. It stays "0.00" until loadWalletGold succeeds and is parsed as a double
     * when pay is pressed.
     */
    public String goldBalance = "0.00";
    public AdvertPayAction payAction;
    public CouponOrder coupon;
    public GoodsAdvert goods;

    public Button payButton;
    public ImageView payIcon;
    public TextView goodsNameText;
    public TextView goodsPriceText;
    public TextView goodsPriceYuanText;

    public RelativeLayout walletLayout;
    public ImageView walletCheckIcon;
    public TextView walletBalanceText;

    public RelativeLayout couponLayout;
    public ImageView couponCheckIcon;
    public TextView couponText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_advert_pay);
        // Both extras are read before initView, which dereferences goods for the name and price.
        // The coupon may be absent, and updateCouponView treats that as no coupon.
        goods = (GoodsAdvert) getIntent().getSerializableExtra("goods");
        coupon = (CouponOrder) getIntent().getSerializableExtra("couponOrder");
        initView();
    }

    @Override
    public void initView() {
        TextView tv = findViewById(R.id.translate_pay_money_info);
        String s = getString(R.string.pay_money_info);
        // Shows the pay_money_info string without its last character.
        tv.setText(s.substring(0, s.length() - 1));
        initTitle(getResources().getString(R.string.pay));

        walletLayout = findViewById(R.id.translation_pay_usd);
        walletLayout.setOnClickListener(this);
        walletCheckIcon = findViewById(R.id.translation_pay_usd_btn);
        walletBalanceText = findViewById(R.id.tv_wallet_usd_available);
        // Both branches select the wallet, so payType is always "dalvotorPay" here.
        if (BaseManager.INSTANCE.getCurrentGagaInfo().getLangId().equals(Common.languages_server[1])) {
            walletCheckIcon.setSelected(true);
            payType = "dalvotorPay";
        } else {
            walletCheckIcon.setSelected(true);
            payType = "dalvotorPay";
        }

        payButton = findViewById(R.id.btn_translate_pay);
        payButton.setOnClickListener(this);
        goodsNameText = findViewById(R.id.tv_goods_name);
        goodsNameText.setText(goods.getGoodsName());
        goodsPriceText = findViewById(R.id.tv_goods_price);
        goodsPriceText.setText("" + goods.getCurrencyPrice());
        goodsPriceYuanText = findViewById(R.id.tv_goods_price_y);
        goodsPriceYuanText.setText("$" + goods.getCurrencyPrice());

        couponLayout = findViewById(R.id.translation_coupon_usd);
        couponCheckIcon = findViewById(R.id.translation_coupon_usd_btn);
        couponText = findViewById(R.id.tv_translation_coupon_usd);
        couponLayout.setOnClickListener(this);
        // Applies a valid coupon on entry, which also lowers the shown price.
        updateCouponView(true);
        payAction = new AdvertPayAction(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.translation_pay_usd:
                selectPayType("dalvotorPay");
                break;
            case R.id.btn_translate_pay:
                if (payType.equals("dalvotorPay")) {
                    // The amount due is the price minus the coupon's gold when the coupon is
                    // selected, so price "10" with 3 gold gives 7. If the wallet is selected and 7
                    // exceeds a balance of "5.00", the recharge dialog opens and no purchase is
                    // made.
                    double neddPay;
                    if (couponCheckIcon.isSelected()) {
                        neddPay = Double.valueOf(goods.getCurrencyPrice()) - coupon.getPGold();
                    } else {
                        neddPay = Double.valueOf(goods.getCurrencyPrice());
                    }
                    boolean showMsg = neddPay > Double.parseDouble(goldBalance);
                    if (walletCheckIcon.isSelected() & showMsg) {
                        showRechargeDailog();
                        return;
                    }
                }
                // The coupon is passed only while its icon is selected, and null otherwise. The
                // remaining literal arguments are fixed for this screen.
                if (goods != null)
                    payAction.gotoBuy(goods, "", 251, payType, 0, "", 0, couponCheckIcon.isSelected() ? coupon : null);
                break;
            case R.id.translation_coupon_usd:
                // When the text shows the no-coupon message there is nothing to toggle, so the tap
                // is ignored.
                if (getResources().getString(R.string.coupon_no_pay).equals(couponText.getText().toString())) {
                    return;
                }
                // Toggles the coupon and redraws the price. Turning it off shows the full price,
                // and turning it on shows the price minus pGold, printed as a double such as
                // "7.0".
                if (couponCheckIcon.isSelected()) {
                    goodsPriceText.setText("" + Double.valueOf(goods.getCurrencyPrice()));
                    couponCheckIcon.setSelected(false);
                } else {
                    goodsPriceText.setText("" + (Double.valueOf(goods.getCurrencyPrice()) - coupon.getPGold()));
                    couponCheckIcon.setSelected(true);
                }
                break;
        }
    }

    /**
     * Stores the chosen type. For the wallet it reselects the wallet icon and re-runs
     * updateCouponView(true), which re-applies any valid coupon and its discounted price.
     */
    private void selectPayType(String payType) {
        this.payType = payType;

        switch (payType) {
            case "dalvotorPay":
                walletCheckIcon.setSelected(true);
                updateCouponView(true);
                break;
        }
    }

    /**
     * With flag true, a coupon that exists and has a coupon id is applied: pType 1 to 4 picks the
     * text, the icon is selected and shown, and the price drops by pGold. Other pType values keep
     * the current text. A missing coupon gets the no-coupon text and a hidden, unselected icon.
     * With flag false the coupon is cleared and the full price is shown.
     */
    private void updateCouponView(boolean flag) {
        if (flag) {
            couponCheckIcon.setSelected(true);
            if (coupon == null || TextUtils.isEmpty(coupon.getCouponsId())) {
                couponText.setText(R.string.coupon_no_pay);
                couponCheckIcon.setSelected(false);
                couponCheckIcon.setVisibility(View.GONE);
            } else {
                switch (coupon.getPType()) {
                    case 3:
                        couponText.setText(Html.fromHtml(getResources().getString(R.string.coupon_jinbi_pay, "" + coupon.getPGold())));
                        break;
                    case 2:
                        couponText.setText(Html.fromHtml(getResources().getString(R.string.coupon_gaoji_pay, "" + coupon.getPGold())));
                        break;
                    case 1:
                        couponText.setText(Html.fromHtml(getResources().getString(R.string.coupon_vip_pay, "" + coupon.getPGold())));
                        break;
                    case 4:
                        couponText.setText(Html.fromHtml(getResources().getString(R.string.coupon_shipin_pay, "" + coupon.getPGold())));
                        break;
                }
                couponCheckIcon.setSelected(true);
                goodsPriceText.setText("" + (Double.valueOf(goods.getCurrencyPrice()) - coupon.getPGold()));
                couponCheckIcon.setVisibility(View.VISIBLE);
            }
        } else {
            couponCheckIcon.setSelected(false);
            couponCheckIcon.setVisibility(View.GONE);
            couponText.setText(R.string.coupon_no_pay);
            goodsPriceText.setText(""+Double.valueOf(goods.getCurrencyPrice()));
        }
    }

    /**
     * The balance is reloaded on every resume, so a change made while another screen was in front
     * is seen before the next pay attempt.
     */
    @Override
    public void onResume() {
        super.onResume();
        loadWalletGold();
    }

    /**
     * Shows the wait dialog and asks the server for the wallet's gold, and both callbacks dismiss
     * the dialog. On code 0 the "gold" field of the JSON body becomes goldBalance, with an empty
     * value turned into "0.00". Any other code, or a failure, shows "0.00" in the label but leaves
     * goldBalance unchanged.
     */
    public final void loadWalletGold() {
        showWaitDialog();
        BaseApi.getInstance().walletMyGold(new ApiCallback<String>(activity) {
            @Override
            public void onSuccess(int courseCode, String responseStr) throws JSONException {
                AdvertPayAvtivity.this.cancelWaitDialog();
                if (courseCode == 0) {
                    JSONObject jsonObject = new JSONObject(responseStr);
                    goldBalance = jsonObject.getString("gold");
                    if ("".equals(goldBalance)) {
                        goldBalance = "0.00";
                        walletBalanceText.setText(Html.fromHtml(getResources().getString(R.string.translation_last_gold, "0.00")));
                    } else {
                        walletBalanceText.setText(Html.fromHtml(getResources().getString(R.string.translation_last_gold, goldBalance)));
                    }
                } else {
                    walletBalanceText.setText(Html.fromHtml(getResources().getString(R.string.translation_last_gold, "0.00")));
                }
            }

            @Override
            public void onFailure(int errorType, String errorMsg) {
                super.onFailure(errorType, errorMsg);
                AdvertPayAvtivity.this.cancelWaitDialog();
                walletBalanceText.setText(Html.fromHtml(getResources().getString(R.string.translation_last_gold, "0.00")));
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

}
