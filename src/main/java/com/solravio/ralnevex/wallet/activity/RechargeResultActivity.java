/*
 * Shows the outcome of a gold recharge using values passed in the launching intent. The boolean
 * "status" extra chooses between two layouts. On success it fills in the amount, way, order id and
 * the current time, then posts a gold-purchase event on the default event bus. On failure it hides
 * the detail rows, and only for the Google Pay way it shows the error code and message and reports
 * the failure to the server. Leaving the screen returns RESULT_OK only after a success.
 */
package com.solravio.ralnevex.wallet.activity;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.solravio.ralnevex.R;
import com.solravio.ralnevex.base.event.EventBean;
import com.solravio.ralnevex.base.sys.api.ApiCallback;
import com.solravio.ralnevex.base.sys.api.BaseApi;
import com.solravio.ralnevex.base.sys.common.BaseMenuActivity;
import com.solravio.ralnevex.base.sys.util.L;
import com.solravio.ralnevex.base.utils.GooglePayUtils;
import com.dalvotor.lib.base.utils.StringUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

public class RechargeResultActivity extends BaseMenuActivity implements View.OnClickListener {


    public TextView titleView;// 标题

    public ImageView statusImage;

    public TextView statusText;

    public TextView tipText;

    public TextView rechargeMoneyText;

    public TextView rechargeTimeText;

    public TextView receiveTimeText;

    public TextView rechargeWayText;

    public TextView rechargeNumberText;

    public TextView errorCodeText;

    public TextView errorMessageText;

    public Button finishButton;

    /**
     * The result is set before finish, so the caller's onActivityResult gets RESULT_OK for a
     * success. After a failure no result is set, so the caller gets Android's default
     * RESULT_CANCELED.
     */
    @Override
    public void onBackPressedSupport() {
        if (getIntent().getBooleanExtra("status", false)) {
            setResult(Activity.RESULT_OK);
        }
        finish();
        super.onBackPressedSupport();
    }


    @Override
    public void onClick(View view) {
        // The finish button takes the same path as the back key, so both exits report the same
        // result.
        if (view.getId() == R.id.btn_finish) {
            onBackPressedSupport();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rechargeresult);
        titleView = (TextView) findViewById(R.id.title);
        titleView.setText(getString(R.string.recharge));

        String rechargeWay = getIntent().getStringExtra("way");
        String goodorderId = getIntent().getStringExtra("goodorderId");
        statusImage = (ImageView) findViewById(R.id.iv_record_detail_status);
        statusText = (TextView) findViewById(R.id.tv_record_detail_status);
        tipText = findViewById(R.id.tv_record_detail_tip);
        rechargeMoneyText = (TextView) findViewById(R.id.tv_rechargesdetail_rechargemoney);
        rechargeTimeText = (TextView) findViewById(R.id.tv_rechargesdetail_rechargetime);
        receiveTimeText = (TextView) findViewById(R.id.tv_rechargesdetail_receivetime);
        rechargeWayText = (TextView) findViewById(R.id.tv_rechargesdetail_rechargeway);
        rechargeNumberText = (TextView) findViewById(R.id.tv_rechargesdetail_recharge_number);

        errorCodeText = findViewById(R.id.tv_rechargesdetail_recharge_error_code);
        errorMessageText = findViewById(R.id.tv_rechargesdetail_recharge_error_message);

        finishButton = (Button) findViewById(R.id.btn_finish);
        finishButton.setOnClickListener(this);


        // A launch without the "status" extra defaults to false and shows the failure layout.
        if (getIntent().getBooleanExtra("status", false)) {
            statusImage.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.image_rechange_sucess));
            statusText.setText(R.string.rechargestatus_sucess);
            tipText.setText(R.string.recgargestatus_tip_sucess);
            String rechargeMoney = getIntent().getStringExtra("money");
            String price = getIntent().getStringExtra("price");
            rechargeWayText.setText(rechargeWay);
            // The amount string is shown as passed, with "+$" in front, so "4.99" is shown as
            // "+$4.99".
            rechargeMoneyText.setText("+$" + rechargeMoney);
            rechargeNumberText.setText(goodorderId);
            // The displayed recharge time is the moment this screen is created, not a time taken
            // from the payment. It is formatted to the minute in the device's default time zone.
            Date curDate = new Date(System.currentTimeMillis());
            DateFormat dateFromat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            rechargeTimeText.setText(dateFromat.format(curDate));

            // Every subscriber registered on the default EventBus receives this success event.
            EventBean eb = new EventBean();
            eb.setEvent(EventBean.BUY_GOLD_SUCCESS);
            EventBus.getDefault().post(eb);
        } else {
            // The code is 0 when the caller passed no "code" extra.
            int erroCode = getIntent().getIntExtra("code", 0);
            statusImage.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.image_rechange_fail));
            statusText.setText(R.string.rechargestatus_fail);
            statusText.setTextColor(Color.parseColor("#ff5e5e"));
            tipText.setText(R.string.recgargestatus_tip_fail);
            errorCodeText.setText(StringUtils.stringValue(erroCode));
            // These five rows only make sense for a success, so they are hidden, leaving the
            // status and tip visible (plus the error rows for Google Pay).
            findViewById(R.id.rl_rechargesdetail_rechargemoney).setVisibility(View.GONE);
            findViewById(R.id.rl_rechargesdetail_rechargetime).setVisibility(View.GONE);
            findViewById(R.id.rl_rechargesdetail_receivetime).setVisibility(View.GONE);
            findViewById(R.id.rl_rechargesdetail_rechargeway).setVisibility(View.GONE);
            findViewById(R.id.rl_rechargesdetail_recharge_number).setVisibility(View.GONE);
            // The way is compared with the localized Google Pay label, so the caller must pass
            // that same resource text. Any other way shows only the generic failure tip.
            if (getString(R.string.record_google_pay).equals(rechargeWay)) {
                tipText.setVisibility(View.GONE);
                findViewById(R.id.rl_rechargesdetail_recharge_error_code).setVisibility(View.VISIBLE);
                findViewById(R.id.rl_rechargesdetail_recharge_error_message).setVisibility(View.VISIBLE);
                errorMessageText.setText(eml(erroCode));
                L.e("google购买金币异常", "订单id:", goodorderId, "错误码:", erroCode, "错误信息:", errorMessageText.getText());
                // The server is told about the failure with the order id and error code. Beyond
                // the base callback's failure handling, nothing else happens on either outcome.
                BaseApi.getInstance().sendGooglePayResultByFail(goodorderId, erroCode, new ApiCallback<String>() {
                    @Override
                    public void onFailure(int errorType, String msgs) {
                        super.onFailure(errorType, msgs);
                    }

                    @Override
                    public void onSuccess(int state_code, String msgs) {
                    }
                });
            }

        }

    }

    /**
     * Turns a Google Pay error code into readable text through GooglePayUtils, using the inherited
     * activity as the context.
     */
    private String eml(int code) {
        return GooglePayUtils.INSTANCE.getGoogleErrorMsg(code, activity);
    }

}
