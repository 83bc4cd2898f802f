/*
 * Callback with two outcomes: a result with code and message, or pending.
 */
package com.dalvotor.lib.pay

/**
 * 确认/消费订单的结果回调
 */
interface GoogleConsumeCallback {
    fun onConsume(googlePayResult: GooglePayResult?, code: Int, message: String?)

    fun onPending()
}
