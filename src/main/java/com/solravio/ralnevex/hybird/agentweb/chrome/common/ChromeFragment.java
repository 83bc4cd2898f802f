/*
 * Shows a web page in a fragment through AgentWeb and a BridgeWebView, with a toolbar,
 * back/forward buttons and a bottom menu. The page address, title, share image and bridge
 * parameter arrive as arguments, first through ARouter injection in onCreate and then again
 * through initIntentData in onViewCreated, which normalizes them before initAgentWeb builds the
 * web view once and loads the address. The custom WebViewClient forwards traffic to a
 * BridgeWebViewClient, and both it and initJsBridge enable the JavaScript bridge only in debug
 * builds or on portal.example hosts. Page loads keep contentUrl current, and the menu's share,
 * copy and report actions read that field.
 */
package com.solravio.ralnevex.hybird.agentweb.chrome.common;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import com.solravio.ralnevex.base.arouter.chat.JumpChatUtils;
import com.solravio.ralnevex.base.h5.jsbridge.JsBridgeHander;
import com.solravio.ralnevex.base.share.body.JumpToType;
import com.solravio.ralnevex.base.share.help.ShareHelper;
import com.solravio.ralnevex.base.sys.common.BaseMixFragment;
import com.solravio.ralnevex.base.sys.common.Common;
import com.solravio.ralnevex.base.utils.ClipBoardHelper;
import com.solravio.ralnevex.base.utils.RegexHelper;
import com.solravio.ralnevex.hybird.R;
import com.solravio.ralnevex.hybird.agentweb.chrome.bean.PopFuncBean;
import com.solravio.ralnevex.hybird.agentweb.chrome.bean.TranslateItemBean;
import com.solravio.ralnevex.hybird.agentweb.chrome.dialog.ChromeBottomBarUtils;
import com.solravio.ralnevex.hybird.agentweb.chrome.dialog.CustomTipsDialog;
import com.solravio.ralnevex.hybird.agentweb.chrome.dialog.SearchController;
import com.solravio.ralnevex.hybird.agentweb.chrome.dialog.TranslateChoosePop;
import com.solravio.ralnevex.hybird.agentweb.chrome.utils.MiddlewareChromeClient;
import com.solravio.ralnevex.hybird.agentweb.chrome.utils.PopupUtils;
import com.solravio.ralnevex.hybird.agentweb.chrome.utils.WebViewTools;
import com.solravio.ralnevex.hybird.databinding.BrowerFragmentChromeBinding;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.just.agentweb.AbsAgentWebSettings;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.MiddlewareWebChromeBase;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;
import com.dalvotor.lib.base.mvvm.viewmodel.BaseMvvmViewModel;
import com.dalvotor.lib.base.utils.FileShare;
import com.dalvotor.lib.base.utils.KeyboardUtils;
import com.dalvotor.lib.dialog.CustomDialog;
import com.dalvotor.lib.share.share.ShareManager;
import com.dalvotor.lib.share.share.bean.ShareObj;
import com.dalvotor.lib.share.share.bean.DalvotorPlatform;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;
import java.util.Locale;

@Route(path = "/hybird/ChromeFragment")
public class ChromeFragment extends BaseMixFragment<BrowerFragmentChromeBinding, BaseMvvmViewModel> implements View.OnClickListener {
    /**
     * Built once by initAgentWeb from onViewCreated; onPause, onResume, onDestroy, back and the
     * button handlers dereference it directly, so they expect onViewCreated to have run.
     */
    protected AgentWeb mAgentWeb;
    /**
     * Created lazily in initAgentWeb unless set earlier, and shared by AgentWeb, the
     * BridgeWebViewClient and the JsBridgeHander, so all three act on the same WebView.
     */
    public BridgeWebView mBridgeWebView;
    public String languageCode = "zh_CN";
    public AppCompatActivity activity;
    public ImageView closeButton;
    public ImageView menuButton;
    public RelativeLayout toolbar;
    public FrameLayout webContainer;
    public ImageView goBackButton;
    public ImageView forwardButton;
    public RelativeLayout backForwardLayout;

    /**
     * Created on the first search and reused afterwards; adjustSearchMargin moves its layout's
     * bottom margin with the soft keyboard height.
     */
    public SearchController searchController;
    /**
     * Page address: normalized by initIntentData, replaced by each finished page whose URL
     * differs, and read by the share, copy, report and menu-title code.
     */
    @Autowired(name = "content")
    public String contentUrl;
    @Autowired(name = "showToolbar")
    public boolean toolbarVisible = false;

    @Autowired(name = "title")
    public String pageTitle;
    @Autowired(name = "imageUrl")
    public String shareImageUrl;
    @Autowired(name = "parameter")
    public String jsBridgeParameter;
    /**
     * Loading tip that TranslateConfirmListener assigns when a translation is confirmed.
     */
    public CustomTipsDialog tipsDialog;
    public final WebChromeClient webChromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView webView, int newProgress) {
            super.onProgressChanged(webView, newProgress);
        }

        // Each received title overwrites pageTitle, so a later share uses the page's own title
        // rather than the one passed in.
        @Override
        public void onReceivedTitle(WebView webView, String title) {
            super.onReceivedTitle(webView, title);
            pageTitle = title;
        }
    };

    public ChromeFragment() {
        // Required public constructor
    }

    /**
     * Falls back to an empty Bundle when the intent has no extras, because the generated injector
     * reads values straight from getArguments().
     */
    public static ChromeFragment newInstance(Intent intent) {
        ChromeFragment fragment = new ChromeFragment();
        fragment.setArguments(intent.getExtras() != null ? intent.getExtras() : new Bundle());
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection runs before super.onCreate so the argument fields hold their values before the
        // base class's onCreate runs.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
    }

    /**
     * Re-reads the arguments from the new intent; since mAgentWeb already exists, initAgentWeb
     * only loads the new address and reattaches the bridge.
     */
    public void onNewIntent(Intent intent) {
        initIntentData(intent);
        initAgentWeb();
    }

    private void initJsBridge() {
        // The bridge handler is attached only when a WebView exists and either the build is debug
        // or the current address belongs to portal.example.
        if (mBridgeWebView != null && (Common.isDebug || isPortalHost(getContentUrl()))) {
            new JsBridgeHander(mBridgeWebView, jsBridgeParameter, activity, false);
        }
    }

    private boolean isPortalHost(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        try {
            String host = new URL(url).getHost();
            if (host == null) {
                return false;
            }
            host = host.toLowerCase(Locale.ROOT);
            return host.equals("portal.example") || host.endsWith(".portal.example");
        } catch (MalformedURLException e) {
            return false;
        }
    }

    /**
     * The AgentWeb instance is built only on the first call; every call, including those from
     * onNewIntent, loads getContentUrl() and then runs initJsBridge against that address.
     */
    private void initAgentWeb() {
        if (mAgentWeb == null) {
            if (mBridgeWebView == null) {
                mBridgeWebView = new BridgeWebView(activity);
            }
            // The two -1 layout values are MATCH_PARENT, so the web view fills webContainer; the
            // progress indicator uses the browser color at a height of 2 dp.
            mAgentWeb = AgentWeb.with(this)//传入Activity or Fragment
                    .setAgentWebParent(webContainer, new LinearLayout.LayoutParams(-1, -1))//传入AgentWeb 的父控件
                    .useDefaultIndicator(ContextCompat.getColor(activity, R.color.browser_progress_color), 2)
                    .setWebViewClient(createWebViewClient())
                    .setWebChromeClient(webChromeClient)
                    .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
                    .useMiddlewareWebChrome(getMiddlewareWebChrome())
                    .setSecurityType(AgentWeb.SecurityType.DEFAULT_CHECK)
                    .setAgentWebWebSettings(AbsAgentWebSettings.getInstance())
                    .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DERECT)
                    .setWebView(mBridgeWebView)
                    .createAgentWeb()
                    .ready()
                    .get();
        }
        mAgentWeb.getUrlLoader().loadUrl(getContentUrl());
        // Bridge setup follows loadUrl and checks the same address, so in release builds a
        // non-portal page gets no handler.
        initJsBridge();
    }

    /**
     * Must be called after mBridgeWebView is assigned, because the inner bridgeClient field is
     * built from it when this anonymous client is constructed.
     */
    private WebViewClient createWebViewClient() {
        return new WebViewClient() {
            private final BridgeWebViewClient bridgeClient = new BridgeWebViewClient(mBridgeWebView);

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                Log.e("ChromeActivity", "=121=shouldOverrideUrlLoading: url=" + url);
                // Third-party app handling runs for every URL, before and regardless of the bridge
                // decision.
                WebViewTools.handleThirdApp(activity, url);
                // Bridge URLs are handled only while the current page may use the bridge.
                if (!Common.isDebug && !isPortalHost(webView.getUrl())) {
                    return false;
                }
                // On allowed pages the bridge client's answer is returned as is, unlike the
                // request overload, which falls back to super when the bridge declines.
                return bridgeClient.shouldOverrideUrlLoading(webView, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
                Log.e("ChromeActivity", "=121=shouldOverrideUrlLoading: url=" + request.getUrl().toString());
                WebViewTools.handleThirdApp(activity, request.getUrl().toString());
                // Bridge URLs are consumed first. Anything else falls through to AgentWeb's
                // default handling. Both overloads pass URLs to the bridge only on allowed pages.
                if ((Common.isDebug || isPortalHost(webView.getUrl()))
                        && bridgeClient.shouldOverrideUrlLoading(webView, request.getUrl().toString())) {
                    return true;
                }
                return super.shouldOverrideUrlLoading(webView, request);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                bridgeClient.onPageStarted(view, url, favicon);
                // Back/forward state is refreshed from the WebView's history at each page start.
                changeBackForwardIconStatus();
                Log.e("ChromeActivity", "=121=onPageStarted: url=" + url);
            }

            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);
                bridgeClient.onPageFinished(webView, url);
                // initView hides the menu button; it appears once the first page finishes loading.
                if (menuButton.getVisibility() == View.GONE) {
                    menuButton.setVisibility(View.VISIBLE);
                }
                Log.e("ChromeActivity", "=121=onPageFinished: url=" + url);
                if (!TextUtils.equals(contentUrl, url)) {
                    contentUrl = url;//把新的位置作为上一次加载的地址
                    //如果搜索框已弹出，重新搜索新的loading地址的内容
                    if (searchController != null && searchController.isShowing()) {
                        searchController.research();
                    }
                }
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // Every certificate error cancels the load, and any exception thrown by cancel is
                // swallowed.
                if (sslErrorHandler != null) {
                    try {
                        sslErrorHandler.cancel();
                    } catch (Exception e) {
                    }
                }
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView webView, String url) {
                // Both request-interception overloads defer entirely to the bridge client.
                return bridgeClient.shouldInterceptRequest(webView, url);
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                Log.e("ChromeActivity", "=121=shouldInterceptRequest: url=" + request.getUrl());
                return bridgeClient.shouldInterceptRequest(view, request);
            }
        };
    }

    /**
     * 输入法弹出和收起时调整搜索框位置
     *
     * @param keyboardHeight 输入法高度
     */
    private void adjustSearchMargin(int keyboardHeight) {
        // Heights above 100 count as an open keyboard: a height of 820 sets the search layout's
        // bottom margin to 820, lifting it above the keyboard, while 0 or 60 resets it to 0.
        // Nothing happens before a search controller exists.
        if (keyboardHeight > 100) {//输入法弹出，上拉
            if (searchController != null) {
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) searchController.getSearchLayout().getLayoutParams();
                params.bottomMargin = keyboardHeight;
                searchController.getSearchLayout().setLayoutParams(params);
            }
        } else {
            if (searchController != null) {
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) searchController.getSearchLayout().getLayoutParams();
                params.bottomMargin = 0;
                searchController.getSearchLayout().setLayoutParams(params);
            }
        }
    }

    @Override
    public void onPause() {
        // Forwards the pause to AgentWeb's web lifecycle before the fragment's own pause.
        mAgentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        mAgentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Order matters: initView finds toolbar and webContainer, which initIntentData and
        // initAgentWeb then use. Without arguments, the injected field values are kept and loaded
        // as they are.
        super.onViewCreated(view, savedInstanceState);
        initView();
        Bundle arguments = getArguments();
        if (arguments != null) {
            initIntentData(new Intent().putExtras(arguments));
        }
        initAgentWeb();
    }

    @Override
    public void onDestroy() {
        // Destroys the web lifecycle before calling super; this expects onViewCreated to have
        // built mAgentWeb.
        mAgentWeb.getWebLifeCycle().onDestroy();
        super.onDestroy();
    }

    public boolean back() {
        // Passes AgentWeb's back result through, so the host can tell whether the page consumed
        // the back action.
        return mAgentWeb.back();
    }

    public void changeBackForwardIconStatus() {
        // The whole back/forward bar is shown only when there is back history, so forward-only
        // history leaves it hidden; disabled buttons also lose their click listener.
        if (mAgentWeb.getWebCreator().getWebView().canGoBack()) {
            backForwardLayout.setVisibility(View.VISIBLE);
            goBackButton.setEnabled(true);
            goBackButton.setOnClickListener(this);
        } else {
            backForwardLayout.setVisibility(View.GONE);
            goBackButton.setEnabled(false);
            goBackButton.setOnClickListener(null);
        }
        if (mAgentWeb.getWebCreator().getWebView().canGoForward()) {
            forwardButton.setEnabled(true);
            forwardButton.setOnClickListener(this);
        } else {
            forwardButton.setEnabled(false);
            forwardButton.setOnClickListener(null);
        }
    }

    public String getHostNameFromUrl(String url) {
        String hostname;
        if (TextUtils.isEmpty(url)) {
            hostname = "portal.example";
        } else {
            try {
                URL refererUrl = new URL(url);
                hostname = refererUrl.getHost();
            } catch (MalformedURLException e) {
                e.printStackTrace();
                hostname = "portal.example";
            }
        }
        return hostname;
    }

    @Override
    public int getLayoutId() {
        return R.layout.brower_fragment_chrome;
    }

    /**
     * Returns a fresh MiddlewareChromeClient on each call; initAgentWeb calls it once while
     * building AgentWeb.
     */
    public MiddlewareWebChromeBase getMiddlewareWebChrome() {
        return new MiddlewareChromeClient();
    }

    public void initIntentData(Intent intent) {
        // Overwrites everything the injector set; an absent showToolbar extra resets
        // toolbarVisible to false, and an absent title or image becomes an empty string while
        // parameter may stay null.
        pageTitle = intent.getStringExtra("title");
        toolbarVisible = intent.getBooleanExtra("showToolbar", false);
        shareImageUrl = intent.getStringExtra("imageUrl");
        jsBridgeParameter = intent.getStringExtra("parameter");

        pageTitle = pageTitle == null ? "" : pageTitle;
        shareImageUrl = shareImageUrl == null ? "" : shareImageUrl;

        contentUrl = intent.getStringExtra("content");
        if (TextUtils.isEmpty(contentUrl)) {
            contentUrl = "";
        } else if (RegexHelper.isUrl(contentUrl) && !contentUrl.startsWith("http://") && !contentUrl.startsWith("https://") &&
                !contentUrl.startsWith("ftp://") &&
                !contentUrl.startsWith("sftp://")) {
            contentUrl = "https://" + RegexHelper.findUrl(contentUrl);
        }
        // initView must already have found toolbar, as onViewCreated ensures.
        if (toolbarVisible) {
            toolbar.setVisibility(View.VISIBLE);
        } else {
            toolbar.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void initParameters(Bundle bundle) {
        // The host must be an AppCompatActivity; this reference is used for the bridge web view,
        // dialogs, popups and sharing.
        activity = (AppCompatActivity) requireActivity();
    }

    @Override
    public void initView() {
        closeButton = (ImageView) findViewById(R.id.iv_browser_close);
        menuButton = (ImageView) findViewById(R.id.iv_browser_menu);
        menuButton.setVisibility(View.GONE);
        toolbar = (RelativeLayout) findViewById(R.id.rl_browser_toolbar);
        webContainer = (FrameLayout) findViewById(R.id.web_container);
        goBackButton = (ImageView) findViewById(R.id.iv_goback);
        forwardButton = (ImageView) findViewById(R.id.iv_forward);
        backForwardLayout = (RelativeLayout) findViewById(R.id.rl_browser_bottom_back_forward);
        closeButton.setOnClickListener(this);
        menuButton.setOnClickListener(this);
        goBackButton.setOnClickListener(this);
        forwardButton.setOnClickListener(this);
        // Keyboard height changes move the search bar through adjustSearchMargin.
        KeyboardUtils.registerSoftInputChangedListener(activity, height -> {
            adjustSearchMargin(height);
        });
    }

    /**
     * Never returns null: a null contentUrl is replaced by '' and stored.
     */
    public final String getContentUrl() {
        if (contentUrl != null) {
            return contentUrl;
        } else {
            return contentUrl = "";
        }
    }

    @Override
    public void onClick(View v) {
        // Forward re-checks history before moving; close only posts 'close' on the LiveEventBus
        // 'back' key, leaving the action to its observers.
        int id = v.getId();
        if (id == R.id.iv_forward) {
            if (mAgentWeb.getWebCreator().getWebView().canGoForward()) {
                mAgentWeb.getWebCreator().getWebView().goForward();
            }
        } else if (id == R.id.iv_goback) {
            mAgentWeb.back();
        } else if (id == R.id.iv_browser_menu) {
            showBottomMenu();
        } else if (id == R.id.iv_browser_close) {
            LiveEventBus.get("back").post("close");
        }
    }

    public final void handleShareItem(View view, PopFuncBean popFuncBean, int pos) {
        // 'more' opens the system chooser with the address as plain text, and in-app targets go to
        // handleChatItem. Every other tag builds a ShareObj that defaults to Facebook and switches
        // to Twitter only for 'twitter', so an unknown tag shares to Facebook.
        if ("more".equals(popFuncBean.getTag())) {
            FileShare.with(activity)
                    .setContentType("text/plain")
                    .setTitle("ShareTo")
                    .setTextContent(contentUrl)
                    .forcedUseSystemChooser(true).build().share();
        } else if ("send_friends".equals(popFuncBean.getTag()) || "global_circle".equals(popFuncBean.getTag())) {
            handleChatItem(view, popFuncBean, pos);
        } else {
            ShareObj popError = new ShareObj(DalvotorPlatform.FACEBOOK, pageTitle, contentUrl, shareImageUrl, contentUrl, contentUrl);
            if ("facebook".equals(popFuncBean.getTag())) {
                popError.setPlateForm(DalvotorPlatform.FACEBOOK);
            } else if ("twitter".equals(popFuncBean.getTag())) {
                popError.setPlateForm(DalvotorPlatform.TWITTER);
            }
            ShareManager.Companion.share(activity, popError, new ShareResultCallback(this));
        }
    }

    public void searchWebContent() {
        // One SearchController per fragment, bound to AgentWeb's WebView on first use.
        if (searchController == null) {
            searchController = new SearchController(activity, mAgentWeb.getWebCreator().getWebView());
        }
        searchController.show();
    }

    public void showChangeFontPop() {

        // Text zoom is a percentage, with 100 as normal size; the popup starts from the current
        // value, and the chosen size is applied directly while width and height are ignored.
        int currentTextZoom = mAgentWeb.getWebCreator().getWebView().getSettings().getTextZoom();
        ChromeBottomBarUtils.showFontPop(activity, currentTextZoom, new ChromeBottomBarUtils.OnFontSizeChangeListener() {
            @Override
            public void onChanged(int size, int width, int height) {
                mAgentWeb.getWebCreator().getWebView().getSettings().setTextZoom(size);
            }
        });
    }

    /**
     * Lists translation pairs for the URL. Choosing a pair whose source and target languages
     * match, ignoring case, shows a notice; otherwise a confirm dialog appears that outside
     * touches cannot dismiss.
     */
    public void showTranslatePop(String url) {
        List<TranslateItemBean> list = PopupUtils.showTranslatePop(url);
        TranslateChoosePop popup = new TranslateChoosePop(activity, list);
        popup.setOnItemClickListener((view, pos, itemBean) -> {
            popup.dismiss();
            if (itemBean.getLanguageFrom().equalsIgnoreCase(itemBean.getLanguageTo())) {
                new CustomDialog.Builder(activity).setMessage(getString(R.string.browser_same_language_tips))
                        .setConfirmButtonText(getString(R.string.browser_known_it))
                        .setOnConfirmClickListener(new DismissClickListener(this)).build().show();
                return;
            }
            new CustomDialog.Builder(activity).setTitleGravity(Gravity.CENTER_HORIZONTAL)
                    .setTitle(getString(R.string.browser_translate_title))
                    .setMessage(getString(R.string.browser_translate_message))
                    .setCancelButtonText(getString(R.string.cancel))
                    .setConfirmButtonText(getString(R.string.ok))
                    .setOnCancelClickListener(new CancelClickListener(this))
                    .setOnConfirmClickListener(new TranslateConfirmListener(this))
                    .setCanOutSideTouchable(false).build().show();
        });
        popup.showAtLocation(webContainer, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Shows a failure tip and dismisses it 1500 ms later through a delayed post on webContainer.
     */
    public final void showTranslateFailedTips() {
        CustomTipsDialog dialog = new CustomTipsDialog.Builder(activity).setIconType(CustomTipsDialog.Builder.ICON_TYPE_FAIL).setTipWord(getString(R.string.browser_translate_failed))
                .create();
        dialog.show();
        webContainer.postDelayed(() -> {
            dialog.dismiss();
        }, 1500);
    }

    public final void handleFunctionItem(View view, PopFuncBean popFuncBean, int pos) {
        // Dispatches bottom-menu function tags; 'report' and 'translate' go through
        // handleChatItem, and unrecognized tags do nothing.
        if ("font".equals(popFuncBean.getTag())) {
            showChangeFontPop();
        } else if ("report".equals(popFuncBean.getTag())) {
            handleChatItem(view, popFuncBean, pos);
        } else if ("refresh".equals(popFuncBean.getTag())) {
            mAgentWeb.getWebCreator().getWebView().reload();
        } else if ("translate".equals(popFuncBean.getTag())) {
            handleChatItem(view, popFuncBean, pos);
        } else if ("copy_link".equals(popFuncBean.getTag())) {
            // Copies the current address and shows a success tip that closes after 1000 ms.
            ClipBoardHelper.copyToClipBoard(activity, contentUrl);
            CustomTipsDialog dialog = new CustomTipsDialog.Builder(activity).setIconType(CustomTipsDialog.Builder.ICON_TYPE_SUCCESS)
                    .setTipWord(getString(R.string.copyed)).create();
            dialog.show();
            webContainer.postDelayed(() -> {
                dialog.dismiss();
            }, 1000);

        } else if ("search".equals(popFuncBean.getTag())) {
            searchWebContent();
        }
    }

    public final void handleChatItem(View view, PopFuncBean popFuncBean, int pos) {
        // Reports and in-app shares all send contentUrl, the address of the last finished page.
        if ("translate".equals(popFuncBean.getTag())) {
            //翻译不做处理
        } else if ("report".equals(popFuncBean.getTag())) {//举报跳转到聊天页面
            JumpChatUtils.INSTANCE.reportChrome(activity, contentUrl);
        } else if ("send_friends".equals(popFuncBean.getTag())) {
            ShareHelper.getInstance().insideShare(activity, contentUrl, JumpToType.FRIEND);
        } else if ("global_circle".equals(popFuncBean.getTag())) {
            ShareHelper.getInstance().insideShare(activity, contentUrl, JumpToType.INTERNATIONAL_CIRCLE);
        }
    }

    public final void showBottomMenu() {
        // Closes any open search bar before the menu appears.
        if (searchController != null) {
            searchController.dismiss();
        }

        // The menu title embeds the current host; for example, '' gives 'portal.example'. Share
        // taps go to handleShareItem and function taps to handleFunctionItem.
        ChromeBottomBarUtils.showBottomMenu(activity,
                getString(R.string.browser_pop_title_text, getHostNameFromUrl(contentUrl)),
                this::handleShareItem,
                this::handleFunctionItem);


    }
}
