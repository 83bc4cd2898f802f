// Stands in for AgentWeb's WebViewClient (AgentWeb is not served by the reachable registries): the page
// client; a main frame that fails to load is replaced by the builder's error layout.
package com.just.agentweb;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

public class WebViewClient extends android.webkit.WebViewClient {
    int errorLayout;
    ViewGroup parent;

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        if (request.isForMainFrame() && errorLayout != 0 && parent != null) {
            View errorView = LayoutInflater.from(view.getContext()).inflate(errorLayout, parent, false);
            parent.removeView(view);
            parent.addView(errorView);
        }
    }
}
