/*
 * Declares a main-module service that other modules obtain through ARouter as an IProvider. It
 * covers the main screen's ad views and ad clicks, payment entry points, bottom-tab visibility and
 * navigation home. Only the contract is here; callers depend on whatever implementation is
 * registered.
 */
package com.solravio.ralnevex.base.service.main;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.solravio.ralnevex.base.bean.AdData;
import com.solravio.ralnevex.base.sys.callback.WalletPayControllerCallBack;
import com.solravio.ralnevex.base.sys.pojo.ads.Ads;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface MainService extends IProvider {

    /**
     * All three arguments are marked non-null, unlike the nullable activity parameters of the ad
     * and payment methods.
     */
    void initView(@NotNull AppCompatActivity appCompatActivity,
                  @NotNull View container,
                  @NotNull List<AdData> ens);

    boolean isLaunchActivity();

    //判断是否menu 页
    boolean isMenuActivity();

    //点击广告
    void adsClick(@Nullable Activity activity, @Nullable Ads ad, int index);

    //获取广告列表
    @Nullable
    List<Ads> getAds(@Nullable Activity activity, int type);

    //支付
    void goPay(@Nullable AppCompatActivity appCompatActivity , int payType, @Nullable String orderNumber, @Nullable String name, @Nullable String des, @Nullable String amount);

    //隐藏底部 tab
    void hideTabBar();
    //显示底部 tab
    void showTabBar();

    /**
     * Unlike most methods here, this requires a non-null Activity.
     */
    void toHome(@NotNull Activity activity);

    // 钱包支付
    void beginWalletPay(@Nullable Activity activity, int payWalletType, @Nullable String payCallBackUrl, @Nullable String orderId, @Nullable String moneyType, @Nullable String money, @Nullable WalletPayControllerCallBack walletPayControllerCallBack);
}
