/*
 * Runs the listener only when at least 400 ms have passed since the previous check and the device
 * reports being online.
 */
package com.solravio.ralnevex.chat.real.ui.help.click

import android.content.Context

import com.dalvotor.lib.share.utils.NetUtils

import kotlin.math.abs

object ChatClickControl {

    var lastClickTime = 0L

    fun checkClick(context: Context, listener: ChatClickCallBack) {
        val timeDiff = abs(System.currentTimeMillis() - lastClickTime)
        val isNotRepeat = timeDiff >= 400
        // The timestamp is refreshed on every call, even a rejected one, so a burst of rapid taps
        // keeps pushing the 400 ms window forward.
        lastClickTime = System.currentTimeMillis()
        val isOnline = NetUtils.isOnline(context)
        var canClick = isNotRepeat
        if (canClick) {
            canClick = false
            if (isOnline) {
                canClick = true
            }
        }
        if (canClick) {
            listener.pass()
        }
    }
}
