/*
 * Hosts a web page in a WebView and connects the page to native screens. initLayout reads the
 * fragment arguments and appends session and device query parameters to the url. initView then
 * binds the views, configures the WebView and loads that url, so it depends on initLayout having
 * run. An HtmlToAndroid object, exposed to page scripts as App, calls back into updateTitle and
 * sendGift. sendGift stores the gift in a field and opens a friend picker, and onActivityResult
 * reads that field to open the pay screen. Load errors set the shared errorShown flag and show the
 * error view, and tapping that view clears the flag and reloads.
 */
package com.solravio.ralnevex.active;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.solravio.ralnevex.R;
import com.solravio.ralnevex.base.event.EventBean;
import com.solravio.ralnevex.base.manager.BaseManager;
import com.solravio.ralnevex.base.sys.common.BaseFragment;
import com.solravio.ralnevex.base.sys.common.Common;
import com.solravio.ralnevex.base.sys.common.SharedPreferencesManager;
import com.solravio.ralnevex.base.sys.pojo.Contact;
import com.solravio.ralnevex.base.sys.pojo.ShopGift;
import com.solravio.ralnevex.base.sys.util.L;
import com.solravio.ralnevex.base.sys.util.SystemInfo;
import com.solravio.ralnevex.base.sys.util.Util;
import com.solravio.ralnevex.base.sys.view.webview.ObservableWebView;
import com.solravio.ralnevex.chat.real.ui.activity.FollowActivity;
import com.solravio.ralnevex.gift.shopGiftsPay.ShopGiftsPayActivity;
import com.dalvotor.lib.bar.ImmersionBar;
import com.dalvotor.lib.res.utils.DisplayUtils;
import com.dalvotor.lib.titlebar.TitleBar;

import org.greenrobot.eventbus.EventBus;

/**
* 活动详情
 *
*/
@Route(path = "/app/H5Fragment")
public class H5Fragment extends BaseFragment {

    public ObservableWebView webView;
    public TitleBar titleBar;
    public View leftLayout;
    public RelativeLayout rootLayout;
    public RelativeLayout errorView;
    public TranslateAnimation showAnimation;
    public TranslateAnimation hideAnimation;

    public String title;
    public String url;
    /**
     * When true, the title bar overlays the page: its title starts hidden and onTranslucentChanged
     * swaps icons and colors as the page scrolls.
     */
    public boolean fullTop;
    /**
     * When true, the left button scrolls to the top and posts MENU_BACK instead of finishing the
     * activity.
     */
    public boolean secondFloor;
    /**
     * Argument keys read in initLayout. The two icon keys hold drawable resource ids, and 0, the
     * value read when a key is absent, means no right-side icon.
     */
    public static final String WEB_URL="web_url";
    public static final String WEB_TITLE="web_title";
    public static final String WEB_TOP_FULL="web_top_full";
    public static final String WEB_SECOND_FLOOR="web_second_floor";
    public static final String WEB_RIGHT_BLACK="web_right_black";
    public static final String WEB_RIGHT_WHITE="web_right_white";
    public int rightBlackIcon;
    public int rightWhiteIcon;
    public View retryView;
    /**
     * Set by showErrorView and cleared on retry. onPageFinished checks it so that a page finishing
     * after a failed load keeps the error view visible.
     */
    public boolean errorShown;
    /**
     * Pairs the friend-picker launch in sendGift with the result handled in onActivityResult.
     */
    public static final int CONTACT_REQUEST_CODE = 2006;
    /**
     * Gift chosen by the page, held until the picker returns. It is not cleared afterwards, so the
     * next sendGift overwrites it.
     */
    public ShopGift gift;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed pick made after a gift was chosen goes on. The picker's contact extra
        // supplies the receiver id, which is sent with the gift to the pay screen.
        if (requestCode == CONTACT_REQUEST_CODE && resultCode == Activity.RESULT_OK && gift != null) {
            Contact receiver = data.getParcelableExtra("contact");
            startActivity(new Intent(activity, ShopGiftsPayActivity.class).putExtra("goods", gift)
                    .putExtra("receiverId", receiver.getGagaId()));
        }
    }

    /**
     * Nothing is loaded here; the page is loaded at the end of initView.
     */
    @Override
    public void loadData() {

    }

    @Override
    public int initLayout() {
        // getArguments must be non-null here. Missing booleans read as false and missing icon ids
        // as 0.
        fullTop = getArguments().getBoolean(WEB_TOP_FULL, false);
        secondFloor = getArguments().getBoolean(WEB_SECOND_FLOOR, false);
        url = getArguments().getString(WEB_URL);
        url = getArguments().getString(WEB_URL);
        title = getArguments().getString(WEB_TITLE);
        rightBlackIcon = getArguments().getInt(WEB_RIGHT_BLACK);
        rightWhiteIcon = getArguments().getInt(WEB_RIGHT_WHITE);
        // Parameters are appended only to a non-empty url. The first separator depends on whether
        // a query already exists: a/b becomes a/b?gagaId=7, while a/b?x=1 becomes
        // a/b?x=1&gagaId=7, so every later parameter can start with &.
        if(!TextUtils.isEmpty(url)) {
            if(url.contains("?")){
                url+="&gagaId="+BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId();
            }else {
                url+="?gagaId="+BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId();
            }
            // Logged-in users send their own token and language id; otherwise
            // Common.UNLOGINUSERTOKEN and the language from Util.getUnloginLanguage_Server are
            // sent.
            if(BaseManager.isLogined()){
                url=url+"&token="+BaseManager.INSTANCE.getCurrentGagaInfo().getToken();
                url=url+"&langId="+BaseManager.INSTANCE.getCurrentGagaInfo().getLangId();
            }else {
                url=url+"&token="+Common.UNLOGINUSERTOKEN;
                url=url+"&langId="+Util.getUnloginLanguage_Server(activity);
            }
            url=url+"&pcId="+SharedPreferencesManager.getInstance().getPcId();
            url=url+"&usingVersion="+SystemInfo.getAppVersion();
            url=url+"&channelId="+SystemInfo.getChannelid();
            url=url+"&imei="+Util.getIMEI();
        }
        return R.layout.activity_activedetial_full_2;
    }

    public void initListener() {
        // Any download the page starts goes to onDownloadStart instead of being handled inside the
        // WebView.
        webView.setDownloadListener((url, userAgent, contentDisposition, mimeType, contentLength) -> {
            onDownloadStart( url, userAgent,contentDisposition,mimeType,contentLength);
        });
    }

    /*slide-out animation of the root layout*/
    public void closeTimeList() {
        rootLayout.startAnimation(hideAnimation);
    }

    @Override
    public void initView() {
        // Must come first, because the following steps use rootLayout, titleBar, titleLayout and
        // errorView.
        bindView(rootView);
        setAnimation();
        String currentLanguage= Util.getLanguage_Server(activity);
        Util.ChangeLanguage(activity, currentLanguage);
        webView = (ObservableWebView) rootView.findViewById(R.id.wv_active_detial);
        // In full-top mode the bar starts in its light style: title hidden, light back icon and,
        // if a white icon was given, a white help label with that icon. The WebView is then given
        // the title layout and white as the view and color to change, and it reports translucency
        // to onTranslucentChanged.
        if (fullTop) {
            titleBar.getTitle().setVisibility(View.GONE);
            titleBar.setLeftImageResource(R.drawable.icon_return);
            if(rightWhiteIcon>0){
                titleBar.setRightTxt(getString(R.string.new_help));
                titleBar.getRightTxt().setCompoundDrawablePadding(DisplayUtils.dp2px(activity, 3f));
                titleBar.getRightTxt().setTextColor(ContextCompat.getColor(activity,R.color.white));
                titleBar.getRightTxt().setCompoundDrawablesRelativeWithIntrinsicBounds(rightWhiteIcon, 0, 0, 0);
            }
            webView.setTranslucentChangedListener(translucency -> onTranslucentChanged(translucency));
            webView.setTransView(titleLayout);
            webView.setTransColor(ContextCompat.getColor(activity,R.color.white));
        }
        progressBar = (ProgressBar) rootView.findViewById(R.id.progressbar_webview);
        WebSettings settings = webView.getSettings();
        // JavaScript must be enabled for the App bridge added below. Wide viewport with overview
        // mode fits the page to the screen width.
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setTextZoom(100);
        HtmlToAndroid ha = new HtmlToAndroid(activity);
        ha.setJsClickToNative(new HtmlToAndroid.JsClickToNative() {

            @Override
            public void updateTitle(String title) {
                    titleBar.setTitle(title);
            }

            @Override
            public void sendGift(ShopGift giftEntity) {
                // the friend picker returns the receiver to onActivityResult, which opens the gift's pay screen
                gift = giftEntity;
                // Bridge methods run on a WebView background thread, so the picker launch is
                // posted to the UI thread.
                activity.runOnUiThread(() -> startActivityForResult(
                        new Intent(activity, FollowActivity.class).putExtra("source", 1), CONTACT_REQUEST_CODE));
            }

        });
        // Page scripts reach the bridge as the global object App, for example
        // App.goToController(21, json).
        webView.addJavascriptInterface(ha, "App");
        initListener();
        titleBar.setTitle(title);
        // Right-button taps run the page's showSpecification script only when a dark icon id was
        // passed.
        if(rightBlackIcon>0){
            titleBar.setRightLayoutClickListener(view->showSpecification(view));
        }
        webView.setBackgroundColor(ContextCompat.getColor(activity,R.color.white));
        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Shown on every progress step; onPageFinished and the error callbacks hide it
                // again.
                progressBar.setVisibility(View.VISIBLE);
                progressBar.setProgress(newProgress);
            }

            @Override
            public void onReceivedTouchIconUrl(WebView view, String url,
                                               boolean precomposed) {
                super.onReceivedTouchIconUrl(view, url, precomposed);
            }

        });
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
                super.doUpdateVisitedHistory(view, url, isReload);

            }

            @Override
            public void onPageFinished(WebView view, String url) {
                progressBar.setVisibility(View.GONE);
                // A successful load hides the error view, but while errorShown is set the error
                // stays visible.
                if(!errorShown&&errorView!=null){
                    errorView.setVisibility(View.GONE);
                }
            }

            // Deprecated form of the error callback, reporting failures of the main page.
            @Override
            public void onReceivedError(WebView view, int errorCode, String description,
                                        String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                progressBar.setVisibility(View.GONE);
                showErrorView();
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                // HTTP error statuses only hide the progress bar; the page's own error body stays
                // on screen and errorShown is left unchanged.
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Non-http schemes return false, so the WebView handles them itself.
                if (TextUtils.isEmpty(url) || !url.startsWith("http")) {
                    return false;
                }
                String host = Uri.parse(url).getHost();
                String pageHost = TextUtils.isEmpty(H5Fragment.this.url) ? null : Uri.parse(H5Fragment.this.url).getHost();
                // An http(s) link stays in this WebView only when its host equals the host of the
                // fragment's url, ignoring case. With the page on host A, A/x loads here and B/x
                // opens in another app. A link without a host, or an empty page url, also opens
                // outside.
                if (host == null || !host.equalsIgnoreCase(pageHost)) {
                    // other sites open outside, away from the native interface
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    return true;
                }
                // Loading the url here and returning true keeps same-host navigation inside this
                // WebView.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Failures of subresources such as images or scripts are ignored; only a failed
                // main page shows the error view.
                if (!request.isForMainFrame()) {
                    return;
                }
                progressBar.setVisibility(View.GONE);
                showErrorView();
            }
        });

        // log without the query, which carries the session token
        L.d("网页地址",url == null ? null : url.split("\\?")[0]);
        // Caching is turned off together with the load, so each load reads from the network.
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
            settings.setJavaScriptEnabled(true);
            settings.setBuiltInZoomControls(false);
            settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        }
    }

    /**
     * Only the url is used: it is opened by whichever app handles ACTION_VIEW for it, and the
     * other parameters are ignored.
     */
    public final void onDownloadStart(String url, String userAgent,
                                  String contentDisposition, String mimeType,
                                  long contentLength) {
        L.e("url","url--onDownloadStart-"+url);
        Uri uri = Uri.parse(url);

        Intent intent = new Intent(Intent.ACTION_VIEW, uri);

        startActivity(intent);
    }

    /**
     * Both animations move only vertically, in units of the root layout's own height, over 500 ms.
     * showAnimation runs from -1 (one height above) to 0, and hideAnimation runs from 0 to 1 (one
     * height below).
     */
    public void setAnimation() {
        showAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF,
                0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, -1f, Animation.RELATIVE_TO_SELF,
                0f);
        showAnimation.setDuration(500);
        hideAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 1f);
        hideAnimation.setDuration(500);
    }

    /*slide-in animation of the root layout*/
    public void showList() {
        // The layout is made visible before animating so the slide-in can be seen.
        // MENU_BOTTOM_GONE events call this method.
        rootLayout.setVisibility(View.VISIBLE);
        rootLayout.startAnimation(showAnimation);
    }

    public final void bindView(View view) {
        rootLayout = (RelativeLayout) view.findViewById(R.id.rl_root);
        titleBar = (TitleBar) view.findViewById(R.id.layout_title);
        titleLayout = (LinearLayout) view.findViewById(R.id.fl_title);
        errorView=(RelativeLayout) view.findViewById(R.id.view_error);
        leftLayout = view.findViewById(R.id.left_layout);
        // retryView and errorView are the same view_error view, so a tap anywhere on the error
        // screen reloads. Both listeners go to handleClick.
        retryView=view.findViewById(R.id.view_error);
        leftLayout.setOnClickListener(v->handleClick(v));
        retryView.setOnClickListener(v->handleClick(v));
    }
    public LinearLayout titleLayout;
    public ProgressBar progressBar;

    private void handleClick(View v) {
        switch (v.getId()) {
            case R.id.left_layout:
                if(secondFloor){
                    webView.scrollTo(0,0);
                    EventBean menuBackEvent = new EventBean();
                    menuBackEvent.setEvent(EventBean.MENU_BACK);
                    EventBus.getDefault().post(menuBackEvent);
                }else {
                    activity.finish();
                }
                break;
            case R.id.view_error:
                // Clearing the flag before reloading lets onPageFinished hide the error view if
                // the retry succeeds. The reload uses the url built in initLayout.
                errorShown=false;
                webView.loadUrl(url);
                break;
        }
    }
    private void showSpecification(View view) {
        // Calls a function defined by the page's own script.
        webView.loadUrl("javascript:showSpecification()");
    }

    public final void onTranslucentChanged(int translucency){
        // Above a translucency of 48 (2 * 24) the bar switches to its dark style: title shown,
        // dark back icon, black text and the black right icon. At 48 or below it uses the light
        // back icon and the white variant. For example, 60 gives the dark style and 48 the light
        // one.
        titleBar.getTitle().setVisibility(translucency > (2 * 24) ? View.VISIBLE : View.GONE);
        if (translucency > (2 * 24)){
            titleBar.setLeftImageResource(R.drawable.back);
            if(rightBlackIcon>0){
                titleBar.getRightTxt().setTextColor(ContextCompat.getColor(activity,R.color.font_black));
                titleBar.getRightTxt().setCompoundDrawablesRelativeWithIntrinsicBounds(rightBlackIcon, 0, 0, 0);
            }

        }else {
            titleBar.setLeftImageResource(R.drawable.icon_return);
            if(rightWhiteIcon>0){
                titleBar.getRightTxt().setTextColor(ContextCompat.getColor(activity,R.color.white));
                titleBar.getRightTxt().setCompoundDrawablesRelativeWithIntrinsicBounds(rightWhiteIcon, 0, 0, 0);
            }
        }
        // Status bar icons turn dark together with the bar, but only where ImmersionBar reports
        // dark-font support.
        if (ImmersionBar.isSupportStatusBarDarkFont()) {
            ImmersionBar.with(activity).statusBarDarkFont(translucency > (2 * 24)).init();
        }
    }

    public final void showErrorView() {
        if (errorView != null) {
            errorView.setVisibility(View.VISIBLE);
        }
        // Set even when there is no error view, so onPageFinished still treats the load as failed.
        errorShown=true;
    }

    @Override
    public void onMessageEvent(EventBean event) {
        super.onMessageEvent(event);
        String flag = event.getEvent();
        // The event name is expected to be non-null here. MENU_BACK scrolls to the top and
        // MENU_BOTTOM_GONE slides the layout in.
        if (flag.equals(EventBean.MENU_BACK)) {
            webView.scrollTo(0,0);
        } else if (EventBean.MENU_BOTTOM_GONE.equals(event.getEvent())) {
            showList();
        }
    }
}
