package com.solravio.ralnevex.chat.real.base.observer

import com.solravio.ralnevex.base.event.EventConstant
import com.dalvotor.lib.chat.manager.IMChatManager
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * Tells the rest of the app that IM state changed: the unread total (bottom tab badge) and the
 * conversation list.
 */
class IMLiveEventBusHelper {

    companion object {

        /**
         * The unread total counted by the last sendChatUnreadCountEventBus.
         */
        @JvmStatic
        var unreadMsgCountTotal = 0

        /**
         * Counts the unread messages over all local conversations and posts the total.
         */
        fun sendChatUnreadCountEventBus() {
            var total = 0
            for (conversationId in IMChatManager.getInstance().allConversations.keys) {
                total += IMChatManager.getInstance().getUnreadMessageCount(conversationId)
            }
            unreadMsgCountTotal = total
            LiveEventBus.get<Int>(EventConstant.CHAT_NUM_REFRESH).post(total)
        }

        fun sendConversationRefreshEventBus() {
            LiveEventBus.get<Boolean>(EventConstant.CONVERSATION_LIST_REFRESH).post(true)
        }
    }
}
