/*
 * Lets the user buy a gold package with Google Pay. onCreate reads the price, gold count, product
 * id and origin from the intent, sets up the pay controller, and wires the confirm button.
 * Pressing confirm with Google Pay selected first asks the server to create an order, then gives
 * the returned order id to the controller. The controller's success or error callback opens
 * RechargeResultActivity. When that screen returns RESULT_OK, this screen also finishes with
 * RESULT_OK.
 */
package com.solravio.ralnevex.wallet.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.solravio.ralnevex.R;
import com.solravio.ralnevex.base.datacollector.DataCollectorUtils;
import com.solravio.ralnevex.base.datacollector.appflyer.AppsFlyerUtils;
import com.solravio.ralnevex.base.sys.api.ApiCallback;
import com.solravio.ralnevex.base.sys.api.BaseApi;
import com.solravio.ralnevex.base.sys.base.MineBaseAct;
import com.solravio.ralnevex.base.sys.view.CustomToast;
import com.solravio.ralnevex.base.utils.GooglePayUtils;
import com.solravio.ralnevex.base.utils.NoDoubleClickListener;
import com.solravio.ralnevex.base.utils.PayEventHelper;
import com.solravio.ralnevex.base.utils.PaymentprocessHelper;
import com.solravio.ralnevex.paycontroller.GooglePayController;
import com.dalvotor.lib.base.utils.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class RechargeWayActivity extends MineBaseAct implements View.OnClickListener {

    public View googlePayWayView;//google 支付方式

    /**
     * Its selected state is the only payment choice that the confirm button checks.
     */
    public ImageView googlePayButton;//google支付方式

    public final static int GOOGLE_PAY_REQUEST = 10001;
    /**
     * Request code used for the result screen. A RESULT_OK that comes back with this code closes
     * this screen as well.
     */
    public final int RECHARGEWAYREQUEST = 102;

    public Button confirmButton;

    public String price;

    public String goldNumber;

    /**
     * Product id taken from the "iosId" extra and passed to the pay controller.
     */
    public String iosId;

    /**
     * Set from the server's order response in payOrderRecharge2. The error callback reads this
     * field instead of an id from the controller.
     */
    public String goodorderId;

    public TextView goodsPriceText;
    public TextView goodsPriceYText;

    public TextView goodsNameText;
    public TextView payChooseTip;

    /**
     * Launch origin from the "fromType" extra, 0 when absent. The value 4 adds an analytics event
     * when a Google Pay order is submitted.
     */
    public int fromType;
    public GooglePayController googlePayController;

    private void showGooglePayWay() {
        // The Google Pay row is shown and preselected only when the running package name equals
        // this string. Otherwise nothing is selected, and confirm only shows the choose-a-method
        // toast.
        if ("com.solravio.ralnevex".equals(getPackageName())) {
            googlePayWayView.setVisibility(View.VISIBLE);
            googlePayButton.setSelected(true);
        }
    }


    @Override
    public void initData() {
        // Both price views show the raw price string, one plain and one with "$" in front, for
        // example "4.99" and "$4.99". The gold count is followed by the localized gold word.
        goodsPriceText.setText(String.valueOf(price));
        goodsPriceYText.setText("$" + price);
        goodsNameText.setText(goldNumber + getString(R.string.Gold));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any activity result, whatever its code, first clears the wait dialog.
        cancelWaitDialog();
        // The screen closes only on RESULT_OK from the result screen, which that screen sends only
        // after a success. After a failure the user stays here and can try again.
        if (requestCode != GOOGLE_PAY_REQUEST && requestCode == RECHARGEWAYREQUEST && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }


    @Override
    public void onClick(View view) {

        // Views are dispatched by id, and unknown ids are ignored.
        switch (view.getId()) {
            case R.id.back:
                back();
                break;
            case R.id.iv_googlePay_btn:
                googlePayButton.setSelected(true);
                break;
            default:
                break;
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        price = getIntent().getStringExtra("price");

        goldNumber = getIntent().getStringExtra("goldnumber");
        iosId = getIntent().getStringExtra("iosId");
        fromType = getIntent().getIntExtra("fromType", 0);// 4：礼物充值调起
        setContentView(R.layout.activity_rechargeway_new);
        initTitle(getString(R.string.gold_recharge));

        // The controller is created and initialized with the application here, before any confirm
        // click can reach startGooglePayForOrder.
        googlePayController = new GooglePayController(this);
        googlePayController.init(getApplication());
        googlePayWayView = findViewById(R.id.ll_googlePayWay);
        googlePayButton = (ImageView) findViewById(R.id.iv_googlePay_btn);
        googlePayWayView.setOnClickListener(this);
        goodsPriceText = (TextView) findViewById(R.id.tv_goods_price);
        goodsPriceYText = (TextView) findViewById(R.id.tv_goods_price_y);
        goodsNameText = (TextView) findViewById(R.id.tv_goods_name);
        payChooseTip = findViewById(R.id.tv_pay_choose_tip);

        confirmButton = (Button) findViewById(R.id.btn_confirmcharge);
        confirmButton.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Without the Google Pay selection no order is created, and the user is asked to
                // choose a method.
                if (googlePayButton.isSelected()) {
                    LogUtils.d("googlePayBtn clicked------1 ");
                    // The pay click is recorded with the way and the current time before the order
                    // request is sent.
                    PaymentprocessHelper.INSTANCE.toClickPay(
                            "googleplay",
                            DataCollectorUtils.getTime(),
                            getBaseContext()
                    );
                    payOrderRecharge2(price, "googleplay");
                } else {
                    CustomToast.showMessage(getString(R.string.Select_Payment_Method));
                }
            }
        });
        // These calls run after all views are found, because both of them write to views.
        showGooglePayWay();
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears any wait dialog left from the payment flow when the user returns to this screen.
        cancelWaitDialog();
    }

    public final void payOrderRecharge2(final String price, final String payWay) {

        if ("com.solravio.ralnevex".equals(getPackageName())) {
            // The Play services check applies only to this package and only when GooglePayUtils
            // reports a Google channel. Missing services stop the flow before any dialog or
            // request.
            if (GooglePayUtils.INSTANCE.isGoogleChannel() && !GooglePayUtils.INSTANCE.onCheckGooglePlayServices(this)) {
                CustomToast.showMessage(getString(R.string.no_install_google_service));
                return;
            }
        }
        // The wait dialog is shown before the network call, and each server callback branch
        // cancels it.
        showWaitDialog();

        if ("googleplay".equals(payWay) && fromType == 4) {
            AppsFlyerUtils.event("赠送礼物充值提交(google pay)", null);
        }
        // The server creates an order for this price and way, and the reply is handled in the
        // callback below.
        BaseApi.getInstance().payOrderRecharge(price, payWay, -1, new ApiCallback<String>(activity) {
            @Override
            public void onFailure(int errorType, String msgs) {
                super.onFailure(errorType, msgs);
                cancelWaitDialog();
                CustomToast.showMessage(msgs);
            }

            @Override
            public void onSuccess(int state_code, String response) {
                LogUtils.d("payOrderRecharge=> response: " + response);
                cancelWaitDialog();
                JSONObject obj;
                try {
                    obj = new JSONObject(response);
                    // On state 0 the "orderId" key is read. If it is missing, getString throws
                    // JSONException, which the catch below turns into the retry toast.
                    if (state_code == 0) {//0：成功
                        if ("googleplay".equals(payWay)) {
                            goodorderId = obj.getString("orderId");
                            LogUtils.d("payOrderRecharge=> goodorderId: " + goodorderId);
                            String description = getString(R.string.GaGa_gold_change);
                            startGooglePayForOrder(price, goodorderId, description);
                        }
                    } else if (state_code == 800001) {
                        CustomToast.showMessage(getString(R.string.product_not_exist));
                    } else {
                        CustomToast.showMessage(getString(R.string.Order_information_acquisition_failed_please_try_again));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    CustomToast.showMessage(getString(R.string.Order_information_acquisition_failed_please_try_again));
                }
            }
        });
    }

    public final void startGooglePayForOrder(String price, String goodorderId, String title) {
        LogUtils.d("GooglePay==> payOrderRecharge gotoGooglePay  money:" + price + ", orderId:" + goodorderId + ", desc:" + title);
        // The controller receives the product id, order id and price. The title argument is only
        // used in the log line above.
        googlePayController.gotoGooglePay(1, iosId, goodorderId, price,
                new GooglePayController.PayCallback() {

                    @Override
                    public void showLoadingDialog() {
                        // Dialog work goes through runOnUiThread, so it runs on the main thread
                        // whichever thread the controller calls back on.
                        runOnUiThread(() -> {
                            LogUtils.d("GooglePay==> showLoadingDialog");
                            showWaitDialog();
                        });
                    }

                    @Override
                    public void dismissLoadingDialog() {
                        runOnUiThread(() -> {
                            LogUtils.d("GooglePay==> dismissLoadingDialog");
                            cancelWaitDialog();
                        });
                    }

                    @Override
                    public void onNoClient() {
                        runOnUiThread(() -> CustomToast.showMessage(R.string.googlepay_no_client));
                    }

                    @Override
                    public void onSuccess(String orderId) {
                        // The purchase is recorded with this screen's price field, the
                        // controller's order id and the current time.
                        PayEventHelper.INSTANCE.doPostBuyGoldsAppsFlyer(
                                getString(R.string.googlepayPaymentMethon),
                                RechargeWayActivity.this.price,
                                orderId,
                                DataCollectorUtils.getTime()
                        );
                        // "money" takes the method's price argument and "price" takes the field.
                        // Called from payOrderRecharge2 with the field, both hold the same value.
                        startActivityForResult(new Intent(RechargeWayActivity.this, RechargeResultActivity.class)
                                .putExtra("status", true)
                                .putExtra("money", price)
                                .putExtra("price", RechargeWayActivity.this.price)
                                .putExtra("way", getString(R.string.record_google_pay))
                                .putExtra("goodorderId", orderId), RECHARGEWAYREQUEST);
                        LogUtils.d("GooglePay==> startGooglePay onConsume  GooglePay: orderId:" + orderId);
                    }

                    @Override
                    public void onDelete(String orderId) {
                        //删除
                    }

                    @Override
                    public void onPending(String orderId) {
                        // 待处理
                    }

                    @Override
                    public void onError(int code, String message) {
                        // The error path passes the order id from the field and the controller's
                        // code. Because "way" is the Google Pay label, the result screen shows the
                        // error rows and reports the failure to the server.
                        startActivityForResult(new Intent(RechargeWayActivity.this, RechargeResultActivity.class)
                                .putExtra("status", false)
                                .putExtra("money", price)
                                .putExtra("way", getString(R.string.record_google_pay))
                                .putExtra("goodorderId", RechargeWayActivity.this.goodorderId)
                                .putExtra("code", code)
                                .putExtra("message", message), RECHARGEWAYREQUEST);
                        LogUtils.d("GooglePay==> startGooglePay onError  GooglePay: code:" + code + ", msg: " + message);
                    }

                });
    }
}
