/*
 * Built once through Builder, which fixes the cache folder, size, timeouts and extension rules
 * before the OkHttpClient is created. loadUrl records the WebView's user agent, and
 * interceptRequest, called for each resource, reuses it on its own requests. A response is made
 * only for http URLs with a cacheable extension that the optional ResourceInterceptor accepts;
 * everything else returns null and stays with the WebView.
 */
package com.solravio.ralnevex.hybird.agentweb.chrome.cache;

import android.content.Context;
import android.util.Log;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.solravio.ralnevex.hybird.agentweb.chrome.cache.config.CacheExtensionConfig;
import com.solravio.ralnevex.hybird.agentweb.chrome.cache.utils.MimeTypeMapUtils;
import com.solravio.ralnevex.hybird.agentweb.chrome.cache.utils.OKHttpFile;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Loads a page's static resources (by extension, see CacheExtensionConfig) through OkHttp with a
 * disk cache. When the network fails, the copy left in the cache folder is served instead.
 */
public class WebViewCacheInterceptor {
    private static final String TAG = "WebViewCache";
    /**
     * One folder serves both the OkHttp disk cache and the fallback lookup in interceptRequest.
     */
    private final File cachePath;
    private final CacheExtensionConfig extensionConfig;
    private final ResourceInterceptor resourceInterceptor;
    private final boolean debug;
    private final OkHttpClient client;
    /**
     * Stays null until loadUrl runs; requests before that go out with OkHttp's default User-Agent.
     */
    private String userAgent;

    WebViewCacheInterceptor(Builder builder) {
        cachePath = builder.cachePath;
        extensionConfig = builder.extensionConfig;
        resourceInterceptor = builder.resourceInterceptor;
        debug = builder.debug;
        client = new OkHttpClient.Builder()
                .cache(new Cache(cachePath, builder.cacheSize))
                .connectTimeout(builder.connectTimeoutSecond, TimeUnit.SECONDS)
                .readTimeout(builder.readTimeoutSecond, TimeUnit.SECONDS)
                .build();
    }

    public void loadUrl(WebView webView, String url) {
        // Read before loadUrl so the first resource requests of the page already carry the
        // WebView's user agent.
        userAgent = webView.getSettings().getUserAgentString();
        webView.loadUrl(url);
    }

    /**
     * null leaves the resource to the WebView.
     */
    public WebResourceResponse interceptRequest(String url) {
        // Covers both http and https; a data: or file: URL returns null here.
        if (url == null || !url.startsWith("http")) {
            return null;
        }
        String extension = MimeTypeMapUtils.getFileExtensionFromUrl(url);
        // With no ResourceInterceptor set, the extension alone decides.
        if (!extensionConfig.canCache(extension)
                || (resourceInterceptor != null && !resourceInterceptor.interceptor(url))) {
            return null;
        }
        String mimeType = MimeTypeMapUtils.getMimeTypeFromExtension(extension);
        Request.Builder request = new Request.Builder().url(url);
        if (userAgent != null) {
            request.header("User-Agent", userAgent);
        }
        InputStream data;
        try {
            // execute blocks, but WebView calls shouldInterceptRequest off the main thread, so the
            // wait does not freeze the UI.
            Response response = client.newCall(request.build()).execute();
            // A non-2xx reply, e.g. 404, is closed and left to the WebView, which then loads the
            // URL itself.
            if (!response.isSuccessful()) {
                response.close();
                return null;
            }
            // The response stays open, since closing it would close this stream before the WebView
            // reads it.
            data = response.body().byteStream();
        } catch (IOException e) {
            // IOException covers no network and timeouts; a null from the fallback also hands the
            // URL back to the WebView.
            data = OKHttpFile.getCacheFile(cachePath, url);
            if (data == null) {
                return null;
            }
        }
        if (debug) {
            Log.d(TAG, "cache served " + url);
        }
        return new WebResourceResponse(mimeType, "UTF-8", data);
    }

    public static class Builder {
        File cachePath;
        /**
         * 100 * 1024 * 1024 = 104,857,600 bytes, the most the OkHttp disk cache keeps.
         */
        long cacheSize = 100 * 1024 * 1024;
        long connectTimeoutSecond = 20;
        long readTimeoutSecond = 20;
        CacheExtensionConfig extensionConfig = new CacheExtensionConfig();
        ResourceInterceptor resourceInterceptor;
        boolean debug;

        public Builder(Context context) {
            // By default the folder is web_cache inside the app's cache directory, which Android
            // may clear when storage runs low.
            cachePath = new File(context.getCacheDir(), "web_cache");
        }

        public Builder setCachePath(File cachePath) {
            this.cachePath = cachePath;
            return this;
        }

        public Builder setCacheSize(long cacheSize) {
            this.cacheSize = cacheSize;
            return this;
        }

        public Builder setConnectTimeoutSecond(long seconds) {
            this.connectTimeoutSecond = seconds;
            return this;
        }

        public Builder setReadTimeoutSecond(long seconds) {
            this.readTimeoutSecond = seconds;
            return this;
        }

        public Builder setCacheExtensionConfig(CacheExtensionConfig config) {
            this.extensionConfig = config;
            return this;
        }

        public Builder setDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder setResourceInterceptor(ResourceInterceptor interceptor) {
            this.resourceInterceptor = interceptor;
            return this;
        }

        /**
         * Setters matter only until build, since the client is created in the constructor; each
         * call creates a new client.
         */
        public WebViewCacheInterceptor build() {
            return new WebViewCacheInterceptor(this);
        }
    }
}
