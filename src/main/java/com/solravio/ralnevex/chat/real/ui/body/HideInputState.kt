/*
 * Carries three input-area settings together: the selected ChatTabItemType, whether to keep the
 * edit text, and whether the language popup shows. Chained setters change them, starting from NONE
 * and false.
 */
package com.solravio.ralnevex.chat.real.ui.body

import com.solravio.ralnevex.chat.ai.views.chatinput.tab.ChatTabItemType

class HideInputState {
	var chatTabItemType : ChatTabItemType = ChatTabItemType.NONE
		private set
	var isSaveEditText:Boolean = false
		private set
	
	var isShowLanguagePopWindow : Boolean = false
		private set
	
	 fun setChatTabItemType(chatTabItemType: ChatTabItemType):HideInputState {
		this.chatTabItemType = chatTabItemType
		return this
	}
	
	fun setSaveEditText(saveEditText: Boolean):HideInputState {
		this.isSaveEditText = saveEditText
		return this
	}
	
	fun setShowLanguagePopWindow(showLanguagePopWindow: Boolean):HideInputState {
		this.isShowLanguagePopWindow = showLanguagePopWindow
		return this
	}
}
