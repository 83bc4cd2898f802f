/*
 * Prepends a page of older messages to the chat list. It packages them with the current chat info,
 * inserts them at index 0, then scrolls down 20dp.
 */
package com.solravio.ralnevex.chat.real

import com.solravio.ralnevex.chat.real.ui.help.chat.ChatApi
import com.solravio.ralnevex.chat.real.ui.help.message.IMMessageUtil
import com.dalvotor.lib.chat.data.IMMessage
import com.dalvotor.lib.res.utils.DisplayUtils

class IMMessageAddTask(private val activity: ChatActivity, private val messages: List<IMMessage>) : Runnable {
    override fun run() {
        // The !! throws if packaging returns null.
        activity.adapter.addData(0, IMMessageUtil.packageIMMessageInfos(messages, ChatApi.get().chatApiData.chatInfo)!!)
        activity.dataBinding.recyclerView.scrollBy(0, DisplayUtils.dp2px(20f, activity))
    }
}
