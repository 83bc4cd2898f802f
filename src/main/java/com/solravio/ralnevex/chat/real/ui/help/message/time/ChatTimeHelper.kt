/*
 * Tracks which messages in the open conversation carry a time header, as a map from msgId to
 * message date in one process-wide instance returned by get(). setTimeMap builds the map for a
 * fresh list and extends it for an older page or a single message. deleteItem moves a deleted
 * message's header onto the message after it. timeStart holds the earliest loaded date and timeEnd
 * the latest header date, with 0 meaning nothing is recorded.
 */
package com.solravio.ralnevex.chat.real.ui.help.message.time

import android.text.TextUtils
import com.solravio.ralnevex.base.manager.BaseManager
import com.solravio.ralnevex.base.sys.util.DateUtils
import com.solravio.ralnevex.base.utils.HXTimeUtils
import com.solravio.ralnevex.chat.real.ui.body.IMMessageInfo
import com.dalvotor.lib.chat.data.IMMessage
import kotlin.jvm.JvmStatic

class ChatTimeHelper private constructor() {

    var timeStart = 0L

    var timeEnd = 0L

    /**
     * 会话id
     */
    var conversationId: String = ""

    /**
     * 时间列表
     */
    var timeMap: MutableMap<String, Long> = LinkedHashMap()

    /**
     * 记录需要显示时间的消息：与上一个记录的时间不相近时加入列表
     */
    fun setTimeMap(isNew: Boolean, any: Any) {
        // A single message gets a header when timeStart is 0 or its date is not close enough to
        // timeEnd, and it then becomes timeEnd.
        if (any is IMMessage) {
            if (0L == timeStart) {
                timeMap[any.msgId] = any.date
                timeEnd = any.date
            } else {
                if (!DateUtils.isCloseEnough(any.date, timeEnd)) {
                    timeMap[any.msgId] = any.date
                    timeEnd = any.date
                }
            }
        } else if (any is List<*>) {
            val data = any as List<IMMessage>
            if (data.isNullOrEmpty()) {
                if (isNew) {
                    timeStart = 0L
                    timeEnd = 0L
                    timeMap = LinkedHashMap()
                }
                return
            }
            // For a fresh list, headers are chosen forward from data[0]: each message not close to
            // the last header's date starts a new one. Visiting data[0] again only rewrites its
            // own entry.
            if (isNew) {
                timeMap = LinkedHashMap()
                timeStart = data[0].date
                timeEnd = timeStart
                timeMap[data[0].msgId] = data[0].date
                var timeFlag = timeStart
                for (index in data.indices) {
                    if (!DateUtils.isCloseEnough(data[index].date, timeFlag)) {
                        timeFlag = data[index].date
                        timeMap[data[index].msgId] = data[index].date
                        timeEnd = data[index].date
                    }
                }
            } else {
                // An older page is walked from its last element back to data[0], starting from the
                // previous timeStart. On the final step, data[0], timeStart moves to its date and
                // it always gets a header.
                var timeFlag = timeStart
                for ((index, message) in data.reversed().withIndex()) {
                    if (!DateUtils.isCloseEnough(message.date, timeFlag)) {
                        timeFlag = message.date
                        timeMap[message.msgId] = message.date
                    }
                    if (index == data.size - 1) {
                        timeStart = message.date
                        if (!timeMap.containsKey(message.msgId)) {
                            timeMap[message.msgId] = message.date
                        }
                        // Drops one other header whose local time text equals data[0]'s. The break
                        // ends iteration right after the removal, which the map's iterator would
                        // otherwise reject with ConcurrentModificationException.
                        for (time in timeMap.entries) {
                            if (!TextUtils.equals(message.msgId, time.key)) {
                                //时间文本相同的只保留一个
                                if (TextUtils.equals(
                                        HXTimeUtils.getLocalDataTime(
                                            BaseManager.getContext(),
                                            message.date
                                        ), HXTimeUtils.getLocalDataTime(
                                            BaseManager.getContext(),
                                            time.value
                                        )
                                    )
                                ) {
                                    timeMap.remove(time.key)
                                    break
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Acts only when msgId has a header. resultTemp must still contain the deleted message,
     * because the header is removed and passed on only where that msgId is found. With three items
     * and the middle one deleted, its date moves to the third unless the third already has a
     * header.
     */
    fun deleteItem(msgId: String?, resultTemp: List<IMMessageInfo>) {
        if (!TextUtils.isEmpty(msgId) && resultTemp.isNotEmpty() && timeMap.containsKey(msgId)) {
            //如果只有一条消息 则全部清空
            if (resultTemp.size <= 1) {
                timeStart = 0
                timeEnd = 0
                timeMap = LinkedHashMap()
            } else {
                for (result in resultTemp.withIndex()) {
                    if (TextUtils.equals(msgId, result.value.message.msgId)) {
                        val time = timeMap[msgId]
                        timeMap.remove(msgId)
                        if (result.index < resultTemp.size - 1) {
                            val nextMsg = resultTemp[result.index + 1].message
                            if (!timeMap.containsKey(nextMsg.msgId))
                                timeMap[nextMsg.msgId] = time!!
                        }
                    }
                }
            }
        }
    }


    companion object {
        private var instance: ChatTimeHelper? = null

        @JvmStatic
        fun get(): ChatTimeHelper {
            // Creates the shared instance lazily under a class lock, checking again inside the
            // lock so concurrent first calls build only one.
            if (instance == null) {
                synchronized(ChatTimeHelper::class.java) {
                    if (instance == null)
                        instance = ChatTimeHelper()
                }
            }
            return instance!!
        }

    }
}
