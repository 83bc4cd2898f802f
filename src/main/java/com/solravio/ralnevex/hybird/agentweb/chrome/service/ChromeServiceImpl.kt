/*
 * Registers a routed hybrid web service that sets up a web resource cache, opens a routed web page
 * activity for each jump request, and preloads pages in an off-screen bridge web view. init must
 * run before preLoadingUrl, because both use the shared WebViewCacheManager instance and init
 * configures it from the builder. Every jumpToChrome overload goes through openChromeActivity with
 * content type 0. The overloads differ only in which title, image and parameter values they pass
 * on.
 */
package com.solravio.ralnevex.hybird.agentweb.chrome.service

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.github.lzyzsd.jsbridge.BridgeWebView
import com.solravio.ralnevex.base.arouter.JumpUtils
import com.solravio.ralnevex.base.h5.jsbridge.JsBridgeHander
import com.solravio.ralnevex.base.service.hybird.ChromeService
import com.solravio.ralnevex.base.sys.common.Common
import com.solravio.ralnevex.hybird.agentweb.chrome.cache.WebViewCacheInterceptor
import com.solravio.ralnevex.hybird.agentweb.chrome.cache.WebViewCacheManager
import com.solravio.ralnevex.hybird.agentweb.chrome.cache.config.CacheExtensionConfig
import com.solravio.ralnevex.hybird.agentweb.chrome.cache.getBridgeWebViewClient
import java.io.File
import java.net.URI
import java.util.Locale

@Route(path = "/hybird/ChromeServiceImpl")
class ChromeServiceImpl:ChromeService  {
    companion object {
        // Every resource is passed to the cache
        private fun isResourceCacheable(url: String): Boolean {
            return true
        }

        private fun isBridgeHost(url: String): Boolean {
            val host = try {
                URI(url).host
            } catch (e: Exception) {
                null
            } ?: return false
            val h = host.lowercase(Locale.ROOT)
            return h == "webapp.example" || h.endsWith(".webapp.example")
        }
    }


    override fun init(context: Context) {
        val builder = WebViewCacheInterceptor.Builder(context)
        // Puts the cache in a chrome folder under the app cache directory. It is capped at 100 *
        // 1024 * 1024 = 104,857,600 bytes, with 20-second connect and read timeouts.
        builder.setCachePath(File(context.cacheDir, "chrome"))
            .setCacheSize((100 * 1024 * 1024).toLong())
            .setConnectTimeoutSecond(20)
            .setReadTimeoutSecond(20)
        // Changes the extension set before it goes to the builder: json is added and swf is
        // removed.
        val config = CacheExtensionConfig()
        config.addExtension("json")
            .removeExtension("swf")
        builder.setCacheExtensionConfig(config)
        builder.setDebug(Common.isDebug)
        builder.setResourceInterceptor { url: String -> isResourceCacheable(url) }
        WebViewCacheManager.getInstance().init(builder)
    }

    private fun openChromeActivity(context: Context, content: String?, contentType: Int, title: String?, imageUrl: String?, parameter: String? = null) {
        // A null content ends the call without navigating, so no activity opens.
        content?:return
        JumpUtils.create("/hybird/ChromeActivity")
            .withString("content", content)
            .withString("title", title)
            .withString("imageUrl", imageUrl)
            .withInt("contentType", contentType)
            .withString("parameter", parameter)
            .navigation(context)
    }

    override fun jumpToChrome(context: Context, content: String?) {
        openChromeActivity(context, content, 0, "", "", null)
    }

    override fun jumpToChrome(context: Context, url: String, title: String, imageUrl: String) {
        openChromeActivity(context, url, 0, title, imageUrl, null)
    }

    override fun jumpToChrome(context: Context, url: String, parameter: String?) {
        openChromeActivity(context, url, 0, "", "", parameter?:null)
    }

    override fun jumpToChrome(context: Context, url: String, title: String, imageUrl: String, parameter: String?) {
        openChromeActivity(context, url, 0, title, imageUrl, parameter?:null)
    }

    override fun preLoadingUrl(context: Context, url: String) {
        val webView = BridgeWebView(context)
        webView.webViewClient = getBridgeWebViewClient(webView)
        // The JS bridge handler is attached only in debug builds or for bridge hosts, so pages on
        // other hosts load without it. Because context is cast to AppCompatActivity, callers must
        // pass an activity of that type.
        if (Common.isDebug || isBridgeHost(url))
            JsBridgeHander(webView, null, context as AppCompatActivity, true)
        WebViewCacheManager.getInstance().loadUrl(webView, url)
    }

}
