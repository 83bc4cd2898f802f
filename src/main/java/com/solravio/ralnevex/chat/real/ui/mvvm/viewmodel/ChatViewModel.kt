/*
 * Holds the state and actions behind a chat screen: LiveData fields for the other party's contact,
 * favourite status, bubble style and group members, plus handlers that call server APIs, the IM
 * manager, EaseCallKit and ARouter navigation. init must run first, because most handlers read the
 * lateinit chatInfo, and many cast its context to an Activity type. Results reach the screen in
 * two ways: LiveData values the UI observes, and the ViewModelCallBack set by
 * registerCallBackRefresh. Every use of that callback is a safe call, so events raised before
 * registration are dropped. Failure toasts from IM callbacks are posted with runOnUiThread.
 */
package com.solravio.ralnevex.chat.real.ui.mvvm.viewmodel

import android.app.Activity
import android.app.Application
import android.text.TextUtils

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.solravio.ralnevex.base.arouter.JumpUtils
import com.solravio.ralnevex.base.bean.CollectBean
import com.solravio.ralnevex.base.manager.BaseManager
import com.solravio.ralnevex.base.sys.api.ApiCallback
import com.solravio.ralnevex.base.sys.api.BaseApi
import com.solravio.ralnevex.base.sys.api.calling.CallingApi
import com.solravio.ralnevex.base.sys.common.BaseMixActivity
import com.solravio.ralnevex.base.sys.common.SharedPreferencesManager
import com.solravio.ralnevex.base.sys.pojo.Contact
import com.solravio.ralnevex.base.sys.pojo.GroupMember
import com.solravio.ralnevex.base.sys.pojo.bubble.ChatBubbleModel
import com.solravio.ralnevex.base.sys.util.SmileUtils
import com.solravio.ralnevex.base.sys.util.Util
import com.solravio.ralnevex.base.sys.view.CustomToast
import com.solravio.ralnevex.chat.R
import com.solravio.ralnevex.chat.ai.api.AiApi
import com.solravio.ralnevex.chat.real.ChatActivity
import com.solravio.ralnevex.chat.real.common.event.RefreshMessageEvent
import com.solravio.ralnevex.chat.real.ui.activity.HxVideoCallActivity
import com.solravio.ralnevex.chat.real.ui.body.ChatInfo
import com.solravio.ralnevex.chat.real.ui.body.HideInputState
import com.solravio.ralnevex.chat.real.ui.body.send.SendHelpBean
import com.solravio.ralnevex.chat.real.ui.help.IMHelp
import com.solravio.ralnevex.chat.real.ui.help.chat.ChatApi
import com.solravio.ralnevex.chat.real.ui.help.click.ChatClickCallBack
import com.solravio.ralnevex.chat.real.ui.help.click.ChatClickControl
import com.solravio.ralnevex.chat.real.ui.listener.ViewModelCallBack
import com.solravio.ralnevex.chat.real.ui.mvvm.model.ChatModel
import com.solravio.ralnevex.chat.real.widget.dialog.ChooselanguageOfOtherPopupWindow
import com.solravio.ralnevex.data.model.base.BaseResponse
import com.solravio.ralnevex.data.model.base.NewBasePojo
import com.hyphenate.easecallkit.EaseCallKit
import com.hyphenate.easecallkit.base.EaseCallType
import com.jeremyliao.liveeventbus.LiveEventBus
import com.callanex.uikit.aiconversationkit.AIConversationDefine
import com.dalvotor.lib.base.mvvm.viewmodel.BaseMvvmViewModel
import com.dalvotor.lib.base.utils.ToastUtil
import com.dalvotor.lib.chat.listener.IMCallBack
import com.dalvotor.lib.chat.manager.IMChatManager

import kotlin.jvm.JvmField

class ChatViewModel(application: Application) : BaseMvvmViewModel(application) {
    /**
     * The other party's contact. blockUser, goChatSetting and openTranslateMenu read isBlocked,
     * isFriend and isTop from it and take a fallback branch or 0 when it is null. setUserInfo
     * fills it with postValue, so a read right after setUserInfo can still see the old value.
     */
    @JvmField
    var userInfo: MutableLiveData<Contact?> = MutableLiveData<Contact?>()

    /**
     * Favourite state. collectStatus fills it, and collect flips its flag in place after a
     * successful toggle.
     */
    var collectInfo: MutableLiveData<CollectBean?> = MutableLiveData<CollectBean?>()

    var chatBubbleModel: MutableLiveData<ChatBubbleModel?> = MutableLiveData<ChatBubbleModel?>()
    var groupMembers: MutableLiveData<List<GroupMember>?> = MutableLiveData<List<GroupMember>?>()

    /**
     * Set only by init. A handler that reads it before init throws
     * UninitializedPropertyAccessException.
     */
    lateinit var chatInfo: ChatInfo

    /**
     * Created by init. goBuyChatServer force-unwraps it, so that method requires init to have run
     * first.
     */
    var model: ChatModel? = null

    // 输入框文本
    var editText: String = ""

    /**
     * Returns this so the call can be chained where the ViewModel is obtained. Calling it again
     * replaces chatInfo and creates a fresh ChatModel.
     */
    fun init(chatinfo: ChatInfo): ChatViewModel {
        this.chatInfo = chatinfo
        model = ChatModel()
        return this
    }

    /**
     * Single screen-side listener for results such as addUser, doBlock, sendText and input-state
     * changes.
     */
    var callBack: ViewModelCallBack? = null


    //对方语言弹窗
    var chooselanguageOfOtherPopupWindow: ChooselanguageOfOtherPopupWindow? = null

    fun openRedPacket() {
    }

    /**
     * 对方语言 弹窗选择
     */
    private fun onLanguageSelected(selectedLanguage: String) {
        // Stores the chosen language per chatGaGaId, and sendTextMsg and openTranslateMenu read it
        // back. Only openTranslateMenu wires this callback, and it does so after creating the
        // popup, so the popup exists whenever this runs.
        SharedPreferencesManager.getInstance()
            .setOpposingLanguage(this.chatInfo.chatGaGaId, selectedLanguage)
        chooselanguageOfOtherPopupWindow!!.dismiss()
    }

    /**
     * 添加好友
     */
    fun addUser() {
        (chatInfo.context as BaseMixActivity<*, *>).showDialog("")
        // The loading dialog shown just above is dismissed on both the failure and the success
        // path, so every reply closes it.
        BaseApi.getInstance().FriendRequest(this.chatInfo.chatGaGaId, object : ApiCallback<String?>(this.chatInfo.context) {
            override fun onFailure(statusCode: Int, errstr: String) {
                super.onFailure(statusCode, errstr)
                (chatInfo.context as BaseMixActivity<*, *>).dismissDialog()
                callBack?.addUser(false)
                // A status of -1 or empty error text suppresses the toast, but callBack has
                // already been told false.
                if (statusCode != -1 && !TextUtils.isEmpty(errstr)) {
                    CustomToast.showMessage(chatInfo.context.getString(R.string.operation_faile))
                }
            }

            override fun onSuccess(statusCode: Int, response: String?) {
                (chatInfo.context as BaseMixActivity<*, *>).dismissDialog()
                // Status 0 means the request was sent. Status 900 reports false with no toast. Any
                // other code reports false and shows a toast, so a reply of 5 gives addUser(false)
                // plus operation_faile.
                when (statusCode) {
                    0 -> {
                        CustomToast.showMessage(chatInfo.context.resources.getString(R.string.add_friend_request))
                        callBack?.addUser(true)
                    }

                    900 -> callBack?.addUser(false)
                    else -> {
                        callBack?.addUser(false)
                        CustomToast.showMessage(chatInfo.context.getString(R.string.operation_faile))
                    }
                }
            }
        })
    }

    /**
     * 屏蔽好友
     */
    fun blockUser() {
        // Only a loaded contact whose isBlocked is 0 takes the block path. A null userInfo or any
        // nonzero isBlocked, such as 1, goes to BlockIMCancel instead.
        if (userInfo.getValue() != null && userInfo.getValue()!!.isBlocked == 0) {
            //屏蔽
            //屏蔽操作
            BaseApi.getInstance().BlockIM(BaseManager.getCurrentGagaInfo().gagaId, this.chatInfo.chatGaGaId, object : ApiCallback<String?>(this.chatInfo.context) {
                override fun onFailure(statusCode: Int, errstr: String) {
                    super.onFailure(statusCode, errstr)
                    // A status of -1 shows nothing. Other failure codes show the server's own
                    // error text.
                    if (statusCode != -1) {
                        CustomToast.showMessage(errstr)
                    }
                }

                override fun onSuccess(statusCode: Int, response: String?) {
                    if (statusCode == 0) {
                        // The IM block runs only after the server block returns 0, and
                        // doBlock(true) fires only when both succeed. An IM error shows a failure
                        // message and leaves the callback uncalled.
                        IMChatManager.getInstance().addBlock(chatInfo.chatImId, false, object : IMCallBack {
                            override fun onSuccess() {
                                callBack?.doBlock(true)
                            }

                            override fun onError(error: Int, errorMsg: String) {
                                (chatInfo.context as Activity).runOnUiThread {
                                    CustomToast.showMessage(chatInfo.context.getString(R.string.operation_faile))
                                }
                            }

                            override fun onProgress(progress: Int) {
                            }
                        })
                    } else {
                        CustomToast.showMessage(
                            chatInfo.context.resources.getString(R.string.operation_faile)
                        )
                    }
                }
            })
        } else {
            //取消屏蔽
            //取消屏蔽操作
            BaseApi.getInstance().BlockIMCancel(BaseManager.getCurrentGagaInfo().gagaId, chatInfo.chatGaGaId, object : ApiCallback<String?>(chatInfo.context) {
                override fun onFailure(statusCode: Int, errstr: String) {
                    super.onFailure(statusCode, errstr)
                    if (statusCode != -1) {
                        CustomToast.showMessage(errstr)
                    }
                }

                override fun onSuccess(statusCode: Int, response: String?) {
                    // This mirrors the block path. IM removeBlock runs only after the server
                    // returns 0, and doBlock(false) fires only when both steps succeed.
                    if (statusCode == 0) {
                        IMChatManager.getInstance().removeBlock(chatInfo.chatImId, object : IMCallBack {
                            override fun onSuccess() {
                                callBack?.doBlock(false)
                            }

                            override fun onError(error: Int, errorMsg: String) {
                                (chatInfo.context as Activity).runOnUiThread {
                                    CustomToast.showMessage(chatInfo.context.getString(R.string.operation_faile))
                                }
                            }

                            override fun onProgress(progress: Int) {
                            }
                        })
                    } else {
                        CustomToast.showMessage(
                            chatInfo.context.resources.getString(R.string.operation_faile)
                        )
                    }
                }
            })
        }
    }

    /**
     * 收藏 / 取消收藏
     */
    fun collect(jabTo: Int, myId: String, targetUsername: String) {
        // This works without chatInfo, so it does not depend on init. The caller supplies jabTo
        // and both ids.
        AiApi.getInstance().collect(jabTo, myId, targetUsername, object : ApiCallback<NewBasePojo<Boolean>>() {
            override fun onSuccess(statusCode: Int, pojo: NewBasePojo<Boolean>?) {
                // Only a reply with code 200 and data true changes state. Data false or any other
                // code leaves collectInfo untouched.
                if (pojo != null && pojo.code == 200) {
                    if (pojo.getData()!!) {
                        if (collectInfo.getValue() != null) {
                            // The flag is mutated on the existing object, and then the same
                            // reference is posted again so observers still fire. If collectInfo is
                            // null, null is posted again.
                            collectInfo.getValue()!!.collect = !collectInfo.getValue()!!.collect
                        }
                        collectInfo.postValue(collectInfo.getValue())
                    }
                }
            }
        })
    }

    /**
     * 判断是否收藏
     */
    fun collectStatus(chatGaGaId: String) {
        // The empty onFailure only delegates to the base class, so a failure leaves the previous
        // collectInfo value in place.
        BaseApi.getInstance().isCollect(chatGaGaId, object : ApiCallback<BaseResponse<CollectBean?>?>(chatInfo.context) {
            override fun onFailure(code: Int, msg: String) {
                super.onFailure(code, msg)
            }

            override fun onSuccess(code: Int, response: BaseResponse<CollectBean?>?) {
                // setValue, unlike the postValue used elsewhere, delivers at once and must run on
                // the main thread. Only code 0 with non-null data updates the field.
                if (code == 0 && response != null && response.data != null) {
                    collectInfo.setValue(response.data)
                }
            }
        })
    }

    /**
     * 跳转至购买 即时聊天服务器
     */
    fun goBuyChatServer() {
        // Returns silently when ChatApi.get().isOtherBlocked() is true, so no purchase flow opens.
        if (ChatApi.get().isOtherBlocked()) {
            return
        }

        model!!.goBuyChatServer(chatInfo)
    }

    fun goBuyvideoTimeDialog(remainingTime: Int) {
        // Passes the caller's remaining time to the recharge screen. The context is cast to
        // ChatActivity, so this requires the chat to be hosted by ChatActivity.
        ARouter.getInstance().build("/app/RechargeVideoActivity")
            .withInt("remainingTime", remainingTime)
            .navigation(this.chatInfo.context as ChatActivity)
    }

    /**
     * 跳转到 设置页面
     */
    fun goChatSetting() {
        // Settings open only for one-to-one chats. For a group this call does nothing.
        if (!chatInfo.isGroup) {
            val goparams: Postcard = JumpUtils.create("/message/ChatConfigActivity")
            goparams.withString("imuser", chatInfo.chatImId)
            goparams.withString("chatgagaid", chatInfo.chatGaGaId)
            goparams.withString("chatnick", chatInfo.chatNick)
            // The isblocked, isFriend and isTop flags fall back to 0 when userInfo has not loaded
            // yet.
            goparams.withInt("isblocked", if (this.userInfo.getValue() == null) 0 else this.userInfo.getValue()!!.isBlocked)
            goparams.withInt("isFriend", if (this.userInfo.getValue() == null) 0 else this.userInfo.getValue()!!.isFriend)
            goparams.withInt("isTop", if (this.userInfo.getValue() == null) 0 else this.userInfo.getValue()!!.isTop)
            // Request code 2002 makes ARouter start the page for a result, so the hosting activity
            // can match the reply by that code.
            goparams.navigation(chatInfo.context as Activity?, 2002)
        }
    }

    /**
     * 收起输入框
     */
    fun goReward() {
        if (ChatApi.get().isOtherBlocked()) {
            return
        }
        // This does not navigate anywhere. It only asks the screen to hide the input area, and it
        // skips even that when isOtherBlocked is true.
        callBack?.changeInputState(HideInputState())
    }

    /**
     * 发起 视频聊天
     */
    fun inviteVideoCall(context: AppCompatActivity) {
        // The checks run in a fixed order: login, then network, then the server's canCalling. Each
        // early return stops the flow before any call is placed.
        if (!BaseManager.isLogined()) {
            Util.showToLoginDialog(context, true)
            return
        }

        if (!Util.isNetworkAvailable()) {
            CustomToast.showMessage(context.getString(R.string.net_error))
            return
        }
        CallingApi.getInstance().canCalling(BaseManager.getCurrentGagaInfo().username, object : ApiCallback<BaseResponse<AIConversationDefine.StartAIConversationParams>>() {
            override fun onFailure(statusCode: Int, errstr: String?) {
                super.onFailure(statusCode, errstr)
                ToastUtil.showLong(context, errstr)
            }

            override fun onSuccess(
                statusCode: Int,
                response: BaseResponse<AIConversationDefine.StartAIConversationParams>
            ) {
                // A call starts only with status 0, code 200, non-null data and remainingTime
                // above 0. For example, remainingTime 0 or a missing value opens
                // goBuyvideoTimeDialog(0) instead.
                if (statusCode == 0 && response.code == 200 && response.data != null) {
                    val bean = response.data
                    if ((bean?.remainingTime ?: 0) > 0) {
                        // This is the extension map handed to EaseCallKit for the callee. Optional
                        // chat fields are added only when non-null, so otherNickName, otherGagaId
                        // or otherAvatar may be absent on the receiving side.
                        val map: MutableMap<String, Any> = LinkedHashMap()
                        map["nickname"] = BaseManager.getCurrentGagaInfo().nickName
                        chatInfo.chatNick?.let {
                            map["otherNickName"] = it
                        }
                        chatInfo.chatGaGaId?.let {
                            map["otherGagaId"] = it
                        }
                        chatInfo.chatHeadUrl?.let {
                            map["otherAvatar"] = it
                        }
                        // isgaga is sent as the string "1" or "0", while isFriend and
                        // remainingTime are ints. The timestamp is epoch milliseconds from
                        // System.currentTimeMillis.
                        map["isgaga"] = if (chatInfo.isGaga) "1" else "0"
                        map["pcId"] = SharedPreferencesManager.getInstance().pcId
                        map["timestamp"] = System.currentTimeMillis()
                        map["myLanguage"] =
                            BaseManager.getCurrentGagaInfo().langId
                        map["gagaid"] =
                            BaseManager.getCurrentGagaInfo().gagaId
                        map["avatar"] =
                            BaseManager.getCurrentGagaInfo().avatarUrl
                        // isFriend comes from the contact parcelable in chatInfo.extra, not from
                        // userInfo, and defaults to 0 when no contact was passed.
                        if (chatInfo.extra.getParcelable<Contact?>("contact") != null) {
                            map["isFriend"] =
                                chatInfo.extra.getParcelable<Contact?>("contact")!!.isFriend
                        } else {
                            map["isFriend"] = 0
                        }
                        map["remainingTime"] = bean?.remainingTime ?: 0
                        EaseCallKit.getInstance().startSingleCall(
                            EaseCallType.SINGLE_VIDEO_CALL,
                            chatInfo.chatImId,
                            map,
                            HxVideoCallActivity::class.java
                        )
                    } else {
                        goBuyvideoTimeDialog(bean?.remainingTime ?: 0)
                    }
                } else {
                    ToastUtil.showLong(context, response.msg)
                }
            }
        })
    }

    /**
     * 发文本消息
     */
    fun sendTextMsg() {
        // All sending happens inside pass(), which runs only if ChatClickControl.checkClick lets
        // the click through.
        ChatClickControl.checkClick(
            this.chatInfo.context,
            object : ChatClickCallBack {
                override fun pass() {
                    // sendText is reported before the block check, so the screen is notified even
                    // when the send is then skipped.
                    callBack?.sendText()

                    if (ChatApi.get().isOtherBlocked()) {
                        return
                    }

                    var isTrans = false

                    // Translation is considered only for one-to-one chats that are neither isGaga
                    // nor isService, and only when the text is not emoji-only per
                    // SmileUtils.onlyFace. It is then enabled when the stored language is
                    // non-empty and not "no_need_translate": a stored "en" gives true, while ""
                    // gives false.
                    if (!chatInfo.isGroup && !chatInfo.isGaga && !chatInfo.isService) {
                        if (!SmileUtils.onlyFace(editText)) {
                            isTrans =
                                SharedPreferencesManager.getInstance()
                                    .getOpposingLanguage(chatInfo.chatGaGaId) != "no_need_translate" && !TextUtils.isEmpty(
                                    SharedPreferencesManager.getInstance()
                                        .getOpposingLanguage(chatInfo.chatGaGaId)
                                )
                        }
                    }
                    val params: MutableMap<String, Any> =
                        HashMap()
                    // The message type is "2000" for groups and "191" for every other chat. The
                    // flag and the current editText go to IMHelp.sendTextCheck.
                    params["messagetype"] =
                        if (chatInfo.isGroup) "2000" else "191"
                    IMHelp.sendTextCheck(
                        editText, params, chatInfo, SendHelpBean().setTran(isTrans)
                    )
                }
            })
    }

    /**
     * 关闭多选状态
     */
    fun onCancelSelectClick() {
        // Posts an event keyed by chatImId with cancelSelect set. Every LiveEventBus subscriber
        // for RefreshMessageEvent receives it and can leave multi-select for that conversation.
        val event: RefreshMessageEvent =
            RefreshMessageEvent(chatInfo.chatImId)
        event.cancelSelect = true
        LiveEventBus.get(RefreshMessageEvent::class.java).post(event)
    }

    /**
     * 返回点击
     */
    fun onBackClick() {
        (chatInfo.context as ChatActivity?)!!.onBackPressed()
    }


    /**
     * 弹出对方语言弹窗
     */
    fun openTranslateMenu() {
        // The popup is built lazily and reused afterwards. Its selection callback is attached only
        // at creation, so repeated opens do not stack listeners.
        if (this.chooselanguageOfOtherPopupWindow == null) {
            this.chooselanguageOfOtherPopupWindow =
                ChooselanguageOfOtherPopupWindow(chatInfo.context as Activity?)
            this.chooselanguageOfOtherPopupWindow!!.addCallback { selectedLanguage ->
                onLanguageSelected(selectedLanguage)
            }
        }
        // Works as a toggle: a call while the popup is showing just closes it and skips the
        // input-state change below.
        if (this.chooselanguageOfOtherPopupWindow!!.isShowing) {
            this.chooselanguageOfOtherPopupWindow!!.dismiss()
            return
        }
        val language = SharedPreferencesManager.getInstance()
            .getOpposingLanguage(this.chatInfo.chatGaGaId)
        //这里做处理 OpposingLanguage 是 no_need_translate 则不需要翻译
        if (language.isEmpty() && (this.userInfo.getValue() != null)) {
            // With no stored language and a loaded contact, the popup preselects
            // no_need_translate. An empty value while userInfo is null is passed to showDefault
            // unchanged.
            this.chooselanguageOfOtherPopupWindow!!.showDefault("no_need_translate")
        } else {
            this.chooselanguageOfOtherPopupWindow!!.showDefault(language)
        }

        // Hides the input area and flags that the language popup is now showing, so the screen can
        // lay out accordingly.
        callBack?.changeInputState(HideInputState().setShowLanguagePopWindow(true))
    }

    /**
     * 注册主界面操作回调
     */
    fun registerCallBackRefresh(callBack: ViewModelCallBack) {
        // Holds a single listener, so a new registration replaces the previous one.
        this.callBack = callBack
    }

    fun setUserInfo(contact: Contact?) {
        // These setters use postValue, so they can be called from any thread. Observers get the
        // value later on the main thread, and when several posts land before dispatch, only the
        // last one is delivered.
        this.userInfo.postValue(contact)
    }

    fun setChatBubbleModel(chatBubbleModel: ChatBubbleModel?) {
        // Same postValue rule as setUserInfo. A null argument is posted as null and clears the
        // bubble model.
        this.chatBubbleModel.postValue(chatBubbleModel)
    }

    fun setGroupMembers(groupMembers: List<GroupMember>?) {
        // Same postValue rule. Passing null clears the member list rather than leaving the
        // previous one.
        this.groupMembers.postValue(groupMembers)
    }


}
