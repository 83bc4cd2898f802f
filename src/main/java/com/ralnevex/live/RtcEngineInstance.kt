/*
 * Holds one shared Agora RtcEngineEx for the live module, created lazily by getRtcEngine with a
 * single event handler and torn down by destroy on a single background thread. Creation first
 * waits for any queued teardown on that same thread, so a destroy followed by getRtcEngine yields
 * a fresh engine only after the old one is released. It also keeps a general token with the time
 * it was stored, virtual background settings that resetVirtualBackground restores and switches
 * off, and a front-camera flag.
 */
package com.ralnevex.live

import com.solravio.ralnevex.base.manager.BaseManager
import com.solravio.ralnevex.base.sys.util.L
import io.agora.rtc2.ClientRoleOptions
import io.agora.rtc2.Constants
import io.agora.rtc2.IRtcEngineEventHandler
import io.agora.rtc2.RtcEngine
import io.agora.rtc2.RtcEngineConfig
import io.agora.rtc2.RtcEngineEx
import io.agora.rtc2.video.SegmentationProperty
import io.agora.rtc2.video.VirtualBackgroundSource
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

object RtcEngineInstance {

    val virtualBackgroundSource = VirtualBackgroundSource().apply { backgroundSourceType = 1 }
    val virtualBackgroundSegmentation = SegmentationProperty()
    private var rtcEngine: RtcEngineEx? = null
    /**
     * A single thread runs tasks in submission order, which getRtcEngine relies on to wait out a
     * pending RtcEngine.destroy.
     */
    private val executor: ExecutorService = Executors.newSingleThreadExecutor()
    /**
     * Created once and kept across engine recreation, so every engine built here reports to the
     * same handler object unless it is replaced before creation.
     */
    var mRtcEventHandler: IRtcEngineEventHandler? = null
    private var generalToken: String = ""
    //token获取的时间
    private var tokenFetchTime: Long = 0L
    /**
     * 60 * 60 * 20000 = 72,000,000 ms, which is 20 hours.
     */
    const val tokenExpireTime = 60 * 60 * 20000 //20小时有效期


    fun generalToken(): String {
        return generalToken
    }

    fun lastTokenFetchTime(): Long {
        return tokenFetchTime
    }



    /**
     * The field is cleared at once while the native destroy runs later on the executor, so the
     * reference can be null before the old engine is actually released.
     */
    fun destroy() {
        if (rtcEngine != null) {
            executor.execute{
                RtcEngine.destroy()
            }
            rtcEngine = null
        }
    }

    fun genRtcEventHandler(): IRtcEngineEventHandler{
        return object : IRtcEngineEventHandler(){
            override fun onError(err: Int) {
                super.onError(err)
                L.d("RtcEngineInstance", "Rtc Error code:" + err + ", msg:" + RtcEngine.getErrorDescription(err))
            }
            override fun onAudioMixingStateChanged(state: Int, errorCode: Int) {
                super.onAudioMixingStateChanged(state, errorCode)
            }

            override fun onLocalAudioStateChanged(state: Int, error: Int) {
                super.onLocalAudioStateChanged(state, error)
            }

            override fun onRequestToken() {
                super.onRequestToken()
            }

            override fun onConnectionStateChanged(state: Int, reason: Int) {
                super.onConnectionStateChanged(state, reason)
            }

            override fun onTokenPrivilegeWillExpire(token: String?) {
                super.onTokenPrivilegeWillExpire(token)
            }

            override fun onClientRoleChanged(oldRole: Int, newRole: Int, options: ClientRoleOptions?) {
                super.onClientRoleChanged(oldRole, newRole, options)
            }

            override fun onRemoteVideoStats(stats: IRtcEngineEventHandler.RemoteVideoStats?) {
                super.onRemoteVideoStats(stats)
            }

            override fun onRemoteVideoStateChanged(uid: Int, state: Int, reason: Int, elapsed: Int) {
                super.onRemoteVideoStateChanged(uid, state, reason, elapsed)
            }

            override fun onRemoteAudioStateChanged(uid: Int, state: Int, reason: Int, elapsed: Int) {
                super.onRemoteAudioStateChanged(uid, state, reason, elapsed)
            }

            override fun onVideoPublishStateChanged(
                source: Constants.VideoSourceType?,
                channel: String?,
                oldState: Int,
                newState: Int,
                elapsed: Int
            ) {
                super.onVideoPublishStateChanged(source, channel, oldState, newState, elapsed)
            }

            /**
             * Maps a connection state constant to display text; any value not listed gives "其他".
             */
            fun getConnectionStateText(state:Int):String{
                return when(state){
                    Constants.CONNECTION_STATE_CONNECTED-> "网络已连接"
                    Constants.CONNECTION_STATE_CONNECTING-> "建立网络连接中"
                    Constants.CONNECTION_STATE_DISCONNECTED-> "网络连接断开"
                    Constants.CONNECTION_STATE_FAILED-> "网络连接失败"
                    Constants.CONNECTION_STATE_RECONNECTING-> "重新建立网络连接中"
                    else->"其他"
                }
            }

            // 连接状态变化原因码对应的描述
            fun getEventMessage(msg:Int):String{
                // Reason codes 0 to 20 each get fixed text; any other code falls to "其他".
                return when(msg){
                    0->"建立网络连接中。"
                    1->"成功加入频道"
                    2->"网络连接中断。"
                    3->"当用户被踢出频道"
                    4->"加入频道失败。SDK 在尝试加入频道 20 分钟后仍未能加入"
                    5->"离开频道"
                    6->"App ID 无效"
                    7->"频道名无效"
                    8->"Token 无效"
                    9->"当前使用的 Token 已过期"
                    10->"此用户被服务器禁止 。"
                    11->"由于设置了代理服务器，SDK 尝试重连"
                    12->"更新 Token 引起网络连接状态改变 。"
                    13->"客户端 IP 地址变更。如多次收到该状态码，请提示用户更换网络后尝试重新加入频道。"
                    14->"SDK 和服务器连接保活超时，进入自动重连状态。"
                    15->"重新加入频道成功。"
                    16->"SDK 和服务器失去连接。"
                    17->"连接状态变化由回声测试引起。"
                    18->"本地 IP 地址被用户更改。"
                    19->"使用相同的 UID 从不同的设备加入同一频道。"
                    20->"：频道内主播人数已达上限。"
                    else->"其他"
                }
            }
        }
    }
    fun getRtcEngine():RtcEngineEx {
        // Only the first call after startup or after destroy builds an engine; later calls return
        // the cached one.
        if(rtcEngine == null){
            // Wait for any queued destroy to finish before creating a new engine.
            executor.submit(Runnable {}).get()
            val config = RtcEngineConfig()
            config.mContext = BaseManager.getContext()
            config.mAppId = "YOUR_AGORA_APP_ID"
            if(mRtcEventHandler == null){
                mRtcEventHandler = genRtcEventHandler()
            }
            config.mEventHandler = mRtcEventHandler
            config.mChannelProfile = Constants.CHANNEL_PROFILE_LIVE_BROADCASTING
            config.mAudioScenario = Constants.AudioScenario.getValue(Constants.AudioScenario.DEFAULT)
            // The create result is cast to RtcEngineEx and cached, so every caller shares this one
            // instance.
            rtcEngine = (RtcEngine.create(config) as RtcEngineEx)
        }
        return rtcEngine!!
    }

    /**
     * Leaves the engine untouched when none exists, but still resets the shared segmentation and
     * source objects to model type 1, green capacity 0.5 and source type 1 before disabling the
     * virtual background.
     */
    fun resetVirtualBackground(){

        virtualBackgroundSegmentation.modelType = 1
        virtualBackgroundSegmentation.greenCapacity = .5F //green capacity
        virtualBackgroundSource.backgroundSourceType = 1
        rtcEngine?.enableVirtualBackground(false, virtualBackgroundSource, virtualBackgroundSegmentation)
    }
    fun setupGeneralToken(generalToken:String){
        this.generalToken = generalToken
        // An empty string resets the fetch time to 0, so lastTokenFetchTime reports 0 when no
        // token is held; any other value records the current clock.
        tokenFetchTime = if(generalToken != "") System.currentTimeMillis() else 0
    }
    /**
     * Public camera-facing flag that starts as true.
     */
    var isFrontCamera:Boolean = true

}
