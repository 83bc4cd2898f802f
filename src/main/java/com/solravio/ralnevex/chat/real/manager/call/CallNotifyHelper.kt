/*
 * Posts and removes the incoming-call notification. showIncomingCall first makes sure the
 * high-importance channel exists. It then builds a full-screen intent to HxVideoCallActivity plus
 * Answer and Decline actions from CallActionReceiver, all carrying the same caller extras, and
 * posts the result under NOTIFY_ID. Because that id is fixed, a newer incoming call replaces the
 * shown one rather than stacking beside it, and cancel removes whichever is showing.
 */
package com.solravio.ralnevex.chat.real.manager.call

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.solravio.ralnevex.chat.R
import com.solravio.ralnevex.chat.real.ui.activity.HxVideoCallActivity

object CallNotifyHelper {

    /**
     * Must match the id passed to NotificationCompat.Builder, or the notification is posted to a
     * channel that was never created.
     */
    const val CHANNEL_ID = "incoming_call"
    const val NOTIFY_ID = 10001

    fun createIncomingCallChannel(context: Context) {

        // Below API 26 there are no channels, and the builder's PRIORITY_MAX decides heads-up
        // display instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { //如果 SDK 版本大于或等于 Android 8.0 (API 26)

            val channel = NotificationChannel(
                CHANNEL_ID,
                "Call notification",
                NotificationManager.IMPORTANCE_HIGH // ‼️必须 HIGH 才能悬浮+锁屏弹
            ).apply {

                // 允许锁屏显示
                lockscreenVisibility =
                    Notification.VISIBILITY_PUBLIC
            }

            // Re-registering an existing channel id keeps the importance the user has set, so
            // calling this before every notification leaves user changes in place.
            context.getSystemService(NotificationManager::class.java)
                .createNotificationChannel(channel)
        }
    }

    @SuppressLint("MissingPermission")
    fun showIncomingCall(context: Context, fromId: String, channelName: String, fromName: String) {
        createIncomingCallChannel(context)  //重新初始化
        // 全屏 PendingIntent，打开通话界面
        val fullScreenPendingIntent =
            PendingIntent.getActivity(
                context,
                0,
                Intent(context, HxVideoCallActivity::class.java)
                    .apply {
                        // NEW_TASK is required because the context here may not be an Activity,
                        // and CLEAR_TOP reuses an existing HxVideoCallActivity by clearing the
                        // activities above it.
                        flags =
                            Intent.FLAG_ACTIVITY_NEW_TASK or
                                    Intent.FLAG_ACTIVITY_CLEAR_TOP
                        putExtra("caller", fromName)
                        putExtra("isComingCall", true)
                        putExtra("channelName", channelName)
                        putExtra("username", fromId)
                    },
                PendingIntent.FLAG_UPDATE_CURRENT or
                        PendingIntent.FLAG_IMMUTABLE
            )

        val acceptIntent = CallActionReceiver.accept(context,fromName, channelName, fromId)
        val rejectIntent = CallActionReceiver.reject(context)

        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_notify_small)  //设置了通知的状态栏小图标。
            .setContentTitle(fromName)
            .setContentText(context.getString(R.string.invite_you_for_audio_and_video_call))
            .setCategory(NotificationCompat.CATEGORY_CALL) // 标记为通话
            .setPriority(NotificationCompat.PRIORITY_MAX)   // 提高优先级
            .setFullScreenIntent(fullScreenPendingIntent, true)  //全屏意图，高优先级显示
            .setAutoCancel(false)  //用户点击后将通知是否自动取消。
            .setOngoing(true)  //通知是否是“持续”的，意味着它不会被用户轻易划掉。
            .addAction( R.drawable.call_answer, context.getString(R.string.answer),
                acceptIntent)
            .addAction(R.drawable.call_end, context.getString(R.string.chat_refuse),
                rejectIntent)
            .build()

        // The lint check is suppressed. On Android 13 and later, if notification permission has
        // not been granted, this posts nothing.
        NotificationManagerCompat.from(context)
            .notify(NOTIFY_ID, notification)
    }

    /**
     * Removes only the notification with NOTIFY_ID; it does not change any call state.
     */
    fun cancel(context: Context) {
        NotificationManagerCompat.from(context)
            .cancel(NOTIFY_ID)
    }
}
