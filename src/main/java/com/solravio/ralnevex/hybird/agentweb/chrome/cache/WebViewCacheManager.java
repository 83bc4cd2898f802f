package com.solravio.ralnevex.hybird.agentweb.chrome.cache;

import android.webkit.WebResourceResponse;
import android.webkit.WebView;

/**
 * The app's one web resource cache: ChromeServiceImpl sets it up in init, then preloaded pages
 * load and fetch their resources through it.
 */
public class WebViewCacheManager {
    private static final WebViewCacheManager INSTANCE = new WebViewCacheManager();
    private WebViewCacheInterceptor interceptor;

    public static WebViewCacheManager getInstance() {
        return INSTANCE;
    }

    public void init(WebViewCacheInterceptor.Builder builder) {
        interceptor = builder.build();
    }

    public void loadUrl(WebView webView, String url) {
        interceptor.loadUrl(webView, url);
    }

    public WebResourceResponse interceptRequest(String url) {
        return interceptor.interceptRequest(url);
    }
}
