/*
 * Hosts a BridgeWebView as the whole screen and hands it, with the raw requestBody text, to
 * JsBridgeHander. It loads the url field of that JSON when one is present. Back first walks the
 * web history and leaves the screen only when there is none. Tagged events on the common bus can
 * trigger that back step or close the screen outright. onDestroy stops the handler's recording and
 * destroys the web view before the activity teardown.
 */
package com.solravio.ralnevex.base.ui;

import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dortavan.imeet.app.event.CommonEvent;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.solravio.ralnevex.base.arouter.RouterHub;
import com.solravio.ralnevex.base.event.EventConstant;
import com.solravio.ralnevex.base.h5.jsbridge.JsBridgeHander;
import com.solravio.ralnevex.base.h5.jsbridge.JsBridgeKey;
import com.solravio.ralnevex.base.sys.common.BaseMenuActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A bare web page with the app's JS bridge. The "requestBody" extra is a JSON object: its "url" is
 * loaded, and the whole object is what the page reads through getParameter.
 */
@Route(path = RouterHub.BASE_JSBRIDER_WEB)
public class JsBridgeWebViewActivity extends BaseMenuActivity {

    private BridgeWebView webView;
    private JsBridgeHander jsBridgeHander;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new BridgeWebView(this);
        setContentView(webView);
        String requestBody = getIntent().getStringExtra("requestBody");
        jsBridgeHander = new JsBridgeHander(webView, requestBody, this, false);
        // the page's own back (a step back) and goBackNative (close the page)
        LiveEventBus.get(EventConstant.EVENT_COMMON, CommonEvent.class).observe(this, event -> {
            if (JsBridgeKey.webBack.equals(event.getTag())) {
                onBackPressedSupport();
            } else if (JsBridgeKey.goBackNative.equals(event.getTag())) {
                finish();
            }
        });
        String url = null;
        if (!TextUtils.isEmpty(requestBody)) {
            try {
                // A body that is not valid JSON, or that has no url, leaves url null and nothing
                // is loaded; the handler has still received the raw text.
                url = new JSONObject(requestBody).optString("url", null);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressedSupport() {
        // After the page has followed two links, for example, back returns twice within the page
        // before back() leaves the screen.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            back();
        }
    }

    @Override
    protected void onDestroy() {
        jsBridgeHander.stopRecord();
        webView.destroy();
        super.onDestroy();
    }
}
