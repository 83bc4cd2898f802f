// Stands in for AgentWeb's AbsAgentWebSettings (AgentWeb is not served by the reachable registries): the
// settings put on the page's WebView, JavaScript and DOM storage on.
package com.just.agentweb;

import android.annotation.SuppressLint;
import android.webkit.WebView;

public class AbsAgentWebSettings {

    public static AbsAgentWebSettings getInstance() {
        return new AbsAgentWebSettings();
    }

    @SuppressLint("SetJavaScriptEnabled")
    void toSetting(WebView webView) {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
    }
}
