/*
 * Logs debug text under the GooglePay tag; the message lambda runs only while DEBUG_ENABLED holds.
 */
package com.dalvotor.lib.pay

import android.util.Log

object LogUtilsKt {
    const val TAG = "GooglePay"
    const val DEBUG_ENABLED = true

    @JvmStatic
    fun d(message: () -> String) {
        if (DEBUG_ENABLED) {
            Log.d(TAG, TAG + " " + message())
        }
    }
}
