/*
 * Lets the user search their chat conversations by name. The list helper's loadList calls
 * getLocationConversation, which waits 300 ms and then builds the full, ordered conversation list
 * on an IO thread from the IM cache and local database. On the main thread it stores that list in
 * conversations. Pressing the keyboard's search action matches the trimmed query against each
 * stored conversation's title and subtitle and hands the matches to the helper, so a search only
 * sees what the last load produced. onDestroy cancels any pending load and its subscription.
 */
package com.solravio.ralnevex.chat.real.ui.activity

import android.os.Handler
import android.text.TextUtils
import android.util.Pair
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solravio.ralnevex.base.common.Constant
import com.solravio.ralnevex.base.manager.BaseManager
import com.solravio.ralnevex.base.sys.common.BaseMenuActivity
import com.solravio.ralnevex.base.sys.common.SharedPreferencesManager
import com.solravio.ralnevex.base.sys.db.GaGaDBManager
import com.solravio.ralnevex.base.sys.pojo.chat.ConversationModel
import com.solravio.ralnevex.base.sys.util.Util
import com.solravio.ralnevex.base.sys.view.editext.CheckEditText
import com.solravio.ralnevex.chat.R
import com.solravio.ralnevex.chat.real.common.constant.IMConstant
import com.solravio.ralnevex.chat.real.manager.chatDraft.ChatDraftManager
import com.solravio.ralnevex.chat.real.ui.fragment.conversation.ConversationListViewHelper
import com.solravio.ralnevex.chat.real.ui.help.chat.ChatUtils
import com.dalvotor.lib.base.utils.KeyboardUtils
import com.dalvotor.lib.chat.data.IMConversation
import com.dalvotor.lib.chat.data.IMMessage
import com.dalvotor.lib.chat.manager.IMChatManager
import com.dalvotor.lib.chat.manager.IMManager
import com.dalvotor.lib.chat.type.IMChatType
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import java.util.Collections

/**
 * 会话搜索界面
 */
class SearchConversationActivity : BaseMenuActivity() {

    /**
     * View references stay null until initView binds them; initData dereferences etSearch with !!,
     * so it relies on initView having run first.
     */
    var etSearch: CheckEditText? = null
    var tvCancel: TextView? = null
    var rvSearch: RecyclerView? = null

    /**
     * Its overridden loadList is the entry point for loading, and its beforeLoad replaces the
     * empty view with a no-result message.
     */
    var helper: ConversationListViewHelper? = null

    /**
     * Holds the last non-empty load result and is the only source filterConversations searches; an
     * empty load leaves the previous entries in place.
     */
    private val conversations = mutableListOf<ConversationModel>()
    /**
     * Used to delay each load by 300 ms; onDestroy clears all its callbacks.
     */
    var handler: Handler = Handler()
    /**
     * Kept so onDestroy can dispose a load that is still running.
     */
    private var loadDisposable: Disposable? = null

    override fun initData() {
        // Only IME_ACTION_SEARCH is consumed by returning true; any other action returns false so
        // the default editor handling still runs.
        etSearch!!.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val query = etSearch!!.text?.trim { it <= ' ' }.toString()
                filterConversations(query)
                true
            } else {
                false
            }
        }
    }

    override fun initLayout(): Int {
        return R.layout.activity_conversation_search
    }

    override fun initView() {
        etSearch = findViewById(R.id.et_search)
        tvCancel = findViewById(R.id.tv_cancel)
        rvSearch = findViewById(R.id.rv_search)

        tvCancel!!.setOnClickListener { finish() }

        helper = object : ConversationListViewHelper(rvSearch, this) {
            override fun beforeLoad() {
                // Inflated with no parent, so the layout's root parameters are not applied here.
                emptyView = LayoutInflater.from(context).inflate(R.layout.view_empty, null)
                val ivEmpty = emptyView.findViewById<ImageView>(R.id.iv_logo)
                ivEmpty.setImageResource(R.drawable.default_img_empty)
                val tvEmpty = emptyView.findViewById<TextView>(R.id.tv_emty)
                tvEmpty.setText(R.string.no_search_result)
            }

            override fun loadList() {
                getLocationConversation()
            }
        }

        // Opens the keyboard right away so the user can type a query without tapping the field.
        KeyboardUtils.showSoftInput(etSearch!!)
    }

    /**
     * 加载数据列表
     *
     * @return List<ConversationModel>
     */
    fun loadConversationList(): List<ConversationModel> {

        // 判断账户状态
        if (!BaseManager.isLogined())
            // When no account is logged in, the result is empty, so the search has nothing to
            // match.
            return emptyList()

        val currentGagaId = BaseManager.getCurrentGagaInfo().gagaId
        val currentIMId = BaseManager.getCurrentGagaInfo().imUser
        val allConversations = IMChatManager.getInstance().allConversations

        // Each pair is a sort key in milliseconds plus its conversation; sortConversations puts
        // larger keys first.
        val sortList = ArrayList<Pair<Long, IMConversation>>()
        // These three flags record whether the notice, service and travel conversations were found
        // with messages, so the defaults added after the loop are not added twice.
        var isAddNoticeConversation = false
        var isAddServiceConversation = false
        var isAddTravelConversation = false
        //会话
        synchronized(allConversations!!) {
            //构建群系统会话
            val systemMessage: IMMessage? = GaGaDBManager.getInstance().getLastGroupMessage(currentIMId)
            // The group_system conversation is rebuilt from the latest group message on every
            // load: it is deleted and then re-created holding only that message, and it is keyed
            // by that message's date.
            if (systemMessage != null) {
                IMChatManager.getInstance().deleteConversation("group_system", true)
                IMChatManager.getInstance().insertMessage("group_system", systemMessage)
                sortList.add(Pair(systemMessage.date, IMConversation("group_system", IMChatType.GROUP)))
            }

            for (imConversation in allConversations.values) {
                // Skipped here because it was already added above.
                if ("group_system" == imConversation.conversationId)
                    continue

                var localMessages: List<IMMessage>? = IMChatManager.getInstance().pullMessagesFromCache(imConversation.conversationId)
                if (localMessages != null && localMessages.size > 0) {

                    // 移除聊天消息中类型为2005的消息
                    val size = localMessages.size
                    // Loops over the size taken before any deletions, which go through the
                    // manager; the list is pulled again afterwards to see what is left. Type 2005
                    // messages are always removed, and type 2015 ones are removed when
                    // redPacketGaGaHiId differs from the current user's id.
                    for (i in 0 until size) {
                        val msg = localMessages[i]
                        val msgType = msg.getAttribute("messagetype", "")

                        if (msgType == "2005")
                            IMChatManager.getInstance().deleteMessage(imConversation.conversationId, msg.msgId)

                        if (msgType == "2015") { //红包个人
                            if (currentGagaId != msg.getAttribute("redPacketGaGaHiId", "")) {
                                IMChatManager.getInstance().deleteMessage(imConversation.conversationId, msg.msgId)
                            }
                        }
                    }

                    localMessages = IMChatManager.getInstance().pullMessagesFromCache(imConversation.conversationId)
                    // A conversation with no messages left after this cleanup is left out.
                    if (localMessages == null || localMessages.size <= 0)
                        continue

                    //系统通知单独计算时间，达到排序的目的
                    if (ChatUtils.getInstance().isNotice(imConversation.conversationId)) {
                        isAddNoticeConversation = true
                        // Fixed offsets added to the current time T order the special
                        // conversations: notice T+3600000000000, service T+3240000000000, travel
                        // T+2880000000000, pinned T+2440000000000 plus its extra time. Normal
                        // conversations use real message times, so they sort below all of these.
                        sortList.add(Pair(System.currentTimeMillis() + 3600000000000L, imConversation))
                    }
                    //客服消息单独计算时间，达到排序的目的
                    else if (ChatUtils.getInstance().isService(imConversation.conversationId)) {
                        isAddServiceConversation = true
                        sortList.add(Pair(System.currentTimeMillis() + 3240000000000L, imConversation))
                    }
                    // 旅游助手
                    else if (ChatUtils.getInstance().isTravelService(imConversation.conversationId)) {
                        // 只有在可用的情况下才展示
                        if (Util.travelSwitch()) {
                            // When the switch is off, a travel conversation is dropped entirely,
                            // because the else-if chain stops it from being treated as a normal
                            // one.
                            isAddTravelConversation = true
                            sortList.add(Pair(System.currentTimeMillis() + 2880000000000L, imConversation))
                        }
                    }
                    //是否置顶
                    else if (ChatUtils.getInstance().isTop(imConversation.conversationId)) {
                        // Pinned conversations are ordered among themselves by getTopExtTime. They
                        // stay below the travel assistant only while that extra time is under the
                        // 440000000000 gap.
                        sortList.add(Pair(System.currentTimeMillis() + 2440000000000L + ChatUtils.getInstance().getTopExtTime(imConversation.conversationId), imConversation))
                    }
                    //普通会话
                    else {
                        val message = IMChatManager.getInstance().getLastMessage(imConversation.conversationId)
                        if (message != null) {
                            //判断会话是否删除了
                            if (message.msgId == SharedPreferencesManager.getInstance().getConversationDeleteTag(imConversation.conversationId))
                                // The conversation stays hidden while its last message is the one
                                // recorded when it was deleted, so it only comes back once a newer
                                // message arrives.
                                continue

                            if (message.date > 0) {
                                //草稿时间
                                val draftTime = ChatDraftManager.getInstance().getDraftTime(imConversation.conversationId)
                                // A newer draft moves the conversation up. For example, a message
                                // at 1000 and a draft at 1500 give a key of 1500.
                                val mostLatestTime = draftTime.coerceAtLeast(message.date)
                                sortList.add(Pair(mostLatestTime, imConversation))
                            } else {
                                // A missing or non-positive message date falls back to the current
                                // time, which puts the conversation at the top of the normal ones.
                                sortList.add(Pair(System.currentTimeMillis(), imConversation))
                            }
                        }
                    }
                }
            }

            //系统通知 默认加入显示
            if (!isAddNoticeConversation) {
                // Added with no messages at all, so the notice entry is present on every logged-in
                // load. The service entry below works the same way, and the travel entry is added
                // only when its switch is on.
                val imConversation = IMConversation(Constant.HXID_NOTICE_IMUSER, IMChatType.P2P)
                sortList.add(Pair(System.currentTimeMillis() + 3600000000000L, imConversation))
            }

            // 客服消息  默认加入显示
            if (!isAddServiceConversation) {
                val imConversation = IMConversation(IMConstant.HXID_SERVICE_IMUSER, IMChatType.P2P)
                sortList.add(Pair(System.currentTimeMillis() + 3240000000000L, imConversation))
            }

            // 旅游助手
            if (!isAddTravelConversation && Util.travelSwitch()) {
                // 只有在可用的情况下才展示
                val imConversation = IMConversation("4b44242422744d8ba3a365f9012f159f", IMChatType.P2P)
                sortList.add(Pair(System.currentTimeMillis() + 2880000000000L, imConversation))
            }
        }

        // If sorting throws, the failure is printed and the list is still used in whatever order
        // it ended up in.
        try {
            sortConversations(sortList)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return fuseData(sortList)
    }

    /**
     * 按时间倒序排序数据
     */
    fun sortConversations(sortList: List<Pair<Long, IMConversation>>) {
        // Sorts the caller's list in place in descending key order, and equal keys compare as 0.
        Collections.sort(sortList) { chatConversation, chatConversation2 ->
            if (chatConversation.first == chatConversation2.first) 0 else (if (chatConversation2.first > chatConversation.first) 1 else -1)
        }
    }

    /**
     * Wraps each pair in a ConversationModel in sorted order, then removes any entry whose last
     * message has need_filter set to true.
     */
    fun fuseData(sortList: List<Pair<Long, IMConversation>>): List<ConversationModel> {
        val conversationModelList = mutableListOf<ConversationModel>()

        for (conversationPair in sortList) {
            val conversationModel = ConversationModel()
            conversationModel.imConversation = conversationPair.second
            conversationModel.conversationId = conversationPair.second.conversationId
            conversationModelList.add(conversationModel)
        }

        // A list iterator is used so entries can be removed safely while iterating.
        val iterator = conversationModelList.listIterator()
        while (iterator.hasNext()) {
            val conversationModel = iterator.next()
            val lastMessage: IMMessage? = IMChatManager.getInstance().getLastMessage(conversationModel.imConversation!!.conversationId)

            if (conversationModel.imConversation != null && lastMessage != null && lastMessage.getBooleanAttribute("need_filter", false)) {
                iterator.remove()
            }
        }
        return conversationModelList
    }

    fun getLocationConversation() {
        handler.postDelayed({
            // The helper is set to refreshing before the load starts.
            helper!!.setRefresh(true)
            // loadConversationList runs on the IO scheduler, and its result is delivered on the
            // main thread, where conversations is updated.
            Observable.create<List<ConversationModel>> { emitter ->
                emitter.onNext(loadConversationList())
                emitter.onComplete()
            }.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Observer<List<ConversationModel>> {

                        override fun onSubscribe(d: Disposable) {
                            // Stored so onDestroy can cancel this load.
                            loadDisposable = d
                        }

                        override fun onNext(list: List<ConversationModel>) {
                            // Only a non-empty result replaces the stored list.
                            if (list.isNotEmpty()) {
                                conversations.clear()
                                conversations.addAll(list)
                            }
                        }

                        // Errors are ignored, so conversations keeps its previous contents.
                        override fun onError(e: Throwable) {
                        }

                        override fun onComplete() {
                        }
                    })
        }, 300)
    }

    override fun onDestroy() {
        // Removes a delayed load that has not started yet and disposes one in flight, so no
        // callback runs after destruction.
        handler.removeCallbacksAndMessages(null)
        loadDisposable?.dispose()
        super.onDestroy()
    }

    fun filterConversations(query: String) {
        // An empty query returns at once and leaves the shown list unchanged.
        if (TextUtils.isEmpty(query)) {
            return
        }
        val filteredList = mutableListOf<ConversationModel>()
        for (conversation in conversations) {
            var title: String
            var subtitle: String
            // Entries with itemType 1 are matched by their ad title only. All other entries take
            // their title from the last message's attributes.
            if (conversation.itemType == 1) {
                title = conversation.ads!!.adTitle
                subtitle = ""
            } else {
                val message = IMChatManager.getInstance().getLastMessage(conversation.imConversation!!.conversationId)
                title = ""
                subtitle = ""
                if (message != null) {
                    if (conversation.imConversation!!.type === IMChatType.GROUP) {
                        // 群聊名字
                        title = message.getAttribute("groupname", "")
                    } else if (conversation.imConversation!!.type === IMChatType.P2P) {
                        // 单聊名字
                        title = if (TextUtils.equals(message.from, IMManager.getInstance().getCurrentImId())) {
                            // In a one-to-one chat, otherNickName is used when the current user
                            // sent the last message; otherwise the sender's nickname attribute is
                            // used.
                            message.getAttribute("otherNickName", "")!!
                        } else {
                            message.getAttribute("nickname", "")!!
                        }
                        subtitle = "" + conversation.noticeName
                    }
                }
            }
            // An entry with an empty title never matches, even if its subtitle would.
            if (!TextUtils.isEmpty(title)) {
                // Matching is a case-insensitive substring test on trimmed text. For example, the
                // query " Ali " matches the title "Alice".
                if (title.toLowerCase().trim { it <= ' ' }.contains(query.toLowerCase().trim { it <= ' ' }) || subtitle.toLowerCase().trim { it <= ' ' }.contains(query.toLowerCase().trim { it <= ' ' })) {
                    filteredList.add(conversation)
                }
            }
        }

        // The matches, which may be none, go to the helper after it is set to refreshing, the same
        // call that comes before a load.
        helper!!.setRefresh(true)
        helper!!.addDatas(filteredList)
    }
}
