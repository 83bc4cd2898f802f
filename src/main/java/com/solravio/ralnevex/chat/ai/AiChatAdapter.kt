/*
 * Multi-type RecyclerView adapter for the AI chat list, where each item pairs a message with its
 * chat info. getItemType asks IMMessageUtil for the view type, and the providers registered in
 * init draw the rows. Items are found by msgId through linear scans that stop at the first match,
 * and the add and delete paths also update ChatTimeHelper's time map. An update either replaces a
 * row or redraws it, and when that row is last the list scrolls to the end. Companion helpers
 * build time labels from the time map.
 */
package com.solravio.ralnevex.chat.ai

import android.text.TextUtils
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.solravio.ralnevex.base.utils.HXTimeUtils
import com.solravio.ralnevex.chat.ai.holder.AISendNormalImageProvider
import com.solravio.ralnevex.chat.ai.holder.AiChatReceiveTextProvider
import com.solravio.ralnevex.chat.ai.holder.AiChatSendTextProvider
import com.solravio.ralnevex.chat.ai.holder.AiChatTipProvider
import com.solravio.ralnevex.chat.ai.holder.IMSendGiftProvider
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
import com.solravio.ralnevex.chat.real.ui.holder.IMReceivedNormalImageProvider
import com.solravio.ralnevex.chat.real.ui.holder.IMReceivedNormalLinkProvider
import com.solravio.ralnevex.chat.real.ui.holder.IMReceivedRewardProvider
import com.solravio.ralnevex.chat.real.ui.holder.IMReceivedVoiceProvider
import com.solravio.ralnevex.chat.real.ui.holder.IMSendBurnImageProvider
import com.solravio.ralnevex.chat.real.ui.holder.IMSendEmojiProvider
import com.solravio.ralnevex.chat.real.ui.holder.IMSendExpressionProvider
import com.solravio.ralnevex.chat.real.ui.holder.IMSendNormalLinkProvider
import com.solravio.ralnevex.chat.real.ui.holder.IMSendRewardProvider
import com.solravio.ralnevex.chat.real.ui.holder.IMSendVoiceProvider
import com.dalvotor.lib.chat.data.IMMessage
import com.dalvotor.lib.chat.manager.IMChatManager

/**
 * Each instance reads and writes its own data; init points the companion's mData at the list passed in.
 * The last constructed adapter's list is what the static helpers see.
 */
class AiChatAdapter(data: MutableList<IMMessageInfo>,viewModel: ChatAiViewModel) :
    BaseProviderMultiAdapter<IMMessageInfo>(data) {

    fun addItem(data: IMMessageInfo) {
        // chatImId must be non-null here. The chat effect and the time map are set before the row
        // is appended at the end of the list.
        IMHelp.showChatEffect(data.chatInfo.chatImId!!, data.message);
        ChatTimeHelper.get().setTimeMap(false, data.message);
        addData(data);
    }

    fun deleteItem(id: String?) {
        // Runs before the null check, so ChatTimeHelper sees every call, including one with a null
        // id.
        ChatTimeHelper.get().deleteItem(id, data);
        if (id == null) {
            return
        }
        val messageInfos=data
        val size =data.size
        var index = -1
        for (i in 0 until size) {
            val info = messageInfos[i]
            if (TextUtils.equals(info.message.msgId, id)) {
                index = i
                break
            }
        }
        if (index != -1) {
            // Removes only the first row with this msgId and notifies the removal, unlike
            // removeItem.
            messageInfos.removeAt(index)
            notifyItemRemoved(index)
        }
    }

    fun getItem(id: String?): IMMessage? {
        val messageInfos : List<IMMessageInfo> = data
        val size = data.size
        var index = -1
        for (i in 0 until size) {
            val info = messageInfos[i]
            // TextUtils.equals treats two nulls as equal, so a null id finds the first message
            // whose msgId is null.
            if (TextUtils.equals(info.message.msgId, id)) {
                index = i
                break
            }
        }
        if (index != -1) {
            return messageInfos[index].message
        }
        return null
    }

    override fun getItemType(data: List<IMMessageInfo>, position: Int): Int {
        // The row type is derived from its message alone; the chat info plays no part.
        return IMMessageUtil.getItemViewType(data[position].message);
    }

    /**
     * Uses the same first-match scan as getItem, returning the index or -1.
     */
    fun getPosition(id: String?): Int {
        val messageInfos : List<IMMessageInfo> = data
        val len = data.size
        for (i in 0 until len) {
            val info = messageInfos[i]
            if (TextUtils.equals(info.message.msgId, id)) {
                return i
            }
        }
        return -1
    }

    /**
     * 更新数据
     */
    fun modifyData(id: String?, chatInfo: ChatInfo, message: IMMessage?) {
        if (TextUtils.isEmpty(id) || null == message) {
            return
        }

        val messageInfos = data


        val len = messageInfos.size

        var pos = -1

        for (i in 0 until len) {
            val nodeData = messageInfos[i]
            // A row matches by the old id or by the new message's msgId, so a message whose id has
            // changed is still found. Example: with id "a" and message.msgId "b", the first row
            // holding either one is hit.
            if (TextUtils.equals(
                    nodeData.message.msgId,
                    id
                ) || TextUtils.equals(nodeData.message.msgId, message.msgId)
            ) {
                pos = i
                break
            }
        }

        if (pos != -1) {
            // The row gets a fresh IMMessageInfo that setData swaps in at pos. If no row is found,
            // nothing changes.
            val messageInfo = IMMessageInfo()
                .setMessage(message)
                .setChatInfo(chatInfo)
            setData(pos, messageInfo)
            if (pos == itemCount - 1) {
                scheduleScrollToEnd()
            }
        }
    }

    /**
     * 更新数据
     *
     * @param msgId
     */
    fun notifyItem(msgId: String?) {
        if (TextUtils.isEmpty(msgId)) {
            return
        }
        val messageInfos : MutableList<IMMessageInfo> = data
        val len = messageInfos.size
        var pos = -1
        for (i in 0 until len) {
            val info = messageInfos[i]
            if (TextUtils.equals(info.message.msgId, msgId)) {
                pos = i
                break
            }
        }
        if (pos != -1) {
            val info = messageInfos[pos]
            // Reloads the latest copy from IMChatManager. When one is found, modifyData replaces
            // the row; otherwise the stale item is just redrawn.
            val message: IMMessage? = IMChatManager.getInstance().getMessage(info.chatInfo.chatImId, msgId, true)
            if (message != null) {
                modifyData(msgId, info.chatInfo, message)
            } else {
                notifyItemChanged(pos)
            }

            if (pos == itemCount - 1) { //最后一条需要对话框滚动到下面
                scheduleScrollToEnd()
            }
        }
    }

    private fun scheduleScrollToEnd() {
        // No scrolling is done while IMMessageStateHelper's popup is showing.
        val isPopShow = IMMessageStateHelper.popView != null && IMMessageStateHelper.popView!!.isShowing()
        if (isPopShow) {
            return
        }
        recyclerView.postDelayed({
            // itemCount is read when the 100 ms delay ends, so rows added in the meantime are
            // included; an empty list scrolls to 0.
            recyclerView.scrollToPosition(if (itemCount > 0) itemCount - 1 else 0)
        }, 100L)
    }

    fun removeItem(msgId: String?) {
        ChatTimeHelper.get().deleteItem(msgId, data)
        val messageInfos  =data
        val size = data.size
        var index = -1
        for (i in 0 until size) {
            val info = messageInfos[i]
            if (TextUtils.equals(info.message.msgId, msgId)) {
                index = i
                break
            }
        }

        if (index != -1) {
            // The list changes without notifying the RecyclerView, unlike deleteItem.
            messageInfos.removeAt(index)
        }
    }

    init {
        mData=data
        // Each provider draws the rows whose view type matches its own; the view model goes only
        // to the received-text provider.
        addItemProvider(AiChatReceiveTextProvider(viewModel))
        addItemProvider(AiChatTipProvider())
        addItemProvider(AiChatSendTextProvider())
        addItemProvider(IMSendGiftProvider())
        addItemProvider(AISendNormalImageProvider())
        addItemProvider(IMReceivedExpressionProvider())
        addItemProvider(IMSendExpressionProvider())
        addItemProvider(IMReceivedVoiceProvider())
        addItemProvider(IMSendVoiceProvider())
        addItemProvider(IMReceivedRewardProvider())
        addItemProvider(IMSendRewardProvider())
        addItemProvider(IMReceivedGiftProvider())
        addItemProvider(IMReceivedNormalImageProvider())
        addItemProvider(IMReceivedBurnImageProvider())
        addItemProvider(IMSendBurnImageProvider())
        addItemProvider(IMSendEmojiProvider())
        addItemProvider(IMReceivedEmojiProvider())
        addItemProvider(IMReceivedNormalLinkProvider())
        addItemProvider(IMSendNormalLinkProvider())
    }

    companion object {
        var mData: MutableList<IMMessageInfo> = ArrayList()
        @JvmStatic
        fun getTime(info: IMMessageInfo): String {
            var time: Long? = null
            // Uses the time-map entry when there is one and the message's own date otherwise, then
            // formats it with the chat's context.
            time = if (ChatTimeHelper.get().timeMap.containsKey(info.message.msgId)) {
                ChatTimeHelper.get().timeMap[info.message.msgId]
            } else {
                info.message.date
            }

            return HXTimeUtils.getLocalDataTime(info.chatInfo.context, time!!)
        }

        @JvmStatic
        fun getTimeVisible(info: IMMessageInfo): Boolean {
            // True only for messages with a time-map entry, which is the same check getTime uses
            // to pick its source.
            return ChatTimeHelper.get().timeMap.containsKey(info.message.msgId)
        }

    }
}
