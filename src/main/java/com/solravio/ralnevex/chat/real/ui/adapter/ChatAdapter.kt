/*
 * Drives a multi-type chat RecyclerView over IMMessageInfo rows, each pairing an IMMessage with
 * its ChatInfo. The constructor registers one provider per tip, sent and received layout, and
 * getItemType asks IMMessageUtil for each message's type. Rows are found by linear scans on msgId.
 * Add, delete, remove and modify keep ChatTimeHelper's time map in step with the list. Updates
 * that touch the last row scroll to the bottom unless the message state popup is showing.
 */
package com.solravio.ralnevex.chat.real.ui.adapter

import android.text.TextUtils
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.solravio.ralnevex.base.utils.HXTimeUtils
import com.solravio.ralnevex.chat.real.ui.body.ChatInfo
import com.solravio.ralnevex.chat.real.ui.body.IMMessageInfo
import com.solravio.ralnevex.chat.real.ui.help.IMHelp
import com.solravio.ralnevex.chat.real.ui.help.message.IMMessageUtil
import com.solravio.ralnevex.chat.real.ui.help.message.state.IMMessageStateHelper
import com.solravio.ralnevex.chat.real.ui.help.message.time.ChatTimeHelper
import com.solravio.ralnevex.chat.real.ui.holder.IMReceivedBurnImageProvider
import com.solravio.ralnevex.chat.real.ui.holder.IMReceivedEmojiProvider
import com.solravio.ralnevex.chat.real.ui.holder.IMReceivedExpressionProvider
import com.solravio.ralnevex.chat.real.ui.holder.IMReceivedGiftProvider
import com.solravio.ralnevex.chat.real.ui.holder.IMReceivedLiveShareProvider
import com.solravio.ralnevex.chat.real.ui.holder.IMReceivedNormalImageProvider
import com.solravio.ralnevex.chat.real.ui.holder.IMReceivedNormalLinkProvider
import com.solravio.ralnevex.chat.real.ui.holder.IMReceivedRewardProvider
import com.solravio.ralnevex.chat.real.ui.holder.IMReceivedTextProvider
import com.solravio.ralnevex.chat.real.ui.holder.IMReceivedVoiceProvider
import com.solravio.ralnevex.chat.real.ui.holder.IMSendBurnImageProvider
import com.solravio.ralnevex.chat.real.ui.holder.IMSendEmojiProvider
import com.solravio.ralnevex.chat.real.ui.holder.IMSendExpressionProvider
import com.solravio.ralnevex.chat.real.ui.holder.IMSendGiftProvider
import com.solravio.ralnevex.chat.real.ui.holder.IMSendLiveShareProvider
import com.solravio.ralnevex.chat.real.ui.holder.IMSendNormalImageProvider
import com.solravio.ralnevex.chat.real.ui.holder.IMSendNormalLinkProvider
import com.solravio.ralnevex.chat.real.ui.holder.IMSendRewardProvider
import com.solravio.ralnevex.chat.real.ui.holder.IMSendTextProvider
import com.solravio.ralnevex.chat.real.ui.holder.IMSendVoiceProvider
import com.solravio.ralnevex.chat.real.ui.holder.IMTipProvider
import com.dalvotor.lib.chat.data.IMMessage
import com.dalvotor.lib.chat.manager.IMChatManager

 class ChatAdapter : BaseProviderMultiAdapter<IMMessageInfo> {
	
	
	companion object {
		@JvmStatic
		fun getTime(info : IMMessageInfo) : String {
			// Prefers the date ChatTimeHelper stored for this msgId over message.date, then
			// formats either one with the row's ChatInfo context.
			val date = if (ChatTimeHelper.get().timeMap.containsKey(info.message.msgId)) {
				ChatTimeHelper.get().timeMap[info.message.msgId]!!
			} else {
				info.message.date
			}
			return HXTimeUtils.getLocalDataTime(info.chatInfo.context,date)
		}
		
		@JvmStatic
		fun getTimeVisible(info : IMMessageInfo) : Boolean {
			// True only when ChatTimeHelper holds an entry for this msgId, so one map decides both
			// whether a time shows and which time.
			return ChatTimeHelper.get().timeMap.containsKey(info.message.msgId)
		}
	}
	
	/**
	 * Same list instance handed to the base adapter, so removals here change the rows the adapter
	 * shows.
	 */
	private var mData = mutableListOf<IMMessageInfo>()
	
	constructor(data: MutableList<IMMessageInfo>) : super(data) {
		mData = data
		addItemProvider(IMTipProvider())
		addItemProvider(IMReceivedTextProvider())
		addItemProvider(IMSendTextProvider())
		addItemProvider(IMReceivedExpressionProvider())
		addItemProvider(IMSendExpressionProvider())
		addItemProvider(IMReceivedVoiceProvider())
		addItemProvider(IMSendVoiceProvider())
		addItemProvider(IMReceivedRewardProvider())
		addItemProvider(IMSendRewardProvider())
		addItemProvider(IMReceivedGiftProvider())
		addItemProvider(IMSendGiftProvider())
		
		
		addItemProvider(IMReceivedNormalImageProvider())
		addItemProvider(IMSendNormalImageProvider())
		
		addItemProvider(IMReceivedBurnImageProvider())
		addItemProvider(IMSendBurnImageProvider())
		
		addItemProvider(IMSendEmojiProvider())
		addItemProvider(IMReceivedEmojiProvider())
		
		
		addItemProvider(IMReceivedNormalLinkProvider())
		addItemProvider(IMSendNormalLinkProvider())
		
		addItemProvider(IMReceivedLiveShareProvider())
		addItemProvider(IMSendLiveShareProvider())

	}
	
	/**
	 * Clears the time entry, then removes and animates out the first row with this msgId. A null
	 * msgId changes only ChatTimeHelper, and with duplicate ids the later rows stay.
	 */
	fun deleteItem(msgId: String?) {
		ChatTimeHelper.get().deleteItem(msgId,data)
		var position = -1
		msgId?.let {
			var len = mData.size
			for (i in 0 until len) {
				if (TextUtils.equals(mData[i].message.msgId, it)) {
					position = i
					break
				}
			}
			if (position != -1) {
				mData.removeAt(position)
				notifyItemRemoved(position)
			}
		}
		
	}
	
	/**
	 * Returns the first matching row's message, or null. A null msgId matches a row whose msgId is
	 * also null, since TextUtils.equals treats two nulls as equal.
	 */
	fun getItem(msgId: String?): IMMessage? {
		var position = -1
		var len = mData.size
		for (i in 0 until len) {
			if (TextUtils.equals(mData[i].message.msgId, msgId)) {
				position = i
				break
			}
		}
		return if (position != -1) {
			mData[position].message
		} else {
			null
		}
	}
	
	private fun scrollToBottom() {
		// Leaves the scroll position alone while the message state popup is showing.
		IMMessageStateHelper.popView?.takeIf { it.isShowing }?.also {
			return
		}
		// Delays the scroll by 100 ms on the RecyclerView's queue and targets the last row, or
		// position 0 when the list is empty.
		recyclerView.postDelayed({ recyclerView.scrollToPosition(if (itemCount > 0) itemCount - 1 else 0) }, 100)
	}
	
	fun addItem(data: IMMessageInfo) {
		// chatImId must be non-null or the !! throws before anything is added; ChatTimeHelper is
		// updated before addData inserts and notifies the row.
		IMHelp.showChatEffect(data.chatInfo.chatImId!!, data.message)
		ChatTimeHelper.get().setTimeMap(false,data.message)
		addData(data)
	}
	
	
	/**
	 * Re-reads the message from IMChatManager. If it is found, modifyData swaps in a fresh row;
	 * otherwise the existing row is only rebound. Empty or unknown ids do nothing.
	 */
	fun notifyItem(msgId: String?) {
		if (TextUtils.isEmpty(msgId)) {
			return
		}
		var position = -1
		var len = mData.size
		for (i in 0 until len) {
			if (TextUtils.equals(mData[i].message.msgId, msgId)) {
				position = i
				break
			}
		}
		if (position != -1) {
			val data = mData[position]
			val message = IMChatManager.getInstance().getMessage(data.chatInfo.chatImId,msgId,true)
			if (message != null) {
				modifyData(msgId, data.chatInfo, message)
			} else {
				notifyItemChanged(position)
			}
			if (position == itemCount - 1) {
				scrollToBottom()
			}
		}
	}
	
	
	/**
	 * The returned type picks which registered provider inflates and binds the row.
	 */
	public override fun getItemType(data: List<IMMessageInfo>, position: Int): Int {
		return IMMessageUtil.getItemViewType(data[position].message)
	}
	
	
	/**
	 * A row matches either the passed msgId or the new message's msgId, so it is found even if the
	 * id already changed. The replacement is a new IMMessageInfo, so canSelect is re-read and
	 * isFadeInAnimation resets to false.
	 */
	fun modifyData(msgId: String?, chatInfo: ChatInfo, message: IMMessage?) {
		if (TextUtils.isEmpty(msgId) || message == null) {
			return
		}
		var position = -1
		var len = mData.size
		for (i in 0 until len) {
			val curMsgId = mData[i].message.msgId
			if (TextUtils.equals(curMsgId, msgId) || TextUtils.equals(curMsgId, message.msgId)) {
				position = i
				break
			}
		}
		if (position != -1) {
			val imMessageInfo = IMMessageInfo().setMessage(message).setChatInfo(chatInfo)
			setData(position, imMessageInfo)
			if (position == itemCount - 1) {
				scrollToBottom()
			}
		}
	}
	
	
	/**
	 * Index of the first row with this msgId, or -1 when none matches.
	 */
	fun getPosition(msgId: String?): Int {
		var len = mData.size
		for (i in 0 until len) {
			if (TextUtils.equals(mData[i].message.msgId, msgId)) {
				return i
			}
		}
		return -1
	}
	
	
	/**
	 * Drops the time entry and the first matching row from the list, but unlike deleteItem sends
	 * no adapter notification.
	 */
	fun removeItem(msgId: String?) {
		ChatTimeHelper.get().deleteItem(msgId,data)
		var position = -1
		var len = mData.size
		for (i in 0 until len) {
			if (TextUtils.equals(mData[i].message.msgId, msgId)) {
				position = i
				break
			}
		}
		if (position != -1) {
			mData.removeAt(position)
		}
	}
	
	
}
