/*
 * Throttles clicks with one shared `lastClickTime`, which every method here reads and writes, so a
 * call to one method affects the others.
 */
package com.solravio.ralnevex.base.utils

import android.content.Context
import com.dalvotor.lib.share.utils.NetUtils

object ClickControl {

    private var lastClickTime: Long = 0
    private var lastClickId: Int = -1

    @JvmStatic
    fun canClick(): Boolean {
        val currentTime = System.currentTimeMillis()
        // Calls at 1000 ms and 1300 ms mean the second is rejected and the time stays 1000; a call
        // at 1400 passes.
        if (currentTime - lastClickTime < 350) {
            return false
        }
        lastClickTime = currentTime
        return true
    }

    fun checkClick(context: Context, time: Int = 400): Boolean {
        // This updates the timestamp even when it returns false, and `abs` keeps a clock moved
        // backwards from giving a negative gap.
        val timeD = Math.abs(System.currentTimeMillis() - lastClickTime)

        val judge = timeD >= time.toLong()

        lastClickTime = System.currentTimeMillis()

        return NetUtils.isOnline(context) && judge
    }

    @JvmStatic
    fun canClick(id: Int, time: Int = 400): Boolean {
        val cur = System.currentTimeMillis()
        // Only a repeat of the same id within `time` is blocked, so a different id always passes.
        // `lastClickTime > 0` lets the very first call through.
        if (lastClickId == id && lastClickTime > 0 && cur - lastClickTime < time) {
            return false
        }
        lastClickTime = cur
        lastClickId = id
        return true
    }
}
