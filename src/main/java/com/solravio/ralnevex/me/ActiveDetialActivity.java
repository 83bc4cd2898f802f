/*
 * Shows an activity or advert page in an AgentWeb-hosted web view and lets the page call back into
 * the app. initLayout reads the intent extras (the Active item, the splash, full and advert flags,
 * and the splash URL and title) and picks the layout; initView relies on the fields it fills.
 * initView binds the title bar, builds the web view, loads inline HTML, the item's link or the
 * prepared URL, and registers the App interface, the bridge and the event-bus observers. A gift
 * offered by the page runs through a confirm dialog, a friend picker and onActivityResult, which
 * sends it free, orders a coupon through payForGift or opens the pay screen. The pay screen's OK
 * result opens a chat with the receiver and closes this screen.
 */
package com.solravio.ralnevex.me;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import com.google.gson.Gson;
import com.solravio.ralnevex.MixApplication;
import com.solravio.ralnevex.R;
import com.solravio.ralnevex.active.HtmlToAndroid;
import com.solravio.ralnevex.base.arouter.chat.JumpChatUtils;
import com.solravio.ralnevex.base.event.EventConstant;
import com.solravio.ralnevex.base.h5.jsbridge.JsBridgeHander;
import com.solravio.ralnevex.base.h5.jsbridge.JsBridgeKey;
import com.solravio.ralnevex.base.manager.BaseManager;
import com.solravio.ralnevex.base.manager.UserManager;
import com.solravio.ralnevex.base.service.manager.ServiceManagerKt;
import com.solravio.ralnevex.base.share.ShareBody;
import com.solravio.ralnevex.base.sys.api.ApiCallback;
import com.solravio.ralnevex.base.sys.api.BaseApi;
import com.solravio.ralnevex.base.sys.common.BaseWebActivity;
import com.solravio.ralnevex.base.sys.common.Common;
import com.solravio.ralnevex.base.sys.common.SharedPreferencesManager;
import com.solravio.ralnevex.base.sys.pojo.Active;
import com.solravio.ralnevex.base.sys.pojo.Contact;
import com.solravio.ralnevex.base.sys.pojo.CouponOrder;
import com.solravio.ralnevex.base.sys.pojo.ShopGift;
import com.solravio.ralnevex.base.sys.util.Util;
import com.solravio.ralnevex.base.sys.view.CustomToast;
import com.solravio.ralnevex.base.sys.view.webview.ObservableWebView;
import com.solravio.ralnevex.gift.shopGiftsPay.ShopGiftsPayActivity;
import com.solravio.ralnevex.hybird.agentweb.chrome.utils.MiddlewareChromeClient;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.dortavan.imeet.app.event.BaseEvent;
import com.dortavan.imeet.app.event.CommonEvent;
import com.dortavan.imeet.app.event.H5RightFreshEvent;
import com.just.agentweb.AbsAgentWebSettings;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.MiddlewareWebChromeBase;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;
import com.dalvotor.lib.bar.ImmersionBar;
import com.dalvotor.lib.base.utils.Utils;
import com.dalvotor.lib.dialog.BaseNiceDialog;
import com.dalvotor.lib.dialog.NiceDialog;
import com.dalvotor.lib.dialog.ViewConvertListener;
import com.dalvotor.lib.dialog.ViewHolder;
import com.dalvotor.lib.glide.image.ImageLoader;
import com.dalvotor.lib.titlebar.TitleBar;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 活动详情
 */
@Route(path = "/app/ActiveDetialActivity")
public class ActiveDetialActivity extends BaseWebActivity {
    /**
     * Item from the intent. It is null when the screen is opened with only a URL, and initView
     * checks for that before reading it.
     */
    public Active active;
    /**
     * Created by initAgentWeb if not already set. AgentWeb, the JS bridge, the App interface and
     * the scroll-linked title bar all share it.
     */
    public ObservableWebView webView;
    /**
     * Splash URL with the common parameters added by handleUrl. It is null or empty when none was
     * passed, and initView then loads from the Active item instead.
     */
    public String url;
    /**
     * Text for the title bar. It is set from the item or the splash title, then overwritten by
     * each page title the chrome client receives.
     */
    public String title;
    public String splashTitle;
    /**
     * When set, back navigation also opens home, and initView loads url instead of the item's
     * content.
     */
    public boolean isFromSplash;
    public View leftLayout;
    public LinearLayout titleLayout;
    /**
     * Request code for the pay screen; an OK result opens the chat with the receiver.
     */
    public final static int GIFTPAY = 1001;
    /**
     * Request code for the friend picker; its OK result fills receiver and moves the gift on.
     */
    public final static int CONTACT_REQUEST_CODE = 2006;
    public TitleBar titleBar;
    /**
     * Share data supplied by the page through the right-menu event. The share button does nothing
     * while it is null.
     */
    public ShareBody shareBody;
    protected AgentWeb mAgentWeb;
    public FrameLayout webContainer;
    /**
     * Full layout, whose title bar changes from clear to solid as the page scrolls.
     */
    public boolean isFull;
    /**
     * Advert layout, which hides the title bar and uses its own back button.
     */
    public boolean isAdvert;
    public ImageView backView;
    /**
     * Gift confirmed in the send dialog. It is kept across the friend picker and pay screen so
     * onActivityResult can use it.
     */
    public ShopGift shopGift;
    public Contact receiver;
    /**
     * Cleared by the web client once the first page finishes loading.
     */
    public boolean isFirstLoad = true;

    @Override
    public void initBar() {
        mImmersionBar.transparentStatusBar()
                .navigationBarColor(R.color.colorPrimary)
                .addTag("active")
                .init();
    }

    @Override
    public int initLayout() {
        // Requires the launching intent to carry an extras bundle; the "active" entry inside it
        // may be absent.
        active = (Active) getIntent().getExtras().getSerializable("active");
        isFromSplash = getIntent().getBooleanExtra("isfromsplash", false);
        isFull = getIntent().getBooleanExtra("isFull", false);
        isAdvert = getIntent().getBooleanExtra("isAdvert", false);
        // The common query parameters are added before the URL is stored, so every later load of
        // url carries them.
        url = handleUrl(getIntent().getStringExtra("fromsplashurl"));
        splashTitle = getIntent().getStringExtra("fromsplashtitle");
        // Advert wins when both flags are set. Only the full layout switches the status bar to
        // light text, because its page shows under a clear title bar.
        if (isAdvert) {
            return R.layout.activity_activedetial_advert;
        } else if (isFull) {
            setBarDarkFont(false);
            return R.layout.activity_activedetial_full;
        } else {
            return R.layout.activity_activedetial;
        }
    }

    private void bindView() {
        titleBar = findViewById(R.id.layout_title);
        titleLayout = findViewById(R.id.fl_title);
        leftLayout = findViewById(R.id.left_layout);
        // A tap goes through handleClick, which maps this view's id to back().
        leftLayout.setOnClickListener(this::onLeftClick);
    }

    @Override
    public void initListener() {
        // Downloads started by the page go to onDownloadStart instead of being saved by the web
        // view.
        webView.setDownloadListener(this::onDownloadStart);
    }

    /**
     * Keeps title in step with each loaded page's own title. Progress is left to the default
     * handling and to AgentWeb's indicator.
     */
    public final WebChromeClient chromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String incomingTitle) {
            super.onReceivedTitle(view, incomingTitle);
            title = incomingTitle;
        }
    };

    /**
     * Each call wraps a new BridgeWebViewClient built on the current webView. webView must already
     * exist when this is called, which initAgentWeb ensures before building AgentWeb.
     */
    public final WebViewClient createWebViewClient() {
        return new WebViewClient() {
            private final BridgeWebViewClient bridgeClient;

            {
                bridgeClient = new BridgeWebViewClient(webView);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // The bridge client handles the finished page before the first-load flag is
                // cleared.
                bridgeClient.onPageFinished(view, url);
                if (isFirstLoad) {
                    isFirstLoad = false;
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String incomingUrl) {
                // dispatchUrl's result is ignored here. A non-http link may be handed to another
                // app, but the bridge client still decides the return value.
                dispatchUrl(incomingUrl);
                return bridgeClient.shouldOverrideUrlLoading(view, incomingUrl);
            }

            @TargetApi(Build.VERSION_CODES.N)
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Same dispatch for API 24 and later. A URL the bridge does not claim falls
                // through to AgentWeb's default handling.
                dispatchUrl(request.getUrl().toString());
                if (bridgeClient.shouldOverrideUrlLoading(view, request.getUrl().toString())) {
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, request);
            }
        };
    }

    /**
     * Links starting with http return true with no action and stay in the web view. Anything else,
     * including an empty string, goes to openExternalUrl; for example, a custom-scheme link with a
     * host opens another app if one can take it.
     */
    public final boolean dispatchUrl(String url) {
        if (!TextUtils.isEmpty(url) && url.startsWith("http")) {
            return true;
        }
        return openExternalUrl(url);
    }

    public final void initJsBridge() {
        if (webView != null) {
            // Sets up the JS bridge on webView. The CommonEvent observer is tied to this
            // activity's lifecycle and routes back and close requests to onBridgeEvent.
            new JsBridgeHander(webView, "", this, false);
            LiveEventBus.get(EventConstant.EVENT_COMMON, CommonEvent.class).observe(this, this::onBridgeEvent);
        }
    }

    public final void initAgentWeb() {
        // AgentWeb is built only once; later calls reload url and register the bridge and its
        // observer again.
        if (mAgentWeb == null) {
            if (webView == null) {
                webView = new ObservableWebView(this);
            }
            // AgentWeb puts webView into webContainer at match-parent size, so webContainer must
            // be found before this call.
            mAgentWeb = AgentWeb.with(this)
                    .setAgentWebParent(webContainer, new LinearLayout.LayoutParams(-1, -1))
                    .useDefaultIndicator(ContextCompat.getColor(this, R.color.browser_progress_color), 2)
                    .setWebViewClient(createWebViewClient())
                    .setWebChromeClient(chromeClient)
                    .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
                    .useMiddlewareWebChrome(getMiddlewareWebChrome())
                    .setSecurityType(AgentWeb.SecurityType.DEFAULT_CHECK)
                    .setAgentWebWebSettings(AbsAgentWebSettings.getInstance())
                    .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DERECT)
                    .setWebView(webView)
                    .createAgentWeb()
                    .ready()
                    .get();

        }
        // url can be empty when the screen opens from an item; initView then loads the item's
        // content or link into the same webView.
        mAgentWeb.getUrlLoader().loadUrl(url);
        initJsBridge();
    }

    @Override
    public void initView() {
        bindView();
        if (isAdvert) {
            titleBar.setVisibility(View.GONE);
            backView = findViewById(R.id.iv_back_web);
            backView.setOnClickListener(this::onBackClick);
        }
        // Must run before initAgentWeb, which attaches the web view to this container.
        webContainer = findView(R.id.web_container);
        initAgentWeb();
        // The item's title is used only when the screen is not from splash and has no splash
        // title. Otherwise the splash title is used, even when it is null.
        if (!isFromSplash && TextUtils.isEmpty(splashTitle)) {
            if (active != null) {
                title = active.getActTitle();
            }
        } else {
            title = splashTitle;
        }
        // Full mode starts with the title hidden and white icons over the page. updateBarStyle
        // swaps them as the web view's scroll changes the title layout's opacity toward white.
        if (isFull) {
            titleBar.getTitle().setVisibility(View.GONE);
            titleBar.setLeftImageResource(R.drawable.icon_return);
            titleBar.setRightImageResource(R.drawable.share_right_white);
            webView.setTranslucentChangedListener(this::updateBarStyle);
            webView.setTransView(titleLayout);
            webView.setTransColor(ContextCompat.getColor(activity, R.color.white));
            titleBar.setRightLayoutClickListener(this::onShareClick);
        }
        WebSettings webSettings = webView.getSettings();
        // JavaScript must be on for the page to call the App interface and the bridge.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setTextZoom(100);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAllowFileAccess(true);
        //设置缓存模式
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // the page's App.goToController: a gift (type 2) is offered in the send dialog, a title (type 21) shown
        HtmlToAndroid pageCalls = new HtmlToAndroid(this);
        // JavaScript interface methods run on a WebView background thread, so both handlers post
        // their work to the UI thread before touching views.
        pageCalls.setJsClickToNative(new HtmlToAndroid.JsClickToNative() {
            @Override
            public void sendGift(ShopGift gift) {
                runOnUiThread(() -> showSendGiftDialog(gift));
            }

            @Override
            public void updateTitle(String pageTitle) {
                runOnUiThread(() -> titleBar.setTitle(pageTitle));
            }
        });
        // Registered under the name App, so page scripts reach these handlers as window.App.
        webView.addJavascriptInterface(pageCalls, "App");
        initListener();
        titleBar.setTitle(title);
        // The share button stays hidden until the page sends a right-menu event.
        titleBar.setRightLayoutVisibility(View.INVISIBLE);
        webView.setBackgroundColor(ContextCompat.getColor(activity, R.color.white));
        // Picks the source to load. With no splash flag and no URL, the Active item decides;
        // otherwise the prepared url is loaded.
        if (!isFromSplash && TextUtils.isEmpty(url)) {
            if (active == null) {
                return;
            }
            // actFlag 1 loads the item's HTML content and actFlag 2 loads its link. Any other
            // value loads nothing beyond what initAgentWeb already started.
            if (active.getActFlag() == 1) {
                String data = active.getActContent();
                if (data == null) {
                    return;
                }
                // A null base URL gives the page about:blank as its origin, so relative links in
                // the content have nothing to resolve against.
                webView.loadDataWithBaseURL(null, data, "text/html", "UTF-8", null);
                webSettings.setBuiltInZoomControls(false);
                //设置缓存模式
                webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
                //设置默认的文本编码
                webSettings.setDefaultTextEncodingName("UTF-8");
            } else if (active.getActFlag() == 2) {
                // Adds the current user's gagaId as key, using & when the link already has a
                // query: "x?a=1" becomes "x?a=1&key=<id>" and "x" becomes "x?key=<id>". actUrl
                // must not be null here.
                String tempUrl = active.getActUrl();
                if (tempUrl.contains("?")) {
                    tempUrl = tempUrl + "&key=" + BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId();
                } else {
                    tempUrl = tempUrl + "?key=" + BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId();
                }
                webView.loadUrl(tempUrl);
                webSettings.setJavaScriptEnabled(true);
                webSettings.setBuiltInZoomControls(false);
                webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
            }
        } else {
            // Splash or URL entry: the prepared url is loaded with caching turned off.
            webView.loadUrl(url);
            webSettings.setJavaScriptEnabled(true);
            webSettings.setBuiltInZoomControls(false);
            webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        }
        // Both observers are bound to this activity's lifecycle. The right-menu event shows the
        // share button and supplies its data, and the stop event runs the page's animationStop
        // function.
        LiveEventBus.get(EventConstant.INSTANCE.getEVENT_H5_RIGHT_CLICK(), H5RightFreshEvent.class).observe(this, this::onRightFreshEvent);
        LiveEventBus.get(EventConstant.INSTANCE.getEVENT_H5_ANIMATIONSTOP_CLICK(), BaseEvent.class).observe(this, this::onAnimationStopEvent);
    }

    /**
     * The download link is handed to whatever app views it; user agent, content disposition, MIME
     * type and length are not used.
     */
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long length) {
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(intent);
    }

    public final void updateBarStyle(int alpha) {
        // An alpha above 48 counts as scrolled: the title is shown with dark icons and dark
        // status-bar text. At 48 or below, the title is hidden with white icons. For example,
        // alpha 100 shows the title and 48 hides it.
        titleBar.getTitle().setVisibility(alpha > 48 ? View.VISIBLE : View.GONE);
        if (alpha > 48) {
            titleBar.setLeftImageResource(R.drawable.back);
            titleBar.setRightImageResource(R.drawable.share_right_black);
        } else {
            titleBar.setLeftImageResource(R.drawable.icon_return);
            titleBar.setRightImageResource(R.drawable.share_right_white);
        }
        // Dark status-bar text is set only where ImmersionBar reports support for it.
        if (ImmersionBar.isSupportStatusBarDarkFont()) {
            mImmersionBar.statusBarDarkFont(alpha > 48 ? true : false).init();
        }
    }

    /**
     * Shares the page-supplied title, text, image and link. Nothing happens until a right-menu
     * event has set shareBody.
     */
    public final void onShareClick(View view) {
        if (shareBody == null) {
            return;
        }
        ThirdShareHelper.getInstance().shareAvitve(shareBody.getShareTitle(), shareBody.getShareContent(), shareBody.getShareImageUrl(), shareBody.getShareUrl(), activity);
    }

    public final void refreshRightMenu(H5RightFreshEvent event){
        // INVISIBLE keeps the button's space in the bar. shareBody is replaced on every event,
        // possibly with null, which turns sharing off.
        titleBar.setRightLayoutVisibility(event.getVisible() ? View.VISIBLE : View.INVISIBLE);
        shareBody = event.getShareBody();
    }

    public final void onRightFreshEvent(H5RightFreshEvent event) {
        // The title bar is updated on the UI thread.
        runOnUiThread(() -> {
            refreshRightMenu(event);
        });
    }

    public final void stopAnimation() {
        // Calls the page's global animationStop function through a javascript: URL.
        String call = "javascript:animationStop()";
        webView.loadUrl(call);
    }

    public final void onAnimationStopEvent(BaseEvent event) {
        runOnUiThread(() -> {
            stopAnimation();
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only OK results act. The friend picker's result leads to the send or the payment, and
        // the pay screen's result leads to the chat.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == GIFTPAY) {
                // receiver and shopGift come from the earlier friend-picker step. The chat gets a
                // bundle with the gift's name and image, and this screen closes afterward.
                if (receiver != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("giftName", shopGift.getGoodsName());
                    bundle.putString("giftImage", shopGift.getImage());
                    bundle.putBoolean("isGift", true);

                    JumpChatUtils.INSTANCE.push(
                            false,
                            receiver.getImUser(),
                            receiver.getGagaId(),
                            receiver.getAvatarUrl(),
                            receiver.getNickName(),
                            null,
                            bundle,
                            this
                    );
                    finish();
                }
            }
            if (requestCode == CONTACT_REQUEST_CODE) {
                // An OK result from the picker must carry data with the chosen contact under
                // "contact".
                receiver = data.getParcelableExtra("contact");
                if (shopGift != null) {
                    // Same charge rule as the send dialog: pay when the stored level is not 30 and
                    // the price is above 0, or whenever forceCharge is 1. For example, level 30
                    // with price 5 and forceCharge 0 sends free, and level 10 with price 0 also
                    // sends free. A non-numeric price makes parseDouble throw.
                    if ((SharedPreferencesManager.getInstance().getLevel() != 30
                            && Double.parseDouble(shopGift.getCurrencyPrice()) > 0) || shopGift.getForceCharge() == 1) {
                        // forceCharge 1 skips the coupon order and opens the pay screen directly.
                        // Otherwise payForGift asks the server for a coupon order first.
                        if (shopGift.getForceCharge() == 1) {
                            Intent intent = new Intent(this, ShopGiftsPayActivity.class)
                                    .putExtra("goods", shopGift)
                                    .putExtra("receiverId", receiver.getGagaId())
                                    .putExtra("nickname", receiver.getNickName())
                                    .putExtra("imuser", receiver.getImUser())
                                    .putExtra("headurl", receiver.getAvatarUrl());
                            startActivityForResult(intent, GIFTPAY);
                        } else {
                            payForGift(shopGift);
                        }
                    } else {
                        showWaitDialog();
                        // Free send: only failures show a message. On success no message is shown
                        // and the screen stays open.
                        BaseApi.getInstance().sendgift(receiver.getGagaId(), shopGift.getGoodsId(), new ApiCallback<String>(activity) {
                            @Override
                            public void onFailure(int errorType, String msg) {
                                super.onFailure(errorType, msg);
                                cancelWaitDialog();
                                CustomToast.showMessage(getResources().getString(R.string.sendgift_fail));
                            }

                            @Override
                            public void onSuccess(int resultCode, String msg) throws JSONException {
                                cancelWaitDialog();
                                if (resultCode != 0) {
                                    CustomToast.showMessage(getResources().getString(R.string.sendgift_fail));
                                }
                            }
                        });
                    }
                }
            }
        }
    }

    /**
     * Requests a coupon order for the gift, then opens the pay screen with the receiver's details
     * in every case. After a failure it shows the message and passes an empty CouponOrder. After a
     * response it passes the parsed order, or an empty one when resultCode is not 0. receiver must
     * already be set.
     */
    public final void payForGift(final ShopGift goods) {
        showWaitDialog();
        BaseApi.getInstance().CouponOrder(3, goods.getGoodsId(), goods.getCurrencyPrice(), "", new ApiCallback<String>(activity) {
            @Override
            public void onFailure(int errorType, String msg) {
                super.onFailure(errorType, msg);
                cancelWaitDialog();
                CustomToast.showMessage(msg);
                startActivityForResult(new Intent(ActiveDetialActivity.this, ShopGiftsPayActivity.class)
                                .putExtra("goods", goods)
                                .putExtra("receiverId", receiver.getGagaId())
                                .putExtra("couponOrder", new CouponOrder())
                                .putExtra("nickname", receiver.getNickName())
                                .putExtra("imuser", receiver.getImUser())
                                .putExtra("headurl", receiver.getAvatarUrl())
                        , GIFTPAY);
            }

            @Override
            public void onSuccess(int resultCode, String msg) throws JSONException {
                cancelWaitDialog();
                CouponOrder order = new CouponOrder();
                if (resultCode == 0) {
                    // The order is read from the response's CouponOrder object. A body that is not
                    // that JSON throws JSONException out of onSuccess.
                    order = new Gson().fromJson(new JSONObject(msg).getJSONObject("CouponOrder").toString(), CouponOrder.class);
                }
                // For issue types 1 and 2, PGold is set to the gift's price; for example, price
                // "12.5" gives 12.5. Other types keep what the order already holds.
                switch (order.getCouponsIssueType()) {
                    case 1:
                        order.setPGold(Double.valueOf(goods.getCurrencyPrice()));
                        break;
                    case 2:
                        order.setPGold(Double.valueOf(goods.getCurrencyPrice()));
                        break;
                }
                startActivityForResult(new Intent(ActiveDetialActivity.this, ShopGiftsPayActivity.class)
                                .putExtra("goods", goods)
                                .putExtra("receiverId", receiver.getGagaId())
                                .putExtra("couponOrder", order)
                                .putExtra("nickname", receiver.getNickName())
                                .putExtra("imuser", receiver.getImUser())
                                .putExtra("headurl", receiver.getAvatarUrl())
                        , GIFTPAY);
            }
        });
    }

    /**
     * Supplies the middleware chrome client used when AgentWeb is built; a subclass can override
     * it.
     */
    public MiddlewareWebChromeBase getMiddlewareWebChrome() {
        return new MiddlewareChromeClient();
    }

    private void onBackClick(View view) {
        back();
    }

    public final void onLeftClick(View view) {
        handleClick(view);
    }

    /**
     * Appends each header from initHeaderMap as a query parameter, with ? if the URL has no query
     * yet and & after that. It then adds gagaId, pcId, token and lang for a logged-in user.
     * Otherwise it adds the logged-out token as both gagaId and token, plus the logged-out
     * language. For example, "x" with one header a=1 becomes "x?a=1&gagaId=…". Null or empty input
     * is returned unchanged.
     */
    public String handleUrl(String urlStr) {
        String returnUrl = urlStr;
        if (!TextUtils.isEmpty(returnUrl)) {
            HashMap<String, String> headerMap = BaseManager.INSTANCE.initHeaderMap();
            Iterator<Map.Entry<String, String>> iterator = headerMap.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, String> entry = iterator.next();
                if (returnUrl.contains("?")) {
                    returnUrl = returnUrl + "&" + entry.getKey() + "=" + entry.getValue();
                } else {
                    returnUrl = returnUrl + "?" + entry.getKey() + "=" + entry.getValue();
                }
            }
            if (BaseManager.isLogined()) {
                returnUrl += "&gagaId=" + BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId();
                returnUrl += "&pcId=" + BaseManager.INSTANCE.getCurrentGagaInfo().getPcId();
                returnUrl += "&token=" + UserManager.INSTANCE.getToken();
                returnUrl += "&lang=" + BaseManager.INSTANCE.getCurrentGagaInfo().getLangId();
            } else {
                returnUrl += "&gagaId=" + Common.UNLOGINUSERTOKEN;
                returnUrl += "&token=" + Common.UNLOGINUSERTOKEN;
                returnUrl += "&lang=" + Util.getUnloginLanguage_Server(Utils.getApp());
            }
        }
        return returnUrl;
    }

    public final boolean canResolveIntent(Intent intent) {
        // True when at least one activity matches the intent with default-category matching.
        List<ResolveInfo> resolveInfo = MixApplication.getInstance().getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        return !resolveInfo.isEmpty();
    }

    /**
     * Starts ACTION_VIEW only when the parsed URL has both a scheme and a host and some app can
     * handle it, and returns true only then. Empty input, a URL with no host (such as "tel:123"),
     * no handler or any thrown exception returns false.
     */
    public final boolean openExternalUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        try {
            if (!url.startsWith("http")
                    || !url.startsWith("https")
                    || !url.startsWith("ftp")) {
                Uri uri = Uri.parse(url);
                String scheme = uri.getScheme();
                String schemePrivate = uri.getHost();
                if (!TextUtils.isEmpty(schemePrivate) && !TextUtils.isEmpty(scheme)) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    if (canResolveIntent(intent)) {
                        startActivity(intent);
                        return true;
                    }
                }
            }
        } catch (Exception e) {
        }
        return false;
    }

    public final void handleClick(View v) {
        // Only the left title-bar layout is handled, by going back; other ids are ignored.
        switch (v.getId()) {
            case R.id.left_layout:
                back();
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // After the default back handling, a screen opened from splash also asks the main service
        // to open home. The screen finishes in both cases.
        super.onBackPressed();
        if (isFromSplash) {
            ServiceManagerKt.mainService().toHome(this);
            finish();
        } else {
            finish();
        }
    }

    public final void showSendGiftDialog(ShopGift goods) {
        // Shows the gift's name, price and image. When the charge rule used in onActivityResult
        // finds the gift free for this user, the price reads 0.00, the real price is struck
        // through and the fictitious_gift_vip_hint text is shown.
        NiceDialog.init()
                .setLayoutId(R.layout.alert_dialog_send_gift)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                        holder.setText(R.id.tv_title, goods.getGoodsName());
                        holder.setText(R.id.tv_price, goods.getCurrencyPrice());
                        ImageLoader.getInstance().loadImage(
                                (ImageView) holder.getView(R.id.iv_image),
                                "https://images.app.example/" + goods.getImage());
                        if ((SharedPreferencesManager.getInstance().getLevel() != 30
                                && Double.parseDouble(goods.getCurrencyPrice()) > 0) || goods.getForceCharge() == 1) {
                            holder.getView(R.id.tv_vip_hint).setVisibility(View.GONE);
                        } else {
                            holder.getView(R.id.tv_vip_hint).setVisibility(View.VISIBLE);
                            holder.setText(R.id.tv_vip_hint,
                                    "(" + getResources().getString(R.string.fictitious_gift_vip_hint) + ")");
                            holder.setText(R.id.tv_price, "0.00");
                            holder.setText(R.id.tv_price_old, goods.getCurrencyPrice());
                            ((TextView) holder.getView(R.id.tv_price_old)).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                            ((TextView) holder.getView(R.id.tv_price_old)).getPaint().setAntiAlias(true);
                        }
                        // Cancel only closes the dialog; shopGift is left unchanged.
                        holder.setOnClickListener(R.id.iv_cancel, view -> {
                            dialog.dismiss();
                        });
                        // Send closes the dialog and then starts the friend picker through
                        // sendGift.
                        holder.setOnClickListener(R.id.btn_send, view -> {
                            dialog.dismiss();
                            sendGift(goods);
                        });
                    }
                })
                .setMargin(30)
                .setOutCancel(false)
                .show(getSupportFragmentManager());
    }

    public void sendGift(ShopGift goods) {
        // the friend picker returns the receiver to onActivityResult, which pays or sends the gift
        shopGift = goods;
        // The picker is opened with source 1, and its chosen contact comes back under the
        // "contact" extra.
        ARouter.getInstance().build("/message/FollowActivity").withInt("source", 1)
                .navigation(this, CONTACT_REQUEST_CODE);
    }

    /** The page's own calls through its bridge: back to the last page, or close the page. */
    public final void onBridgeEvent(CommonEvent event) {
        // webBack goes through onBackPressed, which sends a splash-opened screen home, while
        // goBackNative just finishes.
        if (JsBridgeKey.webBack.equals(event.getTag())) {
            onBackPressed();
        } else if (JsBridgeKey.goBackNative.equals(event.getTag())) {
            finish();
        }
    }

}
