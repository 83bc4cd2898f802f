// Stand-in for the JsBridge library (com.github.lzyzsd:jsbridge): takes the page's bridge URLs
// ("yy://message/<url-encoded JSON>", see BridgeWebView) out of normal loading.
package com.github.lzyzsd.jsbridge;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

/**
 * The library's client also loads its bridge script into the page in onPageFinished, but this one
 * leaves page loading untouched.
 */
public class BridgeWebViewClient extends WebViewClient {

    private final BridgeWebView webView;

    public BridgeWebViewClient(BridgeWebView webView) {
        this.webView = webView;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url == null || !url.startsWith(BridgeWebView.MESSAGE_PREFIX)) {
            return false;
        }
        try {
            String json = URLDecoder.decode(url.substring(BridgeWebView.MESSAGE_PREFIX.length()), "UTF-8");
            webView.handleMessage(new JSONObject(json));
        } catch (UnsupportedEncodingException | JSONException e) {
            e.printStackTrace();
        }
        return true;
    }
}
