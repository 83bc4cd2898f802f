/*
 * Handles the results of pulling chat messages into ChatActivity. On success it acknowledges
 * messages in one-to-one chats, ends the refresh and hides the error bar. A refresh then sets time
 * labels, replaces the whole list and scrolls to the end after 300ms. A load of older messages
 * instead sets time labels, refreshes the adapter and prepends the messages 100ms later. On error
 * it ends the refresh, re-enables pull-to-refresh and shows the error bar only while the network
 * is available.
 */
package com.solravio.ralnevex.chat.real

import android.view.View
import com.solravio.ralnevex.base.sys.util.Util
import com.solravio.ralnevex.chat.real.ui.help.IMHelp
import com.solravio.ralnevex.chat.real.ui.help.chat.ChatApi
import com.solravio.ralnevex.chat.real.ui.help.message.IMMessageUtil
import com.solravio.ralnevex.chat.real.ui.help.message.time.ChatTimeHelper
import com.solravio.ralnevex.chat.real.ui.listener.IMMessagePullListener
import com.dalvotor.lib.chat.data.IMMessage
import java.util.Timer
import kotlin.concurrent.schedule

/**
 * description：拉取消息返回
 */
class IMMessagePullCallBack(private val activity: ChatActivity) : IMMessagePullListener {
    override fun getIMMessages(messages: List<IMMessage>, isRefresh: Boolean, isCache: Boolean) {
        //消息已读
        if (!activity.isGroup) {
            IMHelp.ackMessages(activity.chatImId, messages)
        }
        activity.dataBinding.refreshLayout.finishRefresh()
        activity.dataBinding.topMessage.tvMessageChatError.visibility = View.GONE
        if (isRefresh) {
            //添加时间
            ChatTimeHelper.get().setTimeMap(true, messages)
            activity.adapter.setList(IMMessageUtil.packageIMMessageInfos(messages,
                    ChatApi.get().chatApiData.chatInfo));
            activity.notifyRecycleViewToEnd(300)
        } else {
            //添加时间
            ChatTimeHelper.get().setTimeMap(false, messages)
            activity.adapter.notifyDataSetChanged()
            //延迟100毫秒后在顶部添加消息
            Timer().schedule(100) {
                activity.runOnUiThread(IMMessageAddTask(activity, messages))
            }
        }
    }

    override fun onError() {
        activity.dataBinding.refreshLayout.finishRefresh()
        activity.dataBinding.refreshLayout.setEnableRefresh(true)
        // When offline, the error bar stays hidden.
        if (Util.isNetworkAvailable()) {
            activity.dataBinding.topMessage.tvMessageChatError.visibility = View.VISIBLE
        }
    }

}
