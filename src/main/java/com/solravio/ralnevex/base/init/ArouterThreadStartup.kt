/*
 * Sets up ARouter and the shared EasyHttp client as an AndroidStartup task that runs off the main
 * thread while the main thread waits for it to finish. create casts the context to Application,
 * calls RouteTableLoader.prepare before ARouter.init, then configures the EasyHttp singleton and
 * hands it to HttpHelper. BaseManagerStartup lists this class as a dependency, so its work starts
 * only after this task is done.
 */
package com.solravio.ralnevex.base.init

import android.app.Application
import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.solravio.ralnevex.base.manager.BaseManager
import com.solravio.ralnevex.base.sys.common.Common
import com.rousetime.android_startup.AndroidStartup
import com.dalvotor.lib.http.HttpHelper
import com.dalvotor.lib.http.rxeasyhttp.RxEasyHttpProcessor
import http.EasyHttp
import http.cache.converter.SerializableDiskConverter
import java.net.Proxy
import okhttp3.logging.HttpLoggingInterceptor

/**
 * 在异步线程初始化ARouter和网络请求
 */
class ArouterThreadStartup: AndroidStartup<String>() {
    override fun callCreateOnMainThread(): Boolean  = false

    override fun waitOnMainThread(): Boolean = true

    override fun create(app: Context): String {
        // The cast throws ClassCastException if the context is not the Application, and both init
        // steps need that Application.
        initArouter(app as Application)
        initHttp(app)
        return this.javaClass.simpleName
    }

    private fun initArouter(application: Application) {
        RouteTableLoader.prepare(application)
        ARouter.init(application)
    }

    /**
     * Builds the shared client settings in one chain. The base URL is Common.GAGAURL_FRIEND_BASE
     * with "/" appended, and every timeout is 30 * 1000 = 30000 ms. The retry count is 0, the disk
     * cache may grow to 100 * 1024 * 1024 = 104857600 bytes, no proxy is used, and
     * BaseManager.getHeader() is added as common headers. HttpHelper receives the instance
     * configured here, so any new setting must join the chain before that call.
     */
    private fun initHttp(context: Context) {
        val loggingInterceptor = HttpLoggingInterceptor {}
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE)

        // EasyHttp.init has to run before EasyHttp.getInstance() is configured.
        EasyHttp.init(context as Application?)

        //设置请求参数
        val easyHttp = EasyHttp.getInstance()
                .setBaseUrl(Common.GAGAURL_FRIEND_BASE + "/")
                .debug("gagaHttp", Common.isDebug)
                .setReadTimeOut((30 * 1000).toLong())
                .setWriteTimeOut((30 * 1000).toLong())
                .setConnectTimeout((30 * 1000).toLong())
                .setRetryCount(0)  // 不重试
                .setRetryDelay(500).setRetryIncreaseDelay(500)
                .setCacheTime((-1).toLong())
                .setCacheDiskConverter(SerializableDiskConverter())

                .setCacheMaxSize((100 * 1024 * 1024).toLong())
                .setCacheVersion(1)
                .setOkproxy(Proxy.NO_PROXY)

                .addInterceptor(loggingInterceptor)
                .addCommonHeaders(BaseManager.getHeader())

        // 初始化rxhttp
        HttpHelper.init(RxEasyHttpProcessor.getInstance(easyHttp))
    }
}
