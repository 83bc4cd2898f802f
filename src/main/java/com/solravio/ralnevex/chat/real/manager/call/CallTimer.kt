/*
 * Posts CallStateManager.end on the main looper 30,000 ms after startTimeout is called, with no
 * condition attached.
 */
package com.solravio.ralnevex.chat.real.manager.call

import android.content.Context
import android.os.Handler
import android.os.Looper

object CallTimer {
    fun startTimeout(ctx: Context, channelId: String?) {
        Handler(Looper.getMainLooper()).postDelayed({
            CallStateManager.end(ctx)
        }, 30_000)
    }
}
