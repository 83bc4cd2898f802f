package com.solravio.ralnevex.chat.real.ui.help.message.state

/**
 * The long-press menu entries of a chat message, in the order the menu shows them.
 */
enum class IMMessageState {
    FORWARD,
    TRANSLATE,
    RE_TRANSLATE,
    SELECT,
    RECALL,
    DELETE
}
