/*
 * Web Chrome client whose progress callback only passes each update on to the library's own
 * handling.
 */
package com.solravio.ralnevex.web.common;

import android.webkit.WebView;

import com.just.agentweb.WebChromeClient;

public class CommonWebChromeClient extends WebChromeClient {


    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
    }
}
