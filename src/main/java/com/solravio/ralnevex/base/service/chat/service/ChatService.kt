/*
 * Declares the messaging module's service contract, which other modules reach through an ARouter
 * route, so they need no compile-time dependency on the chat implementation. It groups IM session
 * control (login and logout reporting through a ChatCallBack), several kinds of outgoing message,
 * listener registration, and queries about chat state, the whitelist and unread counts. The plain,
 * command, live-share and video-call senders each take a receiver id, a nickname, an avatar and a
 * msgId that the caller supplies.
 */
package com.solravio.ralnevex.base.service.chat.service

import android.app.Activity
import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider
import com.solravio.ralnevex.base.chat.listener.IMessageListenerCallBack
import com.solravio.ralnevex.base.inter.SendSpecialGiftListener
import com.solravio.ralnevex.base.service.chat.callback.ChatCallBack
import com.solravio.ralnevex.base.sys.pojo.ShopGift
import com.solravio.ralnevex.base.ui.SystemDialog
import com.dalvotor.lib.chat.data.IMMessage

/**
 * As an ARouter IProvider, the implementation is created once by ARouter, which calls
 * init(Context) when it first creates it and returns that same instance for later lookups of this
 * route.
 */
interface ChatService : IProvider {
    /**
     * 清除ChatActivity
     */
    fun clearChatActivityIfExist()

    /**
     * 设置聊天室特效
     */
    fun setChatEffects(type: String)

    /**
     * 是否在聊天中
     */
    fun isInChatting(): Boolean

    /**
     * 栈顶是否来自推荐页
     */
    fun isTopOfStackFromRecommend(): Boolean

    /**
     * 获取白名单
     */
    fun getWhiteList(usreId: String): Set<String>

    /**
     * 发布消息
     */
    fun sendMessage(
        context: Context,
        toUserId: String,
        type: String,
        content: String,
        nickname: String,
        avatar: String,
        msgId: String,
        customProperty: Map<String?, Any?>?,
        withResult: Boolean = true,
        isShoe: Boolean = false,
        isVip: Boolean = false,
    )

    /**
     * 发起语音消息 和 视频小视频通话的CMD消息
     */
    fun sendCmdMessage(
        context: Context,
        toUserId: String,
        customProperty: Map<String?, Any?>?,
        type: String,
        nickName: String,
        avatar: String,
        msgId: String,
    )

    /**
     * 发送分享直播间的消息
     */
    fun sendLiveShareMessage(
        context: Context,
        toUserId: String,
        roomId: String,
        roomTitle: String,
        roomManager: String,
        avatar: String,
        nickName: String,
        price: String,
        msgId: String,
    )

    /**
     * 获取 好友和最近联系人
     */
    fun getFriendRecentList()
    /**
     * The callback type is nullable, so an implementation has to accept null here; check what the
     * implementation does with null before relying on it to clear a listener.
     */
    fun registerMessageListener(callBack: IMessageListenerCallBack?)

    /**
     * 获取内容显示
     */
    fun getDisplayContent(context: Context, msg: IMMessage): String


    /**
     * 登录 IM
     */
    fun imLogin(username: String?, password: String?, callBack: ChatCallBack?)

    /**
     * 登出 IM
     */
    fun imLogout(loginConflict: Boolean, callBack: ChatCallBack?)

    /**
     * 发送视频通话信息
     */
    fun sendVideoCallCmdMessage(
        context: Context,
        type: Int,
        duration: Int,
        toUserId: String,
        msgId: String,
        nickName: String,
        avatar: String,
    )

    /**
     * 发送特殊礼物
     * @param isSilent 是否静默赠送
     */
    fun sendSpecialGift(
        context: Context,
        shopGift: ShopGift,
        isSilent: Boolean,
        callBack: SendSpecialGiftListener,
    )

    /**
     * 刷新消息（背景）
     */
    fun notifyRefreshMessage(userId: String, extra: String)

    /**
     * 显示全局系统消息弹框
     */
    fun showSystemDialog(
        activity: Activity,
        title: String,
        content: Any,
        type: Int,
        backListener: SystemDialog.OnBackListener,
        clickListener: SystemDialog.OnClickListener,
        clickBtnStr: String,
        dialType: Int,
    )

    /**
     * Both alert switches are set in one call, so a caller that changes only sound or only
     * vibration has to pass the current value of the other.
     */
    fun setMsgVibrateSound(isVoice: Boolean, isVibrate: Boolean)

    /**
     * 聊天未读条数: the number shown on the chat tab's badge, unread IM messages plus unread notices.
     */
    fun getChatUnreadCount(): Int
}
