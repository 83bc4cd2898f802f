/*
 * Routes advertisement clicks to app screens and builds the ad area of a screen. It is a lazily
 * created singleton. getAds reads the ad configuration stored in shared preferences and returns
 * the list for one placement type. initView shows an AdData list either as a single image or as a
 * banner carousel. Every tap from either view goes through dispatchAdClick. adsClick handles the
 * separate Ads type. Both click handlers send a logged-out user to login and stop there.
 */
package com.solravio.ralnevex.ads;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solravio.ralnevex.R;
import com.solravio.ralnevex.base.arouter.GaGaArouter;
import com.solravio.ralnevex.base.arouter.sign.JumpSignUtils;
import com.solravio.ralnevex.base.bean.AdData;
import com.solravio.ralnevex.base.manager.BaseManager;
import com.solravio.ralnevex.base.sys.api.BaseApi;
import com.solravio.ralnevex.base.sys.common.SharedPreferencesManager;
import com.solravio.ralnevex.base.sys.pojo.ads.Ads;
import com.solravio.ralnevex.base.sys.util.Util;
import com.solravio.ralnevex.base.sys.view.CustomToast;
import com.solravio.ralnevex.base.sys.view.snowingview.utils.DensityUtil;
import com.solravio.ralnevex.base.sys.view.snowingview.utils.ScreenUtil;
import com.ralnevex.game.dialogs.GameListDialog;
import com.ralnevex.game.ui.GameWebViewActivity;
import com.dalvotor.lib.banner.viewpager.BannerView;
import com.dalvotor.lib.banner.viewpager.BannerViewPagerViewHelper;
import com.dalvotor.lib.base.utils.StringUtils;
import com.dalvotor.lib.glide.image.ImageLoader;
import com.dalvotor.lib.res.utils.click.AntiShake;

import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AdsClickToListenter{

    /**
     * Synchronized so that concurrent first calls cannot create two instances; later calls return
     * the same object.
     */
    public static synchronized AdsClickToListenter getInstance() {
        if (instance == null) {
            instance = new AdsClickToListenter();
        }
        return instance;
    }
    public static AdsClickToListenter instance;

    /**
     * Acts on the ad's mode: mode 1 navigates by route path and parameters, mode 2 opens the
     * activity detail page with the ad's URL, and any other mode does nothing. The type is only
     * used in mode 2, where 3 or 4 marks the page as an advert. The network check happens before
     * any report or navigation, so no click is reported while offline.
     */
    public void adsClick( Activity activity,  Ads ads, int type) {
        if(activity == null) return;
        if(ads == null) return;
        if (!BaseManager.isLogined()) {
            JumpSignUtils.INSTANCE.toLogin(activity);
            return;
        }
        if (!Util.isNetworkAvailable()) {
            CustomToast.showMessage(activity.getResources().getString(R.string.net_error));
            return;
        }
        switch (ads.getAdMode()) {
            case 1:
                // The report code depends on the mode: 2 for route ads here, 3 for web ads below.
                if (ads.getAdModeBack() == 1) { //是否后台上报点击数据，1上报 默认不上报
                    BaseApi.getInstance().sendClickActionData(2);
                }
                GaGaArouter.navigation(ads.getRoutePath(), ads.getRouteParams());
                break;
            case 2:
                // A web ad with no title, or with a click URL that lacks the text "http", is
                // dropped silently without reporting or navigating.
                if (TextUtils.isEmpty(ads.getAdTitle()) || TextUtils.isEmpty(ads.getClickUrl()) ||
                        !ads.getClickUrl().contains("http")) {
                    return;
                }
                if(ads.getAdModeBack() == 1){ //是否后台上报点击数据，1上报 默认不上报
                    BaseApi.getInstance().sendClickActionData(3);
                }
                Postcard postcard = ARouter.getInstance().build("/app/ActiveDetialActivity");
                postcard.withBoolean("isfromsplash", false)
                        .withString("fromsplashurl", ads.getClickUrl())
                        .withString("fromsplashtitle", ads.getAdTitle())
                        .withBoolean("isFull", "2".equals(ads.getAdType()));
                if (type == 3 || type == 4) {
                    postcard.withBoolean("isAdvert", true);
                }
                postcard.navigation(activity);
                break;
        }
    }
    /**
     * Chooses the action from the redirect type: 1 shows the game list dialog, 2 opens the
     * content's download URL in the game web view with the current username, 3 navigates to the
     * route held in the content's Android method, and 9 opens that same field as a web page.
     * Unlike adsClick, this path does no network check and sends no click report.
     */
    public final void dispatchAdClick( AppCompatActivity mActivity,  AdData adData) {
        if(mActivity == null) return;
        if(adData == null) return;
        if (!BaseManager.isLogined()) {
            JumpSignUtils.INSTANCE.toLogin(mActivity);
            return;
        }
        switch (adData.getRedirectType()) {
            case 1:
                GameListDialog dialog = GameListDialog.Companion.newInstance(6);
                dialog.show(mActivity.getSupportFragmentManager());
                break;
            case 2:
                if(!TextUtils.isEmpty(adData.getContent().getDownload_url())) {
                    GameWebViewActivity.Companion.start(mActivity, adData.getContent().getDownload_url(), BaseManager.INSTANCE.getCurrentGagaInfo().getUsername(), "");
                }
                break;
            case 3:
                ARouter.getInstance().build(adData.getContent().getAndroidMethod()).navigation();
                break;
            case 9:
                // For type 9, the Android method field must hold a URL containing "http", and the
                // title must be non-empty; otherwise nothing happens.
                if (TextUtils.isEmpty(adData.getTitle()) || adData.getContent()==null ||
                        !adData.getContent().getAndroidMethod().contains("http")) {
                    return;
                }
                Postcard postcard = ARouter.getInstance().build("/app/ActiveDetialActivity");
                postcard.withBoolean("isfromsplash", false)
                        .withString("fromsplashurl", adData.getContent().getAndroidMethod())
                        .withString("fromsplashtitle", adData.getTitle())
                        .withBoolean("isFull", false);
                postcard.navigation(mActivity);
                break;


        }
    }
    /**
     * Always dispatches the first element of the list, because the single-image view is only used
     * when the list has exactly one ad. The raw List is cast to AdData. AntiShake drops repeated
     * taps on the same view id.
     */
    public final void onAdImageClick( AppCompatActivity activity,  List data,  View view) {
        if(AntiShake.check(view.getId())) {
            return;
        }
        dispatchAdClick(activity, (AdData) data.get(0));
    }
    /**
     * Returns null when ads are switched off, when nothing is stored, when the stored text is not
     * valid JSON or has no "data" object, or when the placement has no key. The "data" object maps
     * placement type strings to ad lists; for example, type 3 reads the entry under key "3".
     */
    public List<Ads> getAds(Activity activity, int type) {
        List<Ads> ads = null;
        if (Util.adsIsOpen() && !TextUtils.isEmpty(SharedPreferencesManager.getInstance().getAds())) {
            Map<String, List<Ads>> map = null;
            try {
                JSONObject json = new JSONObject(SharedPreferencesManager.getInstance().getAds());
                map = new Gson().fromJson(json.getJSONObject("data").toString(), new TypeToken<Map<String, List<Ads>>>() {}.getType());
            } catch (JSONException e) {
            }
            if (map != null && map.containsKey(StringUtils.stringValue(type))) {
                ads = map.get(StringUtils.stringValue(type));
            }
        }
        return ads;
    }
    /**
     * Makes the ad container visible and sizes both the banner and the single image to the screen
     * width minus 20dp, at a 5:1 ratio. For example, on a 1080px screen at density 3, the width is
     * 1080 − 60 = 1020px and the height is 1020 / 15 × 3 = 204px.
     */
    public void initView( AppCompatActivity activity,  View view,  List<AdData> data) {
        view.findViewById(R.id.cl_adv).setVisibility(View.VISIBLE);
        BannerView viewpagerBanner = view.findViewById(R.id.viewpager_banner);
        ImageView imgSingle = view.findViewById(R.id.img_single);
        int bannerWidth = ScreenUtil.getScreenWidth(activity) - DensityUtil.dip2px(activity, 20f);
        int bannerHeight = (int) (bannerWidth / 15f * 3f);

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(bannerWidth, bannerHeight);
        viewpagerBanner.setLayoutParams(layoutParams);
        imgSingle.setLayoutParams(layoutParams);

        // A one-item list gets a static image. Any other size, including an empty list, gets the
        // carousel.
        if (data.size() == 1) {
            imgSingle.setVisibility(View.VISIBLE);
            viewpagerBanner.setVisibility(View.GONE);
            ImageLoader.getInstance().loadImage(imgSingle, data.get(0).getImageUrl());
            imgSingle.setOnClickListener(clicked -> onAdImageClick( activity, data, clicked));
        } else {
            imgSingle.setVisibility(View.GONE);
            viewpagerBanner.setVisibility(View.VISIBLE);
            new BannerViewPagerViewHelper<AdData>(viewpagerBanner, R.layout.adv_banner_item) {
                @Override
                public void convertView(View view, AdData data) {
                    ImageLoader.getInstance().loadImage((ImageView) view.findViewById(R.id.iv_adv), data.getImageUrl());
                }

                @Override
                public void onItemClick(View view, AdData data) {
                    if(AntiShake.check(view.getId())) {
                        return;
                    }
                    AdsClickToListenter.this.dispatchAdClick(activity, data);
                }
            }.setData(data, true);
        }

    }
}
