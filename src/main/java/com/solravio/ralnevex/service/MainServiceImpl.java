/*
 * Routed by ARouter at "/app/MainServiceImpl", this class lets other modules reach the home
 * screen, tab bar visibility, ad views, current-screen checks and payments through the MainService
 * interface without depending on this module. The class holds no fields: tab bar calls post a
 * Boolean on a LiveEventBus channel, ad calls go to the AdsClickToListenter singleton, and screen
 * checks read GaGaActivityManager's current activity. goPay runs a Google Pay purchase and, on
 * success, records the order and opens the recharge result screen. Wallet payments pass straight
 * to WalletPayController.
 */
package com.solravio.ralnevex.service;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.solravio.ralnevex.MainActivity;
import com.solravio.ralnevex.R;
import com.solravio.ralnevex.ads.AdsClickToListenter;
import com.solravio.ralnevex.base.bean.AdData;
import com.solravio.ralnevex.base.datacollector.DataCollectorUtils;
import com.solravio.ralnevex.base.manager.GaGaActivityManager;
import com.solravio.ralnevex.base.service.main.MainService;
import com.solravio.ralnevex.base.sys.callback.WalletPayControllerCallBack;
import com.solravio.ralnevex.base.sys.pojo.ads.Ads;
import com.solravio.ralnevex.base.utils.PaymentprocessHelper;
import com.solravio.ralnevex.paycontroller.GooglePayController;
import com.solravio.ralnevex.paycontroller.WalletPayController;
import com.solravio.ralnevex.splash.LaunchActivity;
import com.solravio.ralnevex.splash.LaunchGuideActivity;
import com.solravio.ralnevex.wallet.activity.RechargeResultActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.dalvotor.lib.base.utils.LogUtils;

import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 * 主模块服务实现
 *
 */
@Route(path = "/app/MainServiceImpl")
public class MainServiceImpl implements MainService {

    /**
     * Nothing is prepared here, so the other methods work whether or not init was called.
     */
    @Override
    public void init(Context context) {
    }

    /**
     * 跳转到首页
     */
    @Override
    public void toHome(Activity act) {
        // With FLAG_ACTIVITY_CLEAR_TOP, if MainActivity is already in the task, the activities
        // above it are closed instead of stacking another home screen on top.
        act.startActivity(new Intent(act, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }

    @Override
    public void hideTabBar() {
        // showTabBar posts to the same channel name, so both methods must keep it in step with
        // whatever observers subscribe to it.
        LiveEventBus.get("EVENT_SHOW_OR_HIDE_MAIN_TAB", Boolean.class)
                .post(false);
    }

    @Override
    public void showTabBar() {
        LiveEventBus.get("EVENT_SHOW_OR_HIDE_MAIN_TAB", Boolean.class)
                .post(true);
    }

    @Override
    public void initView(@NonNull AppCompatActivity mActivity, @NonNull View flAd, @NonNull List<AdData> data) {

        AdsClickToListenter.getInstance().initView(mActivity, flAd, data);
    }

    @Override
    public void adsClick(Activity context, Ads ads, int adsType) {
        AdsClickToListenter.getInstance().adsClick(context, ads, adsType);
    }

    @Override
    public List<Ads> getAds(Activity activity, int adsType) {
        return AdsClickToListenter.getInstance().getAds(activity, adsType);
    }

    @Override
    public boolean isMenuActivity() {
        // instanceof yields false when there is no current activity, so no separate null check is
        // needed here.
        return GaGaActivityManager.INSTANCE.getCurrentActivity() instanceof MainActivity;
    }

    @Override
    public boolean isLaunchActivity() {
        // Returns false when no activity is tracked; the instanceof tests below would give the
        // same answer.
        if (GaGaActivityManager.INSTANCE.getCurrentActivity() == null) {
            return false;
        }
        // The current activity is fetched afresh for each test, and either the launch screen or
        // the guide screen counts.
        return GaGaActivityManager.INSTANCE.getCurrentActivity() instanceof LaunchActivity ||
                GaGaActivityManager.INSTANCE.getCurrentActivity() instanceof LaunchGuideActivity;
    }

    /**
     * 支付
     */
    @Override
    public void goPay(AppCompatActivity activity, int goodsType, String goodsid, String orderId, String price, String money) {
        // A new controller is built and bound to the application context on every call, before
        // gotoGooglePay starts the purchase.
        GooglePayController googlePayController = new GooglePayController(activity);
        googlePayController.init(activity.getApplication());
        // Only onSuccess acts; loading, error, pending, missing-client and delete callbacks do
        // nothing, so those outcomes show no feedback from this method.
        googlePayController.gotoGooglePay(goodsType, goodsid, orderId, price, new GooglePayController.PayCallback() {
            @Override
            public void showLoadingDialog() {
            }

            @Override
            public void dismissLoadingDialog() {

            }

            @Override
            public void onNoClient() {

            }

            @Override
            public void onDelete(String orderId) {

            }

            @Override
            public void onSuccess(String orderId) {

                // The order is recorded with fixed channel strings, the caller's goodsid, money
                // and price, and the current time from DataCollectorUtils.
                PaymentprocessHelper.INSTANCE.toStartOrderCreation(activity, "googleplay", "30", "GooglePay", "M币充值成功", "M币充值成功", goodsid, money, price, DataCollectorUtils.getTime());

                // The result screen gets status true, the price, the order id from the callback
                // and the localized Google Pay label.
                activity.startActivity(new Intent(activity, RechargeResultActivity.class).putExtra("status", true).putExtra("money", price).putExtra("price", price).putExtra("goodorderId", orderId).putExtra("way", activity.getString(R.string.record_google_pay)));
                LogUtils.d("GooglePay==> startGooglePay onConsume  GooglePay: orderId:" + orderId);
            }

            @Override
            public void onError(int responseCode, String errorMessage) {

            }

            @Override
            public void onPending(String orderId) {

            }
        });
    }


    @Override
    public void beginWalletPay(Activity activity, int payWalletType, @Nullable String payCallBackUrl, @Nullable String orderId, @Nullable String moneyType, @Nullable String money, @Nullable WalletPayControllerCallBack walletPayControllerCallBack) {
        // All arguments, including the nullable ones, are forwarded unchanged to the static
        // WalletPayController method.
        WalletPayController.beginWalletPay(activity, payWalletType, payCallBackUrl, orderId, moneyType, money, walletPayControllerCallBack);
    }
}
