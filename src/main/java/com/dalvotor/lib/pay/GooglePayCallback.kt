package com.dalvotor.lib.pay

/**
 * 发起支付的结果回调
 */
interface GooglePayCallback {
    /** 支付成功，需要把结果交给 continuePurchase 确认或消费 */
    fun onSuccess(goodsId: String, result: GooglePayResult)

    fun onError(code: Int, message: String)

    /** 商品已拥有，需要先消费 */
    fun onNeedConsume()

    /** BillingClient 未连接 */
    fun onNoClient()

    /** 订单挂起 */
    fun onPending()
}
