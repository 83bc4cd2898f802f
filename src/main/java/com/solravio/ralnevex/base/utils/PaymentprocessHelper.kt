/*
 * Payment-flow tracking helper whose methods take the pay channel name plus product, order and
 * time details, and catch and drop every Exception thrown inside so the payment flow never sees a
 * failure from them. toStartOrderCreation is the one method that forwards data, handing its
 * arguments to DataCollectorHelper.paymentProcessUpload. All the other methods first return early
 * when NetUtils.isOnline reports no connection. The object holds no state, so its methods may be
 * called in any order.
 */
package com.solravio.ralnevex.base.utils

import android.content.Context

import com.dalvotor.lib.share.utils.NetUtils

object PaymentprocessHelper {
    //支付流程埋点，目前只有toStartOrderCreation会上报数据

    fun startPaying(payWay:String,productId:String?,productNum:String?,time:String,context: Context) {
        try {
            // The connectivity check comes first inside the try, so an exception it throws is also
            // swallowed.
            if (!NetUtils.isOnline(context)){
                return
            }
            when (payWay) {
                "googleplay" -> {
                }
            }
        }catch (e:Exception){

        }

    }

    fun confirmOrderSuccessful(payWay:String,productId:String?,productNum:String?,time:String,context: Context) {
        try {
            if (!NetUtils.isOnline(context)){
                return
            }
            when (payWay) {
                "googleplay" -> {
                }
            }
        }catch (e:Exception){

        }

    }

    /**
     * Unlike startPaying and confirmOrderSuccessful, this variant also receives orderId,
     * googleOrderId and paymentSource.
     */
    fun paymentFailed(payWay:String,productId:String?,productNum:String?,orderId:String?,googleOrderId:String?,paymentSource:String?,time:String,context: Context) {
        try {
            if (!NetUtils.isOnline(context)){
                return
            }
            when (payWay) {
                "googleplay" -> {
                }
            }
        }catch (e:Exception){

        }
    }

    fun failedToConfirmOrder(payWay:String,productId:String?,productNum:String?,orderId:String?,googleOrderId:String?,paymentSource:String?,time:String,context: Context) {
        try {
            if (!NetUtils.isOnline(context)){
                return
            }
        }catch (e:Exception){

        }

    }

    fun paymentSuccessful(payWay:String,productId:String?,productNum:String?,time:String,context: Context) {
        try {
            if (!NetUtils.isOnline(context)){
                return
            }
        }catch (e:Exception){

        }

    }

    //创建订单
    fun toStartOrderCreation(context: Context,payWay:String,type:String,event:String,eventAliasName:String,productId:String?,productNum:String?,orderId:String?,googleOrderId:String?,time:String) {
        // There is no connectivity check here, so the upload is attempted online or offline; any
        // payWay other than "googleplay" matches no branch and nothing is sent.
        try {
            when (payWay) {
                "googleplay" -> {
                    // Arguments keep the order they arrived in, with context and payWay dropped
                    // and a fixed "0" appended as the last argument.
                    DataCollectorHelper.paymentProcessUpload(
                        type,
                        event,
                        eventAliasName,
                        productId,
                        productNum,
                        orderId,
                        googleOrderId,
                        time,
                        "0"
                    )
                }
            }
        }catch (e:Exception){

        }

    }

    //创建订单失败--创建结果
    fun toFailedToCreateOrder(payWay:String,productId:String?,productNum:String?,time:String,context: Context,googleOrderId:String?) {
        try {
            if (!NetUtils.isOnline(context)){
                return
            }
            when (payWay) {
                "googleplay" -> {
                }
            }
        }catch (e:Exception){

        }

    }

    //支付取消原因
    fun paymentCancle(payWay:String,productId:String?,productNum:String?,orderId:String?,googleOrderId:String?,eventValue:String?,time:String,context: Context) {
       try {
           if (!NetUtils.isOnline(context)){
               return
           }
        }catch (e:Exception){

       }

    }

    fun toClickPay(payWay:String,time:String,context: Context) {
        try {
            if (!NetUtils.isOnline(context)){
                return
            }
        }catch (e:Exception){

        }


    }

}
