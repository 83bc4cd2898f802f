/*
 * Bundles what a chat screen needs about its peer and passes it between components as a
 * Parcelable. Both constructors derive isGaga and isService from ChatUtils by chatImId, and
 * chained setters can override any field later. The Contact constructor also stores the contact in
 * extra under extContact. The parcel carries every field except context, which must be set again
 * with setContext after unparceling.
 */
package com.solravio.ralnevex.chat.real.ui.body

import android.content.Context
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.solravio.ralnevex.base.sys.pojo.Contact
import com.solravio.ralnevex.chat.real.ui.help.chat.ChatUtils

/**
 * 聊天的基础数据类用于传递
 * 将要传递的信息和聊天必须的信息进行封装
 * 如果后续需要增加字段 同理封装
 */
class ChatInfo : Parcelable {
	
	/**
	 * Not written to the parcel, so a ChatInfo rebuilt from a Parcel throws when context is read
	 * until setContext is called.
	 */
	lateinit var context: Context
		private set
	var isGroup: Boolean
		private set
	var chatImId: String?
		private set
	var chatGaGaId: String?
		private set
	var chatHeadUrl: String?
		private set
	var chatNick: String?
		private set
	var isGaga: Boolean = false
		private set
	var isService: Boolean = false
		private set
	var extra: Bundle = Bundle()
		private set
	
	constructor(context: Context, isGroup: Boolean, chatImId: String?, chatGaGaId: String?, chatHeadUrl: String?, chatNick: String?) {
		this.context = context
		this.isGroup = isGroup
		this.chatImId = chatImId
		this.chatGaGaId = chatGaGaId
		this.chatHeadUrl = chatHeadUrl
		this.chatNick = chatNick
		// Derived once here; later setChatImId calls do not recompute isGaga or isService.
		isGaga = ChatUtils.getInstance().isNotice(chatImId)
		isService = ChatUtils.getInstance().isService(chatImId)
	}
	
	constructor(context: Context, isGroup: Boolean, contact: Contact) {
		this.context = context
		this.isGroup = isGroup
		chatImId = contact.imUser
		chatGaGaId = contact.gagaId
		chatHeadUrl = contact.avatarUrl
		chatNick = contact.nickName
		isGaga = ChatUtils.getInstance().isNotice(contact.imUser)
		isService = ChatUtils.getInstance().isService(contact.imUser)
		// Kept under extContact so the full Contact travels inside the parcel through extra.
		extra.putParcelable(extContact, contact)
	}
	
	fun setContext(context: Context): ChatInfo {
		this.context = context
		return this
	}
	
	fun setGroup(isGroup: Boolean): ChatInfo {
		this.isGroup = isGroup
		return this
	}
	
	fun setChatImId(chatImId: String?): ChatInfo {
		this.chatImId = chatImId
		return this
	}
	
	fun setChatGaGaId(chatGaGaId: String?): ChatInfo {
		this.chatGaGaId = chatGaGaId
		return this
	}
	
	fun setChatHeadUrl(chatHeadUrl: String?): ChatInfo {
		this.chatHeadUrl = chatHeadUrl
		return this
	}
	
	fun setChatNick(chatNick: String?): ChatInfo {
		this.chatNick = chatNick
		return this
	}
	
	fun setGaga(isGaga: Boolean): ChatInfo {
		this.isGaga = isGaga
		return this
	}
	
	fun setService(isService: Boolean): ChatInfo {
		this.isService = isService
		return this
	}
	
	fun setExtra(bundle: Bundle?): ChatInfo {
		// A null bundle becomes an empty one, keeping extra non-null for writeBundle and for the
		// !! on read.
		this.extra = bundle ?: Bundle()
		return this
	}
	
	constructor(`in`: Parcel) {
		// Reads fields in exactly the order writeToParcel writes them, so adding a field means
		// changing both in step. Booleans travel as one byte: 1 for true, 0 for false.
		isGroup = `in`.readByte().toInt() != 0
		chatImId = `in`.readString()
		chatGaGaId = `in`.readString()
		chatHeadUrl = `in`.readString()
		chatNick = `in`.readString()
		isGaga = `in`.readByte().toInt() != 0
		isService = `in`.readByte().toInt() != 0
		extra = `in`.readBundle(ChatInfo::class.java.classLoader)!!
	}
	
	override fun describeContents(): Int {
		return 0
	}
	
	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeByte((if (isGroup) 1 else 0).toByte())
		dest.writeString(chatImId)
		dest.writeString(chatGaGaId)
		dest.writeString(chatHeadUrl)
		dest.writeString(chatNick)
		dest.writeByte((if (isGaga) 1 else 0).toByte())
		dest.writeByte((if (isService) 1 else 0).toByte())
		dest.writeBundle(extra)
	}
	
	
	companion object {
		const val extContact = "contact"
		
		@JvmField
		val CREATOR: Parcelable.Creator<ChatInfo?> = object : Parcelable.Creator<ChatInfo?> {
			override fun createFromParcel(`in`: Parcel): ChatInfo? {
				return ChatInfo(`in`)
			}
			
			override fun newArray(size: Int): Array<ChatInfo?> {
				return arrayOfNulls(size)
			}
		}
	}
}
