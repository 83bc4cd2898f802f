/*
 * Drives a live-stream room session for the current user. It creates or dismisses a room through
 * LiveApi, looks up anchors, audience, mute state and profile cards, fetches an RTC token into
 * LiveData, builds link-mic request and response payloads, and sends chat-room text through
 * EMClient. Room-dependent calls read mCurrentRoomInfo, which doCreateRoom fills on a zero status,
 * and most getters return fixed values when it is null. Several results reach callers through
 * callbackOnMainThread, which posts to mListenerHandler and finds the callback method by name, so
 * init must run before those paths. exitRoom resets the role and link-mic state without waiting
 * for the server.
 */
package com.ralnevex.live.viewmodel

import android.app.Application
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message

import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.solravio.ralnevex.base.manager.BaseManager
import com.solravio.ralnevex.base.sys.api.ApiCallback
import com.solravio.ralnevex.base.sys.api.BaseApi
import com.solravio.ralnevex.base.sys.api.Status
import com.solravio.ralnevex.base.sys.api.live.LiveApi
import com.solravio.ralnevex.base.sys.util.L
import com.solravio.ralnevex.chat.ai.api.AiApi
import com.solravio.ralnevex.chat.ai.bean.AiRoleBean
import com.solravio.ralnevex.chat.ai.bean.EndLiveBean
import com.solravio.ralnevex.chat.real.ui.help.IMHelp
import com.solravio.ralnevex.data.model.base.BaseResponse
import com.solravio.ralnevex.data.model.base.NewBaseListPojo
import com.solravio.ralnevex.data.model.base.NewBasePojo
import com.solravio.ralnevex.data.model.live.Argora
import com.solravio.ralnevex.data.model.live.LiveAnchorsInfoResponse
import com.solravio.ralnevex.data.model.live.LiveAudienceInfoResponse
import com.solravio.ralnevex.data.model.live.LiveCreateRequest
import com.solravio.ralnevex.data.model.live.LiveRoomInfoResponse
import com.solravio.ralnevex.data.model.live.UserInfoCardResponse
import com.hyphenate.EMCallBack
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMMessage
import com.ralnevex.live.liveroom.IMLVBLiveRoomListener
import com.ralnevex.live.liveroom.roomutil.commondef.AnchorInfo
import com.dalvotor.lib.base.mvvm.viewmodel.BaseMvvmViewModel
import com.dalvotor.lib.base.utils.LogUtils
import com.dalvotor.lib.base.utils.StringUtils

import java.lang.reflect.InvocationTargetException
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashMap

class LiveAnchorViewModel(application: Application) : BaseMvvmViewModel(application) {
    /**
     * Fully qualified class name, used as the log tag by every log call here.
     */
    val TAG: String = LiveAnchorViewModel::class.java.name
    val LIVEROOM_ROLE_NONE = 0        // 未进入房间
    val LIVEROOM_ROLE_PUSHER = 1      // 主播
    val LIVEROOM_ROLE_PLAYER = 2      // 观众
    /**
     * Set by init; setListenerHandler also reads it, so calling that with null before init throws.
     */
    var context: Context? = null

    //自己的角色(LIVEROOM_ROLE_NONE / LIVEROOM_ROLE_PUSHER / LIVEROOM_ROLE_PLAYER)
    var mSelfRoleType: Int = LIVEROOM_ROLE_NONE

    /**
     * Cleared together with the role and mPushers in exitRoom.
     */
    var mJoinPusher: Boolean = false

    //主线程
    var mListenerHandler: Handler? = null

    //当前房间
    var mCurrentRoomInfo: LiveRoomInfoResponse? = null

    //当前房间列表
    var mRoomList: ArrayList<LiveRoomInfoResponse> = ArrayList<LiveRoomInfoResponse>()

    //连麦列表
    var mPushers: HashMap<String, AnchorInfo> = LinkedHashMap<String, AnchorInfo>()

    /**
     * Holds the callback of the latest requestJoinAnchor; a newer request overwrites it, and the
     * timeout clears it after calling onTimeOut, so that fires at most once per stored callback.
     */
    private var requestJoinAnchorCallback: IMLVBLiveRoomListener.RequestJoinAnchorCallback? = null
    /**
     * Created on the first request and then reused, so removeCallbacks can find and cancel a
     * timeout that is still queued.
     */
    private var timeoutRunnable: Runnable? = null

    /**
     * getAudienceList asks for offset 0 with this size, so it returns at most the first 20
     * audience entries.
     */
    private val pageSize = 20

    /**
     * Reset only in exitRoom.
     */
    private var joinPending: Boolean = false

    //接受连麦响应码
    private val acceptCode = 0

    //响应连麦码
    private var responseCode: Int = acceptCode

    /**
     * 请求连麦开始时间
     */
    private var requestStartTime: Long = 0

    /**
     * Receives an Argora built from the RTC token and uid in getRTCToken; nothing is posted on a
     * non-zero status or null data.
     */
    var argoraBeanLivedata = MutableLiveData<Argora>()

    var time = 0

    /**
     * Bound directly to the main looper and independent of init, unlike mListenerHandler.
     */
    var handler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            time
            time
        }
    }

    //回调
    fun callbackOnMainThread(target: Any?, methodName: String?, vararg args: Any?) {
        if (target == null || methodName == null || methodName.isEmpty()) {
            return
        }
        mListenerHandler!!.post(Runnable {
            // 沿继承链查找同名方法并反射调用
            var cls: Class<*>? = target.javaClass
            while (null != cls) {
                for (m in cls.declaredMethods) {
                    if (m.name == methodName) {
                        // Access and invocation exceptions are printed and the search ends; no
                        // other overload of the same name is tried.
                        try {
                            m.invoke(target, *args)
                        } catch (e: IllegalAccessException) {
                            e.printStackTrace()
                        } catch (e: InvocationTargetException) {
                            e.printStackTrace()
                        }
                        return@Runnable
                    }
                }
                // Reached only when no method of that name is declared at the current level.
                cls = cls.superclass
            }
        })
    }

    /**
     * Runs the runnable on mListenerHandler's looper; a null runnable is ignored.
     */
    fun callbackOnMainThread(runnable: Runnable?) {
        if (runnable == null) {
            return
        }
        mListenerHandler!!.post(Runnable { runnable.run() })
    }

    //创建直播间
    fun createRoom(roomInfo: LiveCreateRequest, callback: IMLVBLiveRoomListener.CreateRoomCallback?) {
        // Set before the request starts, so the role is already PUSHER while creation is pending
        // and stays PUSHER if creation fails.
        mSelfRoleType = LIVEROOM_ROLE_PUSHER
        doCreateRoom(roomInfo, object : StandardCallback {
            override fun onSuccess() {
                mSelfRoleType = LIVEROOM_ROLE_PUSHER

                // Success is called directly on the thread that delivered it, while errors are
                // posted through callbackOnMainThread; doCreateRoom has already stored
                // mCurrentRoomInfo at this point.
                if (callback != null) {
                    callback.onSuccess(mCurrentRoomInfo);
                }
            }

            override fun onError(code: Int, errorInfo: String?) {
                callbackOnMainThread(callback, "onError", code, errorInfo)
            }
        })
    }

    /**
     * 执行创建房间操作
     * @param liveCreateRequest
     * @param callback
     */
    fun doCreateRoom(liveCreateRequest: LiveCreateRequest, callback: StandardCallback) {
        // Sends title, cover, label and ticket price; a zero status stores response.data as the
        // current room before callback.onSuccess, and later getters such as getRoomId depend on
        // that.
        LiveApi.getInstance()
            .createRoom(
                liveCreateRequest.title,
                liveCreateRequest.frontcover,
                liveCreateRequest.labelId,
                liveCreateRequest.ticketPrice,
                object : ApiCallback<NewBasePojo<LiveRoomInfoResponse>>() {
                    // Transport failures reach callback.onError by a reflective main-thread post,
                    // with the message built by Status.getErrorStatusMsg.
                    override fun onFailure(status: Int, msg: String) {
                        super.onFailure(status, msg)
                        callbackOnMainThread(
                            callback,
                            "onError",
                            status,
                            Status.getErrorStatusMsg("createRoom", msg, status)
                        )
                    }

                    override fun onSuccess(status: Int, response: NewBasePojo<LiveRoomInfoResponse>) {
                        LogUtils.d(
                            TAG,
                            "创建直播间 ID[" + response.data?.chatRoomId + "] 成功 "
                        )
                        // A non-zero status keeps the previous mCurrentRoomInfo and calls onError
                        // directly with a message built from the server msg, status and code.
                        if (status == 0) {
                            mCurrentRoomInfo = response.data
                            callback.onSuccess();
                        } else {
                            val errorMsg =
                                "创建直播间错误 [API status:" + response.status + "]"
                            L.e(TAG, errorMsg)
                            callback.onError(
                                status,
                                Status.getOtherStatusMsg(
                                    "createRoom",
                                    response.msg,
                                    response.status,
                                    response.code
                                )
                            )
                        }
                    }
                })
    }

    /**
     * 结束直播
     * @param callback
     */
    fun exitRoom(callback: ApiCallback<EndLiveBean>) {
        //发送解散房间请求
        LiveApi.getInstance().dismissRoom(mCurrentRoomInfo?.chatRoomId
            ?: "", object : ApiCallback<NewBasePojo<EndLiveBean>>() {
            override fun onFailure(status: Int, msg: String?) {
                callback.onFailure(status, msg)
            }

            // The log reads getRoomId when the reply arrives; exitRoom does not clear
            // mCurrentRoomInfo, so it still names the dismissed room.
            override fun onSuccess(status: Int, response: NewBasePojo<EndLiveBean>) {
                if (status == 0) {
                    callback.onSuccess(status, response.data);
                    LogUtils.d(
                        TAG,
                        "[LiveRoom] 解散直播间 ID[" + getRoomId() + "] 成功 "
                    )
                } else {
                    LogUtils.d(
                        TAG,
                        "[LiveRoom] 解散房间错误[" + response.msg + ":" + status + "]"
                    )
                    callback.onFailure(status, response.msg)
                }
            }
        })

        //重置为默认的连麦状态
        if (joinPending) {
            // This and the resets below run right after dismissRoom is queued, not after its
            // reply.
            joinPending = false
        }

        // 观众退出直播间
        if (mSelfRoleType == LIVEROOM_ROLE_PLAYER) {
            // This check must run before mSelfRoleType is reset below, or an audience member's
            // exit call would never be sent.
            LiveApi.getInstance().exitAudience(
                getRoomId(),
                object : ApiCallback<NewBasePojo<String>>() {
                    override fun onSuccess(status: Int, response: NewBasePojo<String>) {
                        if (status == 0) {
                            LogUtils.d(
                                TAG,
                                "[LiveRoom] 观众退出直播间 ID[" + getRoomId() + "] 成功 "
                            )
                        } else {
                            response.msg
                        }
                    }
                })
        }

        //重置真实连麦状态
        mJoinPusher = false
        // Role and link-mic map are reset synchronously, so callers see LIVEROOM_ROLE_NONE even if
        // dismissRoom later fails.
        mSelfRoleType = LIVEROOM_ROLE_NONE
        mPushers.clear()
    }

    /**
     * 查询直播创建者的IM账号,没有返回0
     *
     * @return 直播创建者的IM账号
     */
    fun getAnchorUsername(): String? {
        // Returns "0" with no current room; with a room it returns anchorUsername, which may
        // itself be null.
        return if (mCurrentRoomInfo == null) "0" else mCurrentRoomInfo?.anchorUsername
    }

    /**
     * 获取连麦主播信息
     *
     * @param roomId 房间ID
     * @return
     */
    fun getAnchorInfo(
        roomId: String?,
        callback: IMLVBLiveRoomListener.CustomCallback<LiveAnchorsInfoResponse?>
    ) {
        // A zero status passes response.data, possibly null, to onSuccess; any other status or a
        // transport failure calls onError directly, not through the main-thread post.
        LiveApi.getInstance().getAnchorsInfo(roomId, object :
            ApiCallback<NewBasePojo<LiveAnchorsInfoResponse?>>() {
            override fun onFailure(status: Int, msg: String) {
                super.onFailure(status, msg)
                callback.onError(status, msg);
            }

            override fun onSuccess(status: Int, response: NewBasePojo<LiveAnchorsInfoResponse?>) {
                if (status == 0) {
                    callback.onSuccess(response.data)
                } else {
                    callback.onError(status, response.msg)
                }
            }
        })
    }

    /**
     * 获取观众信息
     *
     * @param usernameId
     * @param chatRoomId 房间id
     * @param callback   回调
     */
    fun getAudienceInfo(
        usernameId: String?,
        chatRoomId: String?,
        callback: IMLVBLiveRoomListener.CustomCallback<LiveAudienceInfoResponse?>
    ) {
        // Only onSuccess is overridden, so callback is called only when a response arrives: a zero
        // status gives data, any other status gives onError with response.msg.
        LiveApi.getInstance()
            .getAudienceInfo(chatRoomId, object :
                ApiCallback<NewBasePojo<LiveAudienceInfoResponse?>>() {
                override fun onSuccess(
                    i: Int,
                    response: NewBasePojo<LiveAudienceInfoResponse?>
                ) {
                    if (i == 0) {
                        callback.onSuccess(response.data)
                    } else {
                        callback.onError(i, response.msg)
                    }
                }
            })
    }

    /**
     * 获取房间内观众列表
     */
    fun getAudienceList(callback: IMLVBLiveRoomListener.GetAudienceListCallback?) {
        LogUtils.dTag(TAG, "API -> getAudienceList")
        // Returns early with code -2 through the main-thread post when the room id is empty.
        if (StringUtils.isEmpty(getRoomId())) {
            callbackOnMainThread(
                callback,
                "onError",
                -2,
                "[LiveRoom] getAudienceList 失败[房间号为空]"
            )
            return
        }
        // Requests the first page only: offset 0 and pageSize 20.
        LiveApi.getInstance().getAudienceList(
            getRoomId(), 0, pageSize,
            object : ApiCallback<NewBaseListPojo<LiveAudienceInfoResponse>>() {
                override fun onFailure(status: Int, msg: String) {
                    super.onFailure(status, msg)
                    L.e(TAG, "API -> getAudienceList:失败" + msg)
                    callbackOnMainThread(callback, "onError", status, msg)
                }

                override fun onSuccess(
                    i: Int,
                    response: NewBaseListPojo<LiveAudienceInfoResponse>
                ) {
                    L.d(TAG, "API -> getAudienceList:成功")
                    // Every outcome goes through callbackOnMainThread, so the callback's onSuccess
                    // must accept the response.data list as its argument.
                    if (i == 0) {
                        callbackOnMainThread(
                            callback,
                            "onSuccess",
                            response.data
                        )
                    } else {
                        L.e(TAG, "API -> getAudienceList:失败" + i)
                        callbackOnMainThread(
                            callback,
                            "onError",
                            i,
                            "[LiveRoom] getRoomList 失败[" + response.msg + "]"
                        )
                    }
                }
            })
    }

    /**
     * 获取房间禁用状态
     * @param imUserId
     * @param callback
     */
    fun getIsmute(imUserId: String, callback: ApiCallback<Any>) {
        // Asks for the mute state of imUserId in the current room; a non-zero status logs the
        // whole response and reports a fixed message instead of the server msg.
        LiveApi.getInstance().getIsMute(getRoomId(), imUserId, object : ApiCallback<NewBasePojo<Any>>() {
            override fun onFailure(status: Int, msg: String) {
                super.onFailure(status, msg)
                callback.onFailure(status, msg);
            }

            override fun onSuccess(status: Int, response: NewBasePojo<Any>) {
                if (status == 0) {
                    callback.onSuccess(status, response.data)
                } else {
                    L.e(TAG, response)
                    callback.onFailure(status, "获取房间信息异常")
                }
            }
        })
    }

    /**
     * 获取聊天室其他用户的详细信息
     *
     * @param gagaId
     */
    fun getOtherPageData(gagaId: String, callback: ApiCallback<AiRoleBean>) {
        AiApi.getInstance().HomepageOthers(gagaId, object : ApiCallback<AiRoleBean>() {
            override fun onSuccess(status: Int, response: AiRoleBean) {
                // Success here is decided by response.code == 200, not by status.
                if (response.code == 200) {
                    callback.onSuccess(status, response);
                } else {
                    callback.onFailure(response.code, response.msg);
                }
            }
        })
    }

    /**
     * RTC通话
     * @param channelName
     */
    fun getRTCToken(channelName: String, uid: Int = 0) {
        // Requests the token for the channel and the current user's username; uid is not sent,
        // only paired with the token in the Argora.
        BaseApi.getInstance().getRCToken(channelName, BaseManager.getCurrentGagaInfo().username,
            object : ApiCallback<BaseResponse<String>>() {
                override fun onSuccess(status: Int, response: BaseResponse<String>) {
                    if (status == 0)
                        // A LiveData value can only be set on the main thread, so this relies on
                        // the ApiCallback delivering there. Nothing is posted when status is non-zero
                        // or data is null.
                        argoraBeanLivedata.value = response.data?.let { Argora(it, uid) }
                }
            })
    }

    /**
     * 获取房间创建者的GAGA_ID，如果没有返回null
     *
     * @param roomId
     * @return
     */
    fun getRoomCreator(roomId: String?): String? {
        // Case-insensitive match against mRoomList; with String?.equals a null roomId matches a
        // room whose chatRoomId is null, and a matched room with null extras throws.
        for (response in mRoomList) {
            if (roomId.equals(response.chatRoomId, ignoreCase = true)) {
                return response.extras!!.gagaId
            }
        }
        // Also returned when mRoomList is empty.
        return null
    }

    /**
     * 获取聊天室用户信息卡片
     */
    fun getUserInfoCard(
        userId: String, anchorId: String,
        callback: IMLVBLiveRoomListener.CustomCallback<UserInfoCardResponse>
    ) {
        // A zero status sends response.data, which may be null, to onSuccess; other statuses send
        // response.msg to onError.
        LiveApi.getInstance().getUserInfoCard(userId, anchorId,
            object : ApiCallback<NewBasePojo<UserInfoCardResponse?>>() {
                override fun onSuccess(status: Int, response: NewBasePojo<UserInfoCardResponse?>) {
                    if (status == 0)
                        callback.onSuccess(response.data)
                    else
                        callback.onError(status, response.msg)
                }
            })
    }

    /**
     * 查询直播创建者的GAGA_ID,没有则返回当前用户的GAGA_ID
     *
     * @return 直播创建者的GAGA_ID
     */
    fun getRoomOwnerGagaId(): String {
        // Falls back to the current user's gagaId when there is no room or no extras, e.g. before
        // a room is created; a null gagaId on either side throws.
        if (null != mCurrentRoomInfo && null != mCurrentRoomInfo!!.extras) {
            return mCurrentRoomInfo!!.extras!!.gagaId!!
        }
        return BaseManager.getCurrentGagaInfo().gagaId!!
    }

    /**
     * 查询直播间的房间标题
     *
     * @return 直播间的房间标题
     */
    fun getRoomTitle(): String? {
        // Returns "未知" only when there is no room; a room with a null title returns null.
        return if (mCurrentRoomInfo == null) "未知" else mCurrentRoomInfo?.title
    }

    /**
     * 查询直播间的房间Id
     *
     * @return 直播间的房间Id
     */
    fun getRoomId(): String? {
        // "0" is the no-room value, and requests such as getIsmute and requestJoinAnchor then
        // carry it as the room id.
        return if (mCurrentRoomInfo == null) "0" else mCurrentRoomInfo?.chatRoomId
    }

    /**
     * 禁言群成员
     * @param chatRoomId
     * @param viewingStatus
     * @param usernames
     * @param callback
     */
    fun muteGroupMember(
        chatRoomId: String?, viewingStatus: Int,
        usernames: String, callback: IMLVBLiveRoomListener.SendRoomCustomMsgCallback
    ) {
        // Failures are posted to the main thread by reflection, while success and non-zero status
        // call the callback directly.
        LiveApi.getInstance().updateAudienceMuteStatus(
            chatRoomId, viewingStatus,
            usernames, object : ApiCallback<String>() {
                override fun onFailure(status: Int, msg: String) {
                    super.onFailure(status, msg)
                    L.e(TAG, "[IM] 禁言失败[$msg:$status]")
                    callbackOnMainThread(callback, "onError", status, msg)
                }

                override fun onSuccess(status: Int, response: String) {
                    if (status == 0) {
                        callback.onSuccess()
                    } else {
                        val errorMsg =
                            "[LiveRoom] 禁言错误[$status]"
                        L.e(TAG, errorMsg)
                        callback.onError(status, errorMsg)
                    }
                }
            })
    }

    /**
     * Must run before callbackOnMainThread or requestJoinAnchor, which dereference
     * mListenerHandler with !!; binds the handler to the context's main looper.
     */
    fun init(context: Context) {
        this.context = context
        mListenerHandler = Handler(this.context!!.mainLooper);
    }

    /**
     * A null handler falls back to one on context's main looper, which needs init to have run
     * first.
     */
    fun setListenerHandler(listener: Handler?) {
        var listener = listener
        if (null == listener) listener = Handler(context!!.mainLooper)
        mListenerHandler = listener
    }

    fun setMicVolumeOnMixing(volume: Int) {
    }

    fun switchCamera() {
    }

    /**
     * 请求连麦
     */
    fun requestJoinAnchor(
        reason: String,
        callback: IMLVBLiveRoomListener.RequestJoinAnchorCallback?
    ) {
        LogUtils.dTag(TAG, "API -> requestJoinAnchor:$reason")

        // Any exception while building the payload or scheduling, such as a missing handler, is
        // printed and swallowed, and the callback may then never be stored.
        try {
            val json: CommonJson<JoinAnchorRequest> =
                CommonJson<JoinAnchorRequest>()
            json.cmd = "linkmic"
            json.data = JoinAnchorRequest()
            json.data!!.type = "request"
            json.data!!.roomID = getRoomId()
            json.data!!.userID = BaseManager.getCurrentGagaInfo().gagaId
            json.data!!.userName = BaseManager.getCurrentGagaInfo().nickName
            json.data!!.userAvatar = BaseManager.getCurrentGagaInfo().avatarUrl
            json.data!!.reason = reason
            // requestStartTime is never changed from 0 in the shown code, so this equals
            // System.currentTimeMillis().
            json.data!!.timestamp = System.currentTimeMillis() - requestStartTime
            // Replaces any earlier pending callback, which then never receives onTimeOut.
            requestJoinAnchorCallback = callback

            // 设置10秒超时
            if (timeoutRunnable == null) {
                timeoutRunnable = Runnable {
                    // The timeout posts again through callbackOnMainThread; reading and clearing
                    // the field there makes onTimeOut run once, or not at all if the field was
                    // already null.
                    callbackOnMainThread(Runnable {
                        val pending = requestJoinAnchorCallback
                        if (pending != null) {
                            pending.onTimeOut()
                            requestJoinAnchorCallback = null
                        }
                    })
                }
            }
            // Removing before posting restarts the 10 000 ms window on each request instead of
            // stacking several timeouts.
            mListenerHandler!!.removeCallbacks(timeoutRunnable!!)
            mListenerHandler!!.postDelayed(timeoutRunnable!!, (10 * 1000).toLong())
            // Gson needs the TypeToken to serialize the generic data field as JoinAnchorRequest.
            val data: String = Gson().toJson(json, object :
                TypeToken<CommonJson<JoinAnchorRequest>?>() {}.type)
            getRoomCreator(getRoomId())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    //连麦请求结果
    fun responseJoinAnchor(userID: String, agree: Boolean, reason: String): Int {
        LogUtils.dTag(TAG, "API -> responseJoinAnchor:$userID:$agree:$reason")
        try {
            // Only acceptance updates responseCode; a rejection leaves its previous value.
            if (agree) {
                responseCode = acceptCode
            }

            val json: CommonJson<JoinAnchorResponse> = CommonJson<JoinAnchorResponse>()
            json.cmd = "linkmic"
            json.data = JoinAnchorResponse()
            json.data!!.type = "response"
            // result carries "accept" or "reject"; the method returns 0 in every case, including
            // after a caught exception.
            json.data!!.result = if (agree) "accept" else "reject"
            json.data!!.reason = reason
            json.data!!.roomID = getRoomId()
            json.data!!.timestamp = System.currentTimeMillis() - requestStartTime
            val data: String = Gson().toJson(json, object :
                TypeToken<CommonJson<JoinAnchorResponse>?>() {}.type)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return 0
    }

    /**
     * 发送群文本消息
     * @param message
     * @param back
     */
    fun sendRoomTextMsg(message: String, back: EMCallBack?) {
        // With no current room nothing is sent and back is not called.
        mCurrentRoomInfo?.let {
            val emMessage = EMMessage.createTextSendMessage(message, it.chatRoomId)
            emMessage.setChatType(EMMessage.ChatType.ChatRoom)
            IMHelp.beforeSendChatRoomMsg(emMessage)
            // The status callback is attached before sendMessage so the outcome of this message is
            // reported.
            emMessage.setMessageStatusCallback(object : EMCallBack {
                override fun onSuccess() {
                    back?.onSuccess()
                }

                override fun onError(code: Int, error: String) {
                    // back receives the message id in place of the SDK's error text.
                    back?.onError(code, emMessage.msgId)
                }

                override fun onProgress(progress: Int, status: String) {}
            })
            EMClient.getInstance().chatManager().sendMessage(emMessage)
        }
    }

    //发送请求数据格式
    inner class CommonJson<T> {
        /**
         * Envelope for link-mic payloads: cmd names the command ("linkmic" here) and data carries
         * the typed payload.
         */
        var cmd: String? = null
        var data: T? = null
    }

    //请求连麦
    inner class JoinAnchorRequest {
        //操作类型：request 请求 / response 回应
        var type: String? = null

        //请求连麦的房间ID
        var roomID: String? = null

        //请求连麦的观众用户ID
        var userID: String? = null

        //请求连麦的观众用户名
        var userName: String? = null

        //请求连麦的观众头像
        var userAvatar: String? = null

        //请求连麦的原因
        var reason: String? = null

        //请求的时间戳毫秒级
        var timestamp: Long = 0
    }

    //连麦主播响应结果(返回)
    inner class JoinAnchorResponse {
        //操作类型：request 请求 / response 回应
        var type: String? = null

        //房间ID
        var roomID: String? = null

        //同意结果
        var result: String? = null

        //拒绝理由
        var reason: String? = null

        //请求的时间戳毫秒级
        var timestamp: Long = 0
    }

    //踢人请求
    inner class KickoutResponse {
        /**
         * Same type, roomID and timestamp shape as the link-mic payloads, without user fields.
         */
        var type: String? = null

        //房间ID
        var roomID: String? = null

        //请求的时间戳毫秒级
        var timestamp: Long = 0
    }

    //PK请求
    inner class PKRequest {
        //操作动作
        var action: String? = null

        //请求类型
        var type: String? = null

        //请求加速的房间ID
        var roomID: String? = null

        //请求加速的用户ID
        var userID: String? = null

        //请求加速的用户名
        var userName: String? = null

        //请求加速的用户头像
        var userAvatar: String? = null

        //请求加速的直播地址
        var accelerateURL: String? = null

        //请求的时间戳毫秒级
        var timestamp: Long = 0
    }

    //PK响应(返回)
    inner class PKResponse {
        //"request 请求 / response 回应给请求端"
        var type: String? = null

        //请求加速的房间ID
        var roomID: String? = null

        //操作结果
        var result: String? = null

        //拒绝原因
        var reason: String? = null

        //请求加速的直播地址
        var accelerateURL: String? = null

        //请求的时间戳毫秒级
        var timestamp: Long = 0
    }

    //界面更新连麦状态回调
    interface UpdateAnchorsCallback {
        /**
         * Gives the UI the link-mic status, two anchor lists and the pushers map; self is the only
         * non-nullable object parameter.
         */
        fun onUpdateAnchors(
            status: Int,
            joinAnchor: List<AnchorInfo?>?,
            qoinAnchor: List<AnchorInfo?>?,
            pushers: HashMap<String?, AnchorInfo?>?, self: AnchorInfo
        )
    }

    /**
     * Used by doCreateRoom; its onError is also reached by reflective name lookup, so its method
     * names must stay as they are.
     */
    interface StandardCallback {
        fun onSuccess()
        fun onError(code: Int, errorInfo: String?)
    }
}
