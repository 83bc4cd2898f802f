package com.solravio.ralnevex.base.service.hybird

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider

/**
 * The in-app browser module's service (ChromeServiceImpl): opens pages in ChromeActivity and
 * preloads them into the web cache.
 */
interface ChromeService : IProvider {

    fun jumpToChrome(context: Context, content: String?)

    fun jumpToChrome(context: Context, url: String, title: String, imageUrl: String)

    fun jumpToChrome(context: Context, url: String, parameter: String?)

    fun jumpToChrome(context: Context, url: String, title: String, imageUrl: String, parameter: String?)

    fun preLoadingUrl(context: Context, url: String)
}
