/*
 * Declares the live-streaming module's service contract. liveService() looks it up by route and
 * casts it to a nullable type, so callers must allow for it being absent. Data lookups return
 * nothing and report through LiveCallBack, and dialogs are shown in a FragmentManager that the
 * caller passes in. dismissLiveFloat takes only the tencentRoomId that showLiveFloat also
 * receives.
 */
package com.solravio.ralnevex.base.service.live

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentManager
import com.alibaba.android.arouter.facade.template.IProvider
import com.solravio.ralnevex.base.sys.pojo.SecretChatResponse
import com.solravio.ralnevex.data.model.live.LiveAnchorsInfoResponse

interface LiveService : IProvider {

   /**
    * It takes no arguments and returns nothing, and implementations must override it under this
    * exact spelling.
    */
   fun initListenter()
    /**
     * 是直播栈顶页
     */
    fun isTopOfStackFromLive(): Boolean
    fun isTopOfStackLiveAnchor(): Boolean

    fun isTopOfStackLiveAudience(): Boolean

    /**
     * 是否密聊
     *
     * @param userId
     */
    fun getMiChatSwitch(userId: String, liveCallBack: LiveCallBack<SecretChatResponse>)

    /**
     * 通过用户id(主播id)获得直播间数据
     *
     * @param userId
     * @param callBack
     */
    fun getAnchorInfo(
        userId: String,
        callBack: LiveCallBack<LiveAnchorsInfoResponse>,
    )

    /**
     * 从任一activity进入直播间
     */
    fun getLiveAudienceIntent(context: Context): Intent

    /**
     * 显示守护开通弹框
     *
     * @param userId
     */
    fun showGuardianOpenDialog(
        userId: String,
        isGuardianOpenAGuard: Boolean,
        fragmentManager: FragmentManager,
    )

    /**
     * 显示守护座驾及贵宾位弹框
     *
     * @param context
     * @param roomId
     */
    fun showGuardianVipSeatDialog(
        context: Context,
        roomId: String,
        userId: String,
        nickname: String,
        isVipGiftDialog: Boolean,
        fragmentManager: FragmentManager,
    )

    /**
     * 从任一activity进入主播准备页
     */
    fun toAnchorPrepare(activity: Activity)

    /**
     * 跳到当前直播TAB页
     */
    fun toCurrentVideoList()


    /**
     * 显示直播间的悬浮框
     *
     * @param roomId    直播间房间号
     * @param roomTitle 直播间标题
     * @param anchorUrl 直播间主播头像
     */
    fun showLiveFloat(
        roomId: String,
        roomTitle: String,
        anchorUrl: String,
        tencentRoomId: String,
    )

    /**
     * 移除直播间的悬浮框
     */
    fun dismissLiveFloat(tencentRoomId: String)

    /**
     * 进入直播间详情
     */
    fun toLiveShowDetail(userId: String, roomId: String, index: Int = 0)

    /**
     * 初始化模块
     */
    fun moduleInit(applicationCon: Context)
    /**
     * It returns Unit, so any data it loads reaches callers some other way than a return value.
     */
    fun getBackPackData(isShowGift: Boolean)
}
