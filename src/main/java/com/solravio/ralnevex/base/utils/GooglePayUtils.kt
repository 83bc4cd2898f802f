/*
 * Google Play helpers: checks whether Play services are available, reports whether this is the
 * Google channel, and turns numeric payment error codes into localized messages.
 */
package com.solravio.ralnevex.base.utils

import android.content.Context
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.solravio.ralnevex.base.R

object GooglePayUtils {
    /**
     * True only when GoogleApiAvailability reports ConnectionResult.SUCCESS. Any other status,
     * such as missing or outdated services, gives false.
     */
    fun onCheckGooglePlayServices(context: Context): Boolean {
        val googleAPI = GoogleApiAvailability.getInstance()
        val result = googleAPI.isGooglePlayServicesAvailable(context)
        return result == ConnectionResult.SUCCESS
    }

    /**
     * Always true, so every caller takes the Google channel branch.
     */
    fun isGoogleChannel():Boolean{
        return true
    }

    const val CHANNEL_ID_GOOGLE = "googleplay"
    const val ENABLE_MAX_MONEY = 400

    /**
     * 开发者错误
     */
    var DEVELOPER_ERROR = 5

    /**
     * 错误
     */
    var ERROR = 6

    /**
     * 已拥有商品
     */
    var ITEM_ALREADY_OWNED = 7

    /**
     * 未拥有商品
     */
    var ITEM_NOT_OWNED = 8



    /**
     * 将google的错误码，转成文字提示
     * @param errorCode
     */
    fun getGoogleErrorMsg(errorCode: Int, context: Context): String {
        // Codes -3 to -1 and 1 to 8 each have their own string. Any other code, including 0, gets
        // the generic failure text. Example: ITEM_ALREADY_OWNED (7) returns
        // rechargesdetail_recharge_error_7, and 9 returns recgargestatus_tip_fail.
        return when (errorCode) {
            -3 -> context.getString(R.string.rechargesdetail_recharge_error__3)
            -2 -> context.getString(R.string.rechargesdetail_recharge_error__2)
            -1 -> context.getString(R.string.rechargesdetail_recharge_error__1)
            1 -> context.getString(R.string.rechargesdetail_recharge_error_1)
            2 -> context.getString(R.string.rechargesdetail_recharge_error_2)
            3 -> context.getString(R.string.rechargesdetail_recharge_error_3)
            4 -> context.getString(R.string.rechargesdetail_recharge_error_4)
            5 -> context.getString(R.string.rechargesdetail_recharge_error_5)
            6 -> context.getString(R.string.rechargesdetail_recharge_error_6)
            7 -> context.getString(R.string.rechargesdetail_recharge_error_7)
            8 -> context.getString(R.string.rechargesdetail_recharge_error_8)
            else -> context.getString(R.string.recgargestatus_tip_fail)
        }
    }
}
