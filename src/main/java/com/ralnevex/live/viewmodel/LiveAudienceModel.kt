/*
 * Backs the audience side of a live room: `init` stores the anchor id, the chat room id and a
 * main-looper `Handler`, and every listener callback is posted through that handler. A one-second
 * timer on a background executor sends its tick count to `handler`, which turns selected counts
 * into reminders and server heartbeats. Chat room custom messages for the current room are parsed
 * with Gson into typed messages and passed by method name to `mListener`. The remaining methods
 * wrap live, chat and AI API calls; results go to caller callbacks or to two LiveData fields.
 * `chatRoomId` is shared by most calls and is replaced when `getRoomInfoByAnchorId` succeeds, so
 * `init` must run before any timer tick, message or callback touches the `lateinit` fields.
 */
package com.ralnevex.live.viewmodel

import android.app.Application
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.solravio.ralnevex.base.manager.BaseManager
import com.solravio.ralnevex.base.sys.api.ApiCallback
import com.solravio.ralnevex.base.sys.api.BaseApi
import com.solravio.ralnevex.base.sys.api.live.LiveApi
import com.solravio.ralnevex.base.sys.util.L
import com.solravio.ralnevex.base.utils.TotalGiftsHelper
import com.solravio.ralnevex.base.utils.TotalGiftsSuccessCallBack
import com.solravio.ralnevex.base.widget.gifts.dialog.GiftsBean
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
import com.solravio.ralnevex.data.model.live.LiveRoomInfoResponse
import com.solravio.ralnevex.data.model.live.UserInfoCardResponse
import com.hyphenate.EMCallBack
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMMessage
import com.ralnevex.live.R
import com.ralnevex.live.liveroom.IMLVBLiveRoomListener
import com.ralnevex.live.liveroom.message.CustomMessage
import com.ralnevex.live.liveroom.message.LiveBaseUserInfo
import com.ralnevex.live.liveroom.message.LiveEnterMessage
import com.ralnevex.live.liveroom.message.LiveGiftMessage
import com.ralnevex.live.liveroom.message.LiveOnOffLineMessage
import com.ralnevex.live.liveroom.message.LiveSpeakMessage
import com.dalvotor.lib.base.mvvm.viewmodel.BaseMvvmViewModel
import com.dalvotor.lib.base.utils.LogUtils
import com.dalvotor.lib.base.utils.StringUtils
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit
import org.json.JSONObject

//观众端
class LiveAudienceModel(application: Application) : BaseMvvmViewModel(application) {
    /**
     * Log tag for the `LogUtils` and `L` calls below; it holds the simple class name.
     */
    var tag = LiveAudienceModel::class.java.simpleName
    /**
     * Set in `init` from the context's main looper; `callbackOnMainThread` throws if it is used
     * before `init`.
     */
    lateinit var mListenerHandler: Handler
    /**
     * Object whose methods are called by name through reflection; while it is null, every listener
     * callback is dropped.
     */
    var mListener: Any? = null

    var readyShowFloat = false
    var isPlay = false
    var isEnterRoom = false

    /**
     * Non-null only between `startTimer` and `stopTimer`; a new executor is made on every start.
     */
    var scheduled: ScheduledThreadPoolExecutor? = null
    /**
     * Elapsed seconds since the last `startTimer`; it is written by the executor thread in `tick`.
     */
    var time: Int = 0
    lateinit var mContext: Context
    lateinit var mCurrAnchorId: String
    /**
     * Room id that filters incoming messages and is the target of sends, joins, list queries and
     * the end-live call.
     */
    lateinit var chatRoomId: String


    /**
     * Receives the token wrapped with its type from `getRTCToken`; it can also receive null when
     * the response has no data.
     */
    var argoraBeanLivedata = MutableLiveData<Argora>()

    /**
     * Updated only when the end-live request returns code 0.
     */
    var endLiveBeanLiveData = MutableLiveData<EndLiveBean>()

    /**
     * Must be called before the timer starts or any message arrives, because the handler and the
     * message paths read these `lateinit` fields.
     */
    fun init(context: Context, anchorId: String, chatRoomId:String, callback: IMLVBLiveRoomListener.PlayCallback) {
        mContext = context
        mCurrAnchorId = anchorId
        this.chatRoomId = chatRoomId
        mListenerHandler = Handler(context.mainLooper)
    }

    /**
     * Runs on the main looper and reacts to the second count in time. Because tick increments time
     * before posting, time is at least 1 here, so 0 never triggers anything. The count used is the
     * one carried in the message when it was sent.
     */
    var handler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val time = msg.arg1
            // The checks are independent, so one count can fire more than one. For example, 30
            // gives the follow reminder plus a heartbeat, 60 gives the gift reminder plus a
            // heartbeat, and 5 gives only the invite tip.
            if (time == 5) {
                callbackOnMainThread(mListener, "updateInviteShareTips")
            }
            if (time == 30) callbackOnMainThread(mListener, "onAudienceRemindFollow")
            if (time % 60 == 0) callbackOnMainThread(mListener, "onAudienceRemindSendGift")
            if (0 == time % 10) {
                // Sends a heartbeat every tenth second for the current anchor. Its result is
                // reported only as an error message through `onErrorMsg`.
                LiveApi.getInstance()
                    .audienceHeartbeat(mCurrAnchorId, object : ApiCallback<NewBasePojo<String>>() {
                        override fun onFailure(code: Int, message: String?) {
                            super.onFailure(code, message)
                            // Only a 400 failure is reported to the listener; other failures go no
                            // further than the default `ApiCallback` handling.
                            if (code == 400) callbackOnMainThread(
                                mListener,
                                "onErrorMsg",
                                -1,
                                mContext.resources.getString(R.string.live_audience_heart_error)
                            )
                        }

                        override fun onSuccess(code: Int, response: NewBasePojo<String>?) {
                            // A delivered response with any non-zero code is treated as a failed
                            // heartbeat and shown with the same text.
                            if (0 != code) {
                                callbackOnMainThread(
                                    mListener,
                                    "onErrorMsg",
                                    -1,
                                    mContext.resources.getString(R.string.live_audience_heart_error)
                                )
                            }
                        }
                    })
            }
        }
    }

    /**
     * Stops any running timer first, so repeated calls never leave two executors ticking. The
     * count then restarts, and the first tick carries 1 about one second later.
     */
    fun startTimer() {
        stopTimer()
        time = 0
        scheduled = ScheduledThreadPoolExecutor(2)
        scheduled!!.scheduleAtFixedRate(
            Runnable { tick(this@LiveAudienceModel) }, 1000,
            1000, TimeUnit.MILLISECONDS
        )
    }

    /**
     * `shutdownNow` cancels future ticks, but messages already queued on `handler` are still
     * delivered.
     */
    fun stopTimer() {
        if (scheduled != null) {
            scheduled!!.shutdownNow()
            scheduled = null
        }
    }

    fun startPlay(url: String) {
    }

    companion object {
        /**
         * Runs on the executor thread. The incremented count travels in `arg1`, so the main-thread
         * handler sees the value from send time even if `time` changes again before delivery.
         */
        private fun tick(model: LiveAudienceModel) {
            model.time++
            model.handler.obtainMessage(0, model.time, 0).sendToTarget()
        }

        private fun runRunnable(runnable: Runnable) {
            runnable.run()
        }

        // 通过反射在监听对象及其父类中查找同名方法并调用
        private fun invokeMethod(target: Any, methodName: String, args: Array<out Any?>) {
            // Walks from the runtime class up through its superclasses and uses declared methods,
            // so private and inherited methods are both found.
            var objectClass: Class<*>? = target.javaClass
            while (objectClass != null) {
                val declaredMethods = objectClass.declaredMethods
                val methodCount = declaredMethods.size
                for (index in 0 until methodCount) {
                    val method = declaredMethods[index]
                    // Matches on the name alone. The first declared method with that name is
                    // invoked with whatever arguments were given, so overloads are not told apart.
                    if (method.name == methodName) {
                        try {
                            method.invoke(target, *args)
                        } catch (e: IllegalAccessException) {
                            e.printStackTrace()
                        } catch (e: InvocationTargetException) {
                            e.printStackTrace()
                        }
                        // Returns after the first match even if the call failed. If no class in
                        // the chain declares the name, nothing happens.
                        return
                    }
                }
                objectClass = objectClass.superclass
            }
        }
    }



    /**
     * Generic holder for a command string and a typed payload; as an inner class, each instance
     * holds a reference to the model.
     */
    inner class CommonJson<T> {
        var cmd: String? = null
        var data: T? = null
    }

    /**
     * Posts the reflective call to the main looper. A null target or an empty method name posts
     * nothing.
     */
    fun callbackOnMainThread(target: Any?, methodName: String, vararg args: Any?) {
        if (target != null && methodName.isNotEmpty()) {
            mListenerHandler.post {
                invokeMethod(target, methodName, args)
            }
        }

    }

    /**
     * A null runnable is ignored; otherwise it is run later on the handler's looper, never inline.
     */
    fun callbackOnMainThread(runnable: Runnable?) {
        if (runnable == null) {
            return
        }
        mListenerHandler.post {
            runRunnable(runnable)
        }
    }

    fun setListener(listener: Any?) {
        LogUtils.dTag(tag, "API -> setListener")
        mListener = listener
    }


    /**
     * Messages for any other group are ignored. Because the room id can change after
     * `getRoomInfoByAnchorId`, the filter always uses the current value.
     */
    fun onGroupCustomMessage(groupID: String, message: String) {
        if (chatRoomId.isNotEmpty() && chatRoomId == groupID){
            var result:Any? = null
            // First parses only the shared `cmd` field, then parses the same JSON again into the
            // subclass chosen by it. An unknown or null `cmd` forwards the base `CustomMessage`.
            result = Gson().fromJson(message, CustomMessage::class.java)
            when((result as CustomMessage).cmd){
                "6" ->{
                    result = Gson().fromJson(message, LiveGiftMessage::class.java)
                    callbackOnMainThread(mListener, "onRecvRoomCustomMsg", result)
                }
                "7","8","15" ->{
                    result = Gson().fromJson(message, LiveSpeakMessage::class.java)
                    callbackOnMainThread(mListener, "onRecvRoomCustomMsg", result)
                }
                "11" ->{
                    result = Gson().fromJson(message, LiveOnOffLineMessage::class.java)
                    callbackOnMainThread(mListener, "onRecvRoomCustomMsg", result)
                }
                "2" ->{
                    result = Gson().fromJson(message, LiveEnterMessage::class.java)
                    try {
                        val jsonObj = JSONObject(message)
                        // A message that already has `score`, or has no `audienceId` to look one
                        // up with, is forwarded at once. For `{"cmd":"2","audienceId":"u1"}`, the
                        // score is first fetched for u1.
                        if ((jsonObj.has("score") || !jsonObj.has("audienceId"))) {
                            callbackOnMainThread(mListener, "onRecvRoomCustomMsg", result)
                        } else {
                            LiveApi.getInstance()
                                .getAudienceInfo(jsonObj.getString("audienceId"), object :
                                    ApiCallback<NewBasePojo<LiveAudienceInfoResponse>>() {
                                    override fun onSuccess(
                                        code: Int,
                                        response: NewBasePojo<LiveAudienceInfoResponse>
                                    ) {
                                        // The score is copied only on code 0. The enter message is
                                        // forwarded in every response case, with or without a
                                        // score.
                                        if (code == 0) {
                                            response.data.score
                                            (result as LiveEnterMessage).score = response.data.score
                                        }
                                        callbackOnMainThread(
                                            mListener,
                                            "onRecvRoomCustomMsg",
                                            result
                                        )
                                    }

                                    // A failed lookup still forwards the enter message, just
                                    // without a score.
                                    override fun onFailure(code: Int, msg: String?) {
                                        super.onFailure(code, msg)
                                        callbackOnMainThread(
                                            mListener,
                                            "onRecvRoomCustomMsg",
                                            result
                                        )
                                    }
                                })
                        }
                    } catch (e: Exception) {
                        // Catches only errors from the `JSONObject` work in this branch; Gson
                        // parse errors in the other branches are not caught here.
                        L.e("解析异常", e.message)
                    }
                }
                else -> {
                    callbackOnMainThread(mListener, "onRecvRoomCustomMsg", result)
                }
            }
        }
    }
    /**
     * The listener method receives two arguments: the raw message text and `cmd`.
     */
    fun onGroupSystemCustomMessage(groupID: String, message: String,cmd:String) {
        if (chatRoomId.isNotEmpty() && chatRoomId == groupID){
            callbackOnMainThread(mListener, "onRecvRoomSystemCustomMsg", message,cmd)
        }
    }

    /**
     * Builds a text message addressed to the current chat room. The status callback is attached
     * before `sendMessage`, so no result is missed.
     */
    fun sendRoomTextMsg(message: String, back: EMCallBack?) {
        val emMessage = EMMessage.createTextSendMessage(message, chatRoomId)
        emMessage.chatType = EMMessage.ChatType.ChatRoom
        IMHelp.beforeSendChatRoomMsg(emMessage)
        emMessage.setMessageStatusCallback(object : EMCallBack {
            override fun onSuccess() {
                back?.onSuccess()
            }
            override fun onError(code: Int, error: String) {
                // The caller's `onError` receives the message id in the error-text position, and
                // the library's own error text is not passed on.
                back?.onError(code, emMessage.msgId)
            }

            override fun onProgress(progress: Int, status: String) {}
        })
        EMClient.getInstance().chatManager().sendMessage(emMessage)


    }

    /**
     * 查询主播信息
     */
    fun getAnchorInfo(
        anchorID: String,
        callback: IMLVBLiveRoomListener.CustomCallback<LiveAnchorsInfoResponse>
    ) {
        // Code 0 passes the data on, and anything else passes the server message. The callback is
        // called directly rather than through `mListenerHandler`, so it runs on whichever thread
        // `ApiCallback` uses.
        LiveApi.getInstance().getAnchorsInfo(anchorID,
            object : ApiCallback<NewBasePojo<LiveAnchorsInfoResponse>>() {
                override fun onSuccess(
                    code: Int,
                    response: NewBasePojo<LiveAnchorsInfoResponse>
                ) {
                    if (code == 0) {
                        callback.onSuccess(response.data)
                    } else {
                        callback.onError(code, response.msg)
                    }
                }

                override fun onFailure(code: Int, msg: String) {
                    super.onFailure(code, msg)
                    callback.onError(code, msg)
                }
            })
    }

    /**
     * 查询观众信息
     */
    fun getAudienceInfo(
        audienceID: String,
        callback: IMLVBLiveRoomListener.CustomCallback<LiveAudienceInfoResponse>
    ) {
        // Same pattern as `getAnchorInfo`: code 0 gives the data, while a non-zero code or a
        // transport failure gives `onError`.
        LiveApi.getInstance().getAudienceInfo(audienceID,
            object : ApiCallback<NewBasePojo<LiveAudienceInfoResponse>>() {
                override fun onFailure(code: Int, msg: String) {
                    super.onFailure(code, msg)
                    callback.onError(code, msg)
                }
                override fun onSuccess(
                    code: Int,
                    response: NewBasePojo<LiveAudienceInfoResponse>
                ) {
                    if (code == 0) {
                        callback.onSuccess(response.data)
                    } else {
                        callback.onError(code, response.msg)
                    }
                }
            })
    }

    /**
     * 获取观众列表，一次拉取20个
     */
    fun getAudienceList(callback: IMLVBLiveRoomListener.GetAudienceListCallback) {
        LogUtils.dTag(tag, "API -> getAudienceList")
        // With no room id, the request is never sent and the callback receives error -2 on the
        // main thread.
        if (StringUtils.isEmpty(chatRoomId)) {
            callbackOnMainThread(
                callback,
                "onError",
                -2,
                "[LiveRoom] getAudienceList 失败[房间号为空]"
            )
            return
        }
        // Uses the fixed arguments 0 and 20. Results reach the callback through reflection by
        // method name on the main looper, unlike the direct callbacks elsewhere.
        LiveApi.getInstance().getAudienceList(chatRoomId, 0, 20,
            object : ApiCallback<NewBaseListPojo<LiveAudienceInfoResponse>>() {
                override fun onSuccess(
                    code: Int,
                    response: NewBaseListPojo<LiveAudienceInfoResponse>
                ) {
                    L.d(tag, "API -> getAudienceList:成功")
                    if (code == 0) {
                        callbackOnMainThread(
                            callback, "onSuccess",
                            response.data
                        )
                    } else {
                        L.e(tag, "API -> getAudienceList:失败$code")
                        callbackOnMainThread(
                            callback, "onError", code,
                            "[LiveRoom] getRoomList 失败[" + response.msg + "]"
                        )
                    }
                }

                override fun onFailure(code: Int, msg: String) {
                    super.onFailure(code, msg)
                    L.e(tag, "API -> getAudienceList:失败$msg")
                    callbackOnMainThread(
                        callback, "onError", code,
                        "[LiveRoom] getAudienceList 失败[$msg]"
                    )
                }
            })
    }

    /**
     * 获取该房间信息
     * @param callback 回调
     */
    fun getRoomInfoByAnchorId(anchorId:String,callback: IMLVBLiveRoomListener.CustomCallback<LiveRoomInfoResponse>){
        LiveApi.getInstance()
            .getRoomInfo(anchorId,object : ApiCallback<NewBasePojo<LiveRoomInfoResponse>>(){
                override fun onFailure(code: Int, msg: String) {
                    super.onFailure(code, msg)
                    callback.onError(code,msg)
                }
                override fun onSuccess(
                    code: Int,
                    response: NewBasePojo<LiveRoomInfoResponse>
                ) {
                    if (code == 0) {
                        // Replaces the shared room id with the one from the response. Later joins,
                        // sends, list queries and end-live calls go to this room. A missing
                        // `extras` or `gagaId` throws here.
                        chatRoomId = response.data.extras!!.gagaId!!
                        callback.onSuccess(response.data)
                    } else {
                        L.e(tag, response)
                        // A non-zero code reaches the caller with fixed text instead of the server
                        // message.
                        callback.onError(code, "获取房间信息异常")
                    }
                }
            })
    }

    /**
     * 获取该房间信息
     * @param callback 回调
     */
    fun getRoomInfoByChatRoomId(chatRoomId:String,callback: IMLVBLiveRoomListener.CustomCallback<LiveRoomInfoResponse>){
        // The parameter shadows the field, so unlike the anchor-id lookup this call leaves
        // `chatRoomId` unchanged.
        LiveApi.getInstance()
            .getRoomInfoByChatRoomId(chatRoomId,object : ApiCallback<NewBasePojo<LiveRoomInfoResponse>>(){
                override fun onFailure(code: Int, msg: String) {
                    super.onFailure(code, msg)
                    callback.onError(code,msg)
                }
                override fun onSuccess(
                    code: Int,
                    response: NewBasePojo<LiveRoomInfoResponse>
                ) {
                    if (code == 0) {
                        callback.onSuccess(response.data)
                    } else {
                        L.e(tag, response)
                        callback.onError(code, "获取房间信息异常")
                    }
                }
            })
    }

    fun joinRoom(callback: IMLVBLiveRoomListener.CustomCallback<LiveRoomInfoResponse>){
        // Joins whatever room `chatRoomId` holds at call time, so any room-info lookup that
        // changes it must finish first.
        LiveApi.getInstance().joinRoom(chatRoomId,object : ApiCallback<NewBasePojo<LiveRoomInfoResponse>>(){
            override fun onFailure(code: Int, msg: String) {
                super.onFailure(code, msg)
                callback.onError(code, msg)
            }
            override fun onSuccess(
                code: Int,
                response: NewBasePojo<LiveRoomInfoResponse>
            ) {
                if (code == 0) {
                    callback.onSuccess(response.data)
                } else {
                    callback.onError(code, response.msg)
                }
            }
        })
    }

    fun enterRoom(groupID: String) {
    }

    /**
     * 退出房间
     */
    fun exitRoom(
        currentAudiences: LiveBaseUserInfo,
        callback: IMLVBLiveRoomListener.ExitRoomCallback
    ) {
        LogUtils.dTag(tag, "API -> exitRoom")
        // Ticks stop before the exit is reported, so no heartbeat is sent after leaving.
        stopTimer()
        notifyExitRoom(chatRoomId,currentAudiences)
        // Success is posted right away without waiting for the server's answer to the exit
        // request.
        callbackOnMainThread(callback, "onSuccess")
    }

    fun notifyEnterRoom(groupID: String?) {
    }

    fun notifyExitRoom(groupID: String?, info: LiveBaseUserInfo?) {
        // The exit is reported for the anchor id; the group id and user info are used only in the
        // log line.
        LiveApi.getInstance().exitAudience(mCurrAnchorId, object : ApiCallback<NewBasePojo<String>>() {
            override fun onSuccess(code: Int, response: NewBasePojo<String>?) {
                LogUtils.dTag(tag, "exitAudience $groupID ${info?.userID}: $code")
            }
        })
    }

    /**
     * 获取用户信息
     * @param callback 回调
     */
    fun getUserInfoCard(
        userId: String,
        anchorId: String,
        callback: IMLVBLiveRoomListener.CustomCallback<UserInfoCardResponse>
    ) {
        // Code 0 gives the card data, while a non-zero code or a failure gives `onError` with the
        // server or transport message.
        LiveApi.getInstance().getUserInfoCard(userId, anchorId,
            object : ApiCallback<NewBasePojo<UserInfoCardResponse>>() {
                override fun onFailure(code: Int, msg: String) {
                    super.onFailure(code, msg)
                    callback.onError(code, msg)
                }
                override fun onSuccess(
                    code: Int,
                    response: NewBasePojo<UserInfoCardResponse>
                ) {
                    if (code == 0) {
                        callback.onSuccess(response.data)
                    } else {
                        callback.onError(code, response.msg)
                    }
                }
            })
    }

    /**
     * 关播
     */
    fun getEndlive() {
        LiveApi.getInstance()
            .endLiveRoom(chatRoomId, object : ApiCallback<NewBasePojo<EndLiveBean>>() {
                override fun onSuccess(
                    code: Int,
                    response: NewBasePojo<EndLiveBean>
                ) {
                    if (code == 0) {
                        // Setting `value` is LiveData's `setValue`, which is only accepted on the
                        // main thread, so this relies on `onSuccess` running there.
                        endLiveBeanLiveData.value = response.data
                    }
                }

                // Failures are ignored, and the LiveData keeps its previous value.
                override fun onFailure(code: Int, message: String?) {}
            })
    }

    fun getOtherPageData(gagaId: String,callback: ApiCallback<AiRoleBean>) {
        AiApi.getInstance().HomepageOthers(gagaId, object : ApiCallback<AiRoleBean>() {
            override fun onSuccess(code: Int, response: AiRoleBean) {
                // Success is judged by the code inside the body, 200, not by the transport code.
                // Transport failures only reach the default `ApiCallback.onFailure`, and the
                // caller's callback is not called.
                if (response.code == 200) {
                    callback.onSuccess(code, response)
                }else{
                    callback.onFailure(response.code, response.msg)
                }
            }
        })
    }

    /**
     *  加载礼物列表
     */
    fun loadGiftsList(gagaId: String,callback: TotalGiftsSuccessCallBack) {
        // Passes `gagaId` and 1 to the helper, and forwards both gift lists unchanged.
        TotalGiftsHelper.getTotalGiftsHelper(gagaId,1, object : TotalGiftsSuccessCallBack{
            override fun onSuccess(
                hostList: ArrayList<GiftsBean>,
                guardGifts: ArrayList<GiftsBean>
            ) {
                callback.onSuccess(hostList,guardGifts)
            }
        })
    }

    fun pausePlay(){}

    fun resumePlay(){}

    fun setPlayoutVolume(volume: Int){}


    fun getRTCToken(channelName:String,type:Int = 0){
        // Requests a token for the channel under the current user's username. Failures are not
        // handled here.
        BaseApi.getInstance().getRCToken(channelName,
            BaseManager.getCurrentGagaInfo().username,
            object : ApiCallback<BaseResponse<String>>() {
                override fun onSuccess(code: Int, response: BaseResponse<String>) {
                    if (code == 0) {
                        // When the data is null, `let` yields null, so observers receive null
                        // rather than an `Argora`.
                        argoraBeanLivedata.value= response.data?.let { Argora(it, type) }
                    }
                }
            })
    }



}
