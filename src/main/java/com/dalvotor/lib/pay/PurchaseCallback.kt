/*
 * Single-method callback; being a fun interface, a Kotlin lambda can implement it.
 */
package com.dalvotor.lib.pay

/**
 * 查询已购买未处理订单的回调
 */
fun interface PurchaseCallback {
    fun onQueryCallback(list: MutableList<GooglePayResult>)
}
