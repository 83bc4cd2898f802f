/*
 * Shows an HTML string in a WebView. newInstance stores the string in the arguments bundle,
 * onCreate reads it back into content, and loadData passes it to loadContent. loadContent widens
 * every img tag and loads the markup.
 */
package com.solravio.ralnevex.chat.ai.mall.fragment;

import android.os.Bundle;
import android.webkit.WebView;

import com.solravio.ralnevex.base.sys.common.BaseFragment;
import com.solravio.ralnevex.chat.R;

public class ContentDetailFragment extends BaseFragment {
    public static final String CONTENT_KEY = "CONTENT";
    public String content;
    public WebView webView;
    public static ContentDetailFragment newInstance(String content) {
        Bundle args = new Bundle();
        args.putString(CONTENT_KEY, content);
        ContentDetailFragment fragment = new ContentDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int initLayout() {
        return R.layout.fragment_realshop_content_detail;
    }

    @Override
    public void loadData() {
        loadContent(content);
    }

    public final void loadContent(String content) {
        webView = (WebView) rootView.findViewById(R.id.webview);
        // Scale inline images to the WebView width
        String httpImg = content.replace("<img", "<img width=\"100%\" height=\"auto\"");
        // With a null base URL, relative links in the markup have nothing to resolve against. The
        // data is declared as UTF-8 HTML, and the null history URL leaves no page-specific back
        // entry.
        webView.loadDataWithBaseURL(null,httpImg,"text/html", "utf-8",null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            content = getArguments().getString(CONTENT_KEY);
        }
    }
}
