/*
 * Builds the broadcast PendingIntents for the Answer and Decline notification buttons, and
 * receives them back here. Each action is then handed to CallStateManager. The accept intent
 * carries the caller name, call flag, channel name and caller id as extras, while the reject
 * intent carries no extras.
 */
package com.solravio.ralnevex.chat.real.manager.call

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class CallActionReceiver : BroadcastReceiver() {

    companion object {

        fun accept(
            ctx: Context,
            fromName: String,
            channelName: String,
            fromId: String
        ): PendingIntent {
            val intent = Intent(ctx, CallActionReceiver::class.java)
                .setAction("accept")
            intent.putExtra("caller",fromName)
            intent.putExtra("isComingCall",true)
            intent.putExtra("channelName",channelName)
            intent.putExtra("username",fromId)
            // Request code 1 keeps this PendingIntent distinct from reject's code 2, and
            // FLAG_UPDATE_CURRENT swaps in the latest call's extras if one already exists.
            return PendingIntent.getBroadcast(
                ctx,
                1,
                intent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
        }

        fun reject(ctx: Context): PendingIntent =
            PendingIntent.getBroadcast(
                ctx,
                2,
                Intent(ctx, CallActionReceiver::class.java)
                    .setAction("reject"),
                PendingIntent.FLAG_IMMUTABLE
            )
    }

    override fun onReceive(ctx: Context, i: Intent) {
        // Any other action is ignored; the intent is passed on unchanged so its extras reach
        // CallStateManager.
        when (i.action) {
            "accept" -> {
                CallStateManager.accept(ctx, i)
            }

            "reject" ->
                CallStateManager.reject(ctx)
        }
    }
}
