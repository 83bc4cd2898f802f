/*
 * Sets up the library's video call screen: before the base setup it records the call in
 * CallStateManager, starts a timeout for it and tints the status bar by call type, and afterwards
 * it shows a remaining-time label only for outgoing calls.
 */
package com.solravio.ralnevex.chat.real.ui.activity

import android.graphics.Color
import android.view.View

import com.solravio.ralnevex.chat.R
import com.solravio.ralnevex.chat.real.hx.extensions.setFitSystemForTheme
import com.solravio.ralnevex.chat.real.manager.call.CallStateManager
import com.solravio.ralnevex.chat.real.manager.call.CallTimer
import com.solravio.ralnevex.chat.real.utils.StatusBarCompat
import com.hyphenate.easecallkit.base.EaseCallType
import com.hyphenate.easecallkit.ui.EaseVideoCallActivity

class HxVideoCallActivity : EaseVideoCallActivity() {

    override fun initView() {
        CallStateManager.onIncoming(callId, username)

        //启动超时
        CallTimer.startTimeout(this, callId)

        setFitSystemForTheme(this@HxVideoCallActivity, true)
        // Single video calls get a black status bar and all other call types get grey.
        if (callType == EaseCallType.SINGLE_VIDEO_CALL) {
            StatusBarCompat.compat(this@HxVideoCallActivity, Color.parseColor("#000000"))
        } else {
            StatusBarCompat.compat(this@HxVideoCallActivity, Color.parseColor("#bbbbbb"))
        }
        super.initView()
        // This runs after super.initView, so it overrides whatever visibility the base class gave
        // the label.
        if (isInComingCall) {
            tv_remaining_time.visibility = View.GONE
        } else {
            tv_remaining_time.visibility = View.VISIBLE
            // Puts remainingTime, as text, into the video_time string resource.
            val time = getString(R.string.video_time, remainingTime.toString())
            tv_remaining_time.text = time
        }
    }
}
