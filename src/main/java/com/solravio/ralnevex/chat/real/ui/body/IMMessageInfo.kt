/*
 * Wraps one chat row: an IMMessage plus its ChatInfo. Both are lateinit and must be set through
 * the chained setters before use. The row also carries select and fade flags.
 */
package com.solravio.ralnevex.chat.real.ui.body

import android.text.TextUtils
import com.solravio.ralnevex.base.service.manager.findService
import com.solravio.ralnevex.chat.real.manager.chatSelect.ChatSelectManager
import com.dalvotor.lib.chat.data.IMMessage

class IMMessageInfo {
	lateinit var message: IMMessage
		private set
	lateinit var chatInfo: ChatInfo
		private set
	/**
	 * Snapshot of ChatSelectManager's flag, taken when the row object is created.
	 */
	var canSelect: Boolean = ChatSelectManager.get().canSelect
	var isFadeInAnimation = false
	/**
	 * Opens the sender's personal center from the message's gagaid extra, but only for a non-empty
	 * id and never in a service chat.
	 */
	fun goPerson() {
		val gagaId: String? = message.extraMsg.get("gagaid") as String?
		val nickname: String? = message.extraMsg.get("nickname") as String?
		if (TextUtils.isEmpty(gagaId).not() && chatInfo.isService.not() && gagaId != null) {
			findService().toPersonalCenter(gagaId)
		}
		
	}
	
	fun setChatInfo(chatInfo: ChatInfo): IMMessageInfo {
		this.chatInfo = chatInfo
		return this
	}
	
	fun setMessage(message: IMMessage): IMMessageInfo {
		this.message = message
		return this
	}
	
	fun setFadeInAnimation(fadeInAnimation: Boolean = false): IMMessageInfo {
		this.isFadeInAnimation = fadeInAnimation
		return this
	}
}
