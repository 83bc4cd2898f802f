package com.solravio.ralnevex.base.datacollector.appflyer

import androidx.collection.ArrayMap

/**
 * The app's named AppsFlyer events, each with its values, sent through AppsFlyerUtils.
 */
object AppsFlyeManager {

    @JvmStatic
    fun postVerifyCode(eventName: String, phone: String?, locationCode: String?, email: String?, remarks: String?) {
        val map = ArrayMap<String, Any?>()
        map["phone"] = phone
        map["locationCode"] = locationCode
        map["email"] = email
        map["remarks"] = remarks
        AppsFlyerUtils.event(eventName, map)
    }

    /** The page's own values go along with the event names and time. */
    @JvmStatic
    fun postPageOpenAndCloseEvent(eventAliasName: String, event: String, eventName: String, map: Map<String, Any?>?, time: String) {
        val values = ArrayMap<String, Any?>()
        map?.let { values.putAll(it) }
        values["event"] = event
        values["eventAliasName"] = eventAliasName
        values["time"] = time
        AppsFlyerUtils.event(eventName, values)
    }

    @JvmStatic
    fun postPaySuccess(eventName: String, money: String, orderId: String?) {
        val map = ArrayMap<String, Any?>()
        map["af_revenue"] = money
        map["af_order_id"] = orderId
        AppsFlyerUtils.event(eventName, map)
    }
}
