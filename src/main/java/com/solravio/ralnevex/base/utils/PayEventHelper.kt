/*
 * Reports successful payments to AppsFlyer with an event name built from the amount, the payment
 * way and, for VIP, the month count. Each public call starts a new thread, so the report runs off
 * the caller's thread.
 */
package com.solravio.ralnevex.base.utils

import com.solravio.ralnevex.base.datacollector.appflyer.AppsFlyeManager

object PayEventHelper {

    /**
     * 用户向平台充值完成(即购买gold成功)
     */
    private fun postBuyGoldsEvent(way: String, money: String, orderId: String?) = with(String.format("用户充值-%1\$s-%2\$s", money, way)) {
        // Example: money "9.99" and way "google" give the name 用户充值-9.99-google, which is sent
        // with money and orderId.
        AppsFlyeManager.postPaySuccess(this, money, orderId)
    }


    /**
     * 用户购买vip成功
     */
    private fun postBuyVipEvent(way: String, month: String, money: String, orderId: String?) = with(String.format("购买VIP-%1\$s个月-%2\$s", month, way)) {
        AppsFlyeManager.postPaySuccess(this, money, orderId)
    }

    fun doPostBuyGoldsAppsFlyer(way: String, money: String, orderId: String?, time: String) {
        // The time parameter is not passed on.
        Thread { postBuyGoldsEvent(way, money, orderId) }.start()
    }


    fun doPostBuyVipAppsFlyer(way: String, money: String, orderId: String?, month: String, time: String) {
        Thread { postBuyVipEvent(way, month, money, orderId) }.start()
    }


    fun doPostTranslationAppsFlyer(way: String, money: String, orderId: String?, num: Int, unit: Int, time: String) {

    }
}
