/*
 * Pulls a conversation's history from the chat server and merges certain command messages into the
 * locally stored messages, reporting the outcome through an ApiCallback. getMessageFromHx does the
 * blocking pull on an io thread, then on the main thread either reports an empty result or passes
 * the batch on to messagehandle. messagehandle extracts the syncable command messages on an io
 * thread and applies each one to the message it refers to. It then returns to the main thread to
 * mark the conversation read and report success. HxHistoryMessage carries the callback, the pulled
 * list and the extracted commands between these stages.
 */
package com.solravio.ralnevex.chat.real.ui.help.history

import android.os.Build

import com.solravio.ralnevex.base.sys.api.ApiCallback
import com.solravio.ralnevex.base.sys.util.L
import com.solravio.ralnevex.chat.real.manager.IMManager
import com.solravio.ralnevex.chat.real.ui.body.HxHistoryMessage
import com.solravio.ralnevex.chat.real.ui.help.chat.ChatUtils
import com.dalvotor.lib.chat.data.IMMessage
import com.dalvotor.lib.chat.manager.IMChatManager
import com.dalvotor.lib.chat.type.IMChatType
import com.dalvotor.lib.chat.type.IMMessageType

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.atomic.AtomicLong
import java.util.stream.Collectors

import org.json.JSONException

class HistoryHelper {
    val tag = "history"

    companion object {
        /**
         * Shared instance built on first access; SYNCHRONIZED ensures that concurrent first
         * accesses create only one.
         */
        val instance by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            HistoryHelper()
        }
    }

    //获取服务器消息
    fun getMessageFromHx(imUser: String, type: Int, startMsgId: String, callback: ApiCallback<Int>?) {
        val startTime = System.currentTimeMillis()
        //io-------api
        Observable.create<HxHistoryMessage> {
            val hxHistoryMessage = HxHistoryMessage()
            hxHistoryMessage.callback = callback
            L.d("$tag------\u6d88\u606f\u5f00\u59cb\u62c9\u53d6", startTime)
            // This is a blocking server pull of at most 500 messages starting from startMsgId;
            // type 1 selects a one-to-one chat and any other value selects a group.
            val allMessages = IMChatManager.getInstance().pullMessagesFromServer(imUser,
                    if (type == 1) IMChatType.P2P else IMChatType.GROUP, startMsgId, 500)
            hxHistoryMessage.allMessages = allMessages
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                hxHistoryMessage.allMessages?.stream()?.filter { it.imMessageType != IMMessageType.CMD }?.collect(Collectors.toList())
            }
            it.onNext(hxHistoryMessage)
        }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<HxHistoryMessage> {
                    override fun onComplete() {

                    }

                    override fun onSubscribe(d: Disposable) {

                    }

                    override fun onNext(t: HxHistoryMessage) {
                        if (callback != null) {
                            try {
                                // A null or empty pull ends here with a zero-count success, so
                                // messagehandle never receives a null list.
                                if (t.allMessages.isNullOrEmpty()) {
                                    callback.onSuccess(0, 0)
                                    return
                                }
                                // The success callback is not invoked here; messagehandle reports
                                // later through the callback stored on the HxHistoryMessage.
                                messagehandle(t, imUser)
                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }
                        }
                    }

                    override fun onError(e: Throwable) {
                        // With a null callback, failures are dropped without notice.
                        callback?.onFailure(-1, e.message)
                    }

                })
    }

    /**
     * Returns true only for CMD messages whose type, as read by ChatUtils, is 2500, 2501 or 2504.
     */
    fun isSyncableCmd(it: IMMessage): Boolean {
        if (it.imMessageType == IMMessageType.CMD) {
            val messageType = ChatUtils.getInstance().getMessageType(it)
            if ("2500" == messageType || "2501" == messageType || "2504" == messageType) {
               return  true
            }
        }
        return  false
    }

    //处理消息，并回调处理结果
    fun messagehandle(input: HxHistoryMessage, imUser: String) {
        val startTime = System.currentTimeMillis()
        // One mutable timestamp shared by lambdas that run on different threads; each stage logs
        // the time elapsed since it was last set, then resets it.
        val changeTime = AtomicLong(System.currentTimeMillis())
        //io-------api
        Observable.create<HxHistoryMessage> {
            // Both branches build the same list of syncable commands. The elvis turns a null from
            // the stream branch into an empty list. The pre-N branch relies on allMessages being
            // non-null, which getMessageFromHx ensures.
            val cmdMessages = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                input.allMessages?.stream()?.filter {
                    isSyncableCmd(it)
                }?.collect(Collectors.toList())
            } else {
                val temp = mutableListOf<IMMessage>()
                input.allMessages!!.forEach {
                    if (isSyncableCmd(it)) {
                        temp.add(it)
                    }
                }
                temp
            } ?: mutableListOf()

            L.d("$tag------\u62bd\u79bbcmd\u6d88\u606f\u8017\u65f6", System.currentTimeMillis() - changeTime.get())
            L.d("$tag------cmd\u6d88\u606f\u957f\u5ea6", cmdMessages.size)
            changeTime.set(System.currentTimeMillis())
            input.cmdMessages = cmdMessages
            it.onNext(input)
        }.subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap {
                    it.cmdMessages?.forEach {
                        when (ChatUtils.getInstance().getMessageType(it)) {
                            "2500" -> {
                                // Translation results are merged only when the command was sent
                                // from this user's own IM id.
                                if (it.from == IMManager.imId) {
                                    L.d("$tag------\u53d1\u73b0\u666e\u901a\u6587\u672c\u7ffb\u8bd1\u4e1a\u52a1", "id----${it.getAttribute("originMessageId", "")}")
                                    val originMessage = IMChatManager.getInstance().getMessage(imUser, it.getAttribute("originMessageId", ""), true)
                                    if (originMessage != null) {
                                        IMChatManager.getInstance().updateMessage(imUser, originMessage, "translateContent", it.getAttribute("translateContent", ""))
                                        L.d("$tag------\u6587\u672c\u7ffb\u8bd1\u6d88\u606f\u7ed3\u679c\u5408\u5e76\u7ed3\u679c", Unit)
                                    }
                                }
                            }
                            "2501" -> {
                                L.d("$tag------\u53d1\u73b0\u7ea2\u5305\u4e1a\u52a1", "id----${it.getAttribute("originMessageId", "")}")
                                val redPacket = IMChatManager.getInstance().getMessage(imUser, it.getAttribute("originMessageId", ""), true)
                                IMChatManager.getInstance().getMessage(imUser, it.getAttribute("originMessageId", ""), true)
                                if (redPacket != null) {
                                    val redPacketState = redPacket.getAttribute("redPacketState", "")
                                    val redPacketState1 = it.getAttribute("redPacketState", "")
                                    // Nothing changes if the command carries no state or the same
                                    // state the local message already has.
                                    if (redPacketState != redPacketState1 && redPacketState1 != null) {
                                        // The states follow a precedence. State "1" is applied
                                        // only when sent by this user. State "2" is skipped if the
                                        // local message is already "1". State "3" is skipped if it
                                        // is already "1" or "2". For example, local "2" with
                                        // incoming "3" stays "2", while local "3" with incoming
                                        // "2" becomes "2".
                                        when (redPacketState1) {
                                            "1" -> {
                                                if (it.from == IMManager.imId) {
                                                    IMChatManager.getInstance().updateMessage(imUser, redPacket, "redPacketState", redPacketState1)
                                                }
                                            }
                                            "2" -> {
                                                if ("1" != redPacketState)
                                                    IMChatManager.getInstance().updateMessage(imUser, redPacket, "redPacketState", redPacketState1)
                                            }
                                            "3" -> {
                                                if ("1" != redPacketState && "2" != redPacketState)
                                                    IMChatManager.getInstance().updateMessage(imUser, redPacket, "redPacketState", redPacketState1)
                                            }
                                        }
                                    }
                                }
                            }
                            "2503" -> {

                            }
                            "2504" -> {
                                // Only this user's own command marks the original voice message as
                                // listened.
                                if (it.from == IMManager.imId) {
                                    L.d("$tag------\u53d1\u73b0\u7fa4\u7ec4\u8bed\u97f3\u5df2\u8bfb\u4e1a\u52a1", "id----${it.getAttribute("originMessageId", "")}")
                                    val originMessage = IMChatManager.getInstance().getMessage(imUser, it.getAttribute("originMessageId", ""), true)
                                    if (originMessage != null) {
                                        IMChatManager.getInstance().updateMessage(imUser, originMessage, "isListened", true)
                                        L.d("$tag------\u53d1\u73b0\u7fa4\u7ec4\u8bed\u97f3\u6d88\u606f\u7ed3\u679c\u5408\u5e76\u7ed3\u679c", Unit)
                                    }
                                }
                            }
                        }
                    }
                    L.d("$tag------\u4e1a\u52a1\u4f53\u5408\u5e76\u8017\u65f6", System.currentTimeMillis() - changeTime.get())
                    changeTime.set(System.currentTimeMillis())
                    // The same input object is passed on; only the stored messages it refers to
                    // have been updated.
                    return@flatMap Observable.just(input)
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<HxHistoryMessage> {
                    override fun onComplete() {
                    }

                    override fun onSubscribe(d: Disposable) {

                    }

                    override fun onNext(t: HxHistoryMessage) {
                        t.apply {
                            // Inside t.apply, callback resolves to t.callback, the one set in
                            // getMessageFromHx. If it is null, neither the read marking nor the
                            // report happens.
                            callback?.apply {
                                try {
                                    L.d("$tag------\u6d88\u606f\u5904\u7406\u603b\u8017\u65f6", changeTime.get() - startTime)
                                    // All messages in the conversation are marked read before
                                    // success is reported with the size of the full pulled list.
                                    IMChatManager.getInstance().markAllMessagesAsRead(imUser)
                                    onSuccess(0, t?.allMessages?.size)
                                } catch (e: JSONException) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    }

                    override fun onError(e: Throwable) {

                    }

                })
    }
}
