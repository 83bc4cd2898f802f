/*
 * Runs the camera live-broadcast screen for an anchor, in two stages: a preview form and then the
 * live room. In the preview form the anchor sets a title, cover, ticket price, label and optional
 * location, and taps start to publish. Room creation then leads to onCreateRoomSuccess, which
 * joins the chat room and sets up the local RTC video. It also requests an RTC token, and the
 * token's LiveData result makes argoraObserver join or renew the channel. While live, two message
 * listeners feed chat lines, audience avatars, gift animations and ticket totals into the views.
 * onDestroy undoes the registrations made in startObserve and joinHXRoom and shuts down the RTC
 * engine.
 */
package com.ralnevex.live.ui.anchor

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.collection.ArrayMap
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import com.solravio.ralnevex.base.chat.listener.IMessageListenerCallBack
import com.solravio.ralnevex.base.datacollector.DataCollectorUtils
import com.solravio.ralnevex.base.datacollector.NewDataCollectorManager
import com.solravio.ralnevex.base.event.ShowUserInfoCardEvent
import com.solravio.ralnevex.base.help.AndroidLocationHelper
import com.solravio.ralnevex.base.inter.SimpleCallback
import com.solravio.ralnevex.base.manager.BaseManager
import com.solravio.ralnevex.base.pictureSelector.GlideEngine
import com.solravio.ralnevex.base.service.manager.liveService
import com.solravio.ralnevex.base.skill.ByteLimitWatcher
import com.solravio.ralnevex.base.sys.api.ApiCallback
import com.solravio.ralnevex.base.sys.api.BaseApi
import com.solravio.ralnevex.base.sys.api.live.LiveApi
import com.solravio.ralnevex.base.sys.util.PermissionListenerCallBack
import com.solravio.ralnevex.base.sys.util.RxPermissionUtil
import com.solravio.ralnevex.base.sys.util.Util
import com.solravio.ralnevex.base.sys.view.CustomToast
import com.solravio.ralnevex.base.sys.view.DialogHelper
import com.solravio.ralnevex.base.widget.ScrollLinearLayoutManager
import com.solravio.ralnevex.chat.ai.bean.LableBean
import com.solravio.ralnevex.chat.real.base.MessageListenerController
import com.solravio.ralnevex.data.model.live.Argora
import com.solravio.ralnevex.data.model.live.GuardianLevelName
import com.solravio.ralnevex.data.model.live.GuardianSeatModel
import com.hyphenate.EMValueCallBack
import com.hyphenate.chat.EMChatRoom
import com.hyphenate.chat.EMClient
import com.hyphenate.util.EMLog
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.zoneyet.pictureselector.PictureBuilder
import com.luck.picture.lib.zoneyet.pictureselector.evenbusmodel.RefreshPictureSelectModel
import com.ralnevex.game.dialogs.GameListDialog
import com.ralnevex.game.dialogs.GameWebDialog
import com.ralnevex.live.R
import com.ralnevex.live.common.utils.TCUtils
import com.ralnevex.live.common.widget.TCUserAvatarListAdapter
import com.ralnevex.live.databinding.ActivityCameraAnchorBinding
import com.ralnevex.live.dialogs.LiveCoverSelectDialog
import com.ralnevex.live.dialogs.PopLabelSelect
import com.ralnevex.live.dialogs.TicketSetDialog
import com.ralnevex.live.function.share.LiveShareManager
import com.ralnevex.live.function.share.entify.LiveShareEntity
import com.ralnevex.live.liveroom.message.LiveBaseUserInfo
import com.ralnevex.live.liveroom.message.LiveEnterMessage
import com.ralnevex.live.liveroom.message.LiveGiftMessage
import com.ralnevex.live.message.HxChatRoomListener
import com.ralnevex.live.message.LiveRoomMsgListener
import com.ralnevex.live.message.data.LiveChatEntity
import com.ralnevex.live.viewmodel.LiveAnchorViewModel
import com.dalvotor.lib.base.utils.LogUtils
import com.dalvotor.lib.base.utils.SPUtils
import com.dalvotor.lib.base.utils.ToastUtil
import com.dalvotor.lib.chat.data.IMMessage
import com.dalvotor.lib.chat.data.body.IMMessageTextBody
import com.dalvotor.lib.chat.type.IMChatType
import com.dalvotor.lib.dialog.CustomDialog
import com.dalvotor.lib.glide.image.ImageLoader
import com.dalvotor.lib.res.utils.click.AntiShake

import http.callback.SimpleCallBack
import http.exception.ApiException

import io.agora.rtc2.ChannelMediaOptions
import io.agora.rtc2.Constants
import io.agora.rtc2.RtcEngine
import io.agora.rtc2.video.FaceShapeBeautyOptions
import io.agora.rtc2.video.FilterEffectOptions
import io.agora.rtc2.video.VideoCanvas
import io.agora.rtc2.video.VideoEncoderConfiguration

import java.util.Locale

import com.solravio.ralnevex.base.sys.location.LocationCallBack
import com.solravio.ralnevex.base.sys.pojo.TokenResponse
import com.solravio.ralnevex.base.sys.uploadpic.UploadPic
import com.solravio.ralnevex.base.sys.util.SystemInfo
import com.solravio.ralnevex.data.model.live.LiveAudienceInfoResponse
import com.ralnevex.live.liveroom.IMLVBLiveRoomListener
import kotlin.math.abs

/**
 * 摄像头直播类
 *
 */
@Route(path = "/live/LiveCameraAnchorActivity")
class LiveCameraAnchorActivity : LiveBaseAnchorActivity<ActivityCameraAnchorBinding, LiveAnchorViewModel>(){

    /**
     * Loads the image through the shared ImageLoader. It is used both for the remote avatar URL
     * and for the local cropped cover path.
     */
    private fun showImage(imageView: ImageView?, icon: String) {
        ImageLoader.getInstance().loadImage(imageView, icon)
    }

    //region 成员变量
    private var avatarFrame: FrameLayout? = null
    /**
     * Horizontal, reversed list of audience avatars. Its layout manager is configured in initView.
     */
    private var avatarRecycler: RecyclerView? = null
    /**
     * Created in initView with the current user's gagaId. Later methods dereference it with !!, so
     * they must not run before initView.
     */
    private var avatarAdapter: TCUserAvatarListAdapter? = null
    private var headIcon: ImageView? = null
    private var recordBall: ImageView? = null
    private var memberCountText: TextView? = null
    /**
     * Flipped on every camera switch. While true the flash button shows the flash-off icon, and it
     * starts true.
     */
    private var cameraFlipped: Boolean = true
    /**
     * Only changes the flash button's icon in this class.
     */
    var mFlashOn: Boolean = false
    /**
     * Set by startRecordBallBlink and cancelled in onDestroy and showErrorAndQuit.
     */
    private var recordBallAnimator: ObjectAnimator? = null

    //浮层控制
    var linearLayoutManager: ScrollLinearLayoutManager? = null
    /**
     * Created lazily on the first label tap and reused after that. Its callback is replaced on
     * every tap.
     */
    var labelPopup: PopLabelSelect? = null
    /**
     * Created once with game type 3 and reshown whenever a running game exits.
     */
    var gameListDialog: GameListDialog? = null
    /**
     * Non-null while a game is open. Tapping the game button then reshows it instead of the game
     * list.
     */
    var gameDialog: GameWebDialog? = null
    /**
     * True from cover selection until the upload callback returns. While true, tapping start is
     * refused.
     */
    private var coverUploading = false
    /**
     * Toggled by the location row and set to true again after a successful location fix.
     */
    private var locationReady: Boolean = true
    /**
     * Default encoder settings, applied in joinRTC after video is enabled.
     */
    private val encoderConfig: VideoEncoderConfiguration = VideoEncoderConfiguration()
    /**
     * Shared chat-room change listener that forwards room events to roomMsgListener.
     */
    val chatRoomListener: HxChatRoomListener = HxChatRoomListener.get()


    // 主播 3 2 1 前动画
    var mCountDownText: TextView? = null
    /**
     * Guards startCountDown so the countdown view is added only once.
     */
    private var countDownStarted = false
    /**
     * Text of the countdown, lowered by one on each animation repeat.
     */
    var mCountDownCount = 3
    /**
     * Avatar count above which scrollAvatarsToStart scrolls back to position 0.
     */
    var maxShowSize = 4
    //endregion

    private fun requestLocation() {
        // Without permission, the row shows the not-open text. With permission, a location fix is
        // started; failure shows the failed text. Success stores latitude and longitude in the
        // base fields and sets mLocation to country followed by city with no separator, so "A" and
        // "B" become "AB".
        RxPermissionUtil.checkPermissionRequestLocation(this,false,object : PermissionListenerCallBack() {
            override fun fail() {
                dataBinding.tvLocation.text = getString(R.string.live_location_not_open)
            }

            override fun success() {
                AndroidLocationHelper.startLocation(this@LiveCameraAnchorActivity,object : LocationCallBack{
                    override fun locationFail() {
                        dataBinding.tvLocation.text = getString(R.string.live_location_failed)
                    }

                    override fun locationSuccess(address: String, latitude: Double, longitude: Double, country: String, province: String, city: String) {
                        // Qualified with the activity because the anonymous callback object is the
                        // receiver inside this block.
                        this@LiveCameraAnchorActivity.latitude = latitude
                        this@LiveCameraAnchorActivity.longitude = longitude
                        mLocation = country+city
                        dataBinding.tvLocation.text = mLocation
                        locationReady = true
                    }

                })
            }

        })
    }


    /**
     * Blinks the record dot by animating its alpha 1 to 0 to 1 once per second. It repeats until
     * the animator is cancelled.
     */
    @SuppressLint("ObjectAnimatorBinding")
    private fun startRecordBallBlink() {
        recordBallAnimator = ObjectAnimator.ofFloat(recordBall, "alpha", 1f, 0f, 1f)
        recordBallAnimator!!.duration = 1000
        recordBallAnimator!!.repeatCount = ValueAnimator.INFINITE
        recordBallAnimator!!.start()
    }

    private fun stopRecordBallBlink() {
        recordBallAnimator?.cancel()
    }

    /**
     * Logs a live-start event with action 1, the current time and BaseManager.activeId. It runs
     * once per successful room creation.
     */
    fun dataCollect() {
        val datas = ArrayMap<String, Any>()
        datas["remarks"] = "直播开始"
        datas["action"] = 1
        NewDataCollectorManager.creatModel("16", "chatroom",
                "直播开始", DataCollectorUtils.getTime(), BaseManager.activeId, datas)
    }

    //region 初始化
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        return super.dispatchTouchEvent(ev)

    }


    /**
     * Besides returning the layout, sets the window flags at the point the base class asks for the
     * layout. The screen stays on during the broadcast, and FLAG_SECURE keeps the window out of
     * screenshots and non-secure displays.
     */
    override fun getLayoutId(): Int {
        setStatusBarTranslucent(true)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        return R.layout.activity_camera_anchor
    }

    /**
     * Acts only when the adapter's addItem accepts the user. With updateCount, the member count
     * becomes the adapter size plus TCUtils.getAudienceCount(0). With showEnterMsg, a type 2 join
     * line is posted to chat, and guardians also get an enter banner. roomMsgListener calls this
     * with both flags true. populateAudience calls it with showEnterMsg false so that a bulk
     * reload adds no chat lines.
     */
    fun handleMemberJoinMsg(userInfo: TCUserAvatarListAdapter.AudienceItemResponse, updateCount: Boolean, showEnterMsg: Boolean) {
        if (avatarAdapter!!.addItem(userInfo, updateCount)) {
            if (updateCount) {
                mCurrentMemberCount = avatarAdapter!!.data.size + TCUtils.getAudienceCount(0)
            }
            if (showEnterMsg) {
                val entity = LiveChatEntity()
                entity.liveBaseUserInfo = userInfo.audienceInfo
                entity.content = getString(R.string.live_add)
                entity.type = 2
                notifyMsg(entity)
                // A guardian banner appears only for a non-empty guard level other than NONE.
                if (!TextUtils.isEmpty(userInfo.audienceInfo.guardLevel)
                    && userInfo.audienceInfo.guardLevel != GuardianLevelName.NONE) {
                    showGuardianEnter(userInfo.audienceInfo)
                }
            }
            // The 200 ms delay lets the RecyclerView lay out the new avatar before
            // scrollAvatarsToStart checks the item count.
            mMainHandler.postDelayed({ scrollAvatarsToStart() }, 200)
        }
    }

    override fun handleMemberQuitMsg(info: LiveBaseUserInfo, canDelete: Boolean) {
        // The result of removing the avatar from the adapter is passed to the base class as
        // canDelete, in place of the incoming value.
        super.handleMemberQuitMsg(info, avatarAdapter!!.removeItem(info.audienceId))
        mCurrentMemberCount
    }

    /**
     * A count of zero or less leaves the member text unchanged.
     */
    override fun initMemberCount() {
        if (mCurrentMemberCount > 0) {
            memberCountText!!.text = String.format(Locale.CHINA, "%d", mCurrentMemberCount)
        }
    }

    /**
     * Calls super first so the binding exists, wires the preview and live controls, and calls
     * startObserve last.
     */
    override fun initView() {
        super.initView()
        //初始化业务区域
        dataBinding.tvLocation.setText(R.string.live_location_not_open)


        // Caps the room title at 30 as measured by ByteLimitWatcher.
        dataBinding.etRoomName.addTextChangedListener(ByteLimitWatcher(dataBinding.etRoomName, null, 30))

        initCoverImage()

        avatarFrame = findViewById(R.id.fl_avatar)
        avatarRecycler = findViewById(R.id.anchor_rv_avatar)

        // BaseManager.currentgagaInfo must already be set here, or the !! throws.
        avatarAdapter = TCUserAvatarListAdapter(this, BaseManager.currentgagaInfo!!.gagaId)
        avatarRecycler!!.adapter = avatarAdapter
        linearLayoutManager = ScrollLinearLayoutManager(this)
        linearLayoutManager!!.orientation = RecyclerView.HORIZONTAL
        // Reverse layout with stack-from-end makes the list grow from the opposite side.
        // scrollAvatarsToStart later brings position 0 back into view.
        linearLayoutManager!!.reverseLayout = true
        linearLayoutManager!!.stackFromEnd = true
        linearLayoutManager!!.setmCanHorizontalScroll(true)
        avatarRecycler!!.layoutManager = linearLayoutManager

        // 分享：更多 按钮
        dataBinding.ivShareLive.setOnClickListener{
            dataBinding.flInviteTip.visibility = View.GONE
            val shareData = LiveShareEntity(liveRoomInfoResponse?.anchorUsername!!)
            shareData.apply {
                this.anchorNickName = BaseManager.currentgagaInfo!!.nickName
                this.cover = liveRoomInfoResponse?.coverUrl!!
                this.promoteCode = BaseManager.getCurrentGagaInfo().getUsername()
                this.chatRoomId = liveRoomInfoResponse?.chatRoomId
            }
            LiveShareManager.instance.showRecentContactsDialog(mActivity, shareData)
        }
        // The game entry is shown or hidden according to Util.gameSwitch().
        if (Util.gameSwitch()) {
            dataBinding.ivGame.visibility = View.VISIBLE
        } else {
            dataBinding.ivGame.visibility = View.GONE
        }
        dataBinding.llAnchorInfo.anchorTvBroadcastingTime.text = String.format(Locale.US, "%s", "00:00:00")
        recordBall = findViewById(R.id.anchor_iv_record_ball)

        headIcon = findViewById(R.id.anchor_iv_head_icon)
        // The head icon routes to onClick, which opens the anchor's own info card.
        headIcon!!.setOnClickListener(this)
        showImage(headIcon, BaseManager.getCurrentGagaInfo().getAvatarUrl())

        memberCountText = findViewById(R.id.anchor_tv_member_counts)

        // The switch is hidden, but its listener stays wired. Each branch asks for confirmation
        // and then PATCHes the opposite mode. The selected state changes only when the server
        // replies with code 0, so a failed call leaves the icon as it was.
        dataBinding.switchMichatAnchor.visibility = View.GONE
        dataBinding.switchMichatAnchor.setOnClickListener {
            if (dataBinding.ivMichatSwitch.isSelected) {
                CustomDialog.Builder(this).setMessage(getString(R.string.michat_close_switch_tips))
                        .setMessageGravity(Gravity.LEFT)
                        .setConfirmButtonText(getString(R.string.michat_close_switch)).setConfirmTextColor(ContextCompat.getColor(this, R.color.text_main_bule))
                        .setCancelButtonText(getString(R.string.live_cancel)).setCancelTextColor(ContextCompat.getColor(this, R.color.gray_08))
                        .setOnConfirmClickListener { baseNiceDialog, _ ->
                            baseNiceDialog.dismiss()
                            LiveApi.getInstance().patchAnchor("UNSECRETCHAT", object : ApiCallback<String>() {
                                override fun onSuccess(code: Int, response: String) {
                                    if (code == 0)
                                        dataBinding.ivMichatSwitch.isSelected = false
                                }
                            })
                        }.setOnCancelClickListener { baseNiceDialog, _ -> baseNiceDialog.dismiss() }.build().show()
            } else {
                CustomDialog.Builder(this).setMessage(getString(R.string.michat_open_switch_tips)).setMessageGravity(Gravity.LEFT)
                        .setCancelButtonText(getString(R.string.live_cancel)).setCancelTextColor(ContextCompat.getColor(this, R.color.gray_08))
                        .setConfirmButtonText(getString(R.string.michat_open_switch)).setConfirmTextColor(ContextCompat.getColor(this, R.color.text_main_bule))
                        .setOnConfirmClickListener { baseNiceDialog, _ ->
                            baseNiceDialog.dismiss()
                            LiveApi.getInstance().patchAnchor("SECRETCHAT", object : ApiCallback<String>() {
                                override fun onSuccess(code: Int, response: String) {
                                    if (code == 0)
                                        dataBinding.ivMichatSwitch.isSelected = true
                                }
                            }) }.setOnCancelClickListener { baseNiceDialog, _ -> baseNiceDialog.dismiss() }.build().show()
            }
        }


        // The observer is bound to this activity's lifecycle. Events with a null or empty gagaId
        // are ignored.
        LiveEventBus.get("SHOW_USER_INFO_CARD", ShowUserInfoCardEvent::class.java).observe(this) {
            if (it.gagaId.isNullOrEmpty()) return@observe
            showInfoDialog(it.gagaId!!)
        }

        // The flip and beauty icons forward to the existing buttons through performClick, so their
        // handling stays in onClick.
        dataBinding.ivFlip.setOnClickListener {
            dataBinding.switchCam.performClick()
        }
        dataBinding.ivBeauty.setOnClickListener {
            dataBinding.beautyBtn.performClick()
        }
        startObserve()
    }

    //endregion
    //region 观察者

    private val argoraObserver = Observer<Argora> {
        if (it.type == 1) {
            mRtcEngine.renewToken(it.agora_token)
        } else {
            val options = ChannelMediaOptions()
            options.channelProfile = Constants.CLIENT_ROLE_BROADCASTER
            options.audienceLatencyLevel = Constants.CLIENT_ROLE_BROADCASTER
            options.clientRoleType = Constants.CLIENT_ROLE_BROADCASTER
            options.autoSubscribeVideo = true
            options.autoSubscribeAudio = true
            var res = mRtcEngine.joinChannel(it.agora_token,
                liveRoomInfoResponse?.chatRoomId, Integer.parseInt(BaseManager.getCurrentGagaInfo().getUsername()), options)
            if (res != 0) {
                mRtcEngine.stopPreview()
                ToastUtil.showShort(mActivity, RtcEngine.getErrorDescription(abs(res.toDouble()).toInt()))

            }
        }
    }

    /**
     * Handles chat-room events passed on by HxChatRoomListener. An "exit" custom message schedules
     * a debounced audience reload. A text message with sender info adds that sender as an audience
     * member with score 0 and no guard level.
     */
    private val roomMsgListener = object : LiveRoomMsgListener {
        override fun onGroupCustomMessage(destroyId: String?, groupID: String?, message: String?) {
            if (message == "exit") {
                scheduleAudienceRefresh()
            }
        }

        override fun onGroupTextMessage(destroyId: String?, info: LiveBaseUserInfo?, message: String?) {
            // Posted to the UI thread because it changes the adapter and views.
            runOnUiThread {
                if (info != null) {
                    handleMemberJoinMsg(
                        TCUserAvatarListAdapter.AudienceItemResponse(
                        LiveBaseUserInfo(
                            info.userID,
                            info.audienceId,
                            info.userName,
                            info.userAvatar,
                            info.imUser,
                            info.versionCode,
                            GuardianLevelName.NONE
                        ),
                        0.0
                    ), true, true)
                }
            }
        }

        override fun onPusherChanged() {
        }
    }


    /**
     * Handles IM messages from MessageListenerController. Only room messages sent to this room's
     * chatRoomId are used. Sender fields come from message attributes, with empty or zero
     * defaults. msgType 0 or 1 is chat text (entity type 1), 6 is a gift, 7 is a ticket gold
     * update, and any other type is dropped.
     */
    private val imMessageListener = object : IMessageListenerCallBack {
        override fun onCmdMessageReceived(message: IMMessage) {
            LogUtils.e("LiveBaseAnchorActivity===registerMessageListener", message.toString())
        }

        override fun onMessageReceived(message: IMMessage) {
            Log.i(TAG, "registerMessageListener-onMessageReceived==:" + message.extraMsg)
            if (message.imChatType == IMChatType.ROOM && message.to == liveRoomInfoResponse?.chatRoomId) {
                val item = LiveChatEntity()
                val fromId = message.getAttribute("from_gagaid", "")
                val nickName = message.getAttribute("from_nickname", "")
                val userID = message.getAttribute("from_Id", "")
                val userAvatar = message.getAttribute("from_avatar", "")
                // A missing version attribute becomes 0, stored as the string "0".
                val version = message.getIntAttribute("usingVersion", 0)
                val sender = LiveBaseUserInfo(
                    fromId, userID, nickName, userAvatar,
                    message.from, version.toString(), GuardianLevelName.NONE
                )
                item.liveBaseUserInfo = sender
                item.isUnRead = true
                when (message.getIntAttribute("msgType", 0)) {
                    0, 1 -> {
                        // Text types 0 and 1 read their content from the text body.
                        val body = message.imMessageBody as IMMessageTextBody
                        item.content = body.getContent()
                        item.type = 1
                        notifyMsg(item)
                    }

                    6 -> {
                        // The record id is the current millisecond time as text, with the sender's
                        // userID appended.
                        val recordId = System.currentTimeMillis().toString() + userID
                        val svgUrl = message.getAttribute("svg_url", "")
                        val giftName = message.getAttribute("giftName", "")
                        val giftType = message.getAttribute("giftType", "")
                        val gold: Double = message.getDoubleAttribute("giftGOld", 0.0)
                        LogUtils.d("SVGA", "收到礼物消息: svg_url=$svgUrl, giftName=$giftName, giftType=$giftType")
                        // Gift and gold handling changes views, so it is posted to the UI thread.
                        runOnUiThread { showGift(gold, svgUrl,sender,recordId,giftName,giftType) }
                    }

                    7 -> {
                        val gold: Double = message.getDoubleAttribute("ticketGold", 0.0)
                        runOnUiThread { showGold(gold) }
                    }
                }
            }
        }

        override fun onMessageRead(list: List<IMMessage>?) {
        }

        override fun onGroupDestroyed(destroyId: String?, groupID: String?) {
        }

        override fun onGroupUserRemoved(destroyId: String?, groupID: String?) {
        }
    }

    // 显示金币
    private fun showGold(gold: Double) {
        // Replaces the label with the value received rather than adding to it, so 12.0 shows as
        // "12.0".
        dataBinding.tvGoldCount.text = gold.toString()
    }

    // 显示礼物
    private fun showGift(gold: Double, svgUrl: String?,sender: LiveBaseUserInfo,recordId: String,giftName:String?,giftType:String?) {
        // The gift label shows this message's gold value, overwriting the previous one. The
        // animation plays through handleLiveGiftsMsg only when svgUrl is non-empty; otherwise a
        // warning is logged and only the label changes.
        dataBinding.tvGiftCount.text = gold.toString()
        // 播放礼物动画
        if (!svgUrl.isNullOrEmpty()) {
            val msg = LiveGiftMessage(
                sender, null, recordId,
                svgUrl, giftName, giftType,
                "0", 1.0
            )
            handleLiveGiftsMsg(msg)
        } else {
            LogUtils.w("SVGA", "礼物URL为空，无法播放动画: giftName=$giftName")
        }
    }

    //endregion
    //region 初始化RTC/聊天室
    override fun onCreateRoomSuccess() {
        // Joins the chat room and starts RTC before the base class handles success. It then closes
        // the wait dialog opened in startPublish, swaps the preview layer for the live layers, and
        // wires the guardian star.
        joinHXRoom()
        joinRTC()
        super.onCreateRoomSuccess()

        DialogHelper.getInstance().cancelWaitDialog()
        dataBinding.llPreview.visibility = View.GONE
        dataBinding.anchorRlControllLayer.visibility = View.VISIBLE
        dataBinding.llGiftCount.visibility = View.VISIBLE
        dataBinding.llBottomToolbar.visibility = View.VISIBLE
        dataBinding.flAvatar.visibility = View.VISIBLE
        dataBinding.llAnchorInfo.rlPusherRoot.visibility = View.VISIBLE

        dataBinding.rlTopGuardStar.setOnClickListener { v: View -> openGuardianDialog(v) }
        dataCollect()
    }

    /**
     * Joins with the anchor's nickname. On success it saves the room id under "joinChatRoom",
     * which onDestroy removes, and attaches the room listener and the change listener. On error it
     * only logs, so room events will not arrive.
     */
    fun joinHXRoom() {
        val username = BaseManager.getCurrentGagaInfo().getNickName()
        EMClient.getInstance().chatroomManager().joinChatRoom(liveRoomInfoResponse?.chatRoomId, true, username, object : EMValueCallBack<EMChatRoom?> {
            override fun onSuccess(value: EMChatRoom?) {
                SPUtils.getInstance().put("joinChatRoom", liveRoomInfoResponse?.chatRoomId)
                chatRoomListener.setIMMessageListener(roomMsgListener)
                EMClient.getInstance().chatroomManager().addChatRoomChangeListener(chatRoomListener)
                EMLog.i(TAG, "joinChatRoom onSuccess value:$value")
            }

            override fun onError(error: Int, errorMsg: String?) {
                EMLog.i(TAG, "joinChatRoom onError error:$error errorMsg:$errorMsg")
            }
        })
    }

    /**
     * Replaces any previous view with a new full-size SurfaceView (-1 is MATCH_PARENT). The local
     * canvas uses uid 0 and hidden render mode, which fills and crops. Preview, video, encoder
     * settings and media tracing start before the token request, so the camera shows before
     * argoraObserver joins the channel. Beauty settings are applied last.
     */
    fun joinRTC() {
        val surface = SurfaceView(mActivity)
        if (dataBinding.flVideoContainer.childCount > 0) {
            dataBinding.flVideoContainer.removeAllViews()
        }
        dataBinding.flVideoContainer.addView(surface, FrameLayout.LayoutParams(-1, -1))
        val canvas = VideoCanvas(surface, Constants.RENDER_MODE_HIDDEN, 0)
        canvas.backgroundColor = 0xffff
        mRtcEngine.setupLocalVideo(canvas)
        mRtcEngine.setDefaultAudioRoutetoSpeakerphone(true)
        mRtcEngine.startPreview()
        mRtcEngine.enableVideo()
        mRtcEngine.setVideoEncoderConfiguration(encoderConfig)
        mRtcEngine.startMediaRenderingTracing()
        viewModel!!.getRTCToken(liveRoomInfoResponse?.chatRoomId.toString())

        setBeautyOptions()
    }
    //endregion
    //region 点击事件
    override fun onClick(v: View) {
        // Dispatches by view id. Ids not handled here fall through to the base class.
        val id = v.id
        if (id == R.id.switch_cam) {
            if (viewModel != null) {
                viewModel!!.switchCamera()
                // Each switch flips cameraFlipped: true shows the flash-off icon, false shows the
                // normal flash icon.
                cameraFlipped = !cameraFlipped
                if (cameraFlipped) {
                    dataBinding.anchorBtnFlash.setBackgroundResource(R.drawable.live_flash_off)
                }
                else {
                    dataBinding.anchorBtnFlash.setBackgroundResource(R.drawable.live_icon_flash)
                }
            }
        } else if (id == R.id.anchor_btn_flash) {
            // Toggles only the flash button's icon state.
            mFlashOn = !mFlashOn
            dataBinding.anchorBtnFlash.setBackgroundResource(if (mFlashOn) R.drawable.live_flash_on else R.drawable.live_icon_flash)
        } else if (id == R.id.iv_ticket_set) {
            // The dialog opens with the current price, and a chosen value is stored as text, so 10
            // becomes "10".
            val dialog = TicketSetDialog.newInstance(ticketPrice)
            dialog.setCallBack(object: SimpleCallback<Int> {
                override fun onSuccess(price: Int) {
                    ticketPrice = price.toString()
                }


            })
            dialog.show(supportFragmentManager)
        } else if (id == R.id.beauty_btn) {
        } else if (id == R.id.btn_close) {
            // Closing while live asks for confirmation instead of finishing directly.
            showExitInfoDialog(getString(R.string.live_anchor_exit), false)
        } else if (id == R.id.iv_preview_close) {
            finish()
        } else if (id == R.id.iv_game) {
            // An open game is reshown as is. Otherwise the game list opens, and picking a URL
            // creates the web dialog once. "exitGame" clears that dialog and reopens the list, so
            // the next pick builds a new one.
            if (gameDialog != null) {
                gameDialog!!.show(mActivity.supportFragmentManager)
                return
            }
            if (gameListDialog == null) {
                gameListDialog = GameListDialog.newInstance(3)
            }
            gameListDialog!!.callback = object : SimpleCallback<String> {
                override fun onSuccess(url: String) {
                    if (gameDialog == null) {
                        gameDialog = GameWebDialog.newInstance(url,  BaseManager.getCurrentGagaInfo().getUsername(), "")
                        gameDialog!!.callback = object : SimpleCallback<String> {
                            override fun onSuccess(action: String) {
                                if (action == "exitGame") {
                                    gameDialog = null
                                    gameListDialog?.show(mActivity.supportFragmentManager)
                                } else if ("destroyGame" == action) {
                                }
                            }
                        }
                    }
                    gameDialog!!.show(mActivity.supportFragmentManager)
                }
            }
            gameListDialog!!.show(mActivity.supportFragmentManager)
        } else if (id == R.id.anchor_iv_head_icon) {
            if (BaseManager.currentgagaInfo == null) return
            showInfoDialog(BaseManager.currentgagaInfo!!.gagaId)
        } else if (id == R.id.tv_start) {

            // The start checks run in order and stop at the first failure with a toast: trimmed
            // title, cover upload finished, cover URL present, ticket price set, label chosen,
            // network up. Audio permission comes next, then startPublish.
            val chackTitle = dataBinding.etRoomName.text.toString().trim { it <= ' ' }
            if (TextUtils.isEmpty(chackTitle)){
                CustomToast.showMessage(getString(R.string.live_input_room_title_tips))
                return
            }
            if (coverUploading ) {
                CustomToast.showMessage(getString(R.string.live_publish_wait_uploading))
                return
            }
            if (TextUtils.isEmpty(mCoverPicUrl)) {
                CustomToast.showMessage(getString(R.string.live_tips_upload_cover))
                return
            }
            if (ticketPrice.isNullOrEmpty()) {
                // The missing-price message joins two strings.
                CustomToast.showMessage(getString(R.string.chat_announcement_not_set) + getString(R.string.ticket_price))
                return
            }
            if (labelId < 1) {
                CustomToast.showMessage(getString(R.string.label_hit))
                return
            }

            if (!Util.isNetworkAvailable()) {
                CustomToast.showMessage(getString(R.string.live_net_word_not_available))
                return
            }

            //动态获取录音权限
            RxPermissionUtil.checkPermissionRequestAudio(this,object : PermissionListenerCallBack() {
                override fun success() {
                    mUserGaGaId = BaseManager.getCurrentGagaInfo().gagaId
                    // The stored title is the raw text, while the check above used the trimmed
                    // text.
                    mTitle = dataBinding.etRoomName.text.toString()
                    mAvatarPicUrl = BaseManager.getCurrentGagaInfo().avatarUrl
                    mNickName = BaseManager.getCurrentGagaInfo().nickName
                    startPublish()
                }
            })
        } else if (id == R.id.fl_cover_img) {
            val coverSelectDialog = LiveCoverSelectDialog.newInstance()
            coverSelectDialog.setCallBack(object: SimpleCallback<Int>{
                // Any value from the cover dialog leads to the album picker.
                override fun onSuccess(obj: Int) {
                   openAlbum()
                }
            })
            coverSelectDialog.show(supportFragmentManager)
        } else if (id == R.id.ll_location) {
            // Turning location off only changes the flag and the label; mLocation and the
            // coordinates keep their last values. Turning it on shows the locating text until
            // requestLocation reports back.
            if (locationReady){
                locationReady = false
                dataBinding.tvLocation.text = getString(R.string.live_location_not_open)
            }else{
                dataBinding.tvLocation.setText(R.string.live_is_location_ing)
                requestLocation()
            }
        } else if (id == R.id.tv_label_tip) {
            // 选择分类
            if (labelPopup == null) {
                // With mActivity null, the popup stays null and the safe calls below do nothing.
                labelPopup = mActivity?.let { PopLabelSelect(it) }
            }
            labelPopup?.showAsDropDown(dataBinding.tvLabelTip)
            labelPopup?.setCallBack(object : SimpleCallBack<LableBean>(){
                override fun onSuccess(bean: LableBean?) {
                    dataBinding.tvLabelTip.text = bean?.name
                    // A null bean leaves labelId at -1, so start keeps refusing until a real label
                    // is chosen.
                    labelId = bean?.labelId ?: -1
                }

                override fun onError(e: ApiException?) {
                }

            })
        } else {
            super.onClick(v)
        }
    }

    //endregion
    //region 生命周期
    override fun onDestroy() {
        // Undoes startObserve and joinHXRoom. The forever observer has to be removed by hand
        // because it is not tied to the lifecycle. Clearing the handler also drops a pending
        // audience reload or avatar scroll.
        super.onDestroy()
        SPUtils.getInstance().remove("joinChatRoom")
        EMClient.getInstance().chatroomManager().leaveChatRoom(liveRoomInfoResponse?.chatRoomId)
        viewModel!!.argoraBeanLivedata.removeObserver(argoraObserver)
        //region 移除IM监听器
        chatRoomListener.setIMMessageListener(null)
        EMClient.getInstance().chatroomManager().removeChatRoomChangeListener(chatRoomListener)
        //endregion
        MessageListenerController.getInstance().unRegisterMessageListener()
        stopRecordBallBlink()
        mMainHandler?.removeCallbacksAndMessages(null)
        // Stops audio, mixing and preview, leaves the RTC channel, and turns off voice conversion
        // and audio effects.
        mRtcEngine?.apply {
            enableLocalAudio(false)
            stopAudioMixing()
            stopPreview()
            leaveChannel()
            setVoiceConversionPreset(Constants.VOICE_CONVERSION_OFF)
            setAudioEffectPreset(Constants.AUDIO_EFFECT_OFF)
        }

    }


    /**
     * Applies face shaping with style 0 at intensity 100, plus the built-in whitening filter at
     * strength 0.9. It runs after the preview starts in joinRTC.
     */
    fun setBeautyOptions() {

        val option = FaceShapeBeautyOptions()
        option.shapeStyle = 0
        option.styleIntensity = 100
        mRtcEngine.setFaceShapeBeautyOptions(true, option)

        val filterEffectOption = FilterEffectOptions()
        filterEffectOption.strength = 0.9f
        filterEffectOption.path = "built_in_whiten_filter"
        mRtcEngine.setFilterEffectOptions(true, filterEffectOption)
    }

    /**
     * Stops the record dot before the base class shows the error and quits.
     */
    override fun showErrorAndQuit(errorCode: Int, errorInfo: String?) {
        stopRecordBallBlink()
        super.showErrorAndQuit(errorCode, errorInfo)
    }

    //endregion
    //region 相册选择结果
    private fun initCoverImage() {
        // Picture-selection events from the album picker are routed to onCoverSelected for the
        // rest of the lifecycle. The image loaded here only fills the preview; mCoverPicUrl stays
        // unset until an upload succeeds.
        LiveEventBus.get(RefreshPictureSelectModel::class.java).observe(this) { onCoverSelected(it) }
        ImageLoader.getInstance().loadImage(dataBinding.ivCover,
            "https://media.example/app/live/21ba61ef39c40b076351ab4d99e9ec6e.jpg")
    }

    private fun openAlbum() {
        // The picker opens only after the camera permission check passes. It allows one cropped
        // image, with the camera tile hidden, tagged as the anchor cover.
        RxPermissionUtil.checkPermissionRequestCamera(this, object : PermissionListenerCallBack() {
            override fun fail() {
                CustomToast.showMessage(getString(R.string.live_tip_no_permission))
            }

            override fun success() {
                PictureBuilder.Builder().camera(false).selectionMode(0).enableCrop(true).maxSelectNum(1)
                    .isShowCamera(false).engine(GlideEngine.createGlideEngine()).gotoCroup(true)
                    .setTag("live_anchor_cover_img").enableBlur(false).showPictureCheck(false).iniConfig().builder()
                    .goSelect(this@LiveCameraAnchorActivity)
            }
        })
    }

    //endregion
    // 主播 3 2 1 前动画
    fun startCountDown() {
        // Shows a 3-2-1 countdown: a text view scales from 3x to 1x around its centre each second.
        // repeatCount 2 gives three runs. It starts at "3"; the first repeat shows "2", the second
        // "1", and the end removes the view. mCountDownCount is never reset, and countDownStarted
        // blocks a second run.
        if (countDownStarted) {
            return
        }
        countDownStarted = true
        val root = dataBinding.rlRoot
        mCountDownText = LayoutInflater.from(this).inflate(R.layout.live_view_count_down, root, false) as TextView
        root.addView(mCountDownText)
        mCountDownText!!.text = mCountDownCount.toString()

        val anim = ScaleAnimation(
                3f, 1f, 3f, 1f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
        )
        anim.duration = 1000
        anim.interpolator = AccelerateDecelerateInterpolator()
        anim.repeatCount = 2

        anim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {

            }

            override fun onAnimationEnd(animation: Animation) {
                if (mCountDownText != null) {
                    val parent = mCountDownText!!.parent as ViewGroup
                    parent.removeView(mCountDownText)
                    mCountDownText = null
                }
            }

            override fun onAnimationRepeat(animation: Animation) {
                if (mCountDownText != null) {
                    mCountDownCount--
                    if (mCountDownCount > 0) {
                        mCountDownText!!.text = mCountDownCount.toString()
                    } else {
                        mCountDownText!!.text = null
                    }
                }
            }
        })
        mCountDownText!!.startAnimation(anim)

    }

    /**
     * Must run once the views exist. observeForever keeps the observer until onDestroy removes it.
     * The room listener is attached here and again when the chat room join succeeds.
     */
    fun startObserve() {
        viewModel!!.argoraBeanLivedata.observeForever(argoraObserver)
        chatRoomListener.setIMMessageListener(roomMsgListener)
        MessageListenerController.getInstance().registerMessageListener(imMessageListener)
    }


    /**
     * If TCUtils.checkRecordPermission returns false, nothing more happens here. Otherwise the
     * wait dialog stays up until onCreateRoomSuccess closes it.
     */
    override fun startPublish() {
        if (TCUtils.checkRecordPermission(this)) {
            DialogHelper.getInstance().showWaitDialog(this)
            super.startPublish()
        }
    }

    //region 网络操作
    fun uploadCoverImage(coverImagePath: String?) {
        // Fetches an upload token first. A failure, or any non-zero code, clears coverUploading so
        // start is allowed again. With code 0, the file is uploaded under the returned name using
        // the first token.
        BaseApi.getInstance().FileUploadToken(BaseManager.getCurrentGagaInfo().gagaId, "1", "img", "0", object : ApiCallback<TokenResponse>() {
            override fun onFailure(code: Int, msg: String) {
                super.onFailure(code, msg)
                coverUploading = false
            }

            override fun onSuccess(code: Int, msg: TokenResponse?) {
                if (code != 0) coverUploading = false
                if (code == 0) {
                    UploadPic.getInstance().startUpload(coverImagePath, msg?.name, msg?.tokens?.get(0)?.token) { key, info, response ->
                        coverUploading = false
                        // The cover URL is set only when the upload succeeds with a key. A failed
                        // upload shows a toast.
                        if (info.isOK && key.isNotEmpty()) {
                            mCoverPicUrl = Util.getPicUrl(key)
                        }
                        if (!info.isOK) {
                            CustomToast.showMessage(getString(R.string.upload_fail))
                        }
                    }

                }
            }
        })
    }

    /**
     * Opens the guardian seat dialog for this room. Repeated taps on the same view are dropped by
     * AntiShake. It needs room info and an anchor username, and the !! on extras and avatarUrl
     * throws if either is null.
     */
    private fun openGuardianDialog(view: View) {
        // 防抖
        if (AntiShake.check(view.id)) return
        // 检查是否已经初始化房间信息
        if (liveRoomInfoResponse == null) return
        if (liveRoomInfoResponse!!.anchorUsername.isNullOrEmpty()) return
        liveService()!!.showGuardianVipSeatDialog(
            this,
            liveRoomInfoResponse!!.chatRoomId,
            liveRoomInfoResponse!!.anchorUsername,
            liveRoomInfoResponse!!.extras!!.avatarUrl!!,
            true,
            supportFragmentManager
        )

    }



    fun updateInviteShareTips() {
        dataBinding.flInviteTip.visibility = View.GONE
    }

    /**
     * A single Runnable instance, so removeCallbacks can cancel a pending reload.
     */
    val goAudienceList = Runnable { loadAudienceList() }

    /**
     * Debounces reloads: exits at 0 s and 1.5 s lead to a single reload at 3.5 s.
     */
    private fun scheduleAudienceRefresh() {
        mMainHandler.removeCallbacks(goAudienceList)
        mMainHandler.postDelayed(goAudienceList, 2000)
    }

    /**
     * Success is posted to the UI thread; errors are ignored and the avatar list keeps its state.
     */
    private fun loadAudienceList() {
        viewModel!!.getAudienceList(object : IMLVBLiveRoomListener.GetAudienceListCallback {
            override fun onSuccess(audienceInfoList: ArrayList<LiveAudienceInfoResponse>) {
                runOnUiThread { populateAudience(audienceInfoList) }
            }

            override fun onError(errorCode: Int, errInfo: String) {
            }
        })
    }

    /**
     * A non-empty result clears the list and re-adds each member with counting on and join
     * messages off. Each member is tagged with this app's version and keeps its server score. Any
     * exception in the loop is swallowed and leaves the list partly filled. An empty result clears
     * the list without updating the count.
     */
    private fun populateAudience(audienceInfoList: ArrayList<LiveAudienceInfoResponse>) {
        if (audienceInfoList.size > 0) {
            try {
                avatarAdapter?.setList(null)
                for (response in audienceInfoList) {
                    handleMemberJoinMsg(
                        TCUserAvatarListAdapter.AudienceItemResponse(
                            LiveBaseUserInfo(
                                response.longId, response.gagaNo, response.nickName,
                                response.avatarUrl, response.imUser, SystemInfo.getAppVersion().toString(),
                                GuardianLevelName.NONE
                            ), response.score
                        ), true, false
                    )
                }
            } catch (e: Exception) {
            }
        } else {
            avatarAdapter?.setList(null)
        }
    }

    private fun scrollAvatarsToStart() {
        // Scrolls only when the list outgrows maxShowSize: with 4 it scrolls at 5 avatars, not at
        // 4.
        if (avatarAdapter!!.itemCount > maxShowSize) {
            linearLayoutManager!!.scrollToPositionWithOffset(0, RecyclerView.UNDEFINED_DURATION)
        }
    }

    private fun fetchGuardianSeat() {
        // Needs anchorUsername from the created room. Only code 0 changes the UI; other codes and
        // failures leave it as it was.
        LiveApi.getInstance().getGuardianSeat(liveRoomInfoResponse!!.anchorUsername, -1, object : ApiCallback<GuardianSeatModel>() {
            override fun onFailure(code: Int, msg: String) {
                super.onFailure(code, msg)
            }

            override fun onSuccess(code: Int, msg: GuardianSeatModel) {
                if (code == 0) {
                    // A star plus a count above zero shows the top guardian's avatar at 80x80 and
                    // the count; anything else restores the empty frame.
                    if (msg.data != null && msg.data!!.star != null && msg.data!!.count!! > 0) {
                        dataBinding.ivTopGuardStarAvatar.visibility = View.VISIBLE
                        dataBinding.ivTopGuardStarBg.setBackgroundResource(R.drawable.ic_guard_avatar_frame)
                        dataBinding.tvTopGuardNumber.visibility = View.VISIBLE
                        dataBinding.tvTopGuardNumber.text = msg.data!!.count.toString()
                        ImageLoader.getInstance().loadImage(dataBinding.ivTopGuardStarAvatar, Util.getPicUrl(msg.data!!.star!!.avatarUrl, 80, 80))
                    } else {
                        // 无在岗守护时恢复默认空态
                        dataBinding.ivTopGuardStarAvatar.visibility = View.GONE
                        dataBinding.ivTopGuardStarBg.setBackgroundResource(R.drawable.ic_guard_vip_empty_small)
                        dataBinding.tvTopGuardNumber.visibility = View.GONE
                    }
                }
            }
        })
    }

    private fun showGuardianEnter(user: LiveBaseUserInfo) {
        // Queues the user on the guardian enter layout, using enter type "2" and 0.0.
        val enterMessage = LiveEnterMessage(user, "2", 0.0)
        dataBinding.layoutGuardianEnterAnchor.addMessage(enterMessage)
    }

    // endregion
    override fun onBroadcasterTimeUpdate(time: Long) {
        super.onBroadcasterTimeUpdate(time)
        // While the swipe controller is moving, ticks are skipped, and the next tick writes the
        // current time.
        if (!mtcSwipeAnimationController!!.isMoving) {
            dataBinding.llAnchorInfo.anchorTvBroadcastingTime.text = TCUtils.formattedTime(time)
        }
    }

    private fun onCoverSelected(refreshPictureSelectModel: RefreshPictureSelectModel) {
        // Takes the cropped path of the first selected item, shows it at once, and marks the
        // upload as running before starting it.
        val path = (refreshPictureSelectModel.selectDatas[0] as LocalMedia).cutPath
        path.let { showImage(dataBinding.ivCover, it) }
        coverUploading = true
        uploadCoverImage(path)
    }

}
