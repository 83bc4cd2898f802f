package com.solravio.ralnevex.service

import android.content.Context
import com.dalvotor.lib.chat.manager.IMManager
import com.google.firebase.messaging.FirebaseMessaging
import com.hyphenate.chat.EMClient

/**
 * Push setup at start: this install's FCM token goes to the IM server, as EMFCMMSGService.onNewToken
 * does when the token changes later.
 */
object PushManager {

    @JvmStatic
    fun initPush(context: Context) {
        FirebaseMessaging.getInstance().getToken(context) { token ->
            // As in onNewToken: only once the IM SDK is initialised.
            if (!token.isNullOrEmpty() && EMClient.getInstance() != null && EMClient.getInstance().isSdkInited) {
                IMManager.getInstance().sendFCMTokenToServer(token)
            }
        }
    }
}
