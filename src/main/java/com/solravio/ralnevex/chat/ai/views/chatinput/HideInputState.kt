/*
 * Carries the options used when the chat input is hidden: the tab to switch to, whether the typed
 * text is kept, and whether the language popup shows. Each setter returns the same instance so
 * calls can be chained, and the defaults are NONE and false.
 */
package com.solravio.ralnevex.chat.ai.views.chatinput

import com.solravio.ralnevex.chat.ai.views.chatinput.tab.ChatTabItemType

class HideInputState {
    private var saveEditText: Boolean = false
    /**
     * Readable from outside but only changed through setChatTabItemType, which also supports
     * chaining.
     */
    var chatTabItemType: ChatTabItemType = ChatTabItemType.NONE
        private set
    private var showLanguagePopWindow: Boolean = false

    fun setChatTabItemType(type: ChatTabItemType): HideInputState {
        chatTabItemType = type
        return this
    }

    fun setSaveEditText(save: Boolean): HideInputState {
        saveEditText = save
        return this
    }

    fun isSaveEditText(): Boolean {
        return saveEditText
    }
    fun setShowLanguagePopWindow(show: Boolean): HideInputState{
        showLanguagePopWindow = show
        return this
    }
    fun  isShowLanguagePopWindow():Boolean{
        return showLanguagePopWindow
    }
}
