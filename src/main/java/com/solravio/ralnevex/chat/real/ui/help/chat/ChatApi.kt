/*
 * Holds the state of the one chat screen that is open and makes its server and local IM store
 * calls. init must run first: it builds the ChatApiData, sets isValid and stores the
 * RefreshChatListener. Async callbacks later hand that listener the contact, bubble, group, member
 * and hat results. pullMessage pages backwards through history, choosing between the local
 * database and the server from cursor fields in chatApiData and from flags cached in ACache under
 * keys built from the chat's IM id and IMManager.imId. clearChatRecord rewinds those cursors so
 * the next pull starts again from the newest message.
 */
package com.solravio.ralnevex.chat.real.ui.help.chat

import android.text.TextUtils
import com.solravio.ralnevex.base.festival.christmas.ChristmasManager
import com.solravio.ralnevex.base.festival.christmas.HatWithEndTimeCallback
import com.solravio.ralnevex.base.manager.BaseManager
import com.solravio.ralnevex.base.sys.api.ApiCallback
import com.solravio.ralnevex.base.sys.api.BaseApi
import com.solravio.ralnevex.base.sys.pojo.Contact
import com.solravio.ralnevex.base.sys.pojo.bubble.ChatBubbleModel
import com.solravio.ralnevex.base.sys.view.CustomToast
import com.solravio.ralnevex.chat.R
import com.solravio.ralnevex.chat.real.manager.IMManager
import com.solravio.ralnevex.chat.real.manager.chatSelect.ChatSelectManager
import com.solravio.ralnevex.chat.real.request.IMRequestHelper
import com.solravio.ralnevex.chat.real.ui.body.ChatInfo
import com.solravio.ralnevex.chat.real.ui.body.chat.ChatApiData
import com.solravio.ralnevex.chat.real.ui.group.bean.GroupDetailInfoBean
import com.solravio.ralnevex.chat.real.ui.group.bean.GroupMemberListBean
import com.solravio.ralnevex.chat.real.ui.help.IMHelp
import com.solravio.ralnevex.chat.real.ui.help.history.HistoryHelper
import com.solravio.ralnevex.chat.real.ui.listener.IMMessagePullListener
import com.solravio.ralnevex.chat.real.ui.listener.RefreshChatListener
import com.solravio.ralnevex.chat.real.ui.manager.MessageFromServerControl
import com.dalvotor.lib.base.ACache
import com.dalvotor.lib.base.utils.SPUtils
import com.dalvotor.lib.chat.data.IMMessage
import com.dalvotor.lib.chat.manager.IMChatManager

/**
 * There is one shared instance for the process, so each init replaces the state of the chat opened
 * before it.
 */
class ChatApi private constructor() {
    companion object {
        private var instance: ChatApi? = null

        @JvmStatic
        fun get(): ChatApi {
            // The outer check skips the lock once the instance exists; the inner check stops two
            // threads that both saw null from each building an instance.
            if (instance == null) {
                synchronized(ChatApi::class.java) {
                    if (instance == null) instance =
                        ChatApi()
                }
            }
            return instance!!
        }
    }

    /**
     * Only init assigns this; the methods that test isValid first return before touching it.
     */
    lateinit var chatApiData: ChatApiData
    var refreshChatListener: RefreshChatListener? = null

    /**
     * init sets this to true and nothing shown here sets it back; most network calls return early
     * while it is false.
     */
    var isValid = false

    /**
     *  加载联系人
     */
    fun getFriendMessage() {
            // Only one-to-one chats with ordinary users load a contact; service, gaga and group
            // chats return here.
            if (!isValid || chatApiData.chatInfo.isService || chatApiData.chatInfo.isGaga) return
            if (chatApiData.chatInfo.isGroup) return
            BaseApi.getInstance().FriendMessage(BaseManager.getCurrentGagaInfo().gagaId,
                chatApiData.chatInfo.chatGaGaId,
                object : ApiCallback<Contact?>() {
                    override fun onSuccess(code: Int, data: Contact?) {
                        if (data == null) return
                        // The contact is also kept in chatInfo.extra under "contact", where
                        // isOtherBlocked(chatInfo) reads it back.
                        chatApiData.chatInfo.extra.putParcelable("contact", data)
                        // Blank identity fields from the server are filled from chatInfo, so the
                        // listener always gets an IM id, gaga id, nickname and avatar.
                        if (TextUtils.isEmpty(data.imUser)) {
                            data.imUser = chatApiData.chatInfo.chatImId
                        }
                        if (TextUtils.isEmpty(data.gagaId)) {
                            data.gagaId = chatApiData.chatInfo.chatGaGaId
                        }
                        if (TextUtils.isEmpty(data.nickName)) {
                            data.nickName = chatApiData.chatInfo.chatNick
                        }
                        if (TextUtils.isEmpty(data.avatarUrl)) {
                            data.avatarUrl = chatApiData.chatInfo.chatHeadUrl
                        }
                        // The contact is stored for every reply, but only code 0 below sets
                        // isRecall and notifies the listener.
                        chatApiData.contact = data
                        if (code == 0) {
                            var recall = false
                            // Recall is on for any device other than "app"; for "app" the part of
                            // friendVersion before the first dot must be at least 57, e.g.
                            // "58.1.0" gives 58 and true, while "56.9" gives false.
                            if ("app" == data.friendDevice) {
                                val versionParts = data.friendVersion.split(".")
                                val version = versionParts[0].toInt()
                                if (version >= 57) {
                                    recall = true
                                }
                            } else {
                                recall = true
                            }
                            data.isRecall = recall
                            if (null != refreshChatListener) {
                                refreshChatListener!!.getUserInfo(data)
                            }
                        }
                    }
                })
        }

    /**
     * Returns true and shows a toast only when the stored contact has isOtherBlocked == 1; before
     * init, in groups, or before getFriendMessage has stored a contact it returns false.
     */
    fun isOtherBlocked(): Boolean {
        if (!isValid || chatApiData.chatInfo.isGroup) {
            return false
        }
        val contact: Contact = chatApiData.contact ?: return false
        if (contact.isOtherBlocked == 1) {
            CustomToast.showMessage(chatApiData.chatInfo.context.resources.getString(R.string.chat_chatisotherblack))
            return true
        }
        return false
    }

    /**
     * Each call loads one older page and hands it to listener.getIMMessages; the second argument
     * is true when the cursor used for the read was empty, i.e. the first load.
     */
    fun pullMessage(listener: IMMessagePullListener) {
        //获取服务器端消息数量回复0
        resetServerMsgCount()
        IMChatManager.getInstance().markAllMessagesAsRead(chatApiData.chatInfo.chatImId)
        //群聊消息拉取策略
        if (chatApiData!!.chatInfo.isGroup) {
            //如果还有更多的信息，加载更多的信息
            if (chatApiData!!.haveMoreData) {
                // A cached "0" sends group chats to the server even when the database still holds
                // messages.
                val isNewestMessage = TextUtils.equals(
                    "0",
                    ACache.get(BaseManager.getContext())
                        .getAsString("imuser_message_newest" + chatApiData!!.chatInfo.chatImId + "_" + IMManager.imId)
                )
                // Reads up to 50 messages before msgId, which is empty on the first page.
                val list =
                    IMChatManager
                        .getInstance()
                        .pullMessagesFromDb(
                            chatApiData!!.chatInfo.chatImId,
                            chatApiData!!.msgId,
                            50
                        )
                // After the server fetch the method calls itself again. A result of 0 or less
                // clears haveMoreData, so that second pass shows the no-more toast and an empty
                // list; a positive result stores "1", so the second pass reads the database.
                if (isNewestMessage || list == null || list.isEmpty()) {
                    //从服务器上拉取消息
                    HistoryHelper.instance
                        .getMessageFromHx(
                            chatApiData!!.chatInfo.chatImId!!,
                            2,
                            chatApiData!!.msgId,
                            object : ApiCallback<Int>() {
                                override fun onSuccess(code: Int, data: Int) {
                                    if (data <= 0) {
                                        chatApiData!!.haveMoreData = false
                                    } else {
                                        //获取了最新的数据
                                        ACache.get(BaseManager.getContext())
                                            .put(
                                                "imuser_message_newest" + chatApiData!!.chatInfo
                                                    .chatImId + "_" + IMManager
                                                    .imId, "1"
                                            )
                                    }
                                    //再次尝试显示消息
                                    pullMessage(listener)
                                }
                            })
                    return
                }
                listener.getIMMessages(
                    list,
                    TextUtils.isEmpty(chatApiData!!.msgId),
                    true
                )
                // The first message of the page becomes the cursor, so the next pull continues
                // from it.
                chatApiData!!.msgId = list[0].msgId
                return
            }
            // Reached once haveMoreData is false: the toast is shown, and the empty list is passed
            // with false as its last argument.
            CustomToast.showMessage(
                chatApiData!!.chatInfo.context.resources.getString(R.string.chat_no_more_messages)
            )
            listener.getIMMessages(ArrayList(), false, false)
            return
        }

        //私聊天消息拉取策略
        if (!TextUtils.equals(
                "0",
                ACache.get(
                    BaseManager.getContext()
                )
                    .getAsString("imuser_message_newest" + chatApiData!!.chatInfo.chatImId + "_" + IMManager.imId)
            )
        ) {
            // Private chats reach this branch when the cached flag is anything but "0", including
            // absent; the database is read 100 at a time until needLoadFromServer is set.
            if (!chatApiData!!.needLoadFromServer) { //如果还不需要从服务器加载
                val list =
                    IMChatManager
                        .getInstance()
                        .pullMessagesFromDb(
                            chatApiData!!.chatInfo.chatImId,
                            chatApiData!!.requestHistoryStardId,
                            100
                        )
                listener.getIMMessages(
                    list,
                    TextUtils.equals("", chatApiData!!.requestHistoryStardId),
                    true
                )
                // An empty list has already been handed to the listener; in that case the code
                // falls through to the server load below in the same call.
                if (list.isNotEmpty()) {
                    // A short page, e.g. 60 of 100, means the database is used up, so the next
                    // pull goes to the server.
                    if (list.size < 100) {
                        chatApiData!!.needLoadFromServer = true
                    }
                    chatApiData!!.serverPageNo++
                    chatApiData!!.requestHistoryStardId = list[0].msgId
                    // requestHistoryTime takes the date of the first message and is the starting
                    // point for the later server request.
                    chatApiData!!.requestHistoryTime = list[0].date.toString()
                    // If the first message was not stored from a server fetch, server paging
                    // restarts at page 1, and the next pull is sent to the server.
                    if (!list[0].getBooleanAttribute("im_from_server", false)) {
                        chatApiData!!.serverPageNo = 1
                        chatApiData!!.needLoadFromServer = true
                    }
                    return
                }
            }
        } else {
            // With the flag at "0", the local database is used only when the conversation holds
            // more than 3 messages, e.g. 3 or fewer go straight to the server.
            val leng =
                IMChatManager.getInstance().getAllMsgCount(
                    chatApiData!!.chatInfo.chatImId
                )
            if (leng > 3 && !chatApiData!!.needLoadFromServer) {
                val msgList =
                    IMChatManager
                        .getInstance()
                        .pullMessagesFromDb(
                            chatApiData!!.chatInfo.chatImId,
                            chatApiData!!.requestHistoryStardId,
                            20
                        )
                // Shows at most 20 local messages once, then marks the chat so that every later
                // pull goes to the server.
                listener.getIMMessages(
                    msgList,
                    TextUtils.equals(
                        "",
                        chatApiData!!.requestHistoryStardId
                    ),
                    true
                )
                chatApiData!!.needLoadFromServer = true
                return
            }
            // Ensures every later pull for this chat also goes to the server.
            chatApiData!!.needLoadFromServer = true
        }
        //从服务器上加载数据
        MessageFromServerControl.getInstance()
            .getIMMessageHistory(
                chatApiData!!.chatInfo.context,
                chatApiData!!.chatInfo.chatImId,
                chatApiData!!.requestHistoryTime,
                chatApiData!!.serverPageNo,
                object : MessageFromServerControl.IMHistoryCallback {
                    // On success the cached server unread count for the chat becomes "0", and the
                    // newest flag is set to "1".
                    override fun sucess(imMessageList: List<IMMessage>) {
                        ACache.get(chatApiData!!.chatInfo.context)
                            .put("imuser_count_server" + chatApiData!!.chatInfo.chatImId, "0")
                        ACache.get(BaseManager.getContext())
                            .put(
                                "imuser_message_newest" + chatApiData!!.chatInfo.chatImId + "_" + IMManager.imId,
                                "1"
                            )
                        // Page 1 is passed with true as its second argument; a page counts as
                        // having more only when it holds 20 or more messages, e.g. 12 messages on
                        // page 3 show the toast and pass false.
                        if (chatApiData!!.serverPageNo == 1) {
                            listener.getIMMessages(
                                imMessageList,
                                true,
                                imMessageList.size >= 20
                            )
                        } else {
                            if (imMessageList.size < 20) {
                                CustomToast.showMessage(
                                    chatApiData!!.chatInfo.context.resources
                                        .getString(R.string.chat_no_more_messages)
                                )
                            }
                            listener.getIMMessages(
                                imMessageList,
                                false,
                                imMessageList.size >= 20
                            )
                        }
                        //如果有消息 设置读取的时间和页数
                        if (imMessageList.isNotEmpty()) {
                            // The page number and time cursor advance only when something came
                            // back, so an empty page leaves the next request unchanged.
                            chatApiData!!.serverPageNo++
                            chatApiData!!.requestHistoryTime = imMessageList[0].date.toString()
                        }
                    }

                    // On failure the server text is shown and the listener's onError is called,
                    // with the cursors left as they were.
                    override fun fail(msg: String) {
                        CustomToast.showMessage(msg)
                        listener.onError()
                    }
                })
    }

    /**
     * Does nothing before init or in group chats.
     */
    fun resetServerMsgCount() {
        if (!isValid || chatApiData!!.chatInfo.isGroup) return
        BaseApi.getInstance().imUpMsgCommon(
            BaseManager.getCurrentGagaInfo().imUser,
            chatApiData!!.chatInfo.chatImId,
            object : ApiCallback<String?>(
                chatApiData!!.chatInfo.context
            ) {
                override fun onFailure(code: Int, msg: String) {
                    super.onFailure(code, msg)
                }

                override fun onSuccess(code: Int, data: String?) {
                    if (code == 0) {
                        // Code 0 writes the cached count again, though the line after the request
                        // has already set it to "0".
                        ACache.get(chatApiData!!.chatInfo.context)
                            .put(
                                "imuser_count_server" + chatApiData!!.chatInfo.chatImId,
                                "0"
                            )
                    }
                }
            })
        // Runs right after the request starts, so the cached count is "0" whatever the server
        // replies.
        ACache.get(chatApiData!!.chatInfo.context)
            .put("imuser_count_server" + chatApiData!!.chatInfo.chatImId, "0")
    }

    /**
     * Rewinds the private-chat cursors so the next pull reads the database again from the newest
     * message. It leaves haveMoreData and msgId, the group-chat fields, unchanged.
     */
    fun clearChatRecord() {
        chatApiData!!.requestHistoryStardId = ""
        chatApiData!!.requestHistoryTime = "0"
        chatApiData!!.serverPageNo = 1
        chatApiData!!.needLoadFromServer = false
    }

    @Deprecated("")
    var noTriggerIds: String = ""

    /**
     * Reading this property starts a bubble request for the chat partner; it returns nothing, and
     * does nothing before init or in group chats.
     */
    val myBubble: Unit
        get() {
            if (!isValid || chatApiData!!.chatInfo.isGroup) return
            BaseApi.getInstance().bubbleMine(chatApiData!!.chatInfo.chatGaGaId,
                object : ApiCallback<ChatBubbleModel?>() {
                    override fun onFailure(code: Int, msg: String) {
                        super.onFailure(code, msg)
                    }

                    override fun onSuccess(code: Int, data: ChatBubbleModel?) {
                        // Codes 0 and 223 both store the bubble and notify the listener, and 223
                        // also caches "1" under the bubble expire key; other codes are ignored.
                        if (code == 0 || code == 223) {
                            chatApiData!!.chatBubbleModel = data
                            if (code == 223) {
                                ACache.get(chatApiData!!.chatInfo.context)
                                    .put("imuser_bubble_expire_key" + chatApiData!!.chatInfo.chatImId, "1")
                            }
                            if (refreshChatListener != null) {
                                refreshChatListener!!.getChatBubble(data)
                            }
                        }
                    }
                })
        }

    /**
     * 初始化数据
     *
     * @param chatInfo            聊天信息
     * @param refreshChatListener 刷新监听
     */
    fun init(chatInfo: ChatInfo, refreshChatListener: RefreshChatListener) {
        // chatApiData and isValid must be set before getGroupInfo runs, because it returns early
        // without them.
        chatApiData = ChatApiData(chatInfo)
        isValid = true
        this.refreshChatListener = refreshChatListener
        // The conversation is marked as read as soon as it opens.
        IMChatManager.getInstance().markAllMessagesAsRead(chatApiData!!.chatInfo.chatImId)
        if (chatInfo.isGroup) {
            getGroupInfo()
        } else {
            // Private chats acknowledge the messages currently in the cache for this conversation.
            IMHelp.ackMessages(chatInfo.chatImId!!, IMChatManager.getInstance().pullMessagesFromCache(chatInfo.chatImId))
        }
        // The selection state in ChatSelectManager is reset each time a chat is opened.
        ChatSelectManager.get().reset()
    }

    /**
     * 获取群信息
     */
    fun getGroupInfo() {
            // Does nothing before init or outside group chats.
            if (!isValid) return
            if (!chatApiData!!.chatInfo.isGroup) return
            // The detail request and the member list request run independently; they can finish in
            // either order, and each notifies the listener on its own.
            IMRequestHelper.getGroupDetailInfo(
                chatApiData!!.chatInfo.chatGaGaId,
                chatApiData!!.chatInfo.chatImId, true,
                object : ApiCallback<GroupDetailInfoBean>() {
                    override fun onSuccess(code: Int, data: GroupDetailInfoBean?) {
                        val groupResult =
                            data?.data?.group
                        // The listener is told only when code is 0 and a group object is present;
                        // otherwise the previous groupInfo stays.
                        if (code == 0 && groupResult != null) {
                            chatApiData!!.groupInfo = groupResult
                            if (refreshChatListener != null) {
                                refreshChatListener!!.getGroupInfo(chatApiData!!.groupInfo)
                            }
                        }
                    }
                })
            IMRequestHelper.getGroupMemberList(
                chatApiData!!.chatInfo.chatGaGaId, chatApiData!!.chatInfo.chatImId,
                1, 1, 2000,
                object : ApiCallback<GroupMemberListBean>() {
                    override fun onSuccess(code: Int, data: GroupMemberListBean?) {
                        val listBeans =
                            data?.data?.list
                        // A failed or empty member list leaves groupMembers as it was and sends no
                        // callback.
                        if (code == 0 && listBeans != null && listBeans.size > 0) {
                            chatApiData!!.groupMembers = listBeans

                            // 遍历是否该用户禁言了
                            if (chatApiData!!.groupMembers == null || chatApiData!!.groupMembers!!.size == 0) {
                                SPUtils.getInstance().remove("forbidden_" + chatApiData!!.chatInfo.chatImId + "_" + IMManager.imId)
                            } else {
                                // Looks for the current user by gagaId and stops at the first
                                // match; memberStatus 1 stores true under the forbidden key, and
                                // any other status leaves the stored value as it was.
                                for (member in chatApiData!!.groupMembers!!) {
                                    if (TextUtils.equals(member.gagaId, BaseManager.getCurrentGagaInfo().gagaId)) {
                                        if (member.memberStatus == 1) {
                                            SPUtils.getInstance().put(
                                                "forbidden_" + chatApiData!!.chatInfo.chatImId + "_" + IMManager
                                                    .imId, true
                                            )
                                        }
                                        break
                                    }
                                }
                            }
                            if (chatApiData!!.groupMembers == null) chatApiData!!.groupMembers = ArrayList()
                            if (refreshChatListener != null) {
                                refreshChatListener!!.getGroupMembers(chatApiData!!.groupMembers)
                            }
                        }
                    }
                }
            )
        }

    /**
     * 获取用户帽子类型
     */
    val hatInfo: Unit
        get() {
            // Reading this property starts the hat request; it needs a non-null chatGaGaId and
            // stores hatType before the listener is told.
            ChristmasManager.get().updateFriendHatWithEndTime(
                chatApiData!!.chatInfo.chatGaGaId!!,
                object : HatWithEndTimeCallback {
                    override fun onSuccess(currentTime: String, hatType: Int, endTime: String) {
                        chatApiData!!.hatType = hatType
                        if (refreshChatListener != null) {
                            refreshChatListener!!.getHatType(
                                hatType
                            )
                        }
                    }
                })
        }

    /**
     * 检测好友是否被黑名单
     */
    public fun isOtherBlocked(chatInfo: ChatInfo): Boolean {
        // Reads the contact from the chatInfo passed in, which getFriendMessage puts in extra. The
        // toast text comes from chatApiData's context, so init must already have run.
        val contact: Contact? = chatInfo.extra.getParcelable("contact")
        if (contact != null && !chatInfo.isGroup && contact.isOtherBlocked == 1) {
            CustomToast.showMessage(
                chatApiData!!.chatInfo.context.getResources().getString(R.string.chat_chatisotherblack)
            )
            return true
        }
        return false
    }

    fun getMessageExt(): MutableMap<String, Any?>? {
        return null
    }
}
