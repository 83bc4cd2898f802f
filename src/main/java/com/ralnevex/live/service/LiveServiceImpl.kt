/*
 * Implements the app's LiveService for the live module and registers it under an ARouter path so
 * other modules can reach it. The stack checks read GaGaActivityManager.currentActivity and test
 * its class. Opening the anchor camera screen or the audience screen first checks the network and
 * then goes through JumpUtils. Anchor lookups call LiveApi and turn its result code into success
 * or error on a LiveCallBack. LiveFloat opens and closes the floating live window. Several
 * interface methods have empty bodies.
 */
package com.ralnevex.live.service

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.solravio.ralnevex.base.arouter.JumpUtils
import com.solravio.ralnevex.base.manager.GaGaActivityManager
import com.solravio.ralnevex.base.service.live.LiveCallBack
import com.solravio.ralnevex.base.service.live.LiveService
import com.solravio.ralnevex.base.sys.api.ApiCallback
import com.solravio.ralnevex.base.sys.api.live.LiveApi
import com.solravio.ralnevex.base.sys.pojo.SecretChatResponse
import com.solravio.ralnevex.base.sys.util.PermissionListenerCallBack
import com.solravio.ralnevex.base.sys.util.RxPermissionUtil
import com.solravio.ralnevex.base.sys.util.Util
import com.solravio.ralnevex.base.sys.view.CustomToast
import com.solravio.ralnevex.data.model.base.NewBasePojo
import com.solravio.ralnevex.data.model.live.LiveAnchorsInfoResponse
import com.ralnevex.live.R
import com.ralnevex.live.float_.LiveFloat
import com.ralnevex.live.ui.anchor.LiveCameraAnchorActivity
import com.ralnevex.live.ui.audience.LiveAudienceListActivity
import com.solravio.ralnevex.base.widget.gifts.backpack.LiveBackPackUtils

@Route(path = "/live/LiveServiceImpl")
class LiveServiceImpl : LiveService {
    private var context: Context? = null
    override fun init(context: Context) {
        this.context = context
    }

    override fun initListenter() {

    }

    /**
     * Returns true only when the tracked top activity is the audience list screen; no current
     * activity gives false.
     */
    override fun isTopOfStackLiveAudience(): Boolean {
        val currentActivity = GaGaActivityManager.currentActivity
        return if (currentActivity != null) {
            currentActivity is LiveAudienceListActivity
        } else false
    }

    override fun isTopOfStackLiveAnchor(): Boolean {
        val currentActivity = GaGaActivityManager.currentActivity
        return if (currentActivity != null) {
            currentActivity is LiveCameraAnchorActivity
        } else false
    }

    /**
     * True when either the anchor camera screen or the audience screen is on top.
     */
    override fun isTopOfStackFromLive(): Boolean {
        val currentActivity = GaGaActivityManager.currentActivity
        return if (currentActivity != null) {
            currentActivity is LiveCameraAnchorActivity || currentActivity is LiveAudienceListActivity
        } else false
    }

    override fun toCurrentVideoList() {

    }

    /**
     * Returns a plain explicit intent for the audience screen with no extras set.
     */
    override fun getLiveAudienceIntent(context: Context): Intent {
        return Intent(context, LiveAudienceListActivity::class.java)
    }

    override fun dismissLiveFloat(anchorId: String) {
        LiveFloat.close(anchorId)
    }

    /**
     * The floating window needs a current activity to host its permission check; if there is none,
     * the request is dropped without notice.
     */
    override fun showLiveFloat(anchorId: String, groupId: String, url: String, currentAudiences: String) {
        if (GaGaActivityManager.currentActivity != null) {
            LiveFloat.checkPermission(GaGaActivityManager.currentActivity!!, anchorId, groupId, url, currentAudiences)
        }
    }

    override fun showGuardianVipSeatDialog(context: Context, roomId: String, anchorId: String, anchorAvatar: String, isAnchor: Boolean, childFragmentManager: FragmentManager) {

    }

    override fun getBackPackData(isChoose: Boolean) {
        LiveBackPackUtils.getLiveBackPacks(isChoose)
    }

    override fun showGuardianOpenDialog(anchorId: String, isAvid: Boolean, fragmentManager: FragmentManager) {

    }

    override fun getAnchorInfo(gagaId: String, callBack: LiveCallBack<LiveAnchorsInfoResponse>) {
        // A response that arrives with a non-zero code is reported as an error with an empty
        // message, so callers cannot rely on the text.
        LiveApi.getInstance().getAnchorInfoByGaGaID(gagaId, object : ApiCallback<NewBasePojo<LiveAnchorsInfoResponse>>() {
            override fun onFailure(resultCode: Int, failureInfo: String) {
                // The base class failure handling runs before the caller's onError.
                super.onFailure(resultCode, failureInfo)
                callBack.onError(resultCode, failureInfo)
            }

            override fun onSuccess(code: Int, data: NewBasePojo<LiveAnchorsInfoResponse>) {
                if (code == 0) {
                    callBack.onSuccess(data.data)
                } else {
                    callBack.onError(code, "")
                }
            }

        })
    }

    /**
     * Makes the same anchor-info request as getAnchorInfo and reduces the result to the fields a
     * secret-chat switch needs.
     */
    override fun getMiChatSwitch(gagaId: String, callBack: LiveCallBack<SecretChatResponse>) {
        LiveApi.getInstance().getAnchorInfoByGaGaID(gagaId, object : ApiCallback<NewBasePojo<LiveAnchorsInfoResponse>>() {
            override fun onFailure(resultCode: Int, failureInfo: String) {
                super.onFailure(resultCode, failureInfo)
                callBack.onError(resultCode, failureInfo)
            }

            override fun onSuccess(code: Int, data: NewBasePojo<LiveAnchorsInfoResponse>) {
                if (code == 0) {
                    // The short id is converted to a string; the secret-chat flag, the voice and
                    // video prices, and the anchor id are copied as they are.
                    val responses = SecretChatResponse(data.data.secretChat, data.data.gagaShortId.toString(), data.data.voicePrice, data.data.videoPrice, data.data.id)
                    callBack.onSuccess(responses)
                } else {
                    callBack.onError(code, "")
                }
            }

        })
    }

    override fun toAnchorPrepare(context: Activity) {
        //判断当前是否有网络 没有 不让唤起直播等界面
        if (!Util.isNetworkAvailable()) {
            CustomToast.showMessage(R.string.net_error)
            return
        }
        // The passed Activity must be a FragmentActivity or this cast throws. Audio permission is
        // requested first, camera permission only after audio is granted, and the screen opens
        // only when both are granted.
        RxPermissionUtil.checkPermissionRequestAudio(context as FragmentActivity, object : PermissionListenerCallBack() {
            override fun success() {
                RxPermissionUtil.checkPermissionRequestCamera(context as FragmentActivity, object : PermissionListenerCallBack() {
                    override fun success() {
                        // Closes any floating live window before the broadcast screen opens.
                        dismissLiveFloat("")
                        //开始直播
                        val postcard = JumpUtils.create("/live/LiveCameraAnchorActivity")
                                .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        // CLEAR_TOP finishes any activities above an existing camera screen
                        // instead of stacking a second one. The jump starts from the tracked
                        // current activity, not from the activity passed in.
                        JumpUtils.navigation(postcard, GaGaActivityManager.currentActivity)
                    }
                })
            }
        })
    }

    override fun moduleInit(context: Context) {

    }

    override fun toLiveShowDetail(anchorId: String, chatRoomId: String, type: Int) {
        //如果 没有网 直接return 不让其显示 具体交互界面 和弹出框
        if (!Util.isNetworkAvailable()) {
            CustomToast.showMessage(R.string.net_error)
            return
        }
        // Closes the floating window for this anchor so the full screen replaces it.
        dismissLiveFloat(anchorId)
        // The extras pass the entry type as fromType along with the anchor id and the chat room
        // id; CLEAR_TOP removes activities above any existing audience screen.
        val postcard = JumpUtils.create("/live/LiveAudienceListActivity")
                .withInt("fromType", type)
                .withString("anchorId", anchorId)
                .withString("chatRoomId", chatRoomId)
                .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        JumpUtils.navigation(postcard, GaGaActivityManager.currentActivity)

    }
}
