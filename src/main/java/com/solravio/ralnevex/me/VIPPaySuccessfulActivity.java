/*
 * Shows the result screen after a payment and reports it to the rest of the app over EventBus.
 * onCreate reads the commodity, type, receiver and order values from the Intent, then initView
 * picks the message. Type 3 shows a gift text with the receiver's name, and type 4 shows a
 * promotion text. Any other type asks the server for the user's VIP info, stores the level and
 * shows the purchase text. Leaving by the back arrow, the finish button or the system back press
 * posts PROMOTE_SELF_SUCCESS for type 4, and BUY_VIP_SUCCESS with the type and commodity for every
 * other type.
 */
package com.solravio.ralnevex.me;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.solravio.ralnevex.R;
import com.solravio.ralnevex.base.event.EventBean;
import com.solravio.ralnevex.base.sys.api.ApiCallback;
import com.solravio.ralnevex.base.sys.api.BaseApi;
import com.solravio.ralnevex.base.sys.common.BaseMenuActivity;
import com.solravio.ralnevex.base.sys.common.SharedPreferencesManager;
import com.solravio.ralnevex.base.sys.pojo.VIPCommodityInfo;
import com.solravio.ralnevex.base.sys.view.CustomToast;
import com.solravio.ralnevex.me.bean.EventVipPaySuccessBean;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 支付成功后
 */
public class VIPPaySuccessfulActivity extends BaseMenuActivity implements View.OnClickListener {

    public ImageView backButton;
    /**
     * Selects the message in initView and the event posted on exit. 3 is a gift, 4 is a video
     * promotion, and others are a purchase.
     */
    public int payType = 0;
    public VIPCommodityInfo commodityInfo;
    public String receiverName, payWay, goodsPrice;
    public int goodsType;
    /**
     * Stays empty unless the "orderId" extra is present.
     */
    public String orderId = ""; //支付订单号

    @Override
    public void initView() {
        backButton = findViewById(R.id.back);
        backButton.setVisibility(View.VISIBLE);
        backButton.setOnClickListener(this);

        TextView titleText = findViewById(R.id.title);
        titleText.setText(getResources().getString(R.string.pay_success));

        ((Button) findViewById(R.id.btn_paysucess_finish)).setOnClickListener(this);

        // 赠送给他人
        if (payType == 3) {
            String myTips;
            // Goods types 30 and 20 share the month template with different member strings. Every
            // other type uses the day template with the mini-upgrade string.
            if (goodsType == 30) {
                myTips = String.format(getString(R.string.vip_pay_success_Diamond_membership_for_other), receiverName, commodityInfo.getMonth(), getString(R.string.buy_vip_member));
            } else if (goodsType == 20) {
                myTips = String.format(getString(R.string.vip_pay_success_Diamond_membership_for_other), receiverName, commodityInfo.getMonth(), getString(R.string.buy_seniormember));
            } else {
                myTips = String.format(getString(R.string.vip_pay_success_Diamond_membership_for_other_day), receiverName, commodityInfo.getMonth(), getString(R.string.vip_update_mini));
            }
            ((TextView) findViewById(R.id.tv_pay_success)).setText(Html.fromHtml(myTips));
        } else if (payType == 4) {//视频推广
            ((TextView) findViewById(R.id.tv_pay_success)).setText(getString(R.string.extension_success));
        } else {//购买会员
            // The wait dialog is shown before the request and cancelled in both the success and
            // failure callbacks.
            showWaitDialog();
            BaseApi.getInstance().gagaVipUserInfo(new ApiCallback<String>(activity) {
                @Override
                public void onFailure(int code, String msg) {
                    super.onFailure(code, msg);
                    VIPPaySuccessfulActivity.this.cancelWaitDialog();
                    CustomToast.showMessage(msg);
                }

                @Override
                public void onSuccess(int code, String response) throws JSONException {
                    // When the response's "day" field is "0", nothing else happens and the message
                    // view keeps its layout text.
                    VIPPaySuccessfulActivity.this.cancelWaitDialog();
                    // 判断剩余会员天数是否为0
                    if (!"0".equals(new JSONObject(response).getString("day"))) {
                        // 获取会员类型
                        String level = new JSONObject(response).getString("level");

                        // Only the level strings "20" and "30" are stored as they are. Any other
                        // level is stored as 0.
                        if ("20".equals(level)) {
                            SharedPreferencesManager.getInstance().setLevel(20);
                        }else if ("30".equals(level)){
                            SharedPreferencesManager.getInstance().setLevel(30);
                        }else {
                            SharedPreferencesManager.getInstance().setLevel(0);
                        }
                        String myTips;
                        if (goodsType == 30) {
                            myTips = String.format(getString(R.string.vip_pay_success_Diamond_membership),
                                    commodityInfo.getMonth(),
                                    getString(R.string.buy_vip_member));
                        } else if (goodsType == 20) {
                            myTips = String.format(getString(R.string.vip_pay_success_Diamond_membership),
                                    commodityInfo.getMonth(),
                                    getString(R.string.buy_seniormember));
                        } else {
                            myTips = String.format(getString(R.string.vip_pay_success_Diamond_membership_day),
                                    commodityInfo.getMonth(),
                                    getString(R.string.vip_update_mini));
                        }
                        ((TextView) findViewById(R.id.tv_pay_success)).setText(Html.fromHtml(myTips));

                        // MEMBER_LEVEL_CHANGE is posted after the level is saved, so receivers
                        // read the new value.
                        EventBean eventBean = new EventBean();
                        eventBean.setEvent(EventBean.MEMBER_LEVEL_CHANGE);
                        EventBus.getDefault().post(eventBean);
                    }
                }
            });
        }
    }

    @Override
    public void onBackPressedSupport() {
        EventBean eventBean = new EventBean();
        if (payType == 4) {//推广自己的视频成功
            eventBean.setEvent(EventBean.PROMOTE_SELF_SUCCESS);
            EventBus.getDefault().post(eventBean);
        } else {
            eventBean.setObject(new EventVipPaySuccessBean(payType,commodityInfo));
            eventBean.setEvent(EventBean.BUY_VIP_SUCCESS);
            EventBus.getDefault().post(eventBean);
        }
        super.onBackPressedSupport();
    }

    @Override
    public void onClick(View view) {
        // The back arrow and the finish button both post the result event before closing.
        switch (view.getId()) {
            case R.id.back:
                postResultAndFinish();
                break;
            case R.id.btn_paysucess_finish://完成
                postResultAndFinish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_translate_success);
        commodityInfo = (VIPCommodityInfo) getIntent().getSerializableExtra("goods");
        payType = getIntent().getIntExtra("type", 0);
        if (getIntent().hasExtra("receiverName"))
            receiverName = getIntent().getStringExtra("receiverName");
        // Defaults to 1 here, so a missing "goods_type" leads to the day-based texts.
        goodsType = getIntent().getIntExtra("goods_type", 1);
        payWay = getIntent().getStringExtra("way");
        goodsPrice = getIntent().getStringExtra("goodsPrice");
        // Keeps the empty-string default when the extra is absent, so orderId is never null.
        if (getIntent().getStringExtra("orderId") != null)
            orderId = getIntent().getStringExtra("orderId");

        // Called after every extra is read, because the branches in initView depend on payType,
        // goodsType, receiverName and commodityInfo.
        initView();
    }

    //发送支付结果后关闭页面
    public final void postResultAndFinish() {
        // Type 4 posts PROMOTE_SELF_SUCCESS with no object. Every other type wraps payType and
        // commodityInfo in an EventVipPaySuccessBean under BUY_VIP_SUCCESS.
        EventBean eventBean = new EventBean();
        if (payType == 4) {//推广自己的视频成功
            eventBean.setEvent(EventBean.PROMOTE_SELF_SUCCESS);
            EventBus.getDefault().post(eventBean);
        } else {
            eventBean.setObject(new EventVipPaySuccessBean(payType,commodityInfo));
            eventBean.setEvent(EventBean.BUY_VIP_SUCCESS);
            EventBus.getDefault().post(eventBean);
        }
        finish();
    }
}
