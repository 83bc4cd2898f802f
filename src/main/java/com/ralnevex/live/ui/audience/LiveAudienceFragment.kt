/*
 * Runs the audience side of a live room. The code looks up the room by chatRoomId, may charge a
 * ticket, joins the room through the view model, joins the Hyphenate chat room, and plays the
 * anchor's video through an Agora RtcEngineEx in audience role. Chat room messages (imCallback),
 * group messages (roomMsgListener) and the public handlers onRecvRoomCustomMsg and
 * onRecvRoomSystemCustomMsg all end up as LiveChatEntity rows, which addChatEntity appends on the
 * main thread. Those handlers and the click handlers share roomInfo, audienceInfo, autoScroll,
 * unReadCount, requestPending and inputMode. viewModel.isEnterRoom keeps the entry flow from
 * running twice, and onDestroyView and onDestroy undo the listeners, the RTC channel and the chat
 * room membership.
 */
package com.ralnevex.live.ui.audience

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.collection.ArrayMap
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solravio.ralnevex.base.chat.listener.IMessageListenerCallBack
import com.solravio.ralnevex.base.datacollector.DataCollectorUtils
import com.solravio.ralnevex.base.datacollector.NewDataCollectorManager
import com.solravio.ralnevex.base.event.EventConstant
import com.solravio.ralnevex.base.event.LivePlayEvent
import com.solravio.ralnevex.base.event.LiveVolumeEvent
import com.solravio.ralnevex.base.event.ShowUserInfoCardEvent
import com.solravio.ralnevex.base.manager.BaseManager
import com.solravio.ralnevex.base.manager.notify.NotifyManager
import com.solravio.ralnevex.base.net.NetStateChangeObserver
import com.solravio.ralnevex.base.net.NetStateChangeReceiver
import com.solravio.ralnevex.base.net.NetworkType
import com.solravio.ralnevex.base.service.manager.liveService
import com.solravio.ralnevex.base.sys.api.ApiCallback
import com.solravio.ralnevex.base.sys.api.BaseApi
import com.solravio.ralnevex.base.sys.api.Status
import com.solravio.ralnevex.base.sys.api.live.LiveApi
import com.solravio.ralnevex.base.sys.common.BaseMixFragment
import com.solravio.ralnevex.base.sys.util.L
import com.solravio.ralnevex.base.sys.util.RxPermissionUtil
import com.solravio.ralnevex.base.sys.util.SmileUtils
import com.solravio.ralnevex.base.sys.util.SystemInfo
import com.solravio.ralnevex.base.sys.util.Util
import com.solravio.ralnevex.base.sys.view.ConfirmDialog
import com.solravio.ralnevex.base.sys.view.CustomToast
import com.solravio.ralnevex.base.sys.view.DialogHelper
import com.solravio.ralnevex.base.widget.ScaleInTransformer
import com.solravio.ralnevex.base.widget.ScrollLinearLayoutManager
import com.solravio.ralnevex.base.widget.dialog.BaseBottomView
import com.solravio.ralnevex.base.widget.gifts.backpack.BackPackData
import com.solravio.ralnevex.base.widget.gifts.dialog.GiftsBean
import com.solravio.ralnevex.base.widget.gifts.model.GiveGiftResponse
import com.solravio.ralnevex.chat.ai.bean.AiRoleBean
import com.solravio.ralnevex.chat.ai.bean.EndLiveBean
import com.solravio.ralnevex.chat.real.base.MessageListenerController
import com.solravio.ralnevex.data.model.base.BaseResponse
import com.solravio.ralnevex.data.model.base.NewBasePojo
import com.solravio.ralnevex.data.model.live.Argora
import com.solravio.ralnevex.data.model.live.GuardianLevelName
import com.solravio.ralnevex.data.model.live.LiveAudienceInfoResponse
import com.solravio.ralnevex.data.model.live.LiveRoomInfoResponse
import com.solravio.ralnevex.data.model.live.TranslationConsumeResponse
import com.hyphenate.EMCallBack
import com.hyphenate.EMValueCallBack
import com.hyphenate.chat.EMChatRoom
import com.hyphenate.chat.EMClient
import com.hyphenate.util.EMLog
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dortavan.imeet.app.event.LiveFloatEvent
import com.lzf.easyfloat.permission.PermissionUtils
import com.ralnevex.game.dialogs.GameListDialog
import com.ralnevex.game.dialogs.GameWebDialog
import com.ralnevex.live.R
import com.ralnevex.live.common.utils.TCUtils
import com.ralnevex.live.common.widget.TCInputTextMsgDialog
import com.ralnevex.live.common.widget.TCSwipeAnimationController
import com.ralnevex.live.common.widget.TCUserAvatarListAdapter
import com.ralnevex.live.common.widget.like.TCHeartLayout
import com.ralnevex.live.databinding.LiveFragmentAudienceBinding
import com.ralnevex.live.function.share.LiveShareManager
import com.ralnevex.live.function.share.entify.LiveShareEntity
import com.ralnevex.live.liveroom.IMLVBLiveRoomListener
import com.ralnevex.live.liveroom.message.CustomMessage
import com.ralnevex.live.liveroom.message.LiveBaseUserInfo
import com.ralnevex.live.liveroom.message.LiveEnterMessage
import com.ralnevex.live.liveroom.message.LiveGiftMessage
import com.ralnevex.live.liveroom.message.LiveGuardianOpenMessage
import com.ralnevex.live.liveroom.message.LiveOnOffLineMessage
import com.ralnevex.live.liveroom.message.LiveSpeakMessage
import com.ralnevex.live.liveroom.message.LiveTextMessage
import com.ralnevex.live.liveroom.message.SystemPopularityMessage
import com.ralnevex.live.message.HxChatRoomListener
import com.ralnevex.live.message.LiveMessageAdapter
import com.ralnevex.live.message.LiveRoomMsgListener
import com.ralnevex.live.message.data.LiveChatEntity
import com.ralnevex.live.message.data.LiveFollowEntity
import com.ralnevex.live.message.data.LiveMessage
import com.ralnevex.live.viewmodel.LiveAudienceModel
import com.dalvotor.lib.base.utils.GsonUtils
import com.dalvotor.lib.base.utils.LogUtils
import com.dalvotor.lib.base.utils.SPUtils
import com.dalvotor.lib.base.utils.SizeUtils
import com.dalvotor.lib.base.utils.StringUtils
import com.dalvotor.lib.base.utils.ToastUtil
import com.dalvotor.lib.chat.data.IMMessage
import com.dalvotor.lib.chat.data.body.IMMessageTextBody
import com.dalvotor.lib.chat.type.IMChatType
import com.dalvotor.lib.dialog.BaseNiceDialog
import com.dalvotor.lib.dialog.CustomDialog
import com.dalvotor.lib.dialog.NiceDialog
import com.dalvotor.lib.dialog.ViewConvertListener
import com.dalvotor.lib.dialog.ViewHolder
import com.dalvotor.lib.dialog.livesvga.LiveSvgaManager
import com.dalvotor.lib.dialog.svga.SvgaManager
import com.dalvotor.lib.glide.image.ImageLoader
import com.dalvotor.lib.res.utils.DisplayUtils
import com.dalvotor.lib.res.utils.click.AntiShake
import com.dalvotor.lib.res.widget.linearlayout.CardLinearLayout

import io.agora.rtc2.ChannelMediaOptions
import io.agora.rtc2.Constants
import io.agora.rtc2.RtcConnection
import io.agora.rtc2.RtcEngine
import io.agora.rtc2.RtcEngineEx
import io.agora.rtc2.video.VideoCanvas

import java.io.UnsupportedEncodingException
import java.math.BigDecimal
import java.math.RoundingMode
import java.nio.charset.Charset
import java.util.Locale

import kotlin.jvm.JvmField
import kotlin.jvm.internal.Ref

import org.json.JSONObject

/**
 * Reached by its ARouter path, with the three Autowired fields injected from the route arguments.
 * It acts as a click listener, as the text-send target of the input dialog, as a network observer,
 * and as the show/dismiss listener that keeps inputMode in step with whichever dialog is visible.
 */
@Route(path = "/live/LiveAudienceFragment")
class LiveAudienceFragment : BaseMixFragment<LiveFragmentAudienceBinding, LiveAudienceModel>(),
    View.OnClickListener, TCInputTextMsgDialog.OnTextSendListener, NetStateChangeObserver,
    BaseNiceDialog.OnShowOrDismissListener {

    /**
     * Anchor id as a string. joinRoom2 parses it with toInt() as the remote video uid, so it must
     * be numeric there. It is also the target of follow and unfollow requests and goes into the
     * data-collection maps.
     */
    @JvmField
    @Autowired(name = "anchorId")
    var anchorId: String? = null
    /**
     * Used as the Hyphenate chat room id and as the Agora channel name. onStart dereferences it
     * with !!, so the entry flow needs it set.
     */
    @JvmField
    @Autowired(name = "chatRoomId")
    var chatRoomId: String? = null
    @JvmField
    @Autowired(name = "fromType")
    var fromType: Int = 0

    /**
     * Created once in initView and reused for every message the user types. Its sends come back
     * through onTextSend.
     */
    private var inputDialog: TCInputTextMsgDialog? = null
    var messageAdapter: LiveMessageAdapter? = null
    /**
     * Horizontal strip of audience avatars. handleAudienceJoinMsg and handleAudienceQuitMsg keep
     * it, and audienceCount, up to date.
     */
    private var avatarAdapter: TCUserAvatarListAdapter? = null
    private var heartLayout: TCHeartLayout? = null
    /**
     * Built in initView before any touch can reach the play root. It slides anchorRlControllLayer
     * in response to swipes.
     */
    private var swipeController: TCSwipeAnimationController? = null
    var bottomView: BaseBottomView? = null
    var gameListDialog: GameListDialog? = null
    var gameDialog: GameWebDialog? = null
    /**
     * Layout manager of the avatar strip, kept in a field so a join can scroll the strip back to
     * position 0 once it overflows.
     */
    var linearLayoutManager: ScrollLinearLayoutManager? = null
    /**
     * Every chat list change, gift animation and delayed audience refresh is posted here.
     * onDestroyView drops all pending tasks with removeCallbacksAndMessages(null).
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * The engine is built lazily on the first read of engine. onDestroyView reads it too, so the
     * engine is created there if nothing used it earlier.
     */
    private val engineLazy = lazy { RtcEngineProvider() }
    private val engine: RtcEngineEx get() = engineLazy.value
    /**
     * Built once from the current user's username parsed as an Int and from chatRoomId. It is null
     * when there is no current user info. Because it is lazy, a chatRoomId set after the first
     * read is not picked up.
     */
    private val connectionLazy = lazy {
        BaseManager.currentgagaInfo?.getUsername()?.let { username ->
            RtcConnection(chatRoomId, username.toInt())
        }
    }
    val connection: RtcConnection? get() = connectionLazy.value
    /**
     * True between onResume and onPause. handleGiftMessage plays gift animations only while it is
     * true.
     */
    var onResume = false

    /**
     * Displayed audience number. It starts at TCUtils.getAudienceCount(0), persisted joins
     * recompute it as avatar count plus that same base, and quits decrement it but never below 0.
     */
    private var audienceCount = TCUtils.getAudienceCount(0)
    var roomInfo = LiveRoomInfoResponse()
    var audienceInfo = LiveAudienceInfoResponse()
    var isFollowing = false
    /**
     * While true, each new chat row clears the unread badge and scrolls the list to the bottom. A
     * drag turns it off, and the scroll listener turns it back on only when the last row is fully
     * visible.
     */
    private var autoScroll = true
    /**
     * Index in messageAdapter.data of the row whose follow button triggered the request, or -1.
     * The follow and unfollow success handlers update that row's followEntity.
     */
    private var selectedPosition = -1
    var unReadCount = 0
    /**
     * DEFAULT, KEYBOARD, or the tag of the dialog on screen (EXIT, RECHARGE, TRANSLATE, USERINFO).
     * loadPopupGift shows its tip only while this is DEFAULT.
     */
    private var inputMode = "DEFAULT"
    /**
     * Set once the popup gift tip has appeared, so it appears at most once per fragment.
     */
    private var giftTipShown = false
    /**
     * Shared by follow and unfollow so that only one of the two requests is in flight at a time.
     * Every callback branch clears it.
     */
    private var requestPending = false
    /**
     * When the avatar strip holds more items than this, a new join scrolls the strip back to
     * position 0.
     */
    var maxShowSize = 4
    var h5Dialog: BaseNiceDialog? = null
    var jsonObject = JSONObject()

    /**
     * A single Runnable instance, so scheduleAudienceRefresh can cancel the pending refresh with
     * removeCallbacks before posting a new one.
     */
    val goAudienceList: Runnable = Runnable {
        viewModel.getAudienceList(GoAudienceListCallback(this))
    }
    /**
     * Receives RTC token results from the view model. When bean.type is 1 it only renews the token
     * of the running session. Any other type joins the channel as an audience member that
     * subscribes to audio and video, publishes no camera or microphone track, and uses low-latency
     * playback.
     */
    private val argoraObserver = Observer<Argora> { bean ->
        if (bean.type == 1) {
            engine.renewToken(bean.agora_token)
        } else {
            val options = ChannelMediaOptions().apply {
                clientRoleType = Constants.CLIENT_ROLE_AUDIENCE
                autoSubscribeAudio = true
                autoSubscribeVideo = true
                publishMicrophoneTrack = false
                publishCameraTrack = false
                audienceLatencyLevel = Constants.AUDIENCE_LATENCY_LEVEL_LOW_LATENCY
            }
            // The channel name is chatRoomId and the local uid is the current username as an Int.
            // joinChannel returns 0 on success and a negative code otherwise.
            val res = engine.joinChannel(
                bean.agora_token,
                chatRoomId,
                BaseManager.getCurrentGagaInfo().getUsername().toInt(),
                options
            )
            // A failure code is made positive before RtcEngine looks up its description; for
            // example, a result of -2 is looked up as 2.
            if (res != 0) {
                ToastUtil.showShort(mActivity, RtcEngine.getErrorDescription(Math.abs(res.toDouble()).toInt()))
            }
            // Records whether the join call was accepted. minimizeToFloat hands playback to the
            // floating window only while this is true.
            viewModel.isPlay = res == 0
        }
    }
    /**
     * A group text message is treated as a join notice. The sender is added to the avatar strip
     * with score 0.0, persisted, and gets an entrance row; the text itself is not displayed. The
     * audience list is then refreshed after a one-second debounce.
     */
    private val roomMsgListener = object : LiveRoomMsgListener {
        override fun onGroupTextMessage(groupId: String?, info: LiveBaseUserInfo?, text: String?) {
            if (info != null) {
                val item = TCUserAvatarListAdapter.AudienceItemResponse(
                    LiveBaseUserInfo(info.userID, info.audienceId, info.userName, info.userAvatar, info.imUser, info.versionCode, GuardianLevelName.NONE),
                    0.0
                )
                handleAudienceJoinMsg(item, true, true)
            }
            scheduleAudienceRefresh()
        }

        override fun onGroupCustomMessage(groupId: String?, sender: String?, content: String?) {
            // Only content that is exactly "exit" schedules a refresh. Any other custom content is
            // ignored.
            if ("exit" == content) {
                scheduleAudienceRefresh()
            }
        }

        override fun onPusherChanged() {}
    }
    /**
     * Takes messages from MessageListenerController. Only ROOM-type messages addressed to this
     * chatRoomId are handled. The sender's profile is read from message attributes, which default
     * to empty strings or 0 when missing.
     */
    private val imCallback = object : IMessageListenerCallBack {
        override fun onMessageReceived(message: IMMessage) {
            Log.e("LiveBaseAnchorActivity", "" + message.extraMsg.toString())
            if (message.getImChatType() == IMChatType.ROOM) {
                if (message.to == chatRoomId) {
                    val entity = LiveChatEntity()
                    val gagaId = message.getAttribute("from_gagaid", "")
                    val name = message.getAttribute("from_nickname", "")
                    val username = message.getAttribute("from_Id", "")
                    val avatar = message.getAttribute("from_avatar", "")
                    val version = message.getIntAttribute("usingVersion", 0)
                    // The from_Id attribute fills the second slot. addChatEntity compares that
                    // slot with the user's own audience id to decide whether the row counts as
                    // unread.
                    val info = LiveBaseUserInfo(gagaId, username, name, avatar, message.from, version.toString(), GuardianLevelName.NONE)
                    entity.liveBaseUserInfo = info

                    // msgType picks the row: 0 and 1 are text, 6 is a gift, 11 and 10 are mute
                    // notices with entity types 7 and 8, and 9 asks the view model for end-of-live
                    // data. Any other value adds nothing.
                    when (message.getIntAttribute("msgType", 0)) {
                        0, 1 -> {
                            // The text types are expected to carry an IMMessageTextBody. Any other
                            // body type makes this cast throw ClassCastException.
                            val content = (message.getImMessageBody() as IMMessageTextBody).content
                            entity.content = content
                            entity.type = 1
                            addChatEntity(entity)
                        }
                        6 -> {
                            // The millisecond time is prefixed to the username, so two gifts from
                            // the same sender get different ids.
                            val userId = System.currentTimeMillis().toString() + username
                            val svgaUrl = message.getAttribute("svg_url", "")
                            message.getAttribute("img_url", "")
                            val giftName = message.getAttribute("giftName", "")
                            val giftType = message.getAttribute("giftType", "")
                            val giftMsg = LiveGiftMessage(info, null, userId, svgaUrl, giftName, giftType, "0", 1.0)
                            handleGiftMessage(giftMsg)
                        }
                        11 -> {
                            sendSpeakSystemMsg(message, version, 7)
                        }
                        10 -> {
                            sendSpeakSystemMsg(message, version, 8)
                        }
                        // The result arrives through endLiveBeanLiveData, which startObserve
                        // observes, and it shows the end-of-live summary panel.
                        9 -> viewModel.getEndlive()
                    }
                }
            }
        }

        override fun onCmdMessageReceived(message: IMMessage) {
            LogUtils.e("LiveBaseAnchorActivity===registerMessageListener", "$message")
        }

        override fun onMessageRead(list: MutableList<IMMessage>?) {}
        override fun onGroupDestroyed(groupId: String?, sender: String?) {}
        override fun onGroupUserRemoved(groupId: String?, sender: String?) {}
    }
    private val joinedUsers = HashMap<String, Boolean>()
    private val volumeObserver = Observer<LiveVolumeEvent> { event ->
        viewModel.setPlayoutVolume(event.volume)
    }
    private val playObserver = Observer<LivePlayEvent> { event ->
        if (event.play) {
            viewModel.resumePlay()
        } else {
            viewModel.pausePlay()
        }
    }

    override fun getLayoutId(): Int = R.layout.live_fragment_audience

    override fun initData() {
        // Registered with observeForever, which is not tied to the lifecycle, so onDestroyView
        // removes volumeObserver explicitly.
        LiveEventBus.get("EVENT_LIVE_VOLUME", LiveVolumeEvent::class.java).observeForever(volumeObserver)
    }

    /**
     * Wires the screen: click targets, event-bus subscriptions, swipe and heart animations, the
     * avatar strip, the input dialog, the chat list with its scroll tracking, the preview pager
     * and the guardian seat button. It finishes with startObserve, which connects the data
     * sources.
     */
    override fun initView() {
        if (Util.gameSwitch()) {
            dataBinding.ivGame.visibility = View.VISIBLE
            dataBinding.ivGame.setOnClickListener {
                // A game dialog that already exists is shown again as it is. Otherwise the game
                // list dialog is created once and receives a fresh callback on every tap.
                gameDialog?.let {
                    it.show(mActivity.supportFragmentManager)
                } ?: run {
                    if (gameListDialog == null) {
                        gameListDialog = GameListDialog.newInstance(2)
                    }
                    gameListDialog!!.callback = GameWebSuccessCallback(this@LiveAudienceFragment)
                    gameListDialog!!.show(mActivity.supportFragmentManager)
                }
            }
        } else {
            dataBinding.ivGame.visibility = View.GONE
        }

        dataBinding.ivClose.setOnClickListener(this)
        dataBinding.tvSendMessage.setOnClickListener(this)
        dataBinding.ivAnchorAvatar.setOnClickListener(this)
        dataBinding.tvUnreadMessage.setOnClickListener(this)
        dataBinding.ivAnchorAvatar.setOnClickListener(this)
        dataBinding.ivTurntable.setOnClickListener(this)
        dataBinding.ivTurntable.setImageResource(R.drawable.live_turntable_en)
        dataBinding.ivTurntable.visibility = View.INVISIBLE
        dataBinding.ivAnchorOption.setOnClickListener(this)
        dataBinding.ivOpenGifts.setOnClickListener {
            // The gift list is loaded for roomInfo.gagaId, so it needs the room info that onStart
            // fetches.
            viewModel.loadGiftsList(roomInfo.gagaId, GiftsSuccessCallback(this))
        }
        dataBinding.tvMichatStart.setOnClickListener { startMiChat() }

        // These observers take the fragment as their lifecycle owner, so they stop on their own.
        // Only the observeForever registrations need manual removal.
        LiveEventBus.get("EVENT_GIFT_LIVE", GiftsBean::class.java).observe(this) { giftsBean ->
            sendGift2(giftsBean)
        }
        LiveEventBus.get<Any>("EVENT_SHOW_FLOAT").observe(this) {
            minimizeToFloat()
        }
        // playObserver is registered with observeForever and is removed in onDestroyView.
        LiveEventBus.get("EVENT_LIVE_PLAY", LivePlayEvent::class.java).observeForever(playObserver)
        LiveEventBus.get<Any>("GUARDIAN_BUY_SUCCESS").observe(this) {
        }
        LiveEventBus.get("SHOW_USER_INFO_CARD", ShowUserInfoCardEvent::class.java).observe(this) {
            if (!it.gagaId.isNullOrEmpty()) {
                showUserInfoDialog(it.gagaId)
            }
        }
        dataBinding.ivShareLive.setOnClickListener(this)
        // The swipe controller's return value decides whether a touch on the play root is
        // consumed. A tap that is not consumed reaches onClick, which adds a heart.
        dataBinding.audiencePlayRoot.setOnTouchListener { view, motionEvent ->
            swipeController!!.processEvent(view, motionEvent)
        }
        dataBinding.audiencePlayRoot.setOnClickListener(this)

        swipeController = TCSwipeAnimationController(activity)
        swipeController!!.setAnimationView(dataBinding.anchorRlControllLayer)
        heartLayout = findViewById<TCHeartLayout>(R.id.heart_layout)

        dataBinding.anchorRvAvatar.visibility = View.VISIBLE
        // anchorId is passed to the adapter alongside the activity.
        avatarAdapter = TCUserAvatarListAdapter(mActivity, anchorId)
        linearLayoutManager = ScrollLinearLayoutManager(activity);
        // Horizontal and reversed with stackFromEnd. handleAudienceJoinMsg scrolls to position 0
        // once the strip holds more than maxShowSize items.
        linearLayoutManager!!.orientation = LinearLayoutManager.HORIZONTAL
        linearLayoutManager!!.reverseLayout = true
        linearLayoutManager!!.stackFromEnd = true
        linearLayoutManager!!.setmCanHorizontalScroll(true)
        dataBinding.anchorRvAvatar.layoutManager = linearLayoutManager
        dataBinding.anchorRvAvatar.adapter = avatarAdapter

        inputDialog = TCInputTextMsgDialog(activity, R.style.InputDialog, false)
        inputDialog!!.setmOnTextSendListener(this)

        dataBinding.messageRecyclerView.visibility = View.VISIBLE
        dataBinding.messageRecyclerView.layoutManager = LinearLayoutManager(activity)
        // Row callbacks store the tapped row in selectedPosition before the follow or unfollow
        // request, so the success handler knows which row to update.
        messageAdapter = LiveMessageAdapter(object : LiveMessageAdapter.OnChatItemListener {
            override fun careAnchor(position: Int) {
                selectedPosition = position
                careAnchor2(null, null, true)
            }

            override fun disCareAnchor(position: Int) {
                selectedPosition = position
                unfollowAnchor(null, null)
            }

            override fun itemClick(gagaId: String) {
                showUserInfoDialog(gagaId)
            }

            override fun read() {
                // Each read report lowers the count by one. refreshUnreadBadge hides the badge
                // once the count reaches 0 or below.
                unReadCount--
                refreshUnreadBadge()
            }

            override fun translate(index: Int) {
                requestTranslation(index)
            }

        })
        dataBinding.messageRecyclerView.adapter = messageAdapter
        // Starts with the badge hidden and showing "0".
        clearUnreadCount()
        // A drag always stops auto-scroll. When the list comes to rest or is flung, auto-scroll
        // comes back only if the last row is fully visible, and the unread badge is cleared at the
        // same time.
        dataBinding.messageRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {}
            override fun onScrollStateChanged(recyclerView: RecyclerView, state: Int) {
                when (state) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        autoScroll = isLastItemVisible(recyclerView)
                        if (autoScroll) {
                            clearUnreadCount()
                        }
                    }
                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        autoScroll = false
                    }
                    RecyclerView.SCROLL_STATE_SETTLING -> {
                        autoScroll = isLastItemVisible(recyclerView)
                        if (autoScroll) {
                            clearUnreadCount()
                        }
                    }
                }
            }
        })
        val viewpager2 = dataBinding.viewPager
        viewpager2.setOffscreenPageLimit(1)
        // Each side gets half of the space left by a 260dp page. For example, a 1080px screen at
        // density 3 gives (1080 - 780) / 2 = 150px.
        val pagerWidth =
            (DisplayUtils.getScreenWidth(activity) - DisplayUtils.dp2px(viewpager2.getContext(), 260f)) / 2
        setPageMargin(pagerWidth, pagerWidth, DisplayUtils.dp2px(viewpager2.getContext(), 40f))
        viewpager2.setAdapter(object : BaseQuickAdapter<LiveRoomInfoResponse, BaseViewHolder>(
            R.layout.live_item_preview_pages, null
        ) {
            @SuppressLint("StringFormatInvalid")
            override fun convert(holder: BaseViewHolder, item: LiveRoomInfoResponse) {
                // Position 0 is a placeholder that shows the no-push text with the room count
                // hidden. Every other page shows its audience count and title.
                if (holder.layoutPosition == 0) {
                    holder.setVisible(R.id.tv_room_num, false)
                    holder.setText(R.id.tv_room_num, "")
                    holder.setText(R.id.tv_room_title, getString(R.string.live_no_push))
                } else {
                    holder.setVisible(R.id.tv_room_num, true)
                    holder.setText(
                        R.id.tv_room_num, StringUtils.stringValue(TCUtils.getAudienceCount(item.score))
                    )
                    holder.setText(R.id.tv_room_title, item.title)
                }
                ImageLoader.getInstance()
                    .loadImage(holder.getView<ImageView>(R.id.iv_room_face), item.coverUrl)
                holder.itemView.setOnClickListener {
                    // Tapping the placeholder does nothing. Any other page finishes this activity
                    // and opens that page's room.
                    if (holder.adapterPosition == 0) {
                        return@setOnClickListener
                    }
                    activity!!.finish()
                    liveService()?.toLiveShowDetail(item.anchorUsername, item.chatRoomId)
                }
            }
        })
        dataBinding.rlLiveRoomAnchorGuardStar.setOnClickListener {
            // AntiShake.check returning true drops a repeated click on the same view id.
            if (AntiShake.check(it.getId())) {
                return@setOnClickListener
            }
            // The guardian seat dialog needs the anchor id, because it is passed with !! below.
            if (anchorId.isNullOrEmpty() || roomInfo == null) {
                return@setOnClickListener
            }
            liveService()!!.showGuardianVipSeatDialog(
                requireActivity(),
                roomInfo.chatRoomId,
                anchorId!!,
                roomInfo.avatarUrl,
                false,
                childFragmentManager
            )
        }

        startObserve()
    }

    /**
     * Dispatches clicks by view id. iv_turntable has no action, and audience_play_root adds a
     * floating heart.
     */
    override fun onClick(v: View) {
        val id = v.id
        if (id == R.id.tv_unread_message) {
            autoScroll = true
            clearUnreadCount()
            scrollMessagesToBottom()
        } else if (id == R.id.iv_anchor_option) {
            if (isFollowing) {
                unfollowAnchor(null, null)
            } else {
                careAnchor2(null, null, true)
            }
        } else if (id == R.id.iv_close) {
            // Close first tries to hand playback over to the floating window, then exits the room
            // and finishes the activity.
            minimizeToFloat()
            exitPage()
        } else if (id == R.id.audience_play_root) {
            if (heartLayout != null) {
                heartLayout!!.addFavor()
            }
        } else if (id == R.id.tv_send_message) {
            showInputDialog()
        } else if (id == R.id.iv_anchor_avatar) {
            showUserInfoDialog(roomInfo.gagaId)
        } else if (id == R.id.iv_turntable) {
        } else if (id == R.id.iv_share_live) {
            // Sharing hides the invite tip. It needs audienceInfo.anchorId, which is set once
            // getAudienceInfo returns in joinRoom2.
            dataBinding.flInviteTip.visibility = View.GONE
            val shareEntity = LiveShareEntity(StringUtils.stringValue(audienceInfo.anchorId!!))
            shareEntity.anchorNickName = roomInfo.extras?.nickName
            shareEntity.cover = roomInfo.coverUrl
            shareEntity.chatRoomId = chatRoomId
            LiveShareManager.instance.showRecentContactsDialog(
                activity as AppCompatActivity,
                shareEntity
            )
        }
    }

    override fun onNetConnected(networkType: NetworkType) {}

    /**
     * Losing the network goes through showErrorDialog, which leaves the room and finishes the
     * activity when the user confirms.
     */
    override fun onNetDisconnected() {
        val msg = getString(R.string.network_unstable)
        showErrorDialog(msg)
    }

    override fun onResume() {
        // The anchor id is added to the base class's map before super.onResume runs.
        anchorId?.let {
            addMaps(mapOf("anchorId" to it), false)
        }
        super.onResume()
        onResume = true
        // After the room is entered, only the onResume flag changes. Entering, volume and network
        // registration run only while the entry flow is still pending.
        if (viewModel.isEnterRoom) {
            return
        }
        if (!roomInfo.anchorUsername.isNullOrEmpty()) {
            enterRoom()
        }
        // Sets the volume to 100 here. When the room info arrives in onStart's callback, the
        // volume is set back to 0.
        viewModel.setPlayoutVolume(100);
        NetStateChangeReceiver.registerObserver(this)
    }

    override fun onPause() {
        super.onPause()
        onResume = false
        NetStateChangeReceiver.unRegisterObserver(this)
    }

    override fun onShowOrDismiss(isShow: Boolean, tag: String) {
        // A visible dialog's tag becomes inputMode, and any dismissal resets it to DEFAULT.
        inputMode = if (isShow) tag else "DEFAULT"
    }

    /**
     * Runs the entry flow once. viewModel.init gets a play callback that shows the offline panel
     * on error, then the room is looked up by chatRoomId.
     */
    override fun onStart() {
        super.onStart()
        if (viewModel.isEnterRoom) {
            return
        }
        chatRoomId?.let { id ->
            viewModel.init(
                requireContext(), anchorId!!, id,
                object : IMLVBLiveRoomListener.PlayCallback {
                    override fun onBegin() {
                    }

                    override fun onError(errCode: Int, errMsg: String?) {
                        anchorOffLine()
                    }

                    override fun onEvent(event: Int, param: Bundle?) {
                    }
                }
            )
            viewModel.setListener(this)
        }
        viewModel.getRoomInfoByChatRoomId(
            chatRoomId!!,
            object : IMLVBLiveRoomListener.CustomCallback<LiveRoomInfoResponse> {
                override fun onError(code: Int, desc: String) {
                    showErrorDialog(getString(R.string.live_enter_error))
                }

                override fun onSuccess(roomInfo: LiveRoomInfoResponse) {
                    // isEnterRoom is set as soon as the room info arrives, before any payment, so
                    // later onStart and onResume calls skip the entry flow.
                    viewModel.isEnterRoom = true
                    this@LiveAudienceFragment.roomInfo = roomInfo
                    bindAnchorHeader()
                    // A status other than 1 shows the offline panel. liveType 1 with isPay 0 asks
                    // for the ticket first. Every other room joins straight away, keeping the
                    // ticket price for the recharge path.
                    if (this@LiveAudienceFragment.roomInfo.status != 1) {
                        anchorOffLine()
                    } else {
                        if (roomInfo.liveType == 1 && roomInfo.isPay == 0) {
                            showTicketPriceDiaog(roomInfo.ticketPrice)
                        } else {
                            joinRoom2(roomInfo.ticketPrice)
                        }
                        viewModel.setPlayoutVolume(0)
                    }
                }
            }
        )
    }

    /**
     * Inflates the end-of-live panel over the play root. Without an EndLiveBean it only says the
     * anchor is offline. With one it shows the zero-padded duration (1 h 5 min 9 s becomes
     * 01:05:09), the audience count and the gold spent. Cancel finishes the activity.
     */
    fun anchorOffLine(
        endLiveBean: EndLiveBean? = null
    ) {
        val audiencePlayRoot =
            findViewById<ViewGroup>(R.id.audience_play_root)
        val pushDialogView =
            LayoutInflater.from(mActivity).inflate(R.layout.dialog_publish_detail, audiencePlayRoot, false)
        audiencePlayRoot.addView(pushDialogView)
        pushDialogView.findViewById<TextView>(R.id.anchor_btn_cancel).setOnClickListener {
            mActivity.finish()
        }

        val tvTitle = pushDialogView.findViewById<TextView>(R.id.tv_live_time_title)
        val tvOffLine = pushDialogView.findViewById<TextView>(R.id.tv_live_offline_title)
        val llInfo = pushDialogView.findViewById<LinearLayout>(R.id.ll_info)
        if (endLiveBean == null) {
            tvOffLine.setText(R.string.live_show_offline)
            tvTitle.visibility = View.GONE
            llInfo.visibility = View.GONE
        } else {
            tvTitle.visibility = View.VISIBLE
            llInfo.visibility = View.VISIBLE
            val tvLiveTime = pushDialogView.findViewById<TextView>(R.id.tv_time)
            val tvStartMember = pushDialogView.findViewById<TextView>(R.id.tv_members)
            val tvAdmire = pushDialogView.findViewById<TextView>(R.id.tv_admires)
            pushDialogView.findViewById<TextView>(R.id.tv_gift_title).setText(getString(R.string.send_gift))
            val hours = String.format("%02d", endLiveBean.liveTimeDetail.hours)
            val minutes = String.format("%02d", endLiveBean.liveTimeDetail.minutes)
            val seconds = String.format("%02d", endLiveBean.liveTimeDetail.seconds)
            tvLiveTime.setText(
                "${hours}:${minutes}:${seconds}"
            )
            tvStartMember.setText("${endLiveBean.audienceCount}")
            tvAdmire.setText("${endLiveBean.endLiveAudienceVo.consumeGiftGold}")
        }
    }

    /**
     * On join success it joins the Hyphenate room, loads the user's own audience info, sets up the
     * anchor's video view and requests an RTC token. The actual channel join happens when that
     * token reaches argoraObserver.
     */
    fun joinRoom2(ticketPrice: Int) {
        viewModel.joinRoom(object : IMLVBLiveRoomListener.CustomCallback<LiveRoomInfoResponse> {
            override fun onSuccess(resp: LiveRoomInfoResponse?) {
                joinHXRoom()
                viewModel.getAudienceInfo(BaseManager.getCurrentGagaInfo().getUsername(), object : IMLVBLiveRoomListener.CustomCallback<LiveAudienceInfoResponse> {
                    override fun onSuccess(result: LiveAudienceInfoResponse) {
                        audienceInfo = result
                        loadAudienceInfo()
                    }

                    override fun onError(code: Int, msg: String) {}
                })
                val surfaceView = SurfaceView(mActivity)
                // Old surfaces are removed so that a retry from the ticket or recharge dialog does
                // not stack video views.
                if (dataBinding.flVideoContainer.childCount > 0) {
                    dataBinding.flVideoContainer.removeAllViews()
                }
                dataBinding.flVideoContainer.addView(
                    surfaceView,
                    FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT
                    )
                )
                engine.setChannelProfile(Constants.CHANNEL_PROFILE_LIVE_BROADCASTING)
                // The anchor's stream is bound to the new surface with anchorId as the remote uid.
                // RENDER_MODE_HIDDEN fills the view and crops the overflow.
                engine.setupRemoteVideoEx(
                    VideoCanvas(
                        surfaceView,
                        VideoCanvas.RENDER_MODE_HIDDEN,
                        anchorId!!.toInt()
                    ), connection
                )
                engine.enableVideo()
                engine.enableInstantMediaRendering()
                chatRoomId?.let {
                    viewModel.getRTCToken(it)
                }
                dataCollect()
                // Entry data collection and the view-model timer start only after a successful
                // join.
                viewModel.startTimer()
            }

            override fun onError(code: Int, errorMsg: String?) {
                // Code 802 offers the recharge dialog, which retries with the same ticket price.
                // All other errors are ignored.
                if (code == 802) {
                    //去充值
                    showReChargeDiaog(ticketPrice)
                }
            }
        })
    }

    /**
     * Joins the Hyphenate chat room, sending the user's nickname, gagaId, avatar and username as a
     * JSON extension.
     */
    fun joinHXRoom() {
        val jsonObject = JSONObject()
        jsonObject.put("nickName", BaseManager.getCurrentGagaInfo().getNickName())
        jsonObject.put("gagaId", BaseManager.getCurrentGagaInfo().getGagaId())
        jsonObject.put("avatarUrl", BaseManager.getCurrentGagaInfo().getAvatarUrl())
        jsonObject.put("audienceId", BaseManager.getCurrentGagaInfo().getUsername())
        EMClient.getInstance().chatroomManager().joinChatRoom(
            chatRoomId,
            true,
            jsonObject.toString(),
            object : EMValueCallBack<EMChatRoom> {
                override fun onSuccess(value: EMChatRoom) {
                    // The saved room id is removed again in onDestroyView.
                    SPUtils.getInstance().put("joinChatRoom", chatRoomId)
                    val entity = LiveChatEntity()
                    entity.content = getString(R.string.live_first_msg)
                    // A local welcome row with type -10000 that is never sent to others. It
                    // carries the user's own info, so it is not counted as unread.
                    entity.type = -10000
                    entity.liveBaseUserInfo = LiveBaseUserInfo(
                        BaseManager.getCurrentGagaInfo().getGagaId(),
                        BaseManager.getCurrentGagaInfo().getUsername(),
                        BaseManager.getCurrentGagaInfo().getNickName(),
                        BaseManager.getCurrentGagaInfo().getAvatarUrl(), null,
                        SystemInfo.getAppVersion().toString(), GuardianLevelName.NONE
                    )
                    addChatEntity(entity)
                    EMLog.i(
                        "LiveBaseAnchorActivity",
                        "joinChatRoom onSuccess value:$value"
                    )
                    scheduleAudienceRefresh()
                }

                override fun onError(error: Int, errorMsg: String) {
                    EMLog.i(
                        "LiveBaseAnchorActivity",
                        "joinChatRoom onError error:$error errorMsg:$errorMsg"
                    )
                }
            })
    }

    /**
     * Asks for audio permission first. StartMiChatPermissionCallback takes over from there.
     */
    fun startMiChat() {
        RxPermissionUtil.checkPermissionRequestAudio(activity, StartMiChatPermissionCallback())
    }

    /**
     * Rejects empty text and text over 200 UTF-8 bytes. For example, 70 CJK characters take 210
     * bytes and are refused, while 200 ASCII letters pass.
     */
    override fun onTextSend(msg: String, tanmuOpen: Boolean) {
        if (msg.isEmpty())
            return
        try {
            val charset: Charset = Charset.forName("utf8")
            val bytes = msg.toByteArray(charset)
            if (bytes.size > 200) {
                Toast.makeText(
                    activity,
                    getString(R.string.input_too_long),
                    Toast.LENGTH_SHORT
                ).show()
                return
            }
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
            return
        }
        // The row is added only after the send succeeds. autoScroll is forced on so that the
        // user's own message is scrolled into view.
        viewModel.sendRoomTextMsg(msg, object : EMCallBack {
            override fun onSuccess() {
                Log.d(mTag, "sendRoomTextMsg success:")
                val entity = LiveChatEntity()
                entity.liveBaseUserInfo = buildSelfUserInfo()
                entity.content = msg
                entity.type = 1
                autoScroll = true
                addChatEntity(entity)

                if (buildSelfUserInfo().getGuardLevel() != GuardianLevelName.NONE && tanmuOpen) {
                    showGuradianDanmakuLayout(buildSelfUserInfo(), msg)
                }
            }

            override fun onError(code: Int, error: String) {
                Log.d(mTag, "sendRoomTextMsg error:")
                // Code 215 shows the muted notice. It is posted through a view so the toast runs
                // on the main thread.
                if (code == 215) {
                    dataBinding.viewPager.post {
                        CustomToast.showMessage(
                            getString(R.string.live_already_speak_you)
                        )
                    }
                }
            }
        })
    }

    /**
     * Tears down in this order: forget the saved room id, leave the chat room, drop the message
     * listeners, stop local audio and mixing, leave the RTC channel, cancel every pending handler
     * task, and remove the two observeForever observers. Removing argoraObserver and exiting the
     * room happen in onDestroy.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        SPUtils.getInstance().remove("joinChatRoom")
        EMClient.getInstance().chatroomManager().leaveChatRoom(chatRoomId)
        MessageListenerController.getInstance().unRegisterMessageListener()
        HxChatRoomListener.get().setIMMessageListener(null)
        EMClient.getInstance().chatroomManager().removeChatRoomChangeListener(HxChatRoomListener.get())
        engine.enableLocalAudio(false);
        engine.stopAudioMixing()
        engine.leaveChannelEx(connection)
        mainHandler.removeCallbacksAndMessages(null)
        LiveEventBus.get("EVENT_LIVE_PLAY", LivePlayEvent::class.java).removeObserver(playObserver)
        LiveEventBus.get("EVENT_LIVE_VOLUME", LiveVolumeEvent::class.java).removeObserver(volumeObserver)
        Log.d("LiveAudienceFragment---$anchorId", "onDestroyView")
    }

    /**
     * Adds a gift row of type 6, then posts the animation. contentMode "1" plays through
     * SvgaManager and any other value through LiveSvgaManager. Nothing plays while the fragment is
     * not resumed.
     */
    private fun handleGiftMessage(msg: LiveGiftMessage) {
        val chatEntity = LiveChatEntity()
        chatEntity.liveBaseUserInfo = msg
        chatEntity.type = 6
        addChatEntity(chatEntity)
        mainHandler.post {
            if (onResume) {
                if (msg.contentMode == "1") {
                    SvgaManager.get().with((activity as AppCompatActivity)).push(msg.giftSpecialUrl)
                } else {
                    LiveSvgaManager.get().with((activity as AppCompatActivity)).push(msg.giftSpecialUrl)
                }
            }
        }
    }

    override fun onStop() {
        super.onStop()
        Log.d("LiveAudienceFragment---$anchorId", "onStop")
    }

    override fun onDestroy() {
        super.onDestroy()
        // argoraObserver was registered with observeForever in startObserve, so it has to be
        // removed by hand.
        viewModel.argoraBeanLivedata.removeObserver(argoraObserver)
        exitRoom()
    }

    /**
     * Does nothing unless the room was entered. isEnterRoom is cleared only when the exit
     * succeeds, while the view-model listener is cleared immediately either way.
     */
    fun exitRoom() {
        if (!viewModel.isEnterRoom) {
            return
        }
        viewModel.exitRoom(
            buildSelfUserInfo(),
            object : IMLVBLiveRoomListener.ExitRoomCallback {
                override fun onError(errorCode: Int, errorMsg: String) {
                    L.e(mTag, "exit room error : $errorMsg")
                }

                override fun onSuccess() {
                    L.d(mTag, "exit room success ")
                    viewModel.isEnterRoom = false
                }
            }
        )
        viewModel.setListener(null)
    }

    /**
     * Builds the user's own info with three fallbacks: account data only; account data with the
     * audience id in the second slot; or the audience extras. That second slot is what
     * addChatEntity compares with audienceInfo.id to recognise the user's own rows.
     */
    fun buildSelfUserInfo(): LiveBaseUserInfo {
        return if (audienceInfo == null) {
            LiveBaseUserInfo(
                BaseManager.getCurrentGagaInfo().getGagaId(),
                BaseManager.getCurrentGagaInfo().getGagaId(),
                BaseManager.getCurrentGagaInfo().getNickName(),
                BaseManager.getCurrentGagaInfo().getAvatarUrl(),
                BaseManager.getCurrentGagaInfo().getImUser(),
                SystemInfo.getAppVersion().toString(), GuardianLevelName.NONE
            )
        } else if (audienceInfo.extras == null || audienceInfo.extras!!.gagaId == null) {
            LiveBaseUserInfo(
                BaseManager.getCurrentGagaInfo().getGagaId(),
                StringUtils.stringValue(audienceInfo.id!!),
                BaseManager.getCurrentGagaInfo().getNickName(),
                BaseManager.getCurrentGagaInfo().getAvatarUrl(),
                BaseManager.getCurrentGagaInfo().getImUser(),
                SystemInfo.getAppVersion().toString(), GuardianLevelName.NONE
            )
        } else {
            LiveBaseUserInfo(
                audienceInfo.extras!!.gagaId,
                StringUtils.stringValue(audienceInfo.id!!),
                audienceInfo.extras!!.nickName,
                audienceInfo.extras!!.avatarUrl,
                audienceInfo.extras!!.imUser,
                SystemInfo.getAppVersion().toString(), GuardianLevelName.NONE
            )
        }
    }

    /**
     * anchorLevel SUBSCRIBED sets the follow state and icon, any other value sets unfollowed.
     * blockLevel NONE enables the send button, any other value disables it with the muted text.
     * Null data leaves the screen unchanged.
     */
    fun loadAudienceInfo() {
        LiveApi.getInstance().getAudienceInfo(
            StringUtils.stringValue(audienceInfo.id!!),
            object : ApiCallback<NewBasePojo<LiveAudienceInfoResponse>>() {
                override fun onSuccess(status: Int, response: NewBasePojo<LiveAudienceInfoResponse>) {
                    if (response.data != null) {
                        if ("SUBSCRIBED" == response.data!!.anchorLevel) {
                            isFollowing = true
                            dataBinding.ivAnchorOption.setImageResource(R.drawable.live_ic_fans_audience)
                        } else {
                            isFollowing = false
                            dataBinding.ivAnchorOption.setImageResource(R.drawable.live_ic_care_anchor)
                        }
                        if ("NONE" == response.data!!.blockLevel) {
                            dataBinding.tvSendMessage.isEnabled = true
                            dataBinding.tvSendMessage.text = getString(R.string.live_speck_normal)
                        } else {
                            dataBinding.tvSendMessage.isEnabled = false
                            dataBinding.tvSendMessage.text = getString(R.string.live_already_speak_you)
                        }
                    }
                }
            })
    }

    /**
     * Builds a mute notice from the muted user's attributes, not from the sender's. Type 7 appends
     * the unspeak string and any other type appends the speak string.
     */
    fun sendSpeakSystemMsg(message: IMMessage, version: Int, type: Int) {
        val nickname = message.getAttribute("nickname", "")
        val gagaId = message.getAttribute("gagaId", "")
        val imUser = message.getAttribute("imUser", "")
        val avatarUrl = message.getAttribute("avatarUrl", "")
        val username = message.getAttribute("username", "")
        val info = LiveBaseUserInfo(gagaId, username, nickname, avatarUrl, message.from, version.toString(), GuardianLevelName.NONE)
        val speakMsg = LiveSpeakMessage(info, type.toString(), imUser, nickname, gagaId)
        val entity = LiveChatEntity()
        entity.liveBaseUserInfo = speakMsg
        entity.content = nickname + getString(
            if (type == 7) R.string.live_already_unspeak else R.string.live_already_speak
        )
        entity.type = type
        addChatEntity(entity)
    }

    fun onErrorMsg(code: Int, errMsg: String) {
        showErrorDialog(errMsg)
    }

    /**
     * Reports room entry with the anchor id and action 1 under event code 17 and path
     * chatroom/join.
     */
    fun dataCollect() {
        val saCommMap = ArrayMap<String, Any?>()
        saCommMap.put("remarks", "进入直播间")
        saCommMap.put("anchorId", anchorId)
        saCommMap.put("action", 1)
        NewDataCollectorManager.creatModel(
            "17",
            "chatroom/join",
            "进入直播间",
            DataCollectorUtils.getTime(),
            BaseManager.activeId,
            saCommMap
        )
    }

    /**
     * Exits the room before showing a single-button dialog tagged EXIT, whose confirm finishes the
     * activity. Nothing is shown if the fragment has no activity.
     */
    fun showErrorDialog(errMsg: String) {
        exitRoom()
        activity?.let {
            CustomDialog.Builder(activity as AppCompatActivity)
                .setMessage(errMsg)
                .setConfirmButtonText(getString(R.string.ok))
                .setConfirmTextColor(ContextCompat.getColor(requireActivity(), R.color.text_main_bule))
                .setOnConfirmClickListener { dialog, which ->
                    dialog.dismiss()
                    activity?.finish()
                }
                .setTag("EXIT")
                .setOnShowOrDismissListener { isShow, tag -> onShowOrDismiss(isShow, tag) }
                .build()
                .show()
        }
    }

    /**
     * Dispatches on cmd parsed as an Int, so a non-numeric cmd throws NumberFormatException.
     * Commands 2 and 6 act only when the message has the matching subclass. Any unlisted cmd
     * becomes a row of type 1000000.
     */
    fun onRecvRoomCustomMsg(msg: CustomMessage) {
        when (msg.cmd.toInt()) {
            4 -> {
                handlePraiseMsg(msg)
            }
            2 -> {
                if (msg is LiveEnterMessage) {
                    val audienceItem = TCUserAvatarListAdapter.AudienceItemResponse(
                        msg, msg.score
                    )
                    handleAudienceJoinMsg(audienceItem, true, true)
                }
            }
            3 -> {
                handleAudienceQuitMsg(msg)
            }
            6 -> {
                if (msg is LiveGiftMessage) {
                    handleGiftMessage(msg)
                }
            }
            7 -> {
                handleSpeakMsg(msg)
            }
            8 -> {
                handleSpeakMsg(msg)
            }
            15 -> {
                handleUnSpeakTip(msg)
            }
            9 -> {
                val chatEntity = LiveChatEntity()
                chatEntity.liveBaseUserInfo = msg
                chatEntity.type = 9
                addChatEntity(chatEntity)
            }
            14 -> {
                hidePreviewPager(roomInfo.playUrl)
            }
            11 -> {
                // Copies the new play url, cover and title into roomInfo before hiding the preview
                // pager, so minimizeToFloat later uses the current url.
                if (msg is LiveOnOffLineMessage) {
                    roomInfo.playUrl = msg.playUrl
                    roomInfo.coverUrl = msg.coverImg
                    roomInfo.title = msg.title
                    hidePreviewPager(msg.playUrl)
                }
            }
            else -> {
                val chatEntity = LiveChatEntity()
                chatEntity.liveBaseUserInfo = msg
                chatEntity.type = 1000000
                addChatEntity(chatEntity)
            }
        }
    }

    fun onRecvRoomSystemCustomMsg(msgData: String, cmd: String) {
        // cmd is matched as a string, and unknown codes are ignored. 100001 and 100002 show and
        // hide the mic-chat bar.
        when (cmd) {
            "100003" -> {
                val popularityMessage = GsonUtils.fromJson<SystemPopularityMessage>(
                    msgData,
                    SystemPopularityMessage::class.java
                )
                // The popularity is shown in compact form by getPopular.
                dataBinding.tvAnchorTag.text = getPopular(popularityMessage.popularity)
            }
            "100004" -> {
                val giftMessage = GsonUtils.fromJson<LiveGiftMessage>(
                    msgData,
                    LiveGiftMessage::class.java
                )
                handleGiftMessage(giftMessage)
                // A gift with a positive score also updates the sender's avatar entry. It is not
                // persisted and no entrance row is added, so the audience number stays as it is.
                if (giftMessage.score > 0.0) {
                    handleAudienceJoinMsg(
                        TCUserAvatarListAdapter.AudienceItemResponse(
                            giftMessage,
                            giftMessage.score
                        ), false, false
                    )
                }
            }
            "100005" -> {
                val giftMessage = GsonUtils.fromJson<LiveGiftMessage>(
                    msgData,
                    LiveGiftMessage::class.java
                )
                handleGiftMessage(giftMessage)
                if (giftMessage.score > 0.0) {
                    handleAudienceJoinMsg(
                        TCUserAvatarListAdapter.AudienceItemResponse(
                            giftMessage,
                            giftMessage.score
                        ), false, false
                    )
                }
            }
            "100006" -> {
                val giftMessage = GsonUtils.fromJson<LiveGiftMessage>(
                    msgData,
                    LiveGiftMessage::class.java
                )
                handleGiftMessage(giftMessage)
                if (giftMessage.score > 0.0) {
                    handleAudienceJoinMsg(
                        TCUserAvatarListAdapter.AudienceItemResponse(
                            giftMessage,
                            giftMessage.score
                        ), false, false
                    )
                }
            }
            "100007" -> {
                val giftMessage = GsonUtils.fromJson<LiveGiftMessage>(
                    msgData,
                    LiveGiftMessage::class.java
                )
                // 100007 only shows the gift. It never touches the avatar strip.
                handleGiftMessage(giftMessage)
            }
            "100008" -> {
                val guardianMessage = GsonUtils.fromJson<LiveGuardianOpenMessage>(
                    msgData,
                    LiveGuardianOpenMessage::class.java
                )
                showGuardianOpen(guardianMessage)
            }
            "100001" -> {
                dataBinding.clMichat.visibility = View.VISIBLE
            }
            "100002" -> {
                dataBinding.clMichat.visibility = View.GONE
            }
        }
    }

    /**
     * Shows the top guardian's avatar, requested at 80x80, and the guard count. When there is no
     * star or the count is not above 0, the badge is left as it is.
     */
    fun showGuardianOpen(msg: LiveGuardianOpenMessage) {
        if (msg.star != null && msg.guardCount!! > 0) {
            dataBinding.ivTopGuardStarAvatar.visibility = View.VISIBLE
            dataBinding.ivTopGuardStarBg.setBackgroundResource(R.drawable.ic_guard_avatar_frame)
            dataBinding.tvTopGuardNumber.visibility = View.VISIBLE
            dataBinding.tvTopGuardNumber.text = msg.guardCount.toString()
            ImageLoader.getInstance().loadImage(
                dataBinding.ivTopGuardStarAvatar,
                Util.getPicUrl(msg.star!!.avatarUrl, 80, 80)
            )
        }
    }

    fun loadPopupGift() {
        // The tip appears at most once, and only when no keyboard or dialog is up.
        if (giftTipShown || inputMode != "DEFAULT") {
            return//弹出后不能提示
        }
        LiveApi.getInstance().getPopupGift(
            object : ApiCallback<NewBasePojo<GiftsBean>>() {

                @SuppressLint("StringFormatInvalid")
                override fun onSuccess(status: Int, response: NewBasePojo<GiftsBean>) {

                    // Only status 0 shows the tip. The bottom view is created on first use and
                    // reused afterwards.
                    if (status == 0) {
                        val data = response.data

                        if (bottomView == null) {
                            bottomView = BaseBottomView(
                                mActivity, dataBinding.audiencePlayRoot,
                                R.layout.layout_live_send_gift_bottom_tip
                            )
                        }
                        bottomView!!.show()
                        giftTipShown = true

                        val ivHead = bottomView!!.findViewById(R.id.iv_head_icon) as ImageView
                        val tvTitle = bottomView!!.findViewById(R.id.tv_send_gift_title) as TextView
                        val tvGold = bottomView!!.findViewById(R.id.tv_gold) as TextView
                        val tvSend = bottomView!!.findViewById(R.id.tv_send) as TextView
                        val ivGift = bottomView!!.findViewById(R.id.iv_gift) as ImageView
                        val ivClose = bottomView!!.findViewById(R.id.iv_close) as ImageView

                        // The title is formatted with the user's own nickname and rendered as
                        // HTML. The image shows the anchor's avatar.
                        ImageLoader.getInstance().loadImage(ivHead, roomInfo.extras!!.avatarUrl)
                        tvTitle.setText(
                            Html.fromHtml(
                                resources.getString(R.string.live_msg_send_fift_title, audienceInfo.extras!!.nickName)
                            )
                        )
                        ImageLoader.getInstance().loadImage(ivGift, Util.getGiftPicUrl(data.giftImage))
                        tvGold.setText(getString(R.string.golds, data.giftPrice))

                        ivClose.setOnClickListener { bottomView!!.dismiss() }
                        // Send goes through sendGift2, the same path as the gift panel.
                        tvSend.setOnClickListener { sendGift2(data!!) }
                    }
                }

                override fun onFailure(status: Int, msg: String) {
                }
            })
    }

    /**
     * Shows the no-gold dialog. GoldDialogConverter fills it in. Nothing happens once the fragment
     * is detached.
     */
    fun goldDialog() {
        if (context == null) {
            return
        }
        NiceDialog.init()
            .setLayoutId(R.layout.live_dialog_trans_no_gold)
            .setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                    GoldDialogConverter().convertView(holder, dialog)
                }
            })
            .setMargin(30)
            .setOutCancel(true)
            .show(childFragmentManager)
    }

    /**
     * The click report (type 0) goes out right after the request starts. The response dismisses
     * the wait dialog and refreshes the finance info, then handles the status: 0 posts success,
     * plays the gift locally and reports type 1; 802 offers recharge; any other status shows its
     * mapped message.
     */
    fun sendGift2(data: GiftsBean) {
        val giftId = data.id
        requestSendGift(
            giftId,
            object : ApiCallback<BaseResponse<GiveGiftResponse>>() {
                override fun onSuccess(status: Int, response: BaseResponse<GiveGiftResponse>) {
                    dismissDialog()
                    BaseApi.getInstance().gagaUserFinanceInfo(SendGiftFinanceCallback())
                    when (status) {
                        0 -> {
                            LiveEventBus.get<Any>(EventConstant.EVENT_SEND_GIFT_SUCCESS).post(0)
                            onGiftSent(response.data.id.toString(), data)
                            sendGiftdataCollect(1, data.id, data.giftName, data.giftPrice)
                        }
                        802 -> {
                            CustomDialog.Builder(activity as AppCompatActivity)
                                .setConfirmButtonText(getString(R.string.recharge))
                                .setCancelButtonText(getString(R.string.cancel))
                                .setMessage(getString(R.string.Your_account_balance_is_short_of_gold))
                                .setOnCancelClickListener { dialog, which ->
                                    dialog.dismiss()
                                }
                                .setOnConfirmClickListener { dialog, which ->
                                    ARouter.getInstance().build("/app/RechargeActivity").navigation(activity)
                                    dialog.dismiss()
                                }
                                .setTag("RECHARGE")
                                .setOnShowOrDismissListener(this@LiveAudienceFragment)
                                .build()
                                .show()
                        }
                        else ->
                            CustomToast.showMessage(
                                Status.getOtherStatusMsg(
                                    "/received-gifts",
                                    response.msg,
                                    response.status,
                                    response.code
                                )
                            )
                    }
                }

                override fun onFailure(status: Int, msg: String) {
                    super.onFailure(status, msg)
                    dismissDialog()
                    CustomToast.showMessage(
                        Status.getErrorStatusMsg(
                            "/received-gifts",
                            msg,
                            status
                        )
                    )
                }
            })

        sendGiftdataCollect(0, data.id, data.giftName, data.giftPrice)
    }

    fun requestSendGift(giftId: String, callback: ApiCallback<BaseResponse<GiveGiftResponse>>) {
        // Sends to the anchor identified by roomInfo.gagaId in room roomInfo.id, so it needs the
        // room info.
        LiveApi.getInstance().sendGift(roomInfo.gagaId, giftId, roomInfo.id, callback)
    }

    fun sendBackPackGift(data: BackPackData) {
    }

    /**
     * Plays the user's own gift locally without waiting for a broadcast. The chatRoomId parameter
     * here carries the id from the send-gift response, not the room field.
     */
    fun onGiftSent(chatRoomId: String, bean: GiftsBean) {
        handleGiftMessage(LiveGiftMessage(buildSelfUserInfo(), "6", chatRoomId, bean.giftSpecialUrl, bean.giftName, bean.giftType, bean.contentMode, 1.0))
    }

    fun sendGiftdataCollect(type: Int, giftId: String, giftName: String, giftPrice: String) {
        // Type 1 picks the success remark and any other type the click remark. The event code is
        // 20 and the path is live/send.
        val action = if (type == 1) "赠送直播间礼物成功" else "点击了直播间礼物"
        val saCommMap = ArrayMap<String, Any?>()
        saCommMap["remarks"] = action
        saCommMap["anchorId"] = anchorId
        saCommMap["giftId"] = giftId
        saCommMap["giftName"] = giftName
        saCommMap["price"] = giftPrice
        saCommMap["action"] = 0
        NewDataCollectorManager.creatModel(
            "20",
            "live/send",
            action,
            DataCollectorUtils.getTime(),
            BaseManager.activeId,
            saCommMap
        )
    }

    /**
     * Connects the data sources in one place. argoraObserver and the message listeners are removed
     * in onDestroy and onDestroyView, and the end-of-live observer is tied to the lifecycle.
     */
    fun startObserve() {
        viewModel.argoraBeanLivedata.observeForever(argoraObserver)
        EMClient.getInstance().chatroomManager().addChatRoomChangeListener(HxChatRoomListener.get())
        MessageListenerController.getInstance().registerMessageListener(imCallback)
        HxChatRoomListener.get().setIMMessageListener(roomMsgListener)
        viewModel.endLiveBeanLiveData.observe(this) { endLiveBean ->
            anchorOffLine(endLiveBean)
        }
    }

    /**
     * Debounces audience-list requests. For example, three joins 300 ms apart produce one request,
     * 1000 ms after the last join.
     */
    private fun scheduleAudienceRefresh() {
        mainHandler.removeCallbacks(goAudienceList)
        mainHandler.postDelayed(goAudienceList, 1000L)
    }

    /**
     * After each layout, a single-line text that fits inside the view is centred without ellipsis.
     * A single line wider than the view scrolls as a marquee.
     */
    fun updateGravity(textView: TextView) {
        textView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val lineCount = textView.lineCount
                val textViewWidth = textView.width
                if (lineCount == 1) {
                    val text = textView.text.toString()
                    val paint = textView.paint
                    val textWidth = paint.measureText(text).toInt()
                    val freeSpace = textViewWidth - textWidth

                    if (freeSpace > 0) {
                        textView.gravity = Gravity.CENTER
                        textView.ellipsize = null
                    } else {
                        textView.ellipsize = android.text.TextUtils.TruncateAt.MARQUEE
                    }
                }
            }
        })
    }

    /**
     * Hides the preview pager and schedules an audience refresh. playUrl is not read here.
     */
    fun hidePreviewPager(playUrl: String?) {
        dataBinding.viewPager.visibility = View.GONE
        scheduleAudienceRefresh()
    }

    fun careAnchor2(followLayout: View?, tv: TextView?, isReminder: Boolean) {
        // Dropped while another follow or unfollow is pending. With isReminder set, it also
        // returns when notifications are off, before any request starts.
        if (requestPending) {
            return
        }
        if (isReminder) {
            //检查推送权限
            if (!NotifyManager.checkNotifyOpenState(activity as AppCompatActivity)) {
                return
            }
        }
        requestPending = true
        LiveApi.getInstance()
            .updateAudienceInfo(anchorId, "UPDATE_LEVEL", "SUBSCRIBED",
                object : ApiCallback<String>(activity) {
                    override fun onSuccess(status: Int, response: String) {
                        requestPending = false
                        if (status != 0) {
                            CustomToast.showMessage(getString(R.string.live_care_anchor_failed))
                        } else {
                            dataBinding.ivAnchorOption.setImageResource(R.drawable.live_ic_fans_audience)
                            isFollowing = true
                            // Only a CardLinearLayout gets the followed look. Other views, and
                            // null, are skipped.
                            if (followLayout != null && followLayout is CardLinearLayout) {
                                followLayout.setBackgroundGradient(
                                    0, 0, 1
                                )
                                followLayout.setBorderColor(resources.getColor(R.color.live_follow_un))
                            }
                            tv?.text = getString(R.string.live_already_follow)
                            // Marks the row that triggered the follow, if there is one, and
                            // redraws only that row.
                            if (selectedPosition >= 0) {
                                (messageAdapter!!.data[selectedPosition] as LiveMessage).followEntity!!.isMyCareAnchor = true
                                messageAdapter!!.notifyItemChanged(selectedPosition)
                            }
                            CustomMessage(
                                buildSelfUserInfo(),
                                "9"
                            )
                        }
                    }

                    override fun onFailure(status: Int, msg: String) {
                        CustomToast.showMessage(getString(R.string.live_care_anchor_failed))
                        requestPending = false
                    }
                })
    }

    fun unfollowAnchor(followLayout: View?, tv: TextView?) {
        // Same guard as careAnchor2. requestPending stays true until a callback arrives.
        if (requestPending) {
            return
        }
        requestPending = true
        LiveApi.getInstance()
            .updateAudienceInfo(anchorId, "UPDATE_LEVEL", "NONE",
                object : ApiCallback<String>() {
                    override fun onSuccess(status: Int, response: String) {
                        requestPending = false
                        if (status != 0) {
                            CustomToast.showMessage(getString(R.string.live_discare_anchor_failed))
                        } else {
                            isFollowing = false
                            dataBinding.ivAnchorOption.setImageResource(R.drawable.live_ic_care_anchor)
                            // Restores the gradient look for a CardLinearLayout, the reverse of
                            // the followed look set in careAnchor2.
                            if (followLayout != null && followLayout is CardLinearLayout) {
                                followLayout.setBackgroundGradient(
                                    resources.getColor(R.color.live_follow_start),
                                    resources.getColor(R.color.live_follow_end),
                                    0
                                )
                            }
                            tv?.text = getString(R.string.live_follow)
                            if (selectedPosition >= 0) {
                                (messageAdapter!!.data[selectedPosition] as LiveMessage)
                                    .followEntity!!.isMyCareAnchor =
                                    false
                                messageAdapter!!.notifyItemChanged(selectedPosition)
                            }
                        }
                    }

                    override fun onFailure(status: Int, msg: String) {
                        requestPending = false
                        CustomToast.showMessage(getString(R.string.live_discare_anchor_failed))
                    }
                })
    }

    /**
     * Stops when the adapter rejects the item. Persisted joins reset the count to avatar count
     * plus base; for example, base 0 and 12 avatars shows 12.
     */
    fun handleAudienceJoinMsg(
        msg: TCUserAvatarListAdapter.AudienceItemResponse, persist: Boolean,
        isEntranceMessage: Boolean
    ) {
        if (!avatarAdapter!!.addItem(msg, persist)) {
            return
        }
        //检测滑动
        if (avatarAdapter!!.itemCount > maxShowSize) {
            // Once the strip overflows, it is scrolled to position 0 so the new entry is in view.
            linearLayoutManager!!.scrollToPositionWithOffset(0, Int.MIN_VALUE)
        }
        if (persist) {
            audienceCount = avatarAdapter!!.data.size + TCUtils.getAudienceCount(0)
            // Locale.CHINA with %d keeps ASCII digits whatever the device language.
            dataBinding.tvAudienceNumber.text =
                String.format(
                    Locale.CHINA,
                    "%d",
                    audienceCount
                )
        }

        // Entrance messages add a type 2 row. A guardian level that is non-empty and not NONE also
        // plays the guardian entry animation.
        if (isEntranceMessage) {
            val entity = LiveChatEntity()
            entity.liveBaseUserInfo = msg.audienceInfo
            entity.content = getString(R.string.live_add)
            entity.type = 2
            addChatEntity(entity)
            //判断守护进场
            if (!TextUtils.isEmpty(msg.audienceInfo.guardLevel)
                && msg.audienceInfo.guardLevel != GuardianLevelName.NONE
            ) {
                showGuardianEnter(msg.audienceInfo)
            }
        }
    }

    /**
     * Wraps the user's info as a LiveEnterMessage with cmd "2" and score 0.0 and queues it in the
     * guardian entry layout.
     */
    private fun showGuardianEnter(audienceInfo: LiveBaseUserInfo?) {
        val msg = LiveEnterMessage(
            audienceInfo,
            "2", 0.0
        )
        dataBinding.layoutGuardianEnter.addMessage(msg)
    }

    fun showGuradianDanmakuLayout(info: LiveBaseUserInfo?, txt: String) {}

    /**
     * cmd 7 is mute and any other cmd is unmute. When the target is this user, the send button is
     * toggled and the row uses the "me" wording.
     */
    fun handleSpeakMsg(msg: CustomMessage) {
        if (msg is LiveSpeakMessage) {
            val entity = LiveChatEntity()
            entity.liveBaseUserInfo = msg
            if (StringUtils.stringValue(7) == msg.cmd
            ) {
                if (msg.operationAuidenceId == StringUtils.stringValue(audienceInfo.id!!)) {
                    dataBinding.tvSendMessage.isEnabled = false
                    dataBinding.tvSendMessage.text = getString(R.string.live_already_speak_you)
                    entity.content = getString(R.string.live_me_colon) + " " + getString(R.string.live_already_unspeak)
                } else {
                    entity.content = msg.operationAuidenceNickName + getString(R.string.live_already_unspeak)
                }
                entity.type = 7
            } else {
                if (msg.operationAuidenceId == StringUtils.stringValue(audienceInfo.id!!)) {
                    dataBinding.tvSendMessage.isEnabled = true
                    dataBinding.tvSendMessage.text = getString(R.string.live_speck_normal)
                    entity.content = getString(R.string.live_me_colon) + " " + getString(R.string.live_already_speak)
                } else {
                    entity.content = msg.operationAuidenceNickName + getString(R.string.live_already_speak)
                }
                entity.type = 8
            }

            addChatEntity(entity)
        }
    }

    /**
     * Shows only a toast, and only to the user whose message was intercepted. No row is added.
     */
    fun handleUnSpeakTip(msg: CustomMessage) {
        if (msg is LiveSpeakMessage) {
            val entity = LiveChatEntity()
            entity.liveBaseUserInfo = msg

            if (StringUtils.stringValue(15) == msg.cmd
            ) {
                if (msg.operationAuidenceId == StringUtils.stringValue(audienceInfo.id!!)) {
                    CustomToast.showMessage(getString(R.string.live_mute_intercept_msg))
                }
            }
        }
    }

    /**
     * Every praise adds a floating heart, but the chat row appears only for a user's first praise.
     * joinedUsers remembers that user until they quit.
     */
    fun handlePraiseMsg(msg: CustomMessage) {
        val entity = LiveChatEntity()
        entity.liveBaseUserInfo = msg
        entity.content = getString(R.string.live_add_praise)
        if (heartLayout != null) {
            heartLayout!!.addFavor()
        }
        entity.type = 4
        if (joinedUsers.isNotEmpty() && joinedUsers[msg.userID] != null) {
            val isAdded = joinedUsers[msg.userID]!!
            if (isAdded) {
                return
            }
        }
        joinedUsers[msg.userID] = true
        addChatEntity(entity)
    }

    /**
     * Adds a plain text row of type 1. Guardians whose message has barrage 1 also go to
     * showGuradianDanmakuLayout.
     */
    fun handleTextMsg(msg: LiveTextMessage?, txt: String) {
        val entity = LiveChatEntity()
        entity.liveBaseUserInfo = msg
        entity.content = txt
        entity.type = 1
        addChatEntity(entity)
        if (msg!!.getGuardLevel() != GuardianLevelName.NONE && msg.barrage == 1) {
            showGuradianDanmakuLayout(msg, txt)
        }
    }

    /**
     * The count drops only when the adapter removed the id and the count is above 0, so repeated
     * quits never make it negative. Removing the user from joinedUsers lets their next praise show
     * a row again.
     */
    fun handleAudienceQuitMsg(msg: LiveBaseUserInfo) {
        if (avatarAdapter!!.removeItem(msg.audienceId) && audienceCount > 0) {
            audienceCount--
        } else {
            Log.d(mTag, "接受多次退出请求，目前人数为负数")
        }
        dataBinding.tvAudienceNumber.text =
            String.format(Locale.CHINA, "%d", audienceCount)
        joinedUsers.remove(msg.userID)
        val liveChatEntity = LiveChatEntity()
        liveChatEntity.liveBaseUserInfo = msg
        liveChatEntity.content = getString(R.string.live_exit)
        liveChatEntity.type = 3
    }

    /**
     * Values below 1000 are shown as they are. Larger values become thousands with one decimal,
     * rounded HALF_UP, plus K: 1234 gives 1.2K and 1250 gives 1.3K.
     */
    fun getPopular(popular: Int) : String {
        if (popular < 1000) {
            return popular.toString()
        } else {
            val thousand: BigDecimal = java.math.BigDecimal("1000")
            return BigDecimal(popular).divide(thousand, 1, RoundingMode.HALF_UP).toString() + "K"
        }
    }

    @SuppressLint("StringFormatInvalid")
    private fun clearUnreadCount() {
        unReadCount = 0
        dataBinding.tvUnreadMessage.visibility = View.GONE
        dataBinding.tvUnreadMessage.text = getString(R.string.live_unread_message, "0")
    }

    /**
     * Caps the label at 99+. A count of 0 or below is reset to 0 and hides the badge.
     */
    @SuppressLint("StringFormatInvalid")
    private fun refreshUnreadBadge() {
        if (unReadCount > 0) {
            if (unReadCount <= 99) {
                dataBinding.tvUnreadMessage.text = getString(R.string.live_unread_message, "" + unReadCount)
            } else {
                dataBinding.tvUnreadMessage.text = getString(R.string.live_unread_message, "99+")
            }
            dataBinding.tvUnreadMessage.visibility = View.VISIBLE
        } else {
            unReadCount = 0
            dataBinding.tvUnreadMessage.visibility = View.GONE
        }
    }

    /**
     * The row content goes through SmileUtils.removeFace before it is sent. A non-zero status
     * shows the check-failed toast instead of the dialog.
     */
    private fun requestTranslation(index: Int) {
        val msg = messageAdapter!!.data[index] as LiveMessage
        LiveApi.getInstance()
            .translationConsume(
                SmileUtils.removeFace(
                    msg.chatEntity!!.content
                ),
                object : ApiCallback<NewBasePojo<TranslationConsumeResponse>>() {
                    override fun onSuccess(status: Int, response: NewBasePojo<TranslationConsumeResponse>) {
                        if (status != 0) {
                            CustomToast.showMessage(getString(R.string.live_translate_check_fail))
                        } else {
                            showTranslateDialog(index, response.data!!)
                        }
                    }

                    override fun onFailure(status: Int, msg: String) {
                        CustomToast.showMessage(msg)
                    }
                })
    }

    /**
     * Stops auto-scroll while the dialog is up, so the list stays where it is. Nothing is shown
     * once the fragment is detached.
     */
    private fun showTranslateDialog(index: Int, res: TranslationConsumeResponse) {
        if (context == null) {
            return
        }
        val msg = messageAdapter!!.data[index] as LiveMessage
        autoScroll = false
        NiceDialog.init()
            .setLayoutId(R.layout.live_dialog_translate)
            .setConvertListener(object : ViewConvertListener() {
                @SuppressLint("SetTextI18n")
                override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                    val extras = msg.chatEntity!!.liveBaseUserInfo
                    if (extras != null && extras!!.userName != null) {
                        holder.setText(R.id.tv_nick, extras!!.userName + ":")
                    } else {
                        holder.setText(R.id.tv_nick, extras!!.userName + ":")
                    }
                    val tv = holder.getView<TextView>(R.id.tv_msg)
                    // Remaining free uses are shown as "-" when 0 or below and capped at 9999. For
                    // example, 12000 is shown as 9999.
                    val text = msg.chatEntity!!.content + "\n" + "(" +
                            getString(R.string.translate_hint,
                                if (res.remainingFreeTimes <= 0) "-" else {
                                    if (res.remainingFreeTimes <= 9999) {
                                        res.remainingFreeTimes
                                    } else {
                                        9999
                                    }
                                }) + ")"
                    tv.text = text

                    // With no free uses left, a cover and an icon appear, and tapping the cover
                    // requests the translation again.
                    if (res.remainingFreeTimes <= 0) {
                        holder.setVisible(R.id.view_click_cover, true)
                        holder.setVisible(R.id.iv_translate, true)
                        holder.setOnClickListener(R.id.view_click_cover) {
                            requestTranslation(index)
                        }
                    } else {
                        holder.setVisible(R.id.view_click_cover, false)
                        holder.setVisible(R.id.iv_translate, false)
                    }
                    // One line is right-aligned and more lines are left-aligned.
                    if (tv.getLineCount() == 1) {
                        tv.setGravity(Gravity.RIGHT)
                    } else {
                        tv.setGravity(Gravity.LEFT)
                    }
                    // the line, its cost and the translate button that asks for its translation
                    TranslateDialogConverter(Ref.ObjectRef<LiveMessage>().also { it.element = msg }, this@LiveAudienceFragment, res, index).convertView(holder, dialog)
                }
            })
            .setOutCancel(true)
            .setMargin(30)
            .setGravity(Gravity.CENTER)
            .setShowOrDismissListener(this@LiveAudienceFragment, "TRANSLATE")
            .show(childFragmentManager)
    }

    /**
     * Widens the input dialog to the full screen width, opens it with the keyboard showing, and
     * scrolls the chat list to the bottom.
     */
    private fun showInputDialog() {
        val window = inputDialog!!.window
        val lp = window!!.attributes
        lp.width = DisplayUtils.getScreenWidth(activity)
        inputDialog!!.window!!.attributes = lp
        inputDialog!!.setCancelable(true)
        inputDialog!!.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        inputDialog!!.show()
        scrollMessagesToBottom()
    }

    /**
     * Compares the last fully visible position with the last index. An empty list gives -1 == -1,
     * so it counts as at the bottom.
     */
    private fun isLastItemVisible(recyclerView: RecyclerView): Boolean {
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        return layoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.itemCount - 1
    }

    /**
     * Rows from anyone else are marked unread. The append and the scroll run in a task posted to
     * the main looper. The unread count grows only while auto-scroll is off.
     */
    private fun addChatEntity(entity: LiveChatEntity) {
        if (!StringUtils.equals(
                entity.liveBaseUserInfo!!.audienceId,
                StringUtils.stringValue(audienceInfo.id!!)
            )
        ) {
            entity.isUnRead = true
        }
        mainHandler.post {
            messageAdapter?.data?.add(LiveMessage(entity))
            Log.d("OnMessageReceived", "notifyMsg: isCanScroll=>${autoScroll}")
            if (autoScroll) {
                clearUnreadCount()
                scrollMessagesToBottom()
            } else {
                if (!StringUtils.equals(
                        entity.liveBaseUserInfo!!.audienceId,
                        StringUtils.stringValue(audienceInfo.id!!)
                    )
                ) {
                    unReadCount++
                    refreshUnreadBadge()
                }
            }
        }
    }

    /**
     * Waits 100 ms so the new row is laid out first. An empty list scrolls to 0.
     */
    fun scrollMessagesToBottom() {
        dataBinding.messageRecyclerView.postDelayed({
            val position = if (messageAdapter!!.getItemCount() > 0) {
                messageAdapter!!.getItemCount() - 1
            } else {
                0
            }
            dataBinding.messageRecyclerView.scrollToPosition(position)
        }, 100L)
    }

    /**
     * Does nothing for a null gagaId. A failed lookup cancels the wait dialog and shows an error
     * toast.
     */
    fun showUserInfoDialog(gagaId: String?) {
        if (audienceInfo != null && roomInfo != null && gagaId != null) {
            viewModel.getOtherPageData(gagaId, object : ApiCallback<AiRoleBean>() {
                override fun onFailure(status: Int, msg: String?) {
                    super.onFailure(status, msg)
                    DialogHelper.getInstance().cancelWaitDialog()
                    CustomToast.showMessage(getString(R.string.live_user_info_error))
                }

                override fun onSuccess(status: Int, response: AiRoleBean?) {
                    if (response != null) {
                        showUserInfoCard(gagaId, response)
                    }
                }

            })
        }
    }

    /**
     * Returns early once the fragment is detached. avatarUrl and username are required, as they
     * are read with !!.
     */
    private fun showUserInfoCard(gagaId: String, cardUserInfo: AiRoleBean) {
        if (context == null) {
            return
        }
        val userNickname = cardUserInfo.nickname
        val userAvatar = cardUserInfo.avatarUrl!!
        val userName = cardUserInfo.username!!
        val userVersion = ""
        val userGagaId = cardUserInfo.gagaId
        val imUser = cardUserInfo.imUser
        NiceDialog.init()
            .setLayoutId(R.layout.dialog_group_user_info)
            .setConvertListener(object : ViewConvertListener() {
                @SuppressLint("StringFormatInvalid")
                override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                    holder.getView<TextView>(R.id.tv_gaga_id).text =
                        String.format(getString(R.string.liuve_gaga_id), userGagaId)
                    // the avatar, name, ID and sign, and the follow and chat buttons
                    UserInfoCardDialogListener(userAvatar, gagaId, this@LiveAudienceFragment, Ref.ObjectRef<String>(), cardUserInfo,
                        imUser, userNickname, userName, userGagaId).convertView(holder, dialog)
                }
            })
            .setOutCancel(true)
            .setGravity(Gravity.BOTTOM)
            .setShowOrDismissListener(this@LiveAudienceFragment, "USERINFO")
            .show(childFragmentManager)
    }

    /**
     * While the keyboard is up, the message frame slides up by the keyboard height over 300 ms and
     * shrinks to 200dp.
     */
    @SuppressLint("ObjectAnimatorBinding")
    override fun msgShow(keyHeight: Float) {
        inputMode = "KEYBOARD"
        Log.d("---------show","" + keyHeight)
        ObjectAnimator.ofFloat(dataBinding.flMessage,"translationY",0f, -keyHeight).setDuration(300).start()
        val lp = dataBinding.flMessage.layoutParams as RelativeLayout.LayoutParams
        lp.height = SizeUtils.dp2px(200f)
        dataBinding.flMessage.layoutParams = lp
    }

    @SuppressLint("ObjectAnimatorBinding")
    override fun msgDismiss() {
        // Reverses msgShow: the frame slides back to 0 and grows to 300dp.
        inputMode = "DEFAULT"
        ObjectAnimator.ofFloat(dataBinding.flMessage,"translationY", 0f).setDuration(300).start()
        val lp = dataBinding.flMessage.layoutParams as RelativeLayout.LayoutParams
        lp.height = SizeUtils.dp2px(300f)
        dataBinding.flMessage.layoutParams = lp
    }

    /**
     * Cannot be dismissed by back or an outside tap. Pay joins with this price and cancel finishes
     * the activity.
     */
    fun showTicketPriceDiaog(ticketPrice: Int) {
        val instance = ConfirmDialog(activity)
        instance.show()
        instance.setCancelable(false)
        instance.setConfirmText(mActivity.resources.getString(R.string.ticket_price) + ":" + ticketPrice, mActivity.resources.getString(R.string.pay), mActivity.resources.getString(R.string.cancel))
        instance.setOnButtonListener(object : ConfirmDialog.DialogClickListener {
            override fun ok() {
                joinRoom2(ticketPrice)
                instance.dismiss()
            }

            override fun cancel() {
                instance.dismiss()
                mActivity.finish()
            }
        })
    }

    /**
     * Confirm calls joinRoom2 again with the same price. Cancel exits the room and finishes the
     * activity.
     */
    fun showReChargeDiaog(ticketPrice: Int) {
        val instance = ConfirmDialog(mActivity)
        instance.show()
        instance.setConfirmText(mActivity.resources.getString(R.string.Your_account_balance_is_short_of_gold), mActivity.resources.getString(com.solravio.ralnevex.chat.R.string.buy), mActivity.resources.getString(R.string.cancel))
        instance.setOnButtonListener(object : ConfirmDialog.DialogClickListener {
            override fun ok() {
                joinRoom2(ticketPrice)
                instance.dismiss()
            }

            override fun cancel() {
                instance.dismiss()
                exitPage()
            }
        })
    }

    /**
     * Adds itemWidth to both paddings and turns off clipping so the neighbouring pages show. From
     * initView, 150px plus 40dp at density 3 (120px) gives 270px on each side.
     */
    fun setPageMargin(pageMargin: Int, vpWidth: Int, itemWidth: Int) {
        val compositePageTransformer = CompositePageTransformer()
        compositePageTransformer.addTransformer(MarginPageTransformer(itemWidth))
        compositePageTransformer.addTransformer(ScaleInTransformer())
        dataBinding.viewPager.setPageTransformer(compositePageTransformer)
        val recyclerView = dataBinding.viewPager.getChildAt(0) as RecyclerView
        if (dataBinding.viewPager.getOrientation() == ViewPager2.ORIENTATION_HORIZONTAL) {
            recyclerView.setPadding(
                pageMargin + Math.abs(itemWidth),
                dataBinding.viewPager.getPaddingTop(),
                vpWidth + Math.abs(itemWidth),
                dataBinding.viewPager.getPaddingBottom()
            )
        } else {
            recyclerView.setPadding(
                dataBinding.viewPager.getPaddingLeft(),
                pageMargin + Math.abs(itemWidth),
                dataBinding.viewPager.getPaddingRight(),
                vpWidth + Math.abs(itemWidth)
            )
        }
        recyclerView.setClipToPadding(false)
    }

    /**
     * Shows the control layer with the anchor's avatar and nickname from roomInfo.
     */
    fun bindAnchorHeader() {
        dataBinding.anchorRlControllLayer.visibility = View.VISIBLE
        ImageLoader.getInstance().loadImage(dataBinding.ivAnchorAvatar, roomInfo.avatarUrl)
        dataBinding.tvAnchorNickname.text = roomInfo.nickname
    }

    fun enterRoom() {
        viewModel.enterRoom(roomInfo.chatRoomId)
    }

    fun minimizeToFloat() {
        // Posts the float event 500 ms later with the anchor id, the anchor's gagaId, the play url
        // and the user's own info as JSON. isPlay is then cleared, so this happens once per
        // successful join.
        if (viewModel.isPlay) {
            LiveFloatEvent(
                anchorId!!,
                roomInfo.extras!!.gagaId!!,
                roomInfo.playUrl,
                GsonUtils.toJson(buildSelfUserInfo())
            )
                .postDelay("EVENT_LIVE_FLOAT", 500)
            viewModel.isPlay = false
        }
        // readyShowFloat is set only when the overlay permission is already granted.
        if (PermissionUtils.checkPermission(requireActivity())) {
            viewModel.readyShowFloat = true
        }
    }

    private fun exitPage() {
        exitRoom()
        requireActivity().finish()
    }

    /**
     * Error code -7 shows the kick-out notice. Every other error shows the play-error dialog,
     * which exits the room.
     */
    fun onError(errCode: Int, errMsg: String, extraInfo: Bundle) {
        if (errCode == -7) {
            TCUtils.showKickOut(activity)
        } else {
            val msg = getString(R.string.live_show_play_error)
            showErrorDialog(msg)
        }
    }

    fun updateInviteShareTips() {
        dataBinding.flInviteTip.visibility = View.VISIBLE
    }

    fun onAudienceRemindSendGift() = loadPopupGift()

    fun onWarning(warningCode: Int, warningMsg: String, extraInfo: Bundle) {}

    fun onDebugLog(log: String) {
        Log.d(mTag, log)
    }

    fun onRoomDestroy(roomID: String) {
        val msg = getString(R.string.live_show_offline)
        showErrorDialog(msg)
    }

    /**
     * For users who do not follow the anchor, it appends a follow prompt row directly, without
     * addChatEntity, so the row is not marked unread. The row becomes selectedPosition so the
     * follow result can update it.
     */
    fun onAudienceRemindFollow() {
        if (!isFollowing) {
            messageAdapter!!.data.add(
                LiveMessage(
                    LiveFollowEntity(
                        isFollowing, roomInfo.extras!!.avatarUrl!!
                    )
                )
            )
            selectedPosition = messageAdapter!!.data.size - 1
            clearUnreadCount()
            scrollMessagesToBottom()
        }
    }
}
