/*
 * Runs the chat screen between the user and an AI counterpart, reached through the
 * "/ai/ChatAiActivity" route. initParameters reads the launch extras into fields and builds the
 * lateinit ChatInfo. initView binds the view model, the adapter with its header and the input
 * panel. initListener, called from initData, then wires history pull-to-refresh, view-model
 * LiveData observers and LiveEventBus events, and initData finally registers the live IM message
 * listener. All of these feed the shared AiChatAdapter, the ChatInfo and the lazily created
 * MediaPlayer, and both lateinit fields (chatInfo, chatInputFace) have to be set before the
 * listeners first touch them.
 */
package com.solravio.ralnevex.chat.ai

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.collection.ArrayMap
import androidx.collection.arrayMapOf
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.solravio.lib.res.widget.imageview.CircleImageView
import com.solravio.ralnevex.base.chat.listener.IMessageListenerCallBack
import com.solravio.ralnevex.base.datacollector.DataCollectorUtils
import com.solravio.ralnevex.base.datacollector.NewDataCollectorManager
import com.solravio.ralnevex.base.manager.BaseManager
import com.solravio.ralnevex.base.net.NetworkType
import com.solravio.ralnevex.base.sys.api.BaseApi
import com.solravio.ralnevex.base.sys.common.BaseMixActivity
import com.solravio.ralnevex.base.sys.common.SharedPreferencesManager
import com.solravio.ralnevex.base.sys.pojo.Contact
import com.solravio.ralnevex.base.sys.pojo.Group
import com.solravio.ralnevex.base.sys.pojo.GroupMember
import com.solravio.ralnevex.base.sys.pojo.bubble.ChatBubbleModel
import com.solravio.ralnevex.base.sys.util.Util
import com.solravio.ralnevex.base.utils.ClickControl
import com.solravio.ralnevex.base.widget.gifts.dialog.GiftsBean
import com.solravio.ralnevex.chat.R
import com.solravio.ralnevex.chat.ai.api.gift.MixGiftHelper
import com.solravio.ralnevex.chat.ai.dialogs.VipBgShowDialog
import com.solravio.ralnevex.chat.ai.messagehx.IMHelp
import com.solravio.ralnevex.chat.ai.views.chatinput.AiChatInputFace
import com.solravio.ralnevex.chat.ai.views.chatinput.HideInputState
import com.solravio.ralnevex.chat.ai.views.loading.DotsTextView
import com.solravio.ralnevex.chat.databinding.ActivityChatAiBinding
import com.solravio.ralnevex.chat.real.base.MessageListenerController
import com.solravio.ralnevex.chat.real.common.event.RefreshMessageEvent
import com.solravio.ralnevex.chat.real.manager.chatSelect.ChatSelectManager
import com.solravio.ralnevex.chat.real.manager.specialGift.SpecialGiftManager
import com.solravio.ralnevex.chat.real.ui.body.ChatInfo
import com.solravio.ralnevex.chat.real.ui.body.IMMessageInfo
import com.solravio.ralnevex.chat.real.ui.body.send.SendHelpBean
import com.solravio.ralnevex.chat.real.ui.body.send.SendMessageCallBack
import com.solravio.ralnevex.chat.real.ui.help.chat.ChatApi
import com.solravio.ralnevex.chat.real.ui.help.message.IMMessageUtil
import com.solravio.ralnevex.chat.real.ui.help.message.MessageControlHelpr
import com.solravio.ralnevex.chat.real.ui.help.message.state.IMMessageStateHelper
import com.solravio.ralnevex.chat.real.ui.help.message.time.ChatTimeHelper
import com.solravio.ralnevex.chat.real.ui.listener.IMMessagePullListener
import com.solravio.ralnevex.chat.real.ui.listener.RefreshChatListener
import com.hyphenate.easecallkit.EaseCallKit
import com.hyphenate.easecallkit.base.EaseCallUserInfo
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.zoneyet.pictureselector.evenbusmodel.RefreshPictureSelectModel
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.callanex.uikit.aiconversationkit.manager.beans.AiMessageEvent
import com.callanex.uikit.aiconversationkit.manager.beans.AiMessageTransEvent
import com.dalvotor.lib.base.utils.KeyboardUtils
import com.dalvotor.lib.base.utils.LogUtils
import com.dalvotor.lib.chat.data.IMMessage
import com.dalvotor.lib.chat.data.body.IMMessageCmdBody
import com.dalvotor.lib.chat.data.body.IMMessageTextBody
import com.dalvotor.lib.chat.manager.IMChatManager
import com.dalvotor.lib.chat.type.IMChatType
import com.dalvotor.lib.dialog.BottomTipsDialog
import com.dalvotor.lib.dialog.svga.GiftType
import com.dalvotor.lib.dialog.svga.SvgaRefactorManager
import com.dalvotor.lib.glide.GlideApp
import com.dalvotor.lib.res.utils.DisplayUtils
import com.dalvotor.lib.share.utils.NetUtils
import java.net.URL
import java.util.Timer
import kotlin.concurrent.schedule
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

/**
 * Ai 聊天页面Activity
 */
@Route(path = "/ai/ChatAiActivity")
class ChatAiActivity : BaseMixActivity<ActivityChatAiBinding, ChatAiViewModel>() {

    /**
     * Background and avatar image of the AI. It is replaced later by the profile's bigImg and by
     * EVENT_UPDATE_BG_SUCCESS, and it is also used for the typing footer, the call-kit user info
     * and the personal page.
     */
    @Autowired(name = "chatBgUrl")
    @JvmField
    var chatBgUrl: String? = null


    /**
     * IM id of the AI peer. It identifies this conversation when filtering incoming messages, read
     * receipts and command messages. initParameters force-unwraps it into ChatInfo, so a launch
     * without it throws there.
     */
    @Autowired(name = "chatImId")
    @JvmField
    var chatImId: String? = null

    /**
     * Nickname shown as the title (through titleContent), in the typing footer and in call-kit
     * user info.
     */
    @Autowired(name = "userNick")
    @JvmField
    var userNick: String? = null

    @Autowired(name = "introduce")
    @JvmField
    var introduce: String? = null

    /**
     * Non-null id passed to getAiUserInfo, special-gift sending and the personal page;
     * initParameters turns a missing extra into an empty string.
     */
    @Autowired(name = "gagaId")
    @JvmField
    var gagaId: String = ""

    /**
     * Passed unchanged to viewModel.config in initView and forwarded to the personal page.
     */
    @Autowired(name = "config")
    @JvmField
    var config: String? = null

    @Autowired(name = "langId")
    @JvmField
    var langId: String? = null

    /**
     * Replaced in initParameters by the intent's "extra" bundle, or by an empty one, and tagged
     * with isAgent = 1 before it is handed to ChatInfo.
     */
    @Autowired(name = "extra")
    @JvmField
    var extra: Bundle = Bundle()


    /**
     * Created on the first non-empty speakerAiText value. onPause and onDestroy check
     * isInitialized before touching it, because a session without AI speech never creates it.
     */
    lateinit var mediaPlayer: MediaPlayer

    /**
     * Bound in initView; the touch listeners and event observers set up in initListener call it,
     * so it must be assigned before they fire.
     */
    private lateinit var chatInputFace: AiChatInputFace


    /**
     * Typing-indicator footer, inflated once on the first isShowFooter = true and then reused when
     * the footer is attached or detached.
     */
    var view_footer_loading: View? = null
    /**
     * List header whose tv_sysmessage shows the AI description once aiUserData arrives.
     */
    var view_header_tip: View? = null
    /**
     * Title text restored by onNetConnected, after onNetDisconnected has replaced it with the
     * no-connection string.
     */
    var titleContent: String = ""
    var adapter: AiChatAdapter? = null
    /**
     * Compared with the picture selector's config tag, so that image selections are accepted only
     * when the selector was opened with this tag.
     */
    var TAG: String? = ChatAiActivity::class.java.name

    /**
     * Built in initParameters; the view model, ChatApi, new list rows and image sending all read
     * it, so any access before initParameters throws.
     */
    lateinit var chatInfo: ChatInfo

    /**
     * Besides returning the layout, it sets a light status-bar font and a black status-bar colour
     * each time the base class asks for the layout.
     */
    override fun getLayoutId(): Int {
        //设置状态栏样式和颜色
        setDarkFont(false)
        setStatusBarColor(R.color.black_bg)
        return R.layout.activity_chat_ai

    }

    /**
     * Returns the newest text sent by the peer. It walks the adapter data from the end, and when
     * the adapter is null or no peer text exists it falls back to the profile description.
     * Example: rows [peer "hi", me "yo", peer image] give the image first, whose content is null
     * so the loop continues, then "yo", which is skipped as not from the peer, and finally "hi" is
     * returned.
     */
    fun getNeedAiReply(): String {
        adapter?.let { adapter ->
            var iterator = adapter.data.listIterator(adapter.data.size)
            while (iterator != null && iterator.hasPrevious()) {
                val info = iterator.previous()
                if (info.message.from == chatImId) {
                    val imMessageBody = info.message.imMessageBody
                    var content = (imMessageBody as? IMMessageTextBody)?.content
                    // A peer message without a text body yields null content, and "continue" moves
                    // on to the older row instead of returning.
                    return content ?: continue
                }
            }
        }
        return viewModel.aiUserData.value?.des.toString()
    }

    /** The Chats tab's row of this chat (and the local message row): last text and time; direction 1 sent, 2 received. */
    private fun saveLocal(message: IMMessage, direction: Int) {
        // Non-text messages, such as images or commands, return here without updating the local
        // row.
        val text = (message.imMessageBody as? IMMessageTextBody)?.content ?: return
        viewModel.saveOrUpdateLocalData(text, message.msgId, direction, 2, false)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initData() {
        // initListener runs first, then the intent extra is consumed, then the AI profile is
        // requested; the live IM listener is registered last, and onDestroy undoes that
        // registration.
        initListener()
        readExtraBundle()
        viewModel.getAiUserInfo(gagaId)
        MessageListenerController.getInstance().registerMessageListener(object : IMessageListenerCallBack {
            override fun onMessageReceived(message: IMMessage) {
                LogUtils.e("registerMessageListener", message.toString())
                // In a group the conversation id is the target; otherwise it is the sender. This
                // value is used only to clear the special-gift marker below.
                val conversationId: String?
                if (message.imChatType == IMChatType.GROUP) {
                    conversationId = message.to
                } else {
                    conversationId = message.from
                }

                // Both directions pass this filter: messages from the peer, and messages addressed
                // to the peer.
                if (TextUtils.equals(chatImId, message.from)
                    || TextUtils.equals(chatImId, message.to)
                ) {
                    // The whole conversation is marked read first. A read receipt, a local read
                    // mark and the server report follow only for received messages that are not
                    // yet acked.
                    IMChatManager.getInstance().markAllMessagesAsRead(chatImId)
                    //置为已读,接收到的消息才发已读回执
                    if (!IMMessageUtil.isSendMessage(message) && !message.isAcked) {
                        IMChatManager.getInstance().ackMessageRead(chatImId, message.msgId)
                        IMChatManager.getInstance().markMessageAsRead(chatImId, message.msgId)
                        BaseApi.getInstance()
                            .IMUpMsgRead(message.msgId, null)
                    }

                    // List and animation changes go through runOnUiThread, which runs the block at
                    // once when it is already on the UI thread and otherwise posts it there.
                    runOnUiThread {
                        //礼物动画
                        if (message.extraMsg.containsKey("specialUrl")) {
                            // specialUrl is read with an empty default, so a key that is present
                            // but empty plays nothing.
                            val specialUrl = message.getAttribute("specialUrl", "")
                            if (!TextUtils.isEmpty(specialUrl)) {
                                // A missing animationSize defaults to "1", which selects
                                // GiftType.BIG_IMG; any other value selects SMALL_IMG.
                                val animationSize =
                                    message.getAttribute("animationSize", "1")
                                SvgaRefactorManager.get().with(
                                    mActivity!!,
                                    dataBinding.rlChatRoot,
                                    if (TextUtils.equals(animationSize, "1")) GiftType.BIG_IMG else GiftType.SMALL_IMG
                                ).push(specialUrl)
                                // After the animation is queued, the received special-gift state
                                // for this conversation is cleared.
                                SpecialGiftManager.get().clearReceived(conversationId!!)

                            }
                        }
                        val messageType =
                            message.getAttribute("messagetype", "")
                        if (TextUtils.isEmpty(messageType)) {

                        }


                        // Each accepted message is saved to the local row as received (direction
                        // 2), appended with a fade-in and then followed by a scroll to the end.
                        saveLocal(message, 2)
                        adapter?.addItem(
                            IMMessageInfo()
                                .setMessage(message)
                                .setChatInfo(chatInfo)
                                .setFadeInAnimation(true)
                        )
                        notifyRecycleViewToEnd()
                    }
                }
            }

            // Marks matching rows as acked and redraws them. Every adapter row is compared with
            // every read message by msgId, so the cost grows with rows × receipts.
            override fun onMessageRead(messages: List<IMMessage>) {
                //已读回执监听
                runOnUiThread {
                adapter!!.data.forEach {
                    messages.forEach { messageRead ->
                        if (TextUtils.equals(it.message.msgId, messageRead.msgId)) {
                            it.message.isAcked = true
                            // Already inside the outer runOnUiThread block, so this nested call
                            // runs immediately.
                            runOnUiThread {
                                adapter!!.modifyData(
                                    it.message.msgId,
                                    chatInfo,
                                    it.message
                                )
                            }
                        }
                    }
                }
                }

            }

            // Handles command messages, whose body is cast to IMMessageCmdBody. "retract" and
            // "translateResult" are handled whatever the conversation is; "108" is first checked
            // against chatImId.
            override fun onCmdMessageReceived(message: IMMessage) {
                runOnUiThread {
                    val imMessageBody = message.imMessageBody as IMMessageCmdBody
                    when (imMessageBody.action) {
                        "retract" -> {
                            //对方撤回了消息,关闭弹出菜单
                            if (IMMessageStateHelper.popView != null) {
                                IMMessageStateHelper.popView!!.dismiss()
                            }
                        }

                        "translateResult" -> {
                            // The id of the translated message comes from the "messageId"
                            // attribute, and only that row is redrawn.
                            var messageId = message.getAttribute("messageId", "")
                            adapter?.notifyItem(messageId)
                        }

                        "108" ->{
                            if (!TextUtils.equals(chatImId, message.from) && !TextUtils.equals(chatImId, message.to)) return@runOnUiThread
                            val jsonObject =
                                message.getJSONObjectAttribute("sendMsg",null)
                            // optInt gives 0 when "level" is absent. Example: sendMsg {"level":3}
                            // sets the relation badge to "Lv.3".
                            val level = jsonObject.optInt("level")
                            dataBinding.tvRelation.text="Lv.${level}"

                        }
                    }
                }
            }

            override fun onGroupDestroyed(groupId: String?, groupName: String?) {
            }

            override fun onGroupUserRemoved(groupId: String?, groupName: String?) {
            }
        })
    }

    /** 初始化传入的参数 */
    override fun initParameters(bundle: Bundle?) {
        super.initParameters(bundle)

        // These values are read straight from the intent, so they overwrite whatever @Autowired
        // injection set; a null gagaId becomes "".
        gagaId = intent.getStringExtra("gagaId")?.toString() ?: ""
        chatBgUrl = intent.getStringExtra("chatBgUrl")
        chatImId = intent.getStringExtra("chatImId")
        userNick = intent.getStringExtra("userNick")
        introduce = intent.getStringExtra("introduce")
        config = intent.getStringExtra("config")
        langId = intent.getStringExtra("langId")
        extra = intent.getBundleExtra("extra") ?: Bundle()
        // isAgent = 1 is added to the bundle before ChatInfo receives it, so code reading
        // ChatInfo's extra sees this chat as an agent chat.
        extra.putInt("isAgent", 1)
        // chatImId!! throws when the launch did not supply it, and that stops the screen before
        // any view uses chatInfo.
        chatInfo = ChatInfo(this, false, chatImId!!, gagaId, chatBgUrl, userNick)
        chatInfo.setExtra(extra)
        titleContent = userNick ?: ""

        KeyboardUtils.registerSoftInputChangedListener(this) { }

        // Registers the AI's nickname and avatar under chatImId, so the call kit can show them for
        // this peer.
        EaseCallKit.getInstance().callKitConfig.setUserInfo(chatImId, EaseCallUserInfo(userNick, chatBgUrl))
    }

    override fun initView() {
        super.initView()
        // Depends on chatInfo from initParameters; the input panel is bound to the same view model
        // right after.
        viewModel.init(chatInfo)
        viewModel.config = config
        chatInputFace = findViewById(R.id.chat_input)
        chatInputFace.switchRole(viewModel)
        Glide.with(this).load(chatBgUrl).placeholder(R.mipmap.bg_activity).into(dataBinding.ivBg)
        // The avatar is loaded at 120×120 and falls back to the launcher icon when loading fails.
        GlideApp.with(this).load(chatBgUrl).override(120, 120).error(R.drawable.ic_launcher_round).into(dataBinding.circleHead)
        // Plays a halo SVGA over the avatar; playSvga reveals the view only after decoding
        // succeeds.
        playSvga(dataBinding.svagHead, "https://assets.example/app/common/halo/agent.svga")
        dataBinding.chatViewModel = viewModel
        initDataCollectEvent("2", "Ai聊天页面", "ChatAiActivity", true)

        // The title starts as the offline text when there is no connection; the network callbacks
        // at the end of the class switch it later.
        dataBinding.title.text = if (NetUtils.isOnline(this)) titleContent else getString(R.string.chat_no_connect)
        // The adapter and header are created only once, so running initView again keeps the
        // existing rows.
        if (adapter == null) {
            adapter = AiChatAdapter(ArrayList(), viewModel)
            if (view_header_tip == null) {
                view_header_tip = LayoutInflater.from(this)
                    .inflate(R.layout.ai_chat_item_tip, null)

            }

            view_header_tip?.let {
                adapter!!.setHeaderView(it)
            }
        }
        // Removing the item animator stops RecyclerView's default change animation when single
        // rows are redrawn through notifyItem or modifyData.
        dataBinding.recyclerView.itemAnimator = null
        var mLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        dataBinding.recyclerView.layoutManager = mLayoutManager
        dataBinding.recyclerView.adapter = adapter
        // The permission request is posted on the title view with a 500 ms delay, so it runs after
        // the first layout pass instead of during setup.
        dataBinding.title.postDelayed({
            // 主动申请通知权限
            requestNotificationPermission()
        }, 500)

        Glide.with(this).asGif().load(R.mipmap.gif_lock).into(dataBinding.ivUpdatebg)

    }

    private fun initListener() {
        // Registers this chat with ChatApi; of its callbacks, only a hat-type change does anything
        // here, which is a full list redraw.
        ChatApi.get().init(chatInfo, object : RefreshChatListener {
            override fun getHatType(hatType: Int) {
                adapter?.notifyDataSetChanged()

            }

            override fun getChatBubble(chatBubbleModel: ChatBubbleModel?) {

            }

            override fun getGroupInfo(group: Group?) {

            }

            override fun getGroupMembers(groupMembers: List<GroupMember>?) {

            }

            override fun getUserInfo(contact: Contact?) {

            }
        })
        dataBinding.title.setOnClickListener {
            jumpPersonal()
        }
        dataBinding.circleHead.setOnClickListener {
            jumpPersonal()

        }

        // Collecting needs a loaded profile with a username; a missing username leaves the icon
        // visible and sends nothing.
        dataBinding.ivCollect.setOnClickListener {
            viewModel.aiUserData.value?.let {
                val username = it.username ?: return@setOnClickListener
                viewModel.collect(1, BaseManager.currentGagaInfo.username, username)
                dataBinding.ivCollect.visibility = View.GONE
            }


        }
        // Pull-to-refresh loads older history through ChatApi. When isLoadAll is set, the list is
        // replaced and scrolled to the end after 300 ms. Otherwise the page is prepended at index
        // 0 after 100 ms and the list is offset by 20 dp.
        dataBinding.refreshLayout.setOnRefreshListener {
            ChatApi.get().pullMessage(object : IMMessagePullListener {
                override fun getIMMessages(messages: List<IMMessage>, isLoadAll: Boolean, isNeedAck: Boolean) {
                    // Pulled messages are acked for this conversation before the list is touched.
                    chatImId?.let { com.solravio.ralnevex.chat.real.ui.help.IMHelp.ackMessages(it, messages) }
                    dataBinding.refreshLayout.finishRefresh()
                    if (isLoadAll) {
                        ChatTimeHelper.get().setTimeMap(true, messages)
                        adapter?.setList(
                            IMMessageUtil.packageIMMessageInfos(
                                messages,
                                ChatApi.get().chatApiData.chatInfo
                            )
                        )
                        notifyRecycleViewToEnd(300)

                    } else {
                        ChatTimeHelper.get().setTimeMap(false, messages)
                        adapter?.notifyDataSetChanged()
                        // The Timer runs its task on its own thread, which is why the list change
                        // inside it goes back through runOnUiThread after the finishing check.
                        var timer = Timer()
                        timer.schedule(100) {
                            if (mActivity == null || mActivity!!.isFinishing) {
                                return@schedule
                            }
                            runOnUiThread {
                                adapter?.addData(
                                    0, IMMessageUtil.packageIMMessageInfos(
                                        messages,
                                        ChatApi.get().chatApiData.chatInfo
                                    )
                                )
                                dataBinding.recyclerView.scrollTo(
                                    0, (DisplayUtils.dp2px(
                                        20f, mActivity
                                    ))
                                )
                            }
                        }
                    }
                }

                // On failure the spinner stops and refresh stays enabled, so the user can pull
                // again.
                override fun onError() {
                    dataBinding.refreshLayout.finishRefresh()
                    dataBinding.refreshLayout.setEnableRefresh(true)
                    Util.isNetworkAvailable()

                }

            })

        }
        // Load-more fetches nothing here; it only ends the load-more indicator after 500 ms.
        dataBinding.refreshLayout.setOnLoadMoreListener {
            dataBinding.refreshLayout.finishLoadMore(500)
        }
        // 触摸消息列表时收起输入面板
        dataBinding.recyclerView.setOnTouchListener { view, _ ->
            if (view != null) {
                chatInputFace.changeInputState(HideInputState())
            }
            false
        }
        dataBinding.recyclerView.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                chatInputFace.changeInputState(HideInputState())
                return false
            }

            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
            }

            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
            }
        })
        dataBinding.refreshLayout.setEnableRefresh(true)
        dataBinding.refreshLayout.setEnableLoadMore(true)

        // A null value, posted by onActivityResult after a clean, empties the adapter and clears
        // ChatApi's chat record.
        viewModel.imMessage.observe(this) {
            if (it == null) {
                adapter?.setList(ArrayList())
                ChatApi.get().clearChatRecord()
            }
        }

        // true attaches the typing footer and false detaches it. The footer's nick, dots and
        // avatar are set up only when it is first inflated.
        viewModel.isShowFooter.observe(this) {
            if (it) {
                if (view_footer_loading == null) {
                    view_footer_loading = LayoutInflater.from(this)
                        .inflate(R.layout.ai_item_footer_loading, null)
                    val circleAvatar =
                        view_footer_loading!!.findViewById<CircleImageView>(R.id.circle_head)
                    val nick = view_footer_loading!!.findViewById<TextView>(R.id.tv_nick)
                    val footerDotsTv =
                        view_footer_loading!!.findViewById<DotsTextView>(R.id.dots_loading)
                    if (footerDotsTv.isHide) {
                        footerDotsTv.showAndPlay()
                    }
                    nick.text = userNick
                    GlideApp.with(this@ChatAiActivity).load(chatBgUrl)
                        .override(120, 120).run {
                            error(R.drawable.ic_launcher_round)
                                .placeholder(R.drawable.ic_launcher_round)
                                .into(circleAvatar)
                        }

                }
                view_footer_loading?.let { footer -> adapter?.setFooterView(footer) }
            } else {
                view_footer_loading?.let { footer -> adapter?.removeFooterView(footer) }

            }
        }

        // Each new speech source reuses one MediaPlayer: a fresh player gets the music stream
        // type, and an existing one is stopped and reset to idle before the new data source is
        // set.
        viewModel.speakerAiText.observe(this) {
            if (it.isNullOrEmpty()) {
                return@observe
            }
            if (!this::mediaPlayer.isInitialized) {
                mediaPlayer = MediaPlayer()
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC)
            } else {
                mediaPlayer.stop()
                mediaPlayer.reset()
            }
            try {
                it?.let { mediaPlayer.setDataSource(it) }
                //获取是否正在播放,没有则播放对应的音频
                if (!mediaPlayer.isPlaying) {
                    mediaPlayer.prepareAsync()
                }
                // The prepared listener is set after prepareAsync; because the prepared callback
                // is delivered later through the looper, start still runs once preparation
                // finishes.
                mediaPlayer.setOnPreparedListener {
                    mediaPlayer.start()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            //通知关闭加载动画
            dismissDialog()
        }

        // A new profile updates the collect icon, the header description, the background (from
        // bigImg), the level badge and the gif request.
        viewModel.aiUserData.observe(this) {
            it?.let {
                dataBinding.ivCollect.visibility = if (it.collect) View.GONE else View.VISIBLE
                view_header_tip?.let { headerTip ->
                    val tvSysmessage = headerTip.findViewById<TextView>(R.id.tv_sysmessage)
                    tvSysmessage.visibility = View.VISIBLE
                    tvSysmessage.text = it.des
                }
                viewModel.getGifImg(it.username)
                chatBgUrl = it.bigImg
                Glide.with(this).load(chatBgUrl).into(dataBinding.ivBg)
                dataBinding.tvRelation.text = "Lv.${it.intimateLevel}"
            }
            // 非VIP用户跳转到VIP介绍页
            if (it.isBlur == 1 && SharedPreferencesManager.getInstance().level != 30) {
                ARouter.getInstance().build("/app/VipDesActivity")
                    .navigation(mActivity)
            }
        }

        viewModel.aiVipBGShowData.observe(this) {
            // The dialog is shown only for isBgImg == 0 and isGif == 1. The URL is gifUrl, with
            // imgUrl used when gifUrl is null or empty.
            if (it.isBgImg == 0 && it.isGif == 1) {
                var mUrl: String?
                mUrl = it.gifUrl
                if (mUrl.isNullOrEmpty()) {
                    mUrl = it.imgUrl
                }
                val ai = viewModel.aiUserData.value
                VipBgShowDialog.newInstance(
                    ai?.username, mUrl, it.imgType, it.id
                ).show(this.supportFragmentManager)
            }
        }


        //监听翻译数据服务器回调
        LiveEventBus.get<AiMessageTransEvent>(AiMessageTransEvent::class.java).observe(this
        ) {

            // The translation is stored in the view model, then msgList is searched from the
            // newest entry. Only the first message with that id gets the transContent attribute
            // and a row redraw.
            viewModel.updateTransData(it.msgId, it.data)
            for (i in viewModel.msgList.size - 1 downTo 0) {
                val message = viewModel.msgList[i]
                if (message.msgId == it.msgId) {
                    message.setAttribute("transContent", it.data)
                    adapter?.notifyItem(it.msgId)
                    break
                }
            }
        }
        //收到AI消息时播放特效礼物动画
        LiveEventBus.get<AiMessageEvent>(AiMessageEvent::class.java).observe(this
        ) {
            // Only direction 1 with msgType 9 and non-null data can trigger the gift animation;
            // every other combination is ignored.
            when (it.msgDirection) {
                1 -> {
                    if (it.msgType == 9 && it.data != null) {
                        val mObj = JSONObject(it.data.toString())
                        val specialUrl = mObj.optString("specialUrl")

                        if (!TextUtils.isEmpty(specialUrl)) {

                            SvgaRefactorManager.get()
                                .with(mActivity!!, dataBinding.rlChatRoot, GiftType.BIG_IMG)
                                .push(specialUrl)

                        }

                    }
                }

                else -> {

                }
            }


        }

        //消息状态变化,刷新列表
        LiveEventBus.get<RefreshMessageEvent>(RefreshMessageEvent::class.java).observe(this
        ) { refreshMessageEvent: RefreshMessageEvent ->
            runOnUiThread {
                // Only events for the conversation currently held by ChatApi are handled. The
                // flags are checked in if-else order, so an event with several flags set acts only
                // on the first one, in the order isRefresh, isRefreshTotal, isOnCreate and so on.
                val conversationId = refreshMessageEvent.conversationId
                //判断是不是在当前会话中
                if (TextUtils.equals(
                        conversationId,
                        ChatApi.get().chatApiData.chatInfo.chatImId
                    )
                ) {
                    if (refreshMessageEvent.isRefresh) {
                        // In multi-select mode the delete icon switches between two drawables,
                        // depending on whether anything is selected.
                        if (ChatSelectManager.get().canSelect) {
                            val selectLists = ChatSelectManager.get().selectLists
                            dataBinding.chatSelectDelete.setImageResource(
                                if (selectLists.size == 0) R.drawable.chat_select_delete else R.drawable.chat_select_delete2
                            )
                        }
                        //刷新消息,比如撤回,刷新单条信息数据
                        adapter?.notifyItem(refreshMessageEvent.msgId)
                    } else if (refreshMessageEvent.isRefreshTotal) {
                        adapter?.notifyDataSetChanged()
                    } else if (refreshMessageEvent.isOnCreate) {
                        //发送消息刷新
                        chatInputFace.setText("", false)
                        refreshMessageEvent.imMessage?.let {
                            saveLocal(it, 1)
                            adapter?.addItem(
                                IMMessageInfo().setMessage(it).setChatInfo(chatInfo)
                            )
                            notifyRecycleViewToEnd()
                        }

                    } else if (refreshMessageEvent.isOnProgress) {
                        //消息状态发送中
                        adapter?.modifyData(
                            refreshMessageEvent.msgId, ChatApi.get().chatApiData.chatInfo,
                            refreshMessageEvent.imMessage
                        )
                    } else if (refreshMessageEvent.isOnError) {
                        //消息发送状态发送失败
                        adapter?.modifyData(
                            refreshMessageEvent.msgId, ChatApi.get().chatApiData.chatInfo,
                            refreshMessageEvent.imMessage
                        )
                    } else if (refreshMessageEvent.isOnSuccess) {
                        //消息状态发送成功
                        adapter?.modifyData(
                            refreshMessageEvent.msgId, ChatApi.get().chatApiData.chatInfo,
                            refreshMessageEvent.imMessage
                        )
                    } else if (refreshMessageEvent.isModify) {
                        //修改单条消息
                        adapter?.modifyData(
                            refreshMessageEvent.msgId, ChatApi.get().chatApiData.chatInfo,
                            refreshMessageEvent.imMessage
                        )
                    } else if (refreshMessageEvent.isReCall) {
                        //长按选择撤回信息
                        BottomTipsDialog.Builder(mActivity)
                            .setMessage(getString(R.string.recall_dialog_content))
                            .setMessageTextColor(ContextCompat.getColor(mActivity!!, R.color.base_font_third))
                            .setConfirmButtonText(getString(R.string.ok))
                            .setCancelButtonText(getString(R.string.cancel))
                            .setOnConfirmClickListener { dialog, view -> // 确定

                                dialog?.dismiss()
                                // Recall runs only after confirmation in the dialog; cancelling
                                // just closes it.
                                MessageControlHelpr.msgRecall(true)
                            }

                            .setOnCancelClickListener { dialog, view -> // 取消
                                dialog?.dismiss()

                            }
                            .build().show()
                    } else if (refreshMessageEvent.isDelete) {
                        //长按删除信息
                        if (TextUtils.isEmpty(refreshMessageEvent.msgId)) {
                            BottomTipsDialog.Builder(mActivity)
                                .setMessage(getString(R.string.chat_tip_delete_item_msg))
                                .setMessageTextColor(ContextCompat.getColor(mActivity!!, R.color.base_font_third))
                                .setConfirmButtonText(getString(R.string.ok))
                                .setCancelButtonText(getString(R.string.cancel))
                                .setOnConfirmClickListener { dialog, view -> // 确定

                                    dialog?.dismiss()

                                    MessageControlHelpr.msgDelete(true)
                                }

                                .setOnCancelClickListener { dialog, view -> // 取消
                                    dialog?.dismiss()


                                }
                                .build().show()
                        } else {
                            adapter?.deleteItem(refreshMessageEvent.msgId)
                            adapter?.notifyDataSetChanged()
                        }

                    } else if (refreshMessageEvent.isSelect) {
                        //点击编辑
                        for (item in adapter!!.data) {
                            item.canSelect = true
                        }
                        adapter?.notifyDataSetChanged()
                        chatInputFace.visibility = View.GONE
                        dataBinding.deleteLayout.visibility = View.VISIBLE
                    } else if (refreshMessageEvent.cancelSelect) {
                        // 取消编辑
                        if (ChatSelectManager.get().canSelect) {
                            //取消多选
                            ChatSelectManager.get().reset()
                            //取消所有条目的选择状态
                            for (item in adapter!!.data) {
                                item.canSelect = false
                            }
                            adapter?.notifyDataSetChanged()
                            chatInputFace.visibility = View.VISIBLE
                            dataBinding.deleteLayout.visibility = View.GONE
                        }
                        val curLanguage = Util.getLanguage_Server(mActivity)
                        // A server language containing "ar" gets end-aligned title text; every
                        // other language gets start alignment.
                        if (curLanguage.contains("ar")) {
                            dataBinding.title.gravity = Gravity.END or Gravity.CENTER_VERTICAL
                        } else {
                            dataBinding.title.gravity = Gravity.START or Gravity.CENTER_VERTICAL
                        }
                        dataBinding.back.visibility = View.VISIBLE
                    } else if (refreshMessageEvent.notifyToEnd) {
                        //滚动到底部
                        notifyRecycleViewToEnd()
                    }
                }
            }
        }

        // 礼物商城选中的礼物
        LiveEventBus.get<GiftsBean>("EVENT_GIFT_CHAT", GiftsBean::class.java).observe(
            this
        ) { bean ->
            MixGiftHelper.sendSpecialGift(mActivity, gagaId, bean)
            // Records the gift click with action 0 right after sending the gift chosen in the gift
            // mall.
            dataCollect(0,bean.id,bean.giftName,bean.giftPrice)
        }

        LiveEventBus.get(RefreshPictureSelectModel::class.java).observe(this
        ) { event: RefreshPictureSelectModel ->
            //选择ai聊天图片
            if (TextUtils.equals(event.type, "SEND_SELCET")) {
                // Selections opened with a different config tag are ignored, so another screen's
                // picker results do not reach this chat.
                if (!event.config.tag.equals(TAG)) return@observe
                // 图片选择结果回调
                if (event.selectDatas != null && event.selectDatas!!.isNotEmpty()) {
                    val duration = 800 // 防止多次点击
                    // An 800 ms click guard applies to the whole batch: when the check fails, none
                    // of the selected images are sent.
                    if (!ClickControl.checkClick(chatInfo.context, duration)) return@observe
                    // Each image is sent twice: once to the AI with the profile's appBizId, and
                    // once as a normal IM image whose SendHelpBean has setSaveServer(false). The
                    // compressed path is used when present, otherwise the real path, and images
                    // are skipped while the profile is not loaded.
                    for (media in event.selectDatas!!) {
                        viewModel.aiUserData.value?.let {
                            IMHelp.sendImgToAi(
                                if (TextUtils.isEmpty(media.compressPath)) media.realPath else media.compressPath,
                                media.isBlured, event.config.isCheckOriginalImage, chatInfo, it.appBizId
                            )
                            //同时发送图片消息
                            com.solravio.ralnevex.chat.real.ui.help.IMHelp.sendImg(
                                if (TextUtils.isEmpty(media.compressPath)) media.realPath else media.compressPath,
                                media.isBlured, event.config.isCheckOriginalImage, chatInfo, SendMessageCallBack( SendHelpBean().setSaveServer(false), ChatApi.get().chatApiData.chatInfo)
                            )
                        }
                    }
                }
            } else if
            //发送自己服务器图片
                    (TextUtils.equals(
                    event.type,
                    "SEND_SELCET_MYSERVER"
                )
            ) {
                // Images that already live on the app's own server go through the view model one
                // by one, and then the input panel is hidden; this branch does not check the tag.
                val selectDatas = event.selectDatas
                for (media in selectDatas) {
                    viewModel.onSendImageMsg(media)
                }
                chatInputFace.changeInputState(HideInputState())
            }
        }
        // 更新背景图
        LiveEventBus.get("EVENT_UPDATE_BG_SUCCESS", String::class.java).observe(
            this
        ) { bgImgUrl: String? ->
            if (bgImgUrl == null || bgImgUrl.length == 0) return@observe
            chatBgUrl = bgImgUrl
            Glide.with(this@ChatAiActivity).load(chatBgUrl)
                .into(dataBinding.ivBg)
        }

        // Triggers the refresh listener registered above, so the first history page loads at
        // startup; this has to come after setOnRefreshListener.
        dataBinding.refreshLayout.autoRefresh()
    }


    /**
     * 主动申请通知权限
     */
    private fun requestNotificationPermission() {
        // 检查是否已经获得权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Asked for only on Android 13 and later, where POST_NOTIFICATIONS is a runtime
            // permission; the request uses code 1.
            if (checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS)!=PackageManager.PERMISSION_GRANTED){
                requestPermissions(arrayOf(Manifest.permission.POST_NOTIFICATIONS),1)
            }
        }
    }


    /**
     * Scrolls to the last adapter position, or to 0 when the adapter is empty, so an empty list
     * does not pass -1.
     */
    private fun scrollToBottom() {
        // 滚动到指定位置
        dataBinding.recyclerView.scrollToPosition(
            if (adapter!!.itemCount > 0) adapter!!.itemCount - 1 else 0

        )
    }

    /**
     * Takes the "extra" bundle and removes it from the intent, so later reads of the intent no
     * longer find it; the extra field set in initParameters keeps its own reference.
     */
    fun readExtraBundle() {
        val extra = intent.getBundleExtra("extra") ?: return
        intent.removeExtra("extra")
        if (extra.getBoolean("isVIP", false)) {
            extra.getString("timeVIP", "")
        }
    }

    /**
     * Hides the soft keyboard using the given view's window token; a null view does nothing.
     */
    fun hideKeyboard(view: View?) {
        if (view != null) {
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    fun jumpPersonal() {
        // Forwards this chat's launch values to the personal page, with a bottom-enter animation;
        // langId and extra are not passed on.
        ARouter.getInstance().build("/ai/PersonalActivity")
            .withString("gagaId", gagaId)
            .withString("chatImId", chatImId)
            .withString("chatBgUrl", chatBgUrl)
            .withString("userNick", userNick)
            .withString("introduce", introduce)
            .withString("config", config)
            .withTransition(R.anim.bottom_enter_anim, 0)
            .navigation()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK with request code 2002 and isClean = true empties msgList. Posting null
        // then reaches the imMessage observer, which clears the adapter and ChatApi's record.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 2002) {

                if (data != null) {
                    val isClean = data.getBooleanExtra("isClean", false)
                    if (isClean) {
                        viewModel.msgList.clear()
                        viewModel.imMessage.postValue(null)
                    }

                }
            }
        }
    }

    override fun onBackPressed() {
        // The keyboard is hidden using the bottom layout's window token before the default back
        // handling finishes the screen.
        hideKeyboard(dataBinding.bottomLayout)
        super.onBackPressed()
    }

    override fun onDestroy() {
        // Tears down EventBus, the SVGA queue, the audio player and the IM listener before the
        // base class destroys the screen.
        EventBus.getDefault().unregister(this)
        SvgaRefactorManager.get().onDestroy()
        //音频播放器停止播放
        if (this::mediaPlayer.isInitialized) {
            mediaPlayer.stop()
            mediaPlayer.release()
        }
        MessageListenerController.getInstance().unRegisterMessageListener()

        super.onDestroy()
    }

    override fun onNetConnected(networkType: NetworkType?) {
        super.onNetConnected(networkType)
        // Restores the nickname title once the network returns.
        dataBinding.title.text = titleContent

    }

    override fun onNetDisconnected() {
        super.onNetDisconnected()
        dataBinding.title.text = getString(R.string.chat_no_connect)

    }

    override fun onPause() {
        // The same businessType map is passed on pause and on resume, with false as the second
        // argument.
        addMaps(arrayMapOf("businessType" to "pay"), false)
        super.onPause()
        //音频播放器停止播放
        if (this::mediaPlayer.isInitialized) {
            mediaPlayer.stop()
            mediaPlayer.reset()
        }
    }

    override fun onResume() {
        addMaps(arrayMapOf("businessType" to "pay"), false)
        super.onResume()
    }

    /**
     * The scroll is posted with a delay (100 ms by default, 300 ms after a full history load), so
     * that rows just added have been laid out when scrollToBottom reads itemCount.
     */
    fun notifyRecycleViewToEnd(duration: Long = 100) {
        dataBinding.recyclerView.postDelayed({
            scrollToBottom()
        }, duration)
    }

    /**
     * Lets other code fill the chat input, passing false through to setText.
     */
    fun setEtContent(content: String?) {
        chatInputFace.setText(content, false)
    }

    fun playSvga(svga: SVGAImageView?, url: String?) {
        // A null or empty URL skips decoding, and the SVGA view keeps its current visibility.
        if (url==null || url.isEmpty()) return
        val mSvgaParser = SVGAParser(mActivity)
        mSvgaParser.decodeFromURL(URL(url), object : SVGAParser.ParseCompletion {
            @RequiresApi(Build.VERSION_CODES.P)
            override fun onComplete(videoItem: SVGAVideoEntity) {
                svga?.let {
                    it.visibility = View.VISIBLE
                    it.tag = true
                    it.setVideoItem(videoItem)
                    it.stepToFrame(0, true)
                }
            }

            override fun onError() {
            }
        })
    }
    /**
     * Reports a gift event of type "18" on "live/send". action 1 gives the success label and any
     * other value the click label. appBizId is null while the profile is not loaded, and the map's
     * "action" entry is 0 whatever action was passed.
     */
    fun dataCollect(action: Int,giftId: String,giftName: String,giftPrice: String){
        val time = DataCollectorUtils.getTime()
        val operation = if (action == 1) "赠送AI礼物成功" else "点击了赠送AI礼物"
        val type ="18"
        val internalMap = ArrayMap<String,Any?>()
        internalMap["remarks"] = operation
        val aiUser = viewModel.aiUserData.value
        val appBizId = aiUser?.appBizId
        internalMap["appBizId"] = appBizId
        internalMap["giftId"] = giftId
        internalMap["giftName"] =  giftName
        internalMap["price"] =   giftPrice
        internalMap["action"] =   0

        NewDataCollectorManager.creatModel(
            type,
            "live/send",
            operation,
            time,
            BaseManager.activeId,
            internalMap
        )

    }
}
