package com.solravio.ralnevex.me.vip

import android.content.Context
import android.content.Intent

/**
 * VIP 订阅 V2 页面启动工具类
 *
 * 使用示例：
 * ```
 * VipSubscriptionV2Launcher.launch(context)
 * ```
 */
object VipSubscriptionV2Launcher {

    /**
     * 启动 VIP 订阅 V2 页面
     */
    fun launch(context: Context) {
        // No FLAG_ACTIVITY_NEW_TASK is added, so callers should pass an Activity context.
        val intent = Intent(context, VipSubscriptionV2Activity::class.java)
        context.startActivity(intent)
    }

    /**
     * 启动 VIP 订阅 V2 页面（带参数）
     */
    fun launchWithParams(
        context: Context,
        defaultPeriod: VipSubscriptionV2Activity.PaymentPeriod = VipSubscriptionV2Activity.PaymentPeriod.MONTHLY
    ) {
        val intent = Intent(context, VipSubscriptionV2Activity::class.java).apply {
            // The period travels as its enum name. Renaming a PaymentPeriod constant changes the
            // string the receiving screen must parse.
            putExtra("default_period", defaultPeriod.name)
        }
        context.startActivity(intent)
    }
}
