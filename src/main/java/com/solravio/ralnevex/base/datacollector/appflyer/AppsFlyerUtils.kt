package com.solravio.ralnevex.base.datacollector.appflyer

import android.content.Context
import com.appsflyer.AppsFlyerLib

/**
 * Sends analytics events to AppsFlyer. init runs once at app start; events before it are dropped.
 */
object AppsFlyerUtils {

    private var context: Context? = null

    @JvmStatic
    fun init(context: Context) {
        this.context = context.applicationContext
        AppsFlyerLib.getInstance().start(this.context)
    }

    /** A null map sends the event without values. */
    @JvmStatic
    fun event(eventName: String, map: Map<String, Any?>?) {
        val ctx = context ?: return
        AppsFlyerLib.getInstance().logEvent(ctx, eventName, map?.let { HashMap(it) } ?: HashMap())
    }
}
