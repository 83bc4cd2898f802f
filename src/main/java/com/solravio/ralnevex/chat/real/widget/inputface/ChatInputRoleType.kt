package com.solravio.ralnevex.chat.real.widget.inputface

/**
 * Who the input bar talks to; switchRole picks it from ChatInfo and resetChatTab builds the tabs
 * from it.
 */
enum class ChatInputRoleType {
    P2P, GROUP, SERVICE
}
