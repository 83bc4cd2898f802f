package com.solravio.ralnevex.chat.real.manager.call

import android.content.Context
import android.content.Intent
import com.solravio.ralnevex.chat.real.ui.activity.HxVideoCallActivity
import com.hyphenate.easecallkit.EaseCallKit
import com.hyphenate.easecallkit.base.EaseCallEndReason
import com.hyphenate.easecallkit.base.EaseCallType

/**
 * The one call this device is in: recorded when the call screen opens, answered or refused from
 * the incoming-call notification, and forgotten when it ends.
 */
object CallStateManager {

    var callId: String? = null
        private set
    var username: String? = null
        private set

    fun onIncoming(callId: String?, username: String?) {
        this.callId = callId
        this.username = username
    }

    /**
     * Answer from the notification: the call screen opens with the notification's extras.
     */
    fun accept(ctx: Context, intent: Intent) {
        CallNotifyHelper.cancel(ctx)
        val call = Intent(ctx, HxVideoCallActivity::class.java)
            .putExtras(intent)
            .putExtra("callId", callId)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        ctx.startActivity(call)
    }

    /**
     * Refuse from the notification: the caller is told and the call is forgotten.
     */
    fun reject(ctx: Context) {
        CallNotifyHelper.cancel(ctx)
        val user = username
        val id = callId
        if (user != null && id != null) {
            EaseCallKit.getInstance().endCall(user, id, EaseCallType.SINGLE_VIDEO_CALL, EaseCallEndReason.EaseCallEndReasonRefuse, 0)
        }
        clear()
    }

    /**
     * Time-out, or the call ended however it did (the call kit's listener): the notification goes and the call is
     * forgotten; the call screen ends itself.
     */
    fun end(ctx: Context) {
        CallNotifyHelper.cancel(ctx)
        clear()
    }

    private fun clear() {
        callId = null
        username = null
    }
}
