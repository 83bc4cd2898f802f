/*
 * Runs the chat screen for one-to-one and group conversations. initParameters turns the launch
 * intent into a ChatInfo, and initView binds the message list, the ChatAdapter and the
 * ChatInputFace input panel. initListener registers this ChatInfo with ChatApi and wires every
 * inbound path: the MessageListenerController callbacks, the view model callbacks and the
 * LiveEventBus observers. messageEvent and onActivityResult add more paths, and most of these
 * build a HashMap of attributes keyed by "messagetype" and pass it to IMHelp.sendText or
 * ChatClickControl.checkClick. Shared state lives in ChatApi.get().chatApiData, the adapter's
 * list, atMsgIds and titleContent. chatInfo is lateinit, so initParameters must assign it before
 * anything else reads it, and onDestroy undoes the registrations and cancels launchTimer.
 */
package com.solravio.ralnevex.chat.real

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.AssetManager
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView

import androidx.annotation.StringRes
import androidx.collection.ArrayMap
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.solravio.ralnevex.base.arouter.JumpUtils
import com.solravio.ralnevex.base.chat.listener.IMessageListenerCallBack
import com.solravio.ralnevex.base.datacollector.DataCollectorUtils
import com.solravio.ralnevex.base.datacollector.NewDataCollectorManager
import com.solravio.ralnevex.base.event.ChatStateChangeEvent
import com.solravio.ralnevex.base.event.EventBean
import com.solravio.ralnevex.base.manager.BaseManager
import com.solravio.ralnevex.base.net.NetworkType
import com.solravio.ralnevex.base.service.manager.findService
import com.solravio.ralnevex.base.sys.api.BaseApi
import com.solravio.ralnevex.base.sys.common.BaseMixActivity
import com.solravio.ralnevex.base.sys.common.Common
import com.solravio.ralnevex.base.sys.data.local.mmkv.LocalDataHelper
import com.solravio.ralnevex.base.sys.pojo.Contact
import com.solravio.ralnevex.base.sys.pojo.Group
import com.solravio.ralnevex.base.sys.pojo.GroupMember
import com.solravio.ralnevex.base.sys.pojo.ShopGift
import com.solravio.ralnevex.base.sys.pojo.bubble.BubbleModel
import com.solravio.ralnevex.base.sys.pojo.bubble.ChatBubbleModel
import com.solravio.ralnevex.base.sys.pojo.emoticon.EmoticonModel
import com.solravio.ralnevex.base.sys.util.RxPermissionUtil
import com.solravio.ralnevex.base.sys.util.Util
import com.solravio.ralnevex.base.sys.view.CustomToast
import com.solravio.ralnevex.base.widget.gifts.backpack.BackPackData
import com.solravio.ralnevex.base.widget.gifts.dialog.GiftsBean
import com.solravio.ralnevex.chat.R
import com.solravio.ralnevex.chat.ai.views.chatinput.tab.ChatTabItemType
import com.solravio.ralnevex.chat.databinding.ChatRealActivityBinding
import com.solravio.ralnevex.chat.real.base.MessageListenerController
import com.solravio.ralnevex.chat.real.common.constant.IMConstant
import com.solravio.ralnevex.chat.real.common.event.KeyBordChangeEvent
import com.solravio.ralnevex.chat.real.common.event.RefreshMessageEvent
import com.solravio.ralnevex.chat.real.manager.IMManager
import com.solravio.ralnevex.chat.real.manager.chatLink.ChatLinkManager
import com.solravio.ralnevex.chat.real.manager.chatSelect.ChatSelectManager
import com.solravio.ralnevex.chat.real.manager.specialGift.SpecialGiftManager
import com.solravio.ralnevex.chat.real.ui.adapter.ChatAdapter
import com.solravio.ralnevex.chat.real.ui.body.ChatInfo
import com.solravio.ralnevex.chat.real.ui.body.HideInputState
import com.solravio.ralnevex.chat.real.ui.body.IMMessageInfo
import com.solravio.ralnevex.chat.real.ui.body.send.SendHelpBean
import com.solravio.ralnevex.chat.real.ui.group.GaGaGroupManager
import com.solravio.ralnevex.chat.real.ui.help.IMHelp
import com.solravio.ralnevex.chat.real.ui.help.chat.ChatApi
import com.solravio.ralnevex.chat.real.ui.help.click.ChatClickControl
import com.solravio.ralnevex.chat.real.ui.help.message.IMMessageUtil
import com.solravio.ralnevex.chat.real.ui.help.message.MessageControlHelpr
import com.solravio.ralnevex.chat.real.ui.help.message.state.IMMessageStateHelper
import com.solravio.ralnevex.chat.real.ui.listener.RefreshChatListener
import com.solravio.ralnevex.chat.real.ui.listener.ViewModelCallBack
import com.solravio.ralnevex.chat.real.ui.listener.voice.VoicePlayClickListener
import com.solravio.ralnevex.chat.real.ui.mvvm.viewmodel.ChatViewModel
import com.solravio.ralnevex.chat.real.widget.bottomselect.gift.BottomGiftHelper
import com.solravio.ralnevex.chat.real.widget.domain.EaseEmojicon
import com.solravio.ralnevex.chat.real.widget.domain.EaseEmojiconGroupEntity
import com.solravio.ralnevex.chat.real.widget.inputface.ChatInputFace
import com.hyphenate.easecallkit.EaseCallKit
import com.hyphenate.easecallkit.base.EaseCallUserInfo
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.zoneyet.pictureselector.evenbusmodel.RefreshPictureSelectModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.dalvotor.lib.base.utils.KeyboardUtils
import com.dalvotor.lib.base.utils.LogUtils
import com.dalvotor.lib.base.utils.SPUtils
import com.dalvotor.lib.chat.data.IMMessage
import com.dalvotor.lib.chat.data.body.IMMessageCmdBody
import com.dalvotor.lib.chat.manager.IMChatManager
import com.dalvotor.lib.chat.type.IMChatType
import com.dalvotor.lib.dialog.BottomTipsDialog
import com.dalvotor.lib.dialog.svga.GiftType
import com.dalvotor.lib.dialog.svga.SvgaRefactorManager
import com.dalvotor.lib.share.utils.NetUtils

import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.Locale
import java.util.Timer
import java.util.TimerTask

import kotlin.jvm.JvmField

import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.json.JSONObject

/**
 * @Description 聊天详情
 */
@Route(path = "/message/ChatActivity")
class ChatActivity : BaseMixActivity<ChatRealActivityBinding, ChatViewModel>() {

    /**
     * 加载布局
     */
    override fun getLayoutId(): Int {
        //白色字体
        setDarkFont(false)
        // The status bar colour is set here together with the font setting, before the layout
        // resource is handed back.
        setStatusBarColor(R.color.activity_status_bar)
        return R.layout.chat_real_activity
    }

    /**
     * ARouter's Autowired injects route parameters into these JvmField properties, but
     * initParameters also reads each one straight from the intent, so those reads decide the final
     * values.
     */
    @JvmField
    @Autowired(name = "isGroup")
    var isGroup: Boolean = false

    /**
     * Id used for server-side calls such as opening the profile, adding a friend, collect status
     * and gift sending, while chatImId is the id passed to IMChatManager for the conversation.
     */
    @JvmField
    @Autowired(name = "chatGaGaId")
    var chatGaGaId: String = ""

    /**
     * Conversation id for the IM layer; an empty value makes initParameters call exit(), and it
     * also forms part of the SPUtils keys for stored @-mentions read in initData.
     */
    @JvmField
    @Autowired(name = "chatImId")
    var chatImId: String = ""

    @JvmField
    @Autowired(name = "chatNick")
    var chatNick: String? = null

    @JvmField
    @Autowired(name = "chatHeadUrl")
    var chatHeadUrl: String? = null

    /**
     * Drives the identity icon in initView: empty hides it, "MALE" or "M" shows the male icon, and
     * any other non-empty value shows the female icon.
     */
    @JvmField
    @Autowired(name = "sex")
    var sex: String? = null

    /**
     * Launch options; initParameters replaces it with the intent's "extra" bundle, or with an
     * empty Bundle when that is absent, so later reads return defaults instead of failing.
     */
    @JvmField
    @Autowired(name = "extra")
    var extra: Bundle = Bundle()

    @JvmField
    var playMsgId: String? = null
    /**
     * Taken from the "isNeedVideo" launch flag and used once in handleLaunchExtras, which clears
     * it and simulates a tap on the video-call button.
     */
    private var needVideo = false
    var pcId: String? = null

    /**
     * Assigned in initParameters; being lateinit, any use before that assignment throws.
     */
    lateinit var chatInfo: ChatInfo
    /**
     * Starts empty; rows arrive through history pulls, addItem for received or newly created
     * messages, and modifyData replacements keyed by message id.
     */
    var adapter = ChatAdapter(ArrayList())

    /**
     * 设置初始的值
     */
    override fun initParameters(savedInstanceState: Bundle?) {
        super.initParameters(savedInstanceState)
        // Every value is read directly from the intent: the two ids fall back to an empty string,
        // while nickname, head URL and sex may stay null.
        isGroup = intent.getBooleanExtra("isGroup", false)
        //当前的聊天对象
        chatImId = intent.getStringExtra("chatImId")?.toString().orEmpty()
        chatGaGaId = intent.getStringExtra("chatGaGaId")?.toString().orEmpty()
        chatHeadUrl = intent.getStringExtra("chatHeadUrl")
        chatNick = intent.getStringExtra("chatNick")
        //性别
        sex = intent.getStringExtra("sex")
        // A missing "extra" bundle becomes an empty one, so every getBoolean or getString on it
        // returns its default.
        extra = intent.getBundleExtra("extra") ?: Bundle()
        extra.getInt("fromType", 0)
        // needVideo keeps the launch request while the bundle flag is reset to false, so the
        // request lives only in this field afterwards.
        if (extra.containsKey("isNeedVideo")) {
            needVideo = extra.getBoolean("isNeedVideo", false)
        }
        if (needVideo) {
            extra.putBoolean("isNeedVideo", false)
        }
        val deviceInfo: MutableMap<String, String> = LinkedHashMap()
        deviceInfo["friendGaGaId"] = chatGaGaId
        // An empty chatImId finishes the screen through exit().
        if (chatImId.isEmpty()) {
            exit()
        }

        //聊天信息
        chatInfo = ChatInfo(
            this, isGroup, chatImId, chatGaGaId, chatHeadUrl, chatNick
        )
        chatInfo?.apply {
            setExtra(this@ChatActivity.extra)
        }
        // The title text is also kept in titleContent because the TextView is overwritten with the
        // offline message and onNetConnected restores it from this field.
        titleContent = chatNick ?: ""

        //软键盘监听
        KeyboardUtils.registerSoftInputChangedListener(this) { height ->
            //发送键盘改变事件出去
            LiveEventBus.get(KeyBordChangeEvent::class.java).post(KeyBordChangeEvent(height))
        }
        // The peer's nickname and avatar are registered with EaseCallKit under chatImId, so call
        // screens for this id can show them.
        val userInfo = EaseCallUserInfo(chatNick, chatHeadUrl)
        EaseCallKit.getInstance().getCallKitConfig().setUserInfo(chatImId, userInfo)
    }

    /**
     * 初始化数据
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun initData() {
        // initListener runs first so that ChatApi, the message listener and the event observers
        // are in place before launch extras send anything or the delayed gift tasks fire.
        initListener()
        dataBinding.vImageWatcher.setTranslucentStatus(Util.calcStatusBarHeight(this))
        dataBinding.vImageWatcher.setErrorImageRes(R.mipmap.error_picture) // 配置error图标

        // The stored @-count for this conversation and user is dropped. Stored @-message ids are
        // split on commas into atMsgIds and then removed, so they are used once per opening.
        // Example: a stored "m1,m2" gives atMsgIds [m1, m2].
        SPUtils.getInstance().remove("atTotal_${chatImId}_${IMManager.imId}")
        val atMembers = SPUtils.getInstance().getString("atMembers_${chatImId}_${IMManager.imId}")
        if (!TextUtils.isEmpty(atMembers)) {
            atMsgIds = atMembers.split(",").toMutableList()
            SPUtils.getInstance().remove("atMembers_${chatImId}_${IMManager.imId}")
        }

        //设置数据
        handleLaunchExtras()

        //特殊礼物动画
        val giftList = SpecialGiftManager.get().getReceived(chatImId)
        // Stored special gifts for this conversation replay after one second; the TimerTask runs
        // on the timer thread, so the view work is handed back through runOnUiThread.
        if (giftList.isNotEmpty()) {
            (launchTimer ?: Timer().also { launchTimer = it }).schedule(object : TimerTask() {
                override fun run() {
                    runOnUiThread(SvgaGiftPushTask(giftList, this@ChatActivity))
                }
            }, 1000)
        }


        // launchTimer is created on first use and shared by both delayed tasks, so one cancel in
        // onDestroy stops whichever is still pending; the gift data request fires after 300 ms.
        if (extra.getBoolean("autoShowGift", false)) {
            (launchTimer ?: Timer().also { launchTimer = it }).schedule(object : TimerTask() {
                override fun run() {
                    runOnUiThread(GiftDataRequestTask(this@ChatActivity))
                }
            }, 300)
        }
        // The result of this request arrives through viewModel.collectInfo, which initListener
        // observes to show or hide ivCollect.
        viewModel.collectStatus(chatGaGaId,)
    }

    private fun handleLaunchExtras() {
        // The bundle is read from the intent again and the extra is then removed, so a second call
        // finds nothing and returns at once instead of sending the launch messages twice.
        val bundle = intent.getBundleExtra("extra") ?: return

        intent.removeExtra("extra")

        //VIP时长
        if (bundle.getBoolean("isVIP", false)) {
            bundle.getString("timeVIP", "")
        }

        //是否需要打开视频通话
        if (needVideo) {
            needVideo = false
            dataBinding.flMichatStart.callOnClick()
        }

        //是否需要发送动画礼物消息
        if (bundle.getBoolean("isGift", false)) {
            // Missing gift fields default to empty strings. goodsId, giftType and specialUrl are
            // added to the attribute map only when non-empty, while filePath always holds the
            // image name appended to the fixed image host.
            val giftName = bundle.getString("giftName", "")
            val giftImage = bundle.getString("giftImage", "")
            val goodsId = bundle.getString("goodsId", "")
            val giftType = bundle.getString("giftType", "")
            val specialUrl = bundle.getString("specialUrl", "")


            // The attributes travel with the text message; "messagetype" is the key that the
            // receiving side switches on, as onMessageReceived does in this class.
            val map: MutableMap<String, Any> = HashMap()
            map["messagetype"] = "30"
            map["filePath"] =
                "https://images.chatapp.example/$giftImage"

            //goodsId对应的物品id
            if (!TextUtils.isEmpty(goodsId)) {
                map["goodsId"] = goodsId!!
            }
            if (!TextUtils.isEmpty(giftType)) {
                map["giftType"] = giftType!!
            }

            //Svga动画地址
            if (!TextUtils.isEmpty(specialUrl)) {
                map["specialUrl"] = specialUrl!!
            }
            // Posting to the view's queue defers the send until the current main-thread work has
            // finished.
            dataBinding.tvMichatStart.post {
                IMHelp.sendText(
                    this@ChatActivity.getString(
                        R.string.gift_go_home_to_see_it_personally,
                        giftName
                    ), map, ChatApi.get().chatApiData.chatInfo, SendHelpBean()
                )
            }
        }

        //是否需要发送新gif消息
        if (bundle.getBoolean("isNewGif", false)) {
            // The emoticon is sent as id, bag name and image URL attributes, together with a
            // localised text that includes the peer's nickname.
            val emoticon = bundle.get("newGifImage") as EmoticonModel
            val map = HashMap<String, Any>()
            map["messagetype"] = "38"
            map["emoticonId"] = emoticon.emoticonId
            map["emoticonName"] = emoticon.emoticonBagName
            map["emoticonImgUrl"] = emoticon.imgUrl
            dataBinding.tvMichatStart.post {
                IMHelp.sendText(getString(R.string.chat_give_emoticon_success, chatNick), map, ChatApi.get().chatApiData.chatInfo, SendHelpBean())
            }
        }

        //是否需要发送新气泡消息
        if (bundle.getBoolean("isBubble", false)) {
            // A missing bubble model still sends the message, with empty bubbleUrl and bubbleId
            // attributes.
            val bubbleModelReceive =
                bundle.getParcelable<BubbleModel.DataBean>("bubbleModel")
            val map = HashMap<String, Any>()
            map["messagetype"] = "39"
            map["bubbleUrl"] = bubbleModelReceive?.bubbleUrl ?: ""
            map["bubbleId"] = bubbleModelReceive?.bubbleId ?: ""
            dataBinding.tvMichatStart.post {
                IMHelp.sendText(getString(R.string.chat_give_you_bubble), map, ChatApi.get().chatApiData.chatInfo, SendHelpBean())
            }
        }
        //使用自己的表情组
        val userFaceId =
            bundle.getString("userFaceId", "")
        // A non-empty userFaceId switches the input panel to that emoticon group once the posted
        // task runs.
        if (!TextUtils.isEmpty(userFaceId)) {
            dataBinding.tvMichatStart.post { chatInputFace.useGif(userFaceId) }
        }

        //发送一般的文字消息就发送这个
        val normalSendString =
            bundle.getString("normalSendTxt", "")
        // Groups and one-to-one chats use different messagetype values for plain text: "2000" when
        // chatInfo.isGroup is true, otherwise "191".
        if (!TextUtils.isEmpty(normalSendString)) {
            dataBinding.tvMichatStart.post {
                //普通发文字要调用这个
                val messageBean = HashMap<String, Any>()
                messageBean["messagetype"] =
                    if (ChatApi.get().chatApiData.chatInfo.isGroup) "2000" else "191"
                // The text is read again from the bundle inside the task; the closure keeps the
                // bundle object even though the extra was removed from the intent.
                val extStr = bundle.getString("normalSendTxt", "")
                IMHelp.sendText(extStr, messageBean, ChatApi.get().chatApiData.chatInfo, SendHelpBean())
            }
        }
    }

    /**
     * 设置数据的初始化
     */
    override fun initView() {
        super.initView()
        // The view model receives chatInfo before the input panel is bound to it through
        // switchRole.
        viewModel.init(chatInfo)

        //输入框
        chatInputFace = findViewById(R.id.chat_input)

        chatInputFace.switchRole(viewModel)
        dataBinding.chatViewModel = viewModel

        //初始化数据
        dataBinding.top.title.text = if (!NetUtils.isOnline(this)) getString(R.string.chat_no_connect)
        else titleContent

        // A server language containing "ar" aligns the title to the end. The same check is
        // repeated wherever selection mode is left, so the alignment comes back after the centred
        // selection title.
        if (Util.getLanguage_Server(this).contains("ar")) {
            dataBinding.top.title.gravity = Gravity.END or Gravity.CENTER_VERTICAL
        } else {
            dataBinding.top.title.gravity = Gravity.START or Gravity.CENTER_VERTICAL
        }

        // Empty sex hides the icon; "MALE" or "M" picks the male image and any other value picks
        // the female image.
        if (TextUtils.isEmpty(sex)) {
            dataBinding.top.ivIdentity.visibility = View.GONE
        } else {
            dataBinding.top.ivIdentity.visibility = View.VISIBLE
            when (sex) {
                "MALE", "M" -> {
                    dataBinding.top.ivIdentity.setImageResource(R.mipmap.ic_male)
                }
                else -> {
                    dataBinding.top.ivIdentity.setImageResource(R.mipmap.ic_female)
                }
            }
        }

        //禁用加载
        dataBinding.refreshLayout.setEnableLoadMore(false)

        //adapter架子
        dataBinding.recyclerView.setItemAnimator(null)

        //设置RecyclerView管理器
        val layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)

        // A top-to-bottom linear layout, so index itemCount - 1 is the newest message, the one
        // notifyRecycleViewToEnd scrolls to.
        dataBinding.recyclerView.layoutManager=layoutManager
        //设置适配器
        dataBinding.recyclerView.adapter = adapter

        //@我
        dataBinding.chatAtMeMessage.setOnClickListener {
            // Jumps to the first pending @-message. If its id is not in the adapter, a toast is
            // shown and the id is kept; otherwise the id is removed and the list scrolls there.
            // Example: atMsgIds [a, b] with a at position 3 scrolls to 3 and leaves [b], so the
            // button stays visible.
            if (atMsgIds.size == 0) {
                dataBinding.chatAtMeMessage.visibility = View.GONE
                return@setOnClickListener
            }
            val position = adapter.getPosition(atMsgIds[0])
            if (position == -1) {
                CustomToast.showMessage(
                    resources.getString(R.string.chat_group_at_tip)
                )
                return@setOnClickListener
            }
            atMsgIds.removeAt(0)
            if (atMsgIds.size == 0) {
                dataBinding.chatAtMeMessage.visibility = View.GONE
            }
            dataBinding.recyclerView.smoothScrollToPosition(position)
        }

        // Gifts chosen in the gift panel arrive on this event. Each one is sent as a special gift
        // to chatGaGaId and logged through dataCollect with giftOption 0, which marks a click.
        LiveEventBus.get("EVENT_GIFT_CHAT", GiftsBean::class.java)
            .observe(this) {
                BottomGiftHelper.sendSpecialGift(this@ChatActivity, chatGaGaId, it)
                dataCollect(0, it.id, it.giftName, it.giftPrice)
            }
        // Backpack gifts are sent to the same peer without a data-collection record.
        LiveEventBus.get("EVENT_CHAT_BACKPCK", BackPackData::class.java)
            .observe(this) {
                BottomGiftHelper.sendBackpackGift(this@ChatActivity, chatGaGaId, it)
            }

        // Reward taps go through ChatClickControl.checkClick with a RewardClickAction instead of
        // acting directly; the same gate is used for media, voice, gif and red-packet sends.
        dataBinding.tvReward.setOnClickListener {
            ChatClickControl.checkClick(
                this@ChatActivity,
                RewardClickAction(
                    context = this@ChatActivity
                )
            )
        }

        dataBinding.emoticonRainView.setAutoRecycleBitmap(true)

        // The video-call button first checks audio permission; InviteVideoPermissionCallBack
        // receives the outcome.
        dataBinding.flMichatStart.setOnClickListener {
            RxPermissionUtil.checkPermissionRequestAudio(
                this@ChatActivity,
                InviteVideoPermissionCallBack(this@ChatActivity)
            )
        }

        // The service account gets no video-call entry.
        if (chatGaGaId == IMConstant.HXID_SERVICE_GAGAID) {
            dataBinding.flMichatStart.visibility = View.GONE
        }
        dataBinding.top.title.postDelayed({
            // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU), so older
            // devices skip the check; on newer ones it is requested 500 ms after setup when not
            // yet granted.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (checkSelfPermission(
                        Manifest.permission.POST_NOTIFICATIONS
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    requestPermissions(arrayOf(Manifest.permission.POST_NOTIFICATIONS), 1)
                }
            }
        }, 500)
    }


    /**
     * Connects the screen to its data sources: ChatApi data callbacks, view model callbacks, touch
     * handling, the IM message listener and the LiveEventBus observers. After ChatApi.get().init
     * receives chatInfo, the rest of the class reads the conversation back through
     * ChatApi.get().chatApiData.chatInfo. autoRefresh is called only after the refresh listener is
     * set, so the first history pull goes through it.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun initListener() {
        //注册聊天事件Listener
        ChatApi.get().init(chatInfo, object : RefreshChatListener {

            /**
             * 获取群信息
             */
            override fun getGroupInfo(groupInfo: Group?) {
                // A null group is ignored. chatGaGaId is filled from groupId only when it is
                // empty, so an id passed at launch is kept.
                if (groupInfo == null) return
                if (TextUtils.isEmpty(ChatApi.get().chatApiData.chatInfo.chatGaGaId)) {
                    ChatApi.get().chatApiData.chatInfo.setChatGaGaId(groupInfo.groupId)
                }
            }

            override fun getHatType(hatType: Int) {
                // Every row is rebound when the hat type changes; the value itself is not used
                // here.
                adapter.notifyDataSetChanged()
            }

            override fun getUserInfo(contact: Contact?) {
                viewModel.setUserInfo(contact)
            }

            override fun getChatBubble(bubble: ChatBubbleModel?) {
                viewModel.setChatBubbleModel(bubble)
            }

            override fun getGroupMembers(list: List<GroupMember>?) {
                // Group titles show the member count, e.g. nick "Team" with 8 members gives
                // "Team(8)". titleContent gets the same text so a reconnect restores the counted
                // title.
                titleContent = "${ChatApi.get().chatApiData.chatInfo.chatNick}(${list?.size})"
                dataBinding.top.title.text = titleContent
                viewModel.setGroupMembers(list)
            }

        })

        //查看用户信息
        dataBinding.top.title.setOnClickListener {
            // Tapping the title opens the peer's profile for chatGaGaId.
            findService().toPersonalCenter(chatGaGaId, false)
        }

        dataBinding.topMessage.bindPhoneLayout.ivClose.setOnClickListener {
            dataBinding.topMessage.bindPhoneLayout.rlChatTopMessage.visibility = View.GONE
        }

        dataBinding.topMessage.bindPhoneLayout.btChatMessageAgree.setOnClickListener {
            // A loading dialog is shown before the friend request; AddFriendCallBack receives this
            // activity to handle the response.
            showDialog("")
            BaseApi.getInstance().FriendAdd(chatGaGaId, AddFriendCallBack(this))
        }

        viewModel.registerCallBackRefresh(object : ViewModelCallBack {
            // The view updates run inside runOnUiThread. Blocking switches the left button to
            // "unblock" and sets contact.isBlocked to 1; unblocking restores the block label and
            // sets it to 0. Either way the updated contact goes back into the view model.
            override fun doBlock(blockAction: Boolean) {
                runOnUiThread {
                    if (blockAction) {
                        dataBinding.topMessage.tvChatTopMessageLeft.setText(R.string.chat_cancle_block)
                        dataBinding.topMessage.ivChatTopMessageLeft.setImageResource(R.mipmap.chat_remove_blacklist)
                        dataBinding.topMessage.llChatTopMessage.postInvalidate()
                        ChatApi.get().chatApiData.contact?.isBlocked = 1
                        viewModel.setUserInfo(ChatApi.get().chatApiData.contact)
                    } else {
                        dataBinding.topMessage.tvChatTopMessageLeft.setText(R.string.block_this_user)
                        dataBinding.topMessage.ivChatTopMessageLeft.setImageResource(R.mipmap.chat_add_blacklist)
                        dataBinding.topMessage.llChatTopMessage.postInvalidate()
                        ChatApi.get().chatApiData.contact?.isBlocked = 0
                        viewModel.setUserInfo(ChatApi.get().chatApiData.contact)
                    }
                }
            }

            // A sent request puts the right button in a waiting state: grey text, check icon and
            // no clicks. It also sets contact.isFriend to 3 and refreshes the friend relation. A
            // false result only disables the button.
            override fun addUser(addUser: Boolean) {
                runOnUiThread {
                    if (addUser) {
                        dataBinding.topMessage.tvChatTopMessageRight.setText(R.string.chat_wait_verify)
                        dataBinding.topMessage.tvChatTopMessageRight.setTextColor(
                            ContextCompat.getColor(
                                ChatApi.get().chatApiData.chatInfo.context,
                                R.color.assist_font
                            )
                        )
                        dataBinding.topMessage.ivChatTopMessageRight.setImageResource(R.drawable.ic_xuanzhong)
                        dataBinding.topMessage.llChatTopMessageRight.isClickable = false
                        dataBinding.topMessage.llChatTopMessageRight.isEnabled = true
                        dataBinding.topMessage.llChatTopMessage.postInvalidate()
                        ChatApi.get().chatApiData.contact?.isFriend = 3
                        viewModel.setUserInfo(ChatApi.get().chatApiData.contact)
                        BaseApi.getInstance().friendRelation(AddUserRelationCallBack(this@ChatActivity))
                    } else {
                        dataBinding.topMessage.llChatTopMessageRight.isEnabled = false
                    }
                }
            }

            /**
             * ViewModel注册回调用于刷新UI
             */
            override fun changeInputState(state: HideInputState) {
                //切换输入状态
                chatInputFace.changeInputState(state)
                if (!ChatApi.get().chatApiData.chatInfo.isGroup && !ChatApi.get().chatApiData.chatInfo.isService) { //如果不是群聊
                    if (!state.isSaveEditText) {
                        when (state.chatTabItemType) {
                            ChatTabItemType.NONE -> {
                            }
                            else -> {
                            }
                        }
                    }
                }
            }

            override fun sendText() {
            }

            // The gif and its group are wrapped in SendGifPictureCallBack and pass through the
            // ChatClickControl.checkClick gate instead of being sent here.
            override fun sendGifPicture(
                bean: EaseEmojiconGroupEntity,
                easeEmojicon: EaseEmojicon
            ) {
                ChatClickControl.checkClick(
                    this@ChatActivity,
                    SendGifPictureCallBack(
                        bean,
                        easeEmojicon,
                    )
                )
            }

            // Recorded voice is sent the same way, through SendVoiceCallBack with the file path
            // and length string.
            override fun sendVoice(filePath: String, length: String) {
                ChatClickControl.checkClick(
                    this@ChatActivity,
                    SendVoiceCallBack(
                        filePath,
                        length,
                    )
                )
            }

            // Reached from the REWARD_SUCCESS branch of messageEvent, which passes the total as a
            // string.
            override fun sendReward(total: String) {
                IMHelp.sendReward(total, ChatApi.get().chatApiData.chatInfo)
            }

        })

        // Pull-to-refresh asks ChatApi for earlier messages, with this activity handed to
        // IMMessagePullCallBack.
        dataBinding.refreshLayout.setOnRefreshListener { refreshLayout: RefreshLayout? ->
            ChatApi.get().pullMessage(IMMessagePullCallBack(this@ChatActivity))
        }

        // Any touch on the list collapses the input panel with a default HideInputState; returning
        // false leaves scrolling and item clicks unaffected.
        dataBinding.recyclerView.setOnTouchListener { v: View?, event: MotionEvent ->
            if (viewModel.callBack != null) {
                viewModel.callBack?.changeInputState(HideInputState())
            }
            return@setOnTouchListener false
        }

        dataBinding.recyclerView.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
            // Interception sees touches before the child rows do, so the panel also collapses when
            // a row consumes the touch; returning false keeps events flowing to the rows.
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                if (viewModel.callBack != null) viewModel.callBack?.changeInputState(HideInputState())
                return false
            }

            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {

            }

            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {

            }

        })

        //监听RecycleView的布局变化
        dataBinding.recyclerView.addOnLayoutChangeListener { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->

            if (dataBinding.chatAtMeMessage.visibility == View.VISIBLE) return@addOnLayoutChangeListener
            //群聊@
            if (isGroup) {
                // While the @ button is hidden in a group, it is shown when the first pending
                // @-message sits at or above the first visible row. Example: first visible row 10
                // with the @-message at 4 shows the button; at 15 it stays hidden.
                if (atMsgIds.size > 0) {
                    val total = adapter.itemCount
                    //获取首个可视位置
                    val firstVisiblePosition =
                        (dataBinding.recyclerView.layoutManager as LinearLayoutManager?)?.findFirstVisibleItemPosition()
                            ?: 0
                    //获取当前消息的第一个位置
                    if (total > 0) {
                        val position = adapter.getPosition(atMsgIds[0])
                        //是否找到Position
                        if (-1 != position && position <= firstVisiblePosition) {
                            dataBinding.chatAtMeMessage.post(Runnable {
                                dataBinding.chatAtMeMessage.visibility = View.VISIBLE
                            })
                        }
                    }
                }
            }
            //群聊布局变矮时滚动到底部
            if (isGroup && bottom < oldBottom) {
                // In groups, a bottom edge that moved up (for example when the keyboard opens)
                // scrolls to the newest message after 100 ms, once the new layout is in place.
                dataBinding.recyclerView.postDelayed(Runnable {
                    if (adapter.itemCount > 0) {
                        dataBinding.recyclerView.scrollToPosition(adapter.itemCount - 1)
                    }
                }, 100)
            }
        }

        //消息接受回调
        MessageListenerController.getInstance()
            .registerMessageListener(object : IMessageListenerCallBack {

                //收到消息
                override fun onMessageReceived(message: IMMessage) {
                    LogUtils.eTag("registerMessageListener", message.toString())
                    //获取SendHxId
                    val orHxId =
                        if (message.imChatType == IMChatType.GROUP) message.to else message.from
                    // Group messages are addressed to the group, so the conversation is matched on
                    // message.to; one-to-one messages are matched on the sender, message.from.
                    // Messages for other conversations are ignored.
                    if (!TextUtils.equals(ChatApi.get().chatApiData.chatInfo.chatImId, orHxId)) return

                    // The whole conversation is marked read locally while this screen shows it.
                    IMChatManager.getInstance().markAllMessagesAsRead(ChatApi.get().chatApiData.chatInfo.chatImId)

                    // Incoming messages that are not yet acked get a read receipt, a local read
                    // mark for that message and a server read report. Own messages and already
                    // acked ones skip all three.
                    if (!IMMessageUtil.isSendMessage(message) && !message.isAcked) {
                        IMChatManager.getInstance().ackMessageRead(chatImId, message.msgId)
                        IMChatManager.getInstance().markMessageAsRead(chatImId, message.msgId)
                        BaseApi.getInstance().IMUpMsgRead(message.msgId, null)
                    }

                    runOnUiThread {
                        //Svag礼物特殊处理
                        if (message.extraMsg.containsKey("specialUrl")) {
                            // A non-empty specialUrl plays an SVGA animation over rlChatRoot.
                            // animationSize "1", which is also the default when the attribute is
                            // absent, selects BIG_IMG; any other value selects SMALL_IMG. The
                            // stored received gifts for this conversation are then cleared.
                            val url = message.getAttribute("specialUrl", "")
                            if (!TextUtils.isEmpty(url)) {
                                //获取动画尺寸
                                val animationSize = message.getAttribute("animationSize", "1")
                                SvgaRefactorManager.get().with(this@ChatActivity, dataBinding.rlChatRoot,
                                   if (TextUtils.equals(animationSize, "1"))
                                              GiftType.BIG_IMG
                                          else
                                              GiftType.SMALL_IMG)
                                    .push(url)
                                //处理完移除
                                SpecialGiftManager.get().clearReceived(orHxId)
                            }
                        }
                        //消息动作
                        val action = message.getAttribute("action", "")
                        if ("invite" == action) { //控制消息，接受消息类型为invite类型不显示
                            return@runOnUiThread
                        }
                        //消息类型
                        val mType = message.getAttribute("messagetype", "")
                        if (!TextUtils.isEmpty(mType)) {
                            when (mType) {
                                "34" -> {
                                    // Type "34" appends its hxMsgId and a semicolon to
                                    // ChatApi.noTriggerIds, e.g. "" then "a1;" then "a1;b2;". The
                                    // message itself is still added to the list.
                                    val hxMsgId = message.getAttribute("hxMsgId", "")
                                    val noTriggerIds = ChatApi.get().noTriggerIds
                                    ChatApi.get().noTriggerIds = "$noTriggerIds$hxMsgId;"
                                }
                                "192" -> dataBinding.topMessage.llChatTopMessage.visibility =
                                    View.GONE
                                "2005",
                                "2006",
                                "2007",
                                "2008",
                                "2009" -> { //群系统消息处理
                                    // Group system types are saved through GaGaGroupManager and
                                    // taken out of the list instead of being shown; returning here
                                    // skips addItem.
                                    GaGaGroupManager.getInstance().saveGroupSystemMessage(message)
                                    adapter.removeItem(message.msgId)
                                    return@runOnUiThread
                                }
                                //更新群信息
                                "2010" -> {
                                    ChatApi.get().getGroupInfo()
                                }
                                //群红包 自己不是gagaId就不显示
                                "2015" ->
                                    if (BaseManager.getCurrentGagaInfo().gagaId != message.getAttribute("redPacketGaGaHiId", "")
                                     ) {
                                        // Only the user named by redPacketGaGaHiId keeps this red
                                        // packet; for everyone else it is removed from the list
                                        // and deleted from local storage.
                                        adapter.removeItem(message.msgId)
                                        IMChatManager.getInstance().deleteMessage(ChatApi.get().chatApiData.chatInfo.chatImId, message.msgId)
                                        return@runOnUiThread
                                    }
                                "1" -> if (TextUtils.equals("1", message.getAttribute("isFriend", ""))) {
                                    // Type "1" hides the top bar only when isFriend is "1", while
                                    // type "192" hides it every time.
                                    dataBinding.topMessage.llChatTopMessage.visibility = View.GONE
                                }
                                //gif信息
                                "38" -> chatInputFace.loadFace("")
                            }
                        }

                        //添加消息到聊天页面
                        adapter.addItem(
                            IMMessageInfo().setMessage(message).setChatInfo(ChatApi.get().chatApiData.chatInfo)
                        )
                        //notify to end
                        notifyRecycleViewToEnd()
                    }
                }

                /**
                 * 收到命令消息，非正常的透传消息
                 */
                override fun onCmdMessageReceived(message: IMMessage) {
                    // Command messages never enter the list; the body's action picks a UI update.
                    // Translation results redraw the row named by messageId, "retract" closes the
                    // message popup, and the group actions refresh members, group info or a single
                    // message.
                    runOnUiThread {
                        when ((message.imMessageBody as IMMessageCmdBody).action) {
                            "translateResult" -> {
                                adapter.notifyItem(message.getAttribute("messageId", ""))
                            }
                            //关闭消息操作弹窗
                            "retract" -> {
                                IMMessageStateHelper.popView?.dismiss()
                            }
                            //群成员修改群昵称
                            "2503" -> {
                                // A nickname change updates the member whose imUser equals
                                // originImId, in place at its index. With no cached members the
                                // group info is fetched instead. The list is redrawn afterwards so
                                // the displayed names change.
                                val members = ChatApi.get().chatApiData.groupMembers
                                if (members.isNullOrEmpty()) {
                                    ChatApi.get().getGroupInfo()
                                } else {
                                    for (member in members) {
                                        if (!TextUtils.equals(member.imUser, message.getAttribute("originImId", ""))) {
                                            continue
                                        }
                                        val index = members.indexOf(member)
                                        member.groupNickName = message.getAttribute("newGroupNickName", "")
                                        members.removeAt(index)
                                        members.add(index, member)
                                        break
                                    }
                                    ChatApi.get().chatApiData.groupMembers=members
                                }
                                adapter.notifyDataSetChanged()
                            }
                            "2505" ->
                                ChatApi.get().getGroupInfo()
                            //刷新原消息
                            "2501" -> {
                                // The original message is reloaded from local storage by id and
                                // swapped into the adapter row with the same id.
                                val originMsgId = message.getAttribute("originMessageId", "")
                                val localMsg =
                                    IMChatManager.getInstance().getMessage(message.to, originMsgId, true)
                                adapter.modifyData(originMsgId, ChatApi.get().chatApiData.chatInfo, localMsg)
                            }
                        }
                    }
                }

                /**
                 * 消息已读的回调
                 */
                override fun onMessageRead(messages: List<IMMessage>) {
                    // Every row is compared with every read message. Each match gets isAcked set
                    // at once and its own modifyData redraw posted to the UI thread.
                    adapter.data?.forEach { imMessageInfo ->
                        messages.forEach {
                            if (TextUtils.equals(imMessageInfo.message.msgId, it.msgId)) {
                                imMessageInfo.message.isAcked = true
                                runOnUiThread {
                                    adapter.modifyData(
                                        imMessageInfo.message.msgId,
                                        ChatApi.get().chatApiData.chatInfo,
                                        imMessageInfo.message
                                    )
                                }
                            }

                        }
                    }
                }

                //被踢出群
                override fun onGroupUserRemoved(groupId: String, groupName: String) {
                    // Being removed from the group, or the group being destroyed, opens the main
                    // menu route and finishes this screen.
                    JumpUtils.navigation("/app/MenuActivity")
                    exit()
                }

                //群被解散
                override fun onGroupDestroyed(groupId: String, groupName: String) {
                    JumpUtils.navigation("/app/MenuActivity")
                    exit()
                }
            })

        //自动刷新
        dataBinding.refreshLayout.autoRefresh()

        /**
         * 消息刷新事件
         */
        LiveEventBus.get(RefreshMessageEvent::class.java).observe(this) {
            // Refresh events for other conversations are dropped. The flags are tested in a fixed
            // order and only the first true one acts, so an event with both isRefresh and isDelete
            // only redraws.
            runOnUiThread {
                //只处理当前会话
                val imConversationId = it.conversationId
                if (!TextUtils.equals(imConversationId, ChatApi.get().chatApiData.chatInfo.chatImId)) return@runOnUiThread
                if (it.isRefresh) {
                    // In select mode the delete icon follows the selection: an empty selectLists
                    // shows chat_select_delete, otherwise chat_select_delete2.
                    if (ChatSelectManager.get().canSelect) {
                        //选中

                        val selectList = ChatSelectManager.get().selectLists
                        dataBinding.chatSelectDelete.setImageResource(
                            if (selectList.size == 0)
                                R.drawable.chat_select_delete
                            else
                                R.drawable.chat_select_delete2
                        )
                    }
                    adapter.notifyItem(it.msgId)
                } else if (it.isRefreshTotal) {
                    adapter.notifyDataSetChanged()
                } else {
                    //在发送消息前刷新
                    if (it.isOnCreate) {
                        //清空输入框
                        chatInputFace.setText("", false)
                        // A newly created outgoing message is appended right away; later progress,
                        // error, success or modify events replace the same row by msgId.
                        if (it.imMessage != null) {
                            //添加消息到聊天页面
                            adapter.addItem(
                                IMMessageInfo().setMessage(it.imMessage)
                                    .setChatInfo(chatInfo)
                            )
                            //notify to end
                            notifyRecycleViewToEnd()
                        }
                    } else if (it.isOnProgress) {
                        // Progress, error, success and modify all perform the same row replacement
                        // with the event's message.
                        adapter.modifyData(it.msgId, ChatApi.get().chatApiData.chatInfo, it.imMessage)
                    } else if (it.isOnError) {
                        adapter.modifyData(it.msgId, ChatApi.get().chatApiData.chatInfo, it.imMessage)
                    } else if (it.isOnSuccess) {
                        adapter.modifyData(it.msgId, ChatApi.get().chatApiData.chatInfo, it.imMessage)
                    } else if (it.isModify) {
                        adapter.modifyData(it.msgId, ChatApi.get().chatApiData.chatInfo, it.imMessage)
                    } else if (it.isReCall) { //撤回
                        // A recall asks for confirmation first; only the confirm button reaches
                        // MessageControlHelpr.msgRecall(true).
                        BottomTipsDialog.Builder(this)
                            .setMessage(getString(R.string.recall_dialog_content))
                            .setMessageTextColor(
                                ContextCompat.getColor(
                                    this,
                                    R.color.base_font_third
                                )
                            )
                            .setConfirmButtonText(getString(R.string.ok))
                            .setCancelButtonText(getString(R.string.cancel))
                            .setOnConfirmClickListener { dialog, which ->
                                dialog?.dismiss()
                                MessageControlHelpr.msgRecall(true)
                            }
                            .setOnCancelClickListener { dialog, which ->
                                dialog?.dismiss()
                            }
                            .build()
                            .show()
                    } else if (it.isDelete) {
                        // An empty msgId opens a confirmation dialog that calls msgDelete(true); a
                        // given msgId removes that row at once without asking.
                        if (TextUtils.isEmpty(it.msgId)) {
                            BottomTipsDialog.Builder(this)
                                .setMessage(getString(R.string.chat_tip_delete_item_msg))
                                .setMessageTextColor(
                                    ContextCompat.getColor(
                                        this,
                                        R.color.base_font_third
                                    )
                                )
                                .setConfirmButtonText(getString(R.string.ok))
                                .setCancelButtonText(getString(R.string.cancel))
                                .setOnConfirmClickListener { dialog, which ->
                                    dialog?.dismiss()
                                    MessageControlHelpr.msgDelete(true)
                                }
                                .setOnCancelClickListener { dialog, which ->
                                    dialog?.dismiss()
                                }
                                .build()
                                .show()
                        } else {
                            adapter.deleteItem(it.msgId)
                            adapter.notifyDataSetChanged()
                        }
                    } else if (it.isSelect) {
                        // Selection mode makes every row selectable, replaces the input with
                        // deleteLayout, centres the title and swaps the back arrow for cancel.
                        adapter.data.forEach {
                            it.canSelect = true
                        }
                        adapter.notifyDataSetChanged()
                        chatInputFace.visibility = View.GONE
                        dataBinding.deleteLayout.visibility = View.VISIBLE
                        //标题居中
                        dataBinding.top.title.gravity = Gravity.CENTER
                        dataBinding.top.cancel.visibility = View.VISIBLE
                        dataBinding.top.back.visibility = View.GONE
                    } else if (it.cancelSelect) {
                        // Rows and panels are reset only when selection was active, but title
                        // alignment and the back and cancel buttons are restored in every case.
                        if (ChatSelectManager.get().canSelect) {
                            ChatSelectManager.get().reset()
                            adapter.data.forEach {
                                it.canSelect = false
                            }
                            adapter.notifyDataSetChanged()
                            chatInputFace.visibility = View.VISIBLE
                            dataBinding.deleteLayout.visibility = View.GONE
                        }
                        if (Util.getLanguage_Server(this).contains("ar")) {
                            dataBinding.top.title.gravity = Gravity.END or Gravity.CENTER_VERTICAL
                        } else {
                            dataBinding.top.title.gravity = Gravity.START or Gravity.CENTER_VERTICAL
                        }
                        dataBinding.top.cancel.visibility = View.GONE
                        dataBinding.top.back.visibility = View.VISIBLE
                    } else if (it.notifyToEnd) {
                        notifyRecycleViewToEnd()
                    }
                }
            }
        }

        /**
         * ChatInput 事件
         */
        LiveEventBus.get(ChatStateChangeEvent::class.java).observe(this) {
            //如果是清除输入框的内容
            if (it.isRefreshEdit) { //清空输入框
                // The edit box is cleared in a posted task rather than immediately.
                chatInputFace.post(Runnable {
                    chatInputFace.setText("", true)
                })

            } else if (it.isReloadFace) {
                // The branches are exclusive and checked in order: clear input, reload a face
                // group, exit, switch to a face group, then play an effect.
                chatInputFace.loadFace(it.reloadFaceWithId)
            } else if (it.isNeedExit) {
                exit()
            } else if (!TextUtils.isEmpty(it.toUseFaceGroupId)) {
                chatInputFace.useGif(it.toUseFaceGroupId)
            } else if (!TextUtils.isEmpty(it.chatEffect) || !TextUtils.isEmpty(it.chatEffectImage)) {
                // An SVGA effect takes priority over an effect image. The image is loaded as a
                // bitmap with Glide into EmoticonRainTarget, which receives this activity.
                if (!TextUtils.isEmpty(it.chatEffect)) {
                    SvgaRefactorManager.get().with(this,
                        dataBinding.rlChatRoot,
                        if (TextUtils.equals(it.animationSize, "1"))
                            GiftType.BIG_IMG
                        else
                            GiftType.SMALL_IMG)
                        .push(it.chatEffect!!)

                } else {
                    Glide.with(ChatApi.get().chatApiData.chatInfo.context).asBitmap()
                        .load(it.chatEffectImage)
                        .into(EmoticonRainTarget(this@ChatActivity))
                }
            }

        }

        LiveEventBus.get(RefreshPictureSelectModel::class.java).observe(this) {
            // Only "SEND_SELCET" events count, and nothing is sent while ChatApi reports the other
            // side as blocked.
            if (TextUtils.equals(it.type, "SEND_SELCET")) {
                //如果被屏蔽不发送
                if (ChatApi.get().isOtherBlocked()) return@observe
                if (it.config.tag != TAG) return@observe
                val selectDatas = it.selectDatas
                if (selectDatas.isNullOrEmpty()) return@observe
                // The picked media goes through the checkClick gate inside SendMediaCallBack,
                // along with the whole selection event.
                ChatClickControl.checkClick(
                    chatInfo.context,
                    SendMediaCallBack(
                        this@ChatActivity,
                        selectDatas,
                        it
                    )
                )
            }
        }

        viewModel.collectInfo.observe(this@ChatActivity) {
            if (it == null) return@observe
            // ivCollect is shown only while the peer is not collected; a null value changes
            // nothing.
            dataBinding.top.ivCollect.visibility = if (it.collect) View.GONE else View.VISIBLE
        }

        dataBinding.top.ivCollect.setOnClickListener {
            // The button hides at once without waiting for the server. collect(1, ...) is sent
            // only when collectInfo already holds a value to supply targetUsername.
            dataBinding.top.ivCollect.visibility = View.GONE
            if (viewModel.collectInfo.value != null) viewModel.collect(
                1,
                BaseManager.getCurrentGagaInfo().username,
                viewModel.collectInfo.value!!.targetUsername
            )
        }
    }

    /**
     * 当消息更新的时候触发，默认异步
     */
    fun notifyRecycleViewToEnd(vararg delayTime: Long) {
        // Scrolling is skipped while the message popup is showing, so the list does not move under
        // it. Only the first vararg is used: no argument waits 100 ms, notifyRecycleViewToEnd(300)
        // waits 300 ms. An empty list scrolls to position 0.
        if (IMMessageStateHelper.popView != null && IMMessageStateHelper.popView!!.isShowing) {
            return
        }
        //notify to end
        dataBinding.recyclerView.postDelayed(Runnable {
            dataBinding.recyclerView.scrollToPosition(if (adapter.itemCount > 0) adapter.itemCount - 1 else 0)
        }, if (delayTime.isEmpty()) 100L else delayTime[0])
    }

    /**
     * 超过一天要重新调用添加好友接口
     */
    fun isOverOneDay(): Boolean {
        // The current time is device time plus the stored "timeDifference", and the value stored
        // under chatGaGaId is subtracted from it; the limit is 86,400,000 ms (24 h). Example:
        // 1,000,000,000 plus 500 minus a stored 900,000,000 gives 100,000,500, so the result is
        // true.
        val lastTime = System.currentTimeMillis() + LocalDataHelper.decodeLong("timeDifference")!!
        val localTime = LocalDataHelper.decodeLong(chatGaGaId)!!
        val value = lastTime - localTime
        //超过1天
        return value > 24 * 60 * 60 * 1000
    }

    /**
     * 服务端语言码转换为本地语言码，找不到时为en
     */
    fun getLocalLanguage(serverLanguage: String?): String? {
        // Common.languages_server and Common.languages are parallel arrays: the index of the
        // server code selects the local code. The loop runs over languages.size, so
        // languages_server must be at least that long. A null or unmatched code falls through to
        // "en".
        val length = Common.languages.size
        for (i in 0 until length) {
            if (serverLanguage == Common.languages_server[i]) {
                return Common.languages[i]
            }
        }
        return "en"
    }

    /**
     * 对方的flandId
     */
    fun getFlandId(): String? {
        // Null until ChatApi has contact data for the peer.
        val contact = ChatApi.get().chatApiData.contact
        return contact?.flandId
    }

    /**
     * 按指定语言取字符串，取完后恢复当前用户的语言
     */
    fun getLocalizedString(serverLanguage: String?, @StringRes resId: Int, vararg formatArgs: Any?): String {
        // The string is formatted from Resources built for the requested language.
        // Util.ChangeLanguage then reapplies the current user's langId before the text is
        // returned.
        val text = getLocalizedResources(serverLanguage).getString(resId, *formatArgs)
        Util.ChangeLanguage(this, BaseManager.getCurrentGagaInfo().langId)
        return text
    }

    /**
     * 指定语言的Resources
     */
    fun getLocalizedResources(serverLanguage: String?): Resources {
        // A fresh Configuration that carries only the requested locale is combined with the
        // activity's AssetManager and DisplayMetrics.
        val locale = Locale(getLocalLanguage(serverLanguage)!!)
        val configuration = Configuration()
        configuration.setLocale(locale)
        val assets: AssetManager = resources.assets
        val displayMetrics: DisplayMetrics = resources.displayMetrics
        return Resources(assets, displayMetrics, configuration)
    }


    /**
     * 输入框
     */
    lateinit var chatInputFace: ChatInputFace
    /**
     * Compared with the picture selector's config tag, so media is sent only for selections whose
     * tag equals this class name.
     */
    var TAG: String? = ChatActivity::class.java.name
    private var friendPending = false
    /**
     * Created on first use by the delayed gift tasks in initData and cancelled in onDestroy; stays
     * null when no delayed task was scheduled.
     */
    private var launchTimer: Timer? = null

    /**
     * Pending @-message ids in stored order; the @ button always targets element 0 and removes it
     * after a successful scroll.
     */
    var atMsgIds = mutableListOf<String>()
    /**
     * The title to show while online, including the member count for groups once it is known.
     */
    var titleContent = ""

    /**
     * Dispatches EventBean events by name after the base handling; an empty name stops there.
     * Payloads are cast without checks, so each event name must carry the type its branch expects.
     */
    override fun messageEvent(event: EventBean) {
        super.messageEvent(event)
        if (TextUtils.isEmpty(event.getEvent())) {
            return
        }

        when (event.event) {
            "virtual_gift_give" -> {
                val shopGift = event.getObject() as ShopGift
                //礼物相关
                //礼物名称
                val goodsName = shopGift.goodsName
                val giftImage = shopGift.image
                val id = shopGift.goodsId
                // The gift message is sent only while the view model callback is set; otherwise
                // the event is dropped.
                if (viewModel.callBack != null) {
                    val messageBean = HashMap<String, Any>()
                    messageBean["messagetype"] = "30"
                    if (!TextUtils.isEmpty(id)) {
                        messageBean["goodsId"] = id!!
                    }
                    messageBean["filePath"] =
                        "https://images.chatapp.example/$giftImage"

                    //消息的发送
                    IMHelp.sendText(
                        getString(
                            R.string.gift_go_home_to_see_it_personally,
                            goodsName
                        ), messageBean, ChatApi.get().chatApiData.chatInfo, SendHelpBean()
                    )
                }
            }
            "im_burn" -> {
                // Burning sets isBurned = 1 on the loaded message and in local storage, then
                // replaces its row so the adapter redraws it.
                val msgId = event.getObject() as String
                val burnMsg =
                    IMChatManager.getInstance().getMessage(ChatApi.get().chatApiData.chatInfo.chatImId, msgId, true)
                burnMsg.setAttribute("isBurned", 1)
                //存本地数据库
                IMChatManager.getInstance().updateMessage(ChatApi.get().chatApiData.chatInfo.chatImId, burnMsg, "isBurned", 1)
                adapter.modifyData(msgId, ChatApi.get().chatApiData.chatInfo, burnMsg)
            }
            "bubble_give" -> {
                val bubbleModelReceive = event.getObject() as BubbleModel.DataBean
                val map = HashMap<String, Any>()
                map["messagetype"] = "39"
                map["bubbleUrl"] = bubbleModelReceive.bubbleUrl
                map["bubbleId"] = bubbleModelReceive.bubbleId
                IMHelp.sendText(getString(R.string.chat_give_you_bubble), map, ChatApi.get().chatApiData.chatInfo, SendHelpBean())
            }
            "emoticon_give" -> {
                val emoticonModel = event.getObject() as EmoticonModel
                val map = HashMap<String, Any>()
                map["messagetype"] = "38"
                map["emoticonId"] = emoticonModel.emoticonId
                map["emoticonName"] = emoticonModel.emoticonBagName
                map["emoticonImgUrl"] = emoticonModel.imgUrl
                IMHelp.sendText(getString(R.string.chat_give_emoticon_success, chatNick), map, ChatApi.get().chatApiData.chatInfo, SendHelpBean())
            }
            "update_shield_message" -> {
                //屏蔽一个用户屏蔽消息
                ChatApi.get().getFriendMessage()
            }
            "update_at_message" -> {
                // Only @-messages addressed to this conversation remove their id; when none are
                // left, the jump button hides.
                if (event.getObject() == null) return
                val atMsg = event.getObject() as IMMessage
                if (!TextUtils.equals(atMsg.to, chatImId)) return
                if (atMsgIds.contains(atMsg.msgId)) atMsgIds.remove(atMsg.msgId)
                if (atMsgIds.size == 0) dataBinding.chatAtMeMessage.visibility = View.GONE
            }
            "active_down" -> {
            }
            EventBean.REWARD_SUCCESS -> {
                if (event.getObject() == null) return
                // The Int total becomes a string and goes through the view model callback, which
                // ends in sendReward in initListener.
                val total = event.getObject() as Int
                viewModel.callBack?.sendReward(total.toString())
            }
            // A one-to-one red packet from this event always has count 1 and redPacketType "1".
            // Null or empty total, id and previous-message id become empty strings, and total
            // fills isAck, total and oneTotal alike.
            EventBean.SEND_P2P_RED_PACKET -> {
                if (event.getObject() == null) return
                val data = event.getObject() as Intent
                val redId = data.getStringExtra("redId")
                val message = data.getStringExtra("message")
                val total = data.getStringExtra("total")
                val oneHxId = data.getStringExtra("oneHxId")
                //process redPacket success
                val messageBean = HashMap<String, Any>()
                messageBean["messagetype"] = "25"
                messageBean["isAck"] = if (total.isNullOrEmpty()) "" else total
                messageBean["total"] = if (total.isNullOrEmpty()) "" else total
                messageBean["oneTotal"] = if (total.isNullOrEmpty()) "" else total
                messageBean["count"] = 1
                //红包类型
                messageBean["redPacketType"] = "1"
                //红包id
                messageBean["redPacketId"] = if (redId.isNullOrEmpty()) "" else redId
                messageBean["beforeMsgId"] = if (oneHxId.isNullOrEmpty()) "" else oneHxId
                //消息的发送
                ChatClickControl.checkClick(
                    chatInfo.context,
                    MessageEventSendCallBack(
                        message,
                        messageBean
                    )
                )
            }
            else -> {}
        }
    }

    /**
     * 活动结果
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results that are not RESULT_OK are ignored; each request code builds its own message or
        // screen update.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                1013 -> { //发送群红包
                    if (data == null) return
                    // Missing extras become empty strings, so every JSON field below is always
                    // present.
                    val message = data.getStringExtra("message") ?: ""
                    val total = data.getStringExtra("total") ?: ""
                    val oneTotal = data.getStringExtra("oneTotal") ?: ""
                    val moneyType = data.getStringExtra("moneyType") ?: ""
                    val count = data.getStringExtra("count") ?: ""
                    val redId = data.getStringExtra("redId") ?: ""

                    val messageBean = HashMap<String, Any>()
                    // Group red-packet details go into a nested JSONObject under "redPacket", not
                    // into flat attributes as in the one-to-one case.
                    messageBean["messagetype"] = "2003"
                    val redPacket = JSONObject()
                    try {
                        redPacket.put("total", total)
                        redPacket.put("oneTotal", oneTotal)
                        redPacket.put("moneyType", moneyType)
                        redPacket.put("count", count)
                        redPacket.put("redPacketId", redId)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                    messageBean["redPacket"] = redPacket

                    ChatClickControl.checkClick(
                        chatInfo.context,
                        ActivityResultEmptyTextCallBack(
                            message,
                            messageBean
                        )
                    )
                }
                1111 -> {  //群信息修改
                    if (data!!.hasExtra("groupName")) {
                        var groupName = data.getStringExtra("groupName")
                        if (null != groupName) {
                            //并且更新一下本地的聊天nickName
                            ChatApi.get().chatApiData.chatInfo.setChatNick(groupName)
                            // chatNick keeps the plain group name while the title gets the member
                            // count, e.g. "Team" with 12 cached members shows "Team(12)", or just
                            // "Team" when no member list is cached.
                            groupName += if (ChatApi.get().chatApiData.groupMembers != null)
                                "(" + ChatApi.get().chatApiData.groupMembers!!.size + ")"
                            else {
                                ""
                            }
                            titleContent = groupName
                            dataBinding.top.title.text = titleContent
                        }
                    }
                    if (data.hasExtra("isdeleteConversationHistory")) {
                        val isdeleteConversationHistory =
                            data.getBooleanExtra("isdeleteConversationHistory", false)
                        // The adapter is emptied together with the stored chat record.
                        if (isdeleteConversationHistory) {
                            adapter.setList(mutableListOf())
                            ChatApi.get().clearChatRecord()
                        }
                    }
                    if (data.hasExtra("destoryOrExit")) {
                        val destoryOrExit = data.getBooleanExtra("destoryOrExit", false)
                        // Leaving or destroying the group opens the main menu route and finishes
                        // this screen.
                        if (destoryOrExit) {
                            JumpUtils.navigation("/app/MenuActivity")
                            exit()
                        }
                    }
                }
                //新GIF表情
                2004 -> {
                    //换脸
                    chatInputFace.resetMineFace()
                }
                //礼物
                1001 -> {
                    // Request codes 1001 and 2005 build the same gift message; 1001 returns early
                    // when data is null, and both send only while the view model callback is set.
                    if (data == null) return
                    val giftName = data.getStringExtra("giftName")
                    val giftImage = data.getStringExtra("giftImage")
                    val goodsId = data.getStringExtra("goodsId")
                    val giftType = data.getStringExtra("giftType")
                    val specialUrl = data.getStringExtra("specialUrl")
                    if (viewModel.callBack != null) {
                        val messageBean = HashMap<String, Any>()
                        messageBean["messagetype"] = "30"
                        messageBean["filePath"] =
                            "https://images.chatapp.example/$giftImage"
                        if (!TextUtils.isEmpty(goodsId)) {
                            messageBean["goodsId"] = goodsId!!
                        }
                        if (!TextUtils.isEmpty(giftType)) {
                            messageBean["giftType"] = giftType!!
                        }

                        //Svga动画地址
                        if (!TextUtils.isEmpty(specialUrl)) {
                            messageBean["specialUrl"] = specialUrl!!
                        }

                        //消息的发送
                        IMHelp.sendText(
                            getString(
                                R.string.gift_go_home_to_see_it_personally,
                                giftName
                            ), messageBean, ChatApi.get().chatApiData.chatInfo, SendHelpBean()
                        )
                    }
                }
                //礼物
                2005 -> {
                    val giftName = data!!.getStringExtra("giftName")
                    val giftImage = data.getStringExtra("giftImage")
                    val goodsId = data.getStringExtra("goodsId")
                    val giftType = data.getStringExtra("giftType")
                    val specialUrl = data.getStringExtra("specialUrl")
                    if (viewModel.callBack != null) {
                        val messageBean = HashMap<String, Any>()
                        messageBean["messagetype"] = "30"
                        messageBean["filePath"] =
                            "https://images.chatapp.example/$giftImage"
                        if (!TextUtils.isEmpty(goodsId)) {
                            messageBean["goodsId"] = goodsId!!
                        }
                        if (!TextUtils.isEmpty(giftType)) {
                            messageBean["giftType"] = giftType!!
                        }

                        //Svga动画地址
                        if (!TextUtils.isEmpty(specialUrl)) {
                            messageBean["specialUrl"] = specialUrl!!
                        }

                        //消息的发送
                        IMHelp.sendText(
                            getString(
                                R.string.gift_go_home_to_see_it_personally,
                                giftName
                            ), messageBean, ChatApi.get().chatApiData.chatInfo, SendHelpBean()
                        )
                    }
                }
                1012 -> {  //单聊红包
                    if (data == null) return
                    // Unlike the SEND_P2P_RED_PACKET event, this result also supplies moneyType
                    // and its own redPacketType; count is still fixed at 1.
                    val redId = data.getStringExtra("redId")
                    val message = data.getStringExtra("message")
                    val moneyType = data.getStringExtra("moneyType")
                    val total = data.getStringExtra("total")
                    val type = data.getStringExtra("redPacketType")
                    val oneHxId = data.getStringExtra("oneHxId")
                    //process redPacket success
                    val messageBean = HashMap<String, Any>()
                    messageBean["messagetype"] = "25"
                    messageBean["isAck"] = if (total.isNullOrEmpty()) "" else total
                    messageBean["moneyType"] = if (moneyType.isNullOrEmpty()) "" else moneyType
                    messageBean["total"] = if (total.isNullOrEmpty()) "" else total
                    messageBean["oneTotal"] = if (total.isNullOrEmpty()) "" else total
                    messageBean["count"] = 1
                    messageBean["redPacketType"] = if (type.isNullOrEmpty()) "" else type
                    messageBean["redPacketId"] = if (redId.isNullOrEmpty()) "" else redId
                    messageBean["beforeMsgId"] = if (oneHxId.isNullOrEmpty()) "" else oneHxId

                    //消息的发送
                    ChatClickControl.checkClick(
                        chatInfo.context,
                        ActivityResultTextCallBack(
                            message,
                            messageBean
                        )
                    )
                }
                2006 -> {
                    // In groups, the picked name is inserted at the cursor followed by a space.
                    // "isTotal" uses the all-members label, and a "member" extra overrides it with
                    // that member's nickName. Example: text "Hi " with the cursor at 3 and member
                    // Ann becomes "Hi Ann ".
                    if (isGroup && data != null) {
                        var name = ""
                        if (data.getBooleanExtra("isTotal", false)) {
                            name = resources.getString(R.string.chat_all_peoples)
                        }
                        if (data.getSerializableExtra("member") != null) {
                            val member =
                                data.getSerializableExtra("member") as GroupMember
                            name = member.nickName
                        }
                        if (!TextUtils.isEmpty(name)) {
                            val editable: Editable = chatInputFace.binding.etInput.editableText
                            editable.insert(
                                chatInputFace.binding.etInput.selectionStart,
                                "$name "
                            )
                        }
                    }
                }
                2002 -> {   //清空聊天记录
                    // The list is cleared only when the result carries isClean set to true.
                    if (data != null && data.getBooleanExtra("isClean", false)) {
                        adapter.setList(mutableListOf())
                        ChatApi.get().clearChatRecord()
                    }
                }
            }
        }

    }

    /**
     * 返回按键监听
     */
    override fun onBackPressed() {
        //取消选择
        if (ChatSelectManager.get().canSelect) {
            // In selection mode, Back only leaves selection, with the same resets as the
            // cancelSelect event; otherwise the keyboard is hidden before the default back
            // handling.
            ChatSelectManager.get().reset()
            adapter.data.forEach {
                it.canSelect = false
            }
            adapter.notifyDataSetChanged()
            chatInputFace.visibility = View.VISIBLE
            dataBinding.deleteLayout.visibility = View.GONE
            if (Util.getLanguage_Server(this)
                    .contains("ar")
            ) {
                dataBinding.top.title.gravity = Gravity.END or Gravity.CENTER_VERTICAL
            } else {
                dataBinding.top.title.gravity = Gravity.START or Gravity.CENTER_VERTICAL
            }
            dataBinding.top.cancel.visibility = View.GONE
            dataBinding.top.back.visibility = View.VISIBLE
        } else {
            //隐藏键盘
            KeyboardUtils.hideSoftInput(chatInputFace.findViewById<View>(R.id.et_input))
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        //当前无可用状态
        ChatApi.get().isValid = false
        ChatApi.get().refreshChatListener = null
        SvgaRefactorManager.get().onDestroy()
        launchTimer?.cancel()
        EventBus.getDefault().unregister(this)
        ChatLinkManager.getInstance().clear()
        //关闭消息监听
        MessageListenerController.getInstance().unRegisterMessageListener()
        super.onDestroy()
    }

    override fun onNetConnected(networkType: NetworkType?) {
        super.onNetConnected(networkType)
        // Reconnecting restores titleContent, which includes any group member count.
        dataBinding.top.title.text = titleContent
    }

    override fun onNetDisconnected() {
        super.onNetDisconnected()
        // While offline, the title shows the no-connection text instead of the chat name.
        dataBinding.top.title.text = getString(R.string.chat_no_connect)
    }

    /**
     * 录音暂停
     */
    override fun onPause() {
        super.onPause()
        // Leaving the screen releases a held wake lock, stops any playing voice message and
        // discards an unfinished recording; recorder errors are printed and do not interrupt the
        // pause.
        if (chatInputFace.wakeLock != null && chatInputFace.wakeLock!!.isHeld) {
            chatInputFace.wakeLock!!.release()
        }
        if (VoicePlayClickListener.isPlaying && VoicePlayClickListener.currentPlayListener != null) {
            //停止语音播放
            VoicePlayClickListener.currentPlayListener!!.stopPlayVoice()
        }
        try { //停止录音
            val voiceRecorder = chatInputFace.voiceRecorder
            if (voiceRecorder != null && voiceRecorder.isRecording) {
                voiceRecorder.discardRecording()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()
        // Each return to the screen fetches fresh group info for groups, or the peer's details for
        // one-to-one chats.
        if (ChatApi.get().chatApiData.chatInfo.isGroup) {
            //如果是群聊,重刷群组
            ChatApi.get().getGroupInfo()
        } else {
            //去获取对方详细信息
            ChatApi.get().getFriendMessage()
            if (friendPending) {

                friendPending = false
            }
        }
    }

    /**
     * 查看大图
     */
    fun onThumbPictureClick(iv: ImageView?, list: List<ImageView>?, uriList: List<String>?) {
        // Opens the image viewer on the tapped thumbnail, with the sibling views and URIs for
        // paging.
        dataBinding.vImageWatcher.show(iv, list, uriList)
    }

    fun exit() {
        // Single finishing point, used for an empty chatImId, group removal or destruction, the
        // isNeedExit event and group result actions.
        finish()
    }

    /**
     * 数据采集
     */
    fun dataCollect(
        giftOption: Int, // 如果是点击则为0，如果是发送为1
        giftId: String,
        giftName: String,
        giftPrice: String
    ) {
        val function = "点击了赠送礼物"
        val successFunction = "赠送礼物成功"
        // giftOption 1 labels the record as a successful gift, and any other value labels it as a
        // gift click; the gift panel observer passes 0.
        val operation = if (giftOption == 1) successFunction else function
        val dataMap: ArrayMap<String, Any> = ArrayMap()
        dataMap["remarks"] = operation
        dataMap["userId"] = chatGaGaId
        dataMap["giftId"] = giftId
        dataMap["giftName"] = giftName
        dataMap["price"] = giftPrice
        dataMap["action"] = 0
        NewDataCollectorManager.creatModel(
            "19",
            "live/send",
            operation,
            DataCollectorUtils.getTime(),
            BaseManager.activeId,
            dataMap
        )
    }
}
