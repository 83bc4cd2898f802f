/*
 * Shared base for the anchor's broadcasting screen, built around a LiveAnchorViewModel. initView
 * connects the common buttons, a swipe controller over the control layer, the chat list and the
 * text input, skipping any listed view the subclass layout lacks. startPublish asks the view model
 * to create the room: success keeps the room info and starts a one-second clock on the main
 * handler, and failure shows an exit dialog. Incoming chat lines, gifts and the anchor's own sent
 * texts all reach the list through notifyMsg, which posts to the main thread. Leaving stops the
 * clock, ends the room on the server only when one was created, and then finishes the activity
 * either way.
 */
package com.ralnevex.live.ui.anchor

import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hyphenate.EMCallBack
import com.solravio.ralnevex.base.manager.BaseManager
import com.solravio.ralnevex.base.sys.api.ApiCallback
import com.solravio.ralnevex.base.sys.common.BaseMixActivity
import com.solravio.ralnevex.base.sys.util.Util
import com.solravio.ralnevex.base.sys.view.CustomToast
import com.solravio.ralnevex.base.sys.view.DialogHelper
import com.solravio.ralnevex.chat.ai.bean.AiRoleBean
import com.solravio.ralnevex.chat.ai.bean.EndLiveBean
import com.solravio.ralnevex.data.model.live.GuardianLevelName
import com.solravio.ralnevex.data.model.live.LiveCreateRequest
import com.solravio.ralnevex.data.model.live.LiveRoomInfoResponse
import com.ralnevex.live.R
import com.ralnevex.live.RtcEngineInstance
import com.ralnevex.live.common.widget.TCInputTextMsgDialog
import com.ralnevex.live.common.widget.TCSwipeAnimationController
import com.ralnevex.live.liveroom.IMLVBLiveRoomListener
import com.ralnevex.live.liveroom.message.LiveBaseUserInfo
import com.ralnevex.live.liveroom.message.LiveGiftMessage
import com.ralnevex.live.message.LiveMessageAdapter
import com.ralnevex.live.message.data.LiveChatEntity
import com.ralnevex.live.message.data.LiveMessage
import com.ralnevex.live.viewmodel.LiveAnchorViewModel
import com.dalvotor.lib.dialog.BaseNiceDialog
import com.dalvotor.lib.dialog.CustomDialog
import com.dalvotor.lib.dialog.NiceDialog
import com.dalvotor.lib.dialog.ViewConvertListener
import com.dalvotor.lib.dialog.ViewHolder
import com.dalvotor.lib.dialog.livesvga.LiveSvgaManager
import com.dalvotor.lib.glide.image.ImageLoader
import io.agora.rtc2.RtcEngineEx

/**
 * 主播端基类：the publish flow (create the room, then the broadcast clock), the room chat list and
 * its input box, gift animations, the audience count, user cards and leaving the room. The
 * subclass supplies the layout and the camera.
 */
abstract class LiveBaseAnchorActivity<DB : ViewDataBinding, VM : LiveAnchorViewModel> :
    BaseMixActivity<DB, VM>(), View.OnClickListener {

    /**
     * Uses the runtime class, so each subclass gets its own name.
     */
    val TAG: String = javaClass.simpleName

    /**
     * A getter, not a stored field: each read asks RtcEngineInstance again.
     */
    val mRtcEngine: RtcEngineEx get() = RtcEngineInstance.getRtcEngine()
    /**
     * Bound to the main looper, so the clock, chat updates and gift animations posted here run on
     * the UI thread.
     */
    val mMainHandler = Handler(Looper.getMainLooper())

    /**
     * Null until createRoom succeeds; exitRoom treats null as no room to end on the server.
     */
    var liveRoomInfoResponse: LiveRoomInfoResponse? = null
    var mCurrentMemberCount = 0

    // What the anchor entered before publishing
    var mTitle: String? = null
    var mCoverPicUrl: String? = null
    var ticketPrice: String? = null
    /**
     * Starts at -1 and goes into LiveCreateRequest unchanged.
     */
    var labelId = -1
    var mLocation: String? = null
    var latitude = 0.0
    var longitude = 0.0
    var mUserGaGaId: String? = null
    var mAvatarPicUrl: String? = null
    var mNickName: String? = null

    var mtcSwipeAnimationController: TCSwipeAnimationController? = null
    private var messageAdapter: LiveMessageAdapter? = null
    private var messageList: RecyclerView? = null
    private var inputDialog: TCInputTextMsgDialog? = null

    /** Seconds since the room was created. */
    private var broadcastSeconds = 0L
    /**
     * Each run bumps the count before reporting and then reposts itself, so the first report is 1
     * and ticks continue until the callback is removed. For example, the ninetieth tick reports
     * 90.
     */
    private val broadcastClock = object : Runnable {
        override fun run() {
            broadcastSeconds++
            onBroadcasterTimeUpdate(broadcastSeconds)
            mMainHandler.postDelayed(this, 1000)
        }
    }

    override fun initView() {
        super.initView()
        viewModel.init(this)
        // The ?. lookup skips ids missing from the subclass layout; onClick here acts only on
        // btn_message_input.
        for (id in intArrayOf(
            R.id.switch_cam, R.id.anchor_btn_flash, R.id.iv_ticket_set, R.id.beauty_btn, R.id.btn_close,
            R.id.iv_preview_close, R.id.iv_game, R.id.tv_start, R.id.fl_cover_img, R.id.ll_location,
            R.id.tv_label_tip, R.id.btn_message_input
        )) {
            findViewById<View>(id)?.setOnClickListener(this)
        }

        mtcSwipeAnimationController = TCSwipeAnimationController(this)
        mtcSwipeAnimationController!!.setAnimationView(findViewById(R.id.anchor_rl_controllLayer))
        // The controller's return value decides whether the touch is consumed.
        findViewById<View>(R.id.rl_root)?.setOnTouchListener { view, event ->
            mtcSwipeAnimationController!!.processEvent(view, event)
        }

        // Only itemClick acts here: tapping a chat line opens that user's card.
        messageAdapter = LiveMessageAdapter(object : LiveMessageAdapter.OnChatItemListener {
            override fun careAnchor(position: Int) {
            }

            override fun disCareAnchor(position: Int) {
            }

            override fun itemClick(gagaId: String) {
                showInfoDialog(gagaId)
            }

            override fun read() {
            }

            override fun translate(index: Int) {
            }
        })
        messageList = findViewById(R.id.im_msg_listview)
        messageList?.layoutManager = LinearLayoutManager(this)
        messageList?.adapter = messageAdapter

        inputDialog = TCInputTextMsgDialog(this, R.style.InputDialog, false)
        // Only the text is used; the callback's second argument is ignored.
        inputDialog!!.setmOnTextSendListener { msg, _ -> sendRoomText(msg) }
    }

    /** The subclass shows mCurrentMemberCount. */
    abstract fun initMemberCount()

    override fun onClick(v: View) {
        if (v.id == R.id.btn_message_input) {
            inputDialog!!.show()
        }
    }

    //region 开播
    /**
     * Creates the room from what the anchor entered; on success the room is kept and
     * onCreateRoomSuccess runs, on failure the anchor is told and leaves.
     */
    open fun startPublish() {
        // The request carries only the title, cover, label and ticket price; the location fields
        // are not sent here.
        viewModel.createRoom(
            LiveCreateRequest(mTitle, mCoverPicUrl, labelId, ticketPrice),
            object : IMLVBLiveRoomListener.CreateRoomCallback {
                override fun onSuccess(roomInfo: LiveRoomInfoResponse?) {
                    // The room info and the clock are applied through runOnUiThread, so they are
                    // touched on the UI thread whichever thread calls back.
                    runOnUiThread {
                        liveRoomInfoResponse = roomInfo
                        onCreateRoomSuccess()
                    }
                }

                override fun onError(errorCode: Int, errorInfo: String?) {
                    runOnUiThread { showErrorAndQuit(errorCode, errorInfo) }
                }
            })
    }

    /** Starts the broadcast clock and shows the audience count. */
    open fun onCreateRoomSuccess() {
        // Resetting the count and removing any queued tick first means a repeated success restarts
        // at 0, instead of running two chains that each add a second.
        broadcastSeconds = 0
        mMainHandler.removeCallbacks(broadcastClock)
        mMainHandler.postDelayed(broadcastClock, 1000)
        initMemberCount()
    }

    /** Called once a second while broadcasting with the seconds since the room was created. */
    open fun onBroadcasterTimeUpdate(time: Long) {
    }
    //endregion

    //region 房间消息
    /** One line in the room chat, scrolled into view. */
    fun notifyMsg(entity: LiveChatEntity) {
        // Posting lets callers on any thread add lines. The list then scrolls to the new last
        // index; for example, 10 items scroll to position 9.
        mMainHandler.post {
            messageAdapter?.addData(LiveMessage(entity))
            messageList?.scrollToPosition(messageAdapter!!.itemCount - 1)
        }
    }

    /** A gift: its line in the chat and its animation. */
    fun handleLiveGiftsMsg(msg: LiveGiftMessage) {
        val entity = LiveChatEntity()
        // The gift message itself serves as the sender info of the line.
        entity.liveBaseUserInfo = msg
        entity.type = 6
        notifyMsg(entity)
        // Only gifts with a special-effect URL get an animation, which is handed to
        // LiveSvgaManager on the main thread.
        if (!msg.giftSpecialUrl.isNullOrEmpty()) {
            mMainHandler.post {
                LiveSvgaManager.get().with(this).push(msg.giftSpecialUrl)
            }
        }
    }

    /** A viewer left: the count drops when the subclass removed them from the avatar row. */
    open fun handleMemberQuitMsg(info: LiveBaseUserInfo, canDelete: Boolean) {
        // The zero check keeps the count from going negative: a quit at 0 leaves it at 0 and the
        // display untouched.
        if (canDelete && mCurrentMemberCount > 0) {
            mCurrentMemberCount--
            initMemberCount()
        }
    }

    /**
     * The anchor's line is added only after the send succeeds, built from the current user's info
     * with an empty field and no guardian level. Errors show the returned text.
     */
    private fun sendRoomText(msg: String) {
        viewModel.sendRoomTextMsg(msg, object : EMCallBack {
            override fun onSuccess() {
                val info = BaseManager.getCurrentGagaInfo()
                val entity = LiveChatEntity()
                entity.liveBaseUserInfo = LiveBaseUserInfo(
                    info.gagaId, info.gagaId, info.nickName, info.avatarUrl,
                    info.getUsername(), "", GuardianLevelName.NONE
                )
                entity.content = msg
                entity.type = 1
                notifyMsg(entity)
            }

            override fun onError(code: Int, error: String?) {
                runOnUiThread { CustomToast.showMessage(error) }
            }
        })
    }
    //endregion

    //region 用户卡片
    /** The card of a user in the room: avatar, name and id. */
    fun showInfoDialog(gagaId: String) {
        viewModel.getOtherPageData(gagaId, object : ApiCallback<AiRoleBean>() {
            override fun onFailure(status: Int, msg: String?) {
                super.onFailure(status, msg)
                // A failure shows a fixed message, not the server's msg.
                CustomToast.showMessage(getString(R.string.live_user_info_error))
            }

            override fun onSuccess(status: Int, user: AiRoleBean) {
                // The id line formats shortId into a string resource; tapping outside or the
                // cancel icon closes the card.
                NiceDialog.init().setLayoutId(R.layout.dialog_group_user_info)
                    .setConvertListener(object : ViewConvertListener() {
                        override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                            ImageLoader.getInstance().loadImage(
                                holder.getView(R.id.iv_avatar) as ImageView, Util.getPicUrl(user.imgUrl)
                            )
                            holder.setText(R.id.tv_nick_name, user.nickName)
                            holder.setText(R.id.tv_gaga_id, String.format(getString(R.string.liuve_gaga_id), user.shortId))
                            holder.setOnClickListener(R.id.iv_cancel) { dialog.dismiss() }
                        }
                    })
                    .setOutCancel(true)
                    .show(supportFragmentManager)
            }
        })
    }
    //endregion

    //region 退出
    /**
     * Asks before ending the broadcast; after an error only confirming is offered. Confirming ends
     * the live on the server and closes the screen.
     */
    fun showExitInfoDialog(msg: String, isError: Boolean) {
        // Confirming always dismisses and exits; cancelling, when offered, only dismisses.
        val builder = CustomDialog.Builder(this)
            .setMessage(msg)
            .setConfirmButtonText(getString(R.string.ok))
            .setOnConfirmClickListener { dialog: BaseNiceDialog, _: View ->
                dialog.dismiss()
                exitRoom()
            }
        if (!isError) {
            builder.setCancelButtonText(getString(R.string.live_cancel))
                .setOnCancelClickListener { dialog: BaseNiceDialog, _: View -> dialog.dismiss() }
        }
        builder.build().show()
    }

    open fun showErrorAndQuit(errorCode: Int, errorInfo: String?) {
        // Any wait dialog is closed first so it doesn't stay over the exit dialog. A null or empty
        // errorInfo falls back to a generic message.
        DialogHelper.getInstance().cancelWaitDialog()
        showExitInfoDialog(if (errorInfo.isNullOrEmpty()) getString(R.string.live_show_play_error) else errorInfo, true)
    }

    private fun exitRoom() {
        // The clock stops before the server call, so no tick runs while the room is ending.
        mMainHandler.removeCallbacks(broadcastClock)
        // No room was created, for example after a failed publish, so there is nothing to end on
        // the server.
        if (liveRoomInfoResponse == null) {
            finish()
            return
        }
        // Finishes on both outcomes, so a failed end call still closes the screen.
        viewModel.exitRoom(object : ApiCallback<EndLiveBean>() {
            override fun onFailure(status: Int, msg: String?) {
                super.onFailure(status, msg)
                finish()
            }

            override fun onSuccess(status: Int, bean: EndLiveBean) {
                finish()
            }
        })
    }

    override fun onDestroy() {
        // Removing the clock keeps the handler from calling back into a destroyed activity every
        // second.
        mMainHandler.removeCallbacks(broadcastClock)
        super.onDestroy()
    }
    //endregion
}
