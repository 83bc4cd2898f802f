package com.solravio.ralnevex.chat.ai.views.chatinput.tab;

/**
 * What a tab of the chat input bar opens; NONE when no panel is open.
 */
public enum ChatTabItemType {
    NONE,
    VOICE,
    VOICE_VIDEO,
    ALBUM,
    CAMERA,
    GIFT,
    FACE,
    MORE,
    AIREPLY,
    RESTART_CONVERSATION
}
