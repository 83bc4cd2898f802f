/*
 * Builds a page client that keeps the bridge handling of BridgeWebViewClient and adds a cache
 * lookup for each resource.
 */
package com.solravio.ralnevex.hybird.agentweb.chrome.cache

import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import com.github.lzyzsd.jsbridge.BridgeWebView
import com.github.lzyzsd.jsbridge.BridgeWebViewClient

/**
 * The bridge's page client with the resources served through WebViewCacheManager where it has them.
 */
fun getBridgeWebViewClient(webView: BridgeWebView): WebViewClient = object : BridgeWebViewClient(webView) {
    // A null from the cache falls through to the bridge client; WebViewCacheManager.init must run
    // first, as its interceptor is unset until then.
    override fun shouldInterceptRequest(view: WebView, request: WebResourceRequest): WebResourceResponse? =
        WebViewCacheManager.getInstance().interceptRequest(request.url.toString())
            ?: super.shouldInterceptRequest(view, request)
}
