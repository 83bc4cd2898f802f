/*
 * Pairs a conversation id with its chat type in a plain mutable value holder.
 */
package com.solravio.ralnevex.chat.real.ui.body.bean

import com.dalvotor.lib.chat.type.IMChatType

data class GaGaConversation(
    var conversationId: String,
    var type: IMChatType
)
