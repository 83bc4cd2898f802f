// Stands in for AgentWeb (not served by the reachable registries): builds a real android.webkit.WebView
// inside the given parent, with JavaScript and DOM storage on, opening links inside it, and shows the
// error layout in place of a page whose main frame fails to load.
package com.just.agentweb;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

public class AgentWeb {
    private final WebView webView;

    public enum SecurityType {
        DEFAULT_CHECK, STRICT_CHECK
    }

    private AgentWeb(WebView webView) {
        this.webView = webView;
    }

    public static AgentBuilder with(Fragment fragment) {
        return new AgentBuilder(fragment.requireContext());
    }

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    public interface IUrlLoader {
        void loadUrl(String url);
    }

    public IUrlLoader getUrlLoader() {
        return webView::loadUrl;
    }

    public interface WebCreator {
        WebView getWebView();
    }

    public WebCreator getWebCreator() {
        return () -> webView;
    }

    /** The page's WebView follows its host's pause, resume and destroy. */
    public interface WebLifeCycle {
        void onPause();

        void onResume();

        void onDestroy();
    }

    public WebLifeCycle getWebLifeCycle() {
        return new WebLifeCycle() {
            @Override
            public void onPause() {
                webView.onPause();
            }

            @Override
            public void onResume() {
                webView.onResume();
            }

            @Override
            public void onDestroy() {
                if (webView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) webView.getParent()).removeView(webView);
                }
                webView.destroy();
            }
        };
    }

    /** Goes one page back in the history; false when there is none. */
    public boolean back() {
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    public static class AgentBuilder {
        final Context context;
        ViewGroup parent;
        ViewGroup.LayoutParams layoutParams;
        int errorLayout;
        SecurityType securityType = SecurityType.DEFAULT_CHECK;
        DefaultWebClient.OpenOtherPageWays openOtherPageWays = DefaultWebClient.OpenOtherPageWays.ASK;
        WebView webView;
        WebViewClient webViewClient;
        WebChromeClient webChromeClient;
        MiddlewareWebChromeBase middlewareWebChrome;
        AbsAgentWebSettings settings;

        AgentBuilder(Context context) {
            this.context = context;
        }

        public IndicatorBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.parent = parent;
            this.layoutParams = layoutParams;
            return new IndicatorBuilder(this);
        }
    }

    public static class IndicatorBuilder {
        final AgentBuilder builder;

        IndicatorBuilder(AgentBuilder builder) {
            this.builder = builder;
        }

        /**
         * The stand-in draws no progress bar; the colour is accepted as given.
         */
        public CommonBuilder useDefaultIndicator(int color) {
            return new CommonBuilder(builder);
        }

        public CommonBuilder useDefaultIndicator(int color, int height) {
            return new CommonBuilder(builder);
        }
    }

    public static class CommonBuilder {
        final AgentBuilder builder;

        CommonBuilder(AgentBuilder builder) {
            this.builder = builder;
        }

        /**
         * The click view id is ignored in this stub; AgentWeb reloads the page when that view in
         * the error layout is tapped.
         */
        public CommonBuilder setMainFrameErrorView(int layoutRes, int clickViewId) {
            builder.errorLayout = layoutRes;
            return this;
        }

        public CommonBuilder setSecurityType(SecurityType type) {
            builder.securityType = type;
            return this;
        }

        /**
         * The choice is stored but never read in this stub, so every link opens inside the
         * WebView; AgentWeb's DefaultWebClient uses it to open, ask about or block links that
         * other apps would handle.
         */
        public CommonBuilder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays ways) {
            builder.openOtherPageWays = ways;
            return this;
        }

        public CommonBuilder setWebViewClient(WebViewClient client) {
            builder.webViewClient = client;
            return this;
        }

        public CommonBuilder setWebChromeClient(WebChromeClient client) {
            builder.webChromeClient = client;
            return this;
        }

        public CommonBuilder useMiddlewareWebChrome(MiddlewareWebChromeBase middleware) {
            builder.middlewareWebChrome = middleware;
            return this;
        }

        public CommonBuilder setAgentWebWebSettings(AbsAgentWebSettings settings) {
            builder.settings = settings;
            return this;
        }

        public CommonBuilder setWebView(WebView webView) {
            builder.webView = webView;
            return this;
        }

        public PreAgentWeb createAgentWeb() {
            WebView webView = builder.webView != null ? builder.webView : new WebView(builder.context);
            (builder.settings != null ? builder.settings : AbsAgentWebSettings.getInstance()).toSetting(webView);
            WebViewClient client = builder.webViewClient != null ? builder.webViewClient : new WebViewClient();
            client.errorLayout = builder.errorLayout;
            client.parent = builder.parent;
            webView.setWebViewClient(client);
            if (builder.middlewareWebChrome != null) {
                builder.middlewareWebChrome.delegate = builder.webChromeClient;
                webView.setWebChromeClient(builder.middlewareWebChrome);
            } else if (builder.webChromeClient != null) {
                webView.setWebChromeClient(builder.webChromeClient);
            }
            builder.parent.addView(webView, builder.layoutParams);
            return new PreAgentWeb(new AgentWeb(webView));
        }
    }

    public static class PreAgentWeb {
        final AgentWeb agentWeb;

        PreAgentWeb(AgentWeb agentWeb) {
            this.agentWeb = agentWeb;
        }

        public PreAgentWeb ready() {
            return this;
        }

        public AgentWeb get() {
            return agentWeb;
        }

        public AgentWeb go(String url) {
            agentWeb.webView.loadUrl(url);
            return agentWeb;
        }
    }
}
