/*
 * Backs the AI chat screen and the AI role creation and settings screens. It holds LiveData fields
 * that the views observe, calls the AI, calling and base APIs through ApiCallback objects, and
 * posts each result into the matching LiveData. init must run before any method that reads
 * chatInfo, because that field is lateinit and the send, navigation and local-storage paths all
 * use its context and ids. Sending text, images or speech needs aiUserData to hold a non-empty
 * appBizId, which getAiUserInfo fills. Chat history moves through msgList and the AI message
 * tables: getLocalData reads it, saveOrUpdateLocalData writes each message, and a null posted to
 * imMessage tells the view to reload.
 */
package com.solravio.ralnevex.chat.ai

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.collection.ArrayMap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.android.arouter.launcher.ARouter
import com.solravio.ralnevex.base.arouter.JumpUtils
import com.solravio.ralnevex.base.datacollector.DataCollectorUtils
import com.solravio.ralnevex.base.datacollector.NewDataCollectorManager
import com.solravio.ralnevex.base.inter.SimpleCallback
import com.solravio.ralnevex.base.manager.BaseManager
import com.solravio.ralnevex.base.sys.api.ApiCallback
import com.solravio.ralnevex.base.sys.api.BaseApi
import com.solravio.ralnevex.base.sys.api.calling.CallingApi
import com.solravio.ralnevex.base.sys.common.SharedPreferencesManager
import com.solravio.ralnevex.base.sys.data.local.db.AppDbHelper
import com.solravio.ralnevex.base.sys.data.local.db.table.AiConversationTable
import com.solravio.ralnevex.base.sys.data.local.db.table.AiMessageTable
import com.solravio.ralnevex.base.sys.pojo.Contact
import com.solravio.ralnevex.base.sys.pojo.NewsListResponse
import com.solravio.ralnevex.base.sys.util.Util
import com.solravio.ralnevex.base.sys.view.ConfirmDialog
import com.solravio.ralnevex.base.sys.view.CustomToast
import com.solravio.ralnevex.base.utils.ClickControl
import com.solravio.ralnevex.chat.R
import com.solravio.ralnevex.chat.ai.api.AiApi
import com.solravio.ralnevex.chat.ai.api.AiChatApi
import com.solravio.ralnevex.chat.ai.bean.AIBgBean
import com.solravio.ralnevex.chat.ai.bean.AIVipBGShowBean
import com.solravio.ralnevex.chat.ai.bean.AIVoiceBean
import com.solravio.ralnevex.chat.ai.bean.AiListData
import com.solravio.ralnevex.chat.ai.bean.AiRelationLevelBean
import com.solravio.ralnevex.chat.ai.bean.AiRoleBean
import com.solravio.ralnevex.chat.ai.bean.LableBean
import com.solravio.ralnevex.chat.ai.dialogs.PeoplePagerOperationDialog
import com.solravio.ralnevex.chat.ai.messagehx.IMHelp
import com.solravio.ralnevex.chat.real.ui.body.ChatInfo
import com.solravio.ralnevex.chat.real.ui.body.send.SendHelpBean
import com.solravio.ralnevex.community.bean.GiftExtras
import com.solravio.ralnevex.data.model.base.BaseList
import com.solravio.ralnevex.data.model.base.BasePojo
import com.solravio.ralnevex.data.model.base.BaseResponse
import com.solravio.ralnevex.data.model.base.NewBaseListPojo
import com.solravio.ralnevex.data.model.base.NewBasePojo
import com.luck.picture.lib.entity.LocalMedia
import com.tencent.qcloud.tuicore.TUILogin
import com.tencent.qcloud.tuicore.interfaces.TUICallback
import com.callanex.uikit.aiconversationkit.AIConversationActivity
import com.callanex.uikit.aiconversationkit.AIConversationDefine.StartAIConversationParams
import com.dalvotor.lib.base.mvvm.viewmodel.BaseMvvmViewModel
import com.dalvotor.lib.base.utils.ToastUtil
import com.dalvotor.lib.chat.data.IMMessage
import com.dalvotor.lib.chat.data.body.IMMessageFileBody
import com.dalvotor.lib.chat.data.body.IMMessageTextBody
import com.dalvotor.lib.chat.data.body.file.IMMessageImageBody
import com.dalvotor.lib.chat.manager.IMChatManager
import com.dalvotor.lib.chat.type.IMChatType
import com.dalvotor.lib.chat.type.IMMessageType
import java.util.Collections
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject

/**
 * One instance serves both the chat page and the AI creation pages, so several LiveData fields
 * here are used by only some of those screens.
 */
class ChatAiViewModel(application: Application) : BaseMvvmViewModel(application) {

    /**
     * Text of the input box. onSendMsg reads it, getRandomName writes a generated name into it,
     * and sendMsgLocalData uses it as its default content.
     */
    var etContent: MutableLiveData<String> = MutableLiveData()
    /**
     * Carries one new message for the view to append. A posted null instead tells the view to
     * redraw from msgList, as deleteChatHistory and getLocalData do.
     */
    var imMessage: MutableLiveData<IMMessage> = MutableLiveData()
    /**
     * Set only by init. Reading it before init throws UninitializedPropertyAccessException.
     */
    lateinit var chatInfo: ChatInfo
    /**
     * Profile of the AI role, filled by getAiUserInfo. Its appBizId is required by onSendMsg,
     * onSendImageMsg and getSpeakerUrl, and collect changes its fields in place.
     */
    var aiUserData: MutableLiveData<AiRoleBean> = MutableLiveData()
    var aiVipBGShowData: MutableLiveData<AIVipBGShowBean> = MutableLiveData()
    /**
     * Set to true while a send is in flight, and set back to false by the send callbacks.
     */
    var isShowFooter: MutableLiveData<Boolean> = MutableLiveData()
    var createAI: MutableLiveData<BasePojo> = MutableLiveData()

    /**
     * Checks in order: login, then network, then whether the server allows a call. A positive
     * remainingTime starts the call. Zero or less opens the recharge page instead.
     */
    fun inviteAiVideoCall(activity: Activity) {
        if (!BaseManager.isLogined()) {
            Util.showToLoginDialog(activity, true)
        } else if (!Util.isNetworkAvailable()) {
            CustomToast.showMessage(activity.getString(R.string.net_error))
        } else {
            CallingApi.getInstance().canCalling(BaseManager.getCurrentGagaInfo().username, object : ApiCallback<BaseResponse<StartAIConversationParams>>() {
                override fun onFailure(code: Int, value: String?) {
                    super.onFailure(code, value)
                    ToastUtil.showLong(activity, value)
                }
                override fun onSuccess(code: Int, response: BaseResponse<StartAIConversationParams>) {
                    // Treats the response as usable only when the transport code is 0, the server
                    // code is 200 and data is present. Any other response shows the server
                    // message.
                    if (code == 0 && response.code == 200 && response.data != null) {
                        val data = response.data!!
                        val remainingTime = data.remainingTime
                        // remainingTime is multiplied by 60 before it is passed as seconds. For
                        // example, 5 becomes goVoiceCall(300), while 0 goes to
                        // goBuyvideoTimeDialog(0).
                        if (remainingTime > 0) {
                            val extensionInfo: MutableMap<String?, Any?> =
                                LinkedHashMap<String?, Any?>()
                            val chatinfo = chatInfo
                            val nickname = BaseManager.getCurrentGagaInfo().nickName
                            extensionInfo["nickname"] = nickname
                            chatinfo.chatNick?.apply {
                                extensionInfo["otherNickName"] = this
                            }
                            chatinfo.chatGaGaId?.apply {
                                extensionInfo["otherGagaId"] = this
                            }
                            chatInfo.chatHeadUrl?.apply {
                                extensionInfo["otherAvatar"] = this
                            }
                            extensionInfo["isgaga"] = if (chatinfo.isGaga) "1" else "0"
                            val pcId = SharedPreferencesManager.getInstance().pcId
                            extensionInfo["pcId"] = pcId
                            extensionInfo["timestamp"] = System.currentTimeMillis()
                            val myLanguage = BaseManager.getCurrentGagaInfo().langId
                            extensionInfo["myLanguage"] = myLanguage
                            val gagaid = BaseManager.getCurrentGagaInfo().gagaId
                            extensionInfo["gagaid"] = gagaid
                            val avatar = BaseManager.getCurrentGagaInfo().avatarUrl
                            extensionInfo["avatar"] = avatar
                            // The contact comes from the chat's extra bundle. When that bundle has
                            // none, isFriend is stored as 0.
                            val contact = chatInfo.extra.getParcelable<Contact>("contact")
                            if (contact != null) {
                                extensionInfo["isFriend"] = contact.isFriend
                            } else {
                                extensionInfo["isFriend"] = 0
                            }
                            extensionInfo["remainingTime"] = remainingTime
                            goVoiceCall(remainingTime * 60)
                        } else {
                            goBuyvideoTimeDialog(remainingTime)
                        }
                    } else {
                        ToastUtil.showLong(activity, response.msg)
                    }
                }
            })
        }
    }

    /**
     * Reports only failures, through a toast. A response with code 0 and server code 200 triggers
     * nothing further here.
     */
    fun requestCreateVideo(userId: String?, targetId: String?) {
        CallingApi.getInstance().requestCreateVideo(userId, targetId, object : ApiCallback<BaseResponse<Any>>() {
            override fun onFailure(code: Int, msg: String?) {
                super.onFailure(code, msg)
                ToastUtil.showLong(context, msg)
            }

            override fun onSuccess(code: Int, response: BaseResponse<Any>) {
                if (code != 0 || response.code != 200) {
                    ToastUtil.showLong(context, response.msg)
                }
            }
        })
    }

    fun goVoiceCall(seconds: Int) {
        // Copies the config string saved by getAiUserInfo into Config.CONFIG. If it is not usable
        // yet, the AI profile is requested again so a later attempt can succeed, and a retry toast
        // is shown.
        Config.CONFIG = config
        if (!Config.isConfigAvailable()) {
            chatInfo.chatGaGaId?.let { getAiUserInfo(it) }
            ToastUtil.showLong(chatInfo.context, "请稍后重试")
            return
        }
        val sdkAppId = Config.getSdkAppId()
        val userId = Config.getUserId()
        val userSig = Config.getUserSig()
        // The conversation screen is started only from the onSuccess callback of this login. A
        // login error just shows its message.
        TUILogin.login(
            chatInfo.context,
            sdkAppId,
            userId,
            userSig,
            object : TUICallback() {
                override fun onSuccess() {
                    val params: StartAIConversationParams =
                        Config.parseStartAIConversationParams("YOUR_SECRET_ID","YOUR_SECRET_KEY", Config.CONFIG)
                    // Passes the seconds limit from inviteAiVideoCall and the peer avatar, used as
                    // the background, to the conversation activity through the intent extra.
                    params.remainingTime = seconds
                    params.bgUrl =chatInfo.chatHeadUrl
                    val intent = Intent(chatInfo.context, AIConversationActivity::class.java).apply {
                        putExtra("KEY_START_AI_CONVERSATION", params)
                    }
                    chatInfo.context.startActivity(intent)
                    // Requests the AI profile again after the activity starts, which also
                    // refreshes config for the next call.
                    chatInfo.chatGaGaId?.let { getAiUserInfo(it) }
                }

                override fun onError(errorCode: Int, errorMessage: String) {
                    ToastUtil.showLong(chatInfo.context, errorMessage)
                }
            })
    }


    /**
     * Returns this so the caller can chain init onto construction.
     */
    fun init(chatinfo: ChatInfo): ChatAiViewModel {
        this.chatInfo = chatinfo
        return this
    }

    /**
     * Posted by deleteAiRole with the list index of the removed role.
     */
    var deletePosition: MutableLiveData<Int> = MutableLiveData()

    /**
     * 删除聊天记录
     */
    fun deleteChatHistory() {
        // The server record is deleted first. The local conversation is removed only when the
        // callback reports code 0, and then msgList is cleared and null is posted so the view
        // empties.
        BaseApi.getInstance().deleteMessageByUser(BaseManager.getCurrentGagaInfo().imUser, chatInfo.chatImId, object : ApiCallback<String?>(chatInfo.context) {
            override fun onFailure(code: Int, msg: String) {
                super.onFailure(code, msg)
                // A failure with code -1 shows no toast of its own here. Every other failure code
                // shows the operation-failed message.
                if (code != -1) {
                    CustomToast.showMessage(chatInfo.context.getString(R.string.operation_faile))
                }
            }

            override fun onSuccess(code: Int, response: String?) {
                if (code == 0) {
                    IMChatManager.getInstance().deleteConversation(chatInfo.chatImId, true)
                    CustomToast.showMessage(chatInfo.context.getString(R.string.delete_sucess))
                    msgList.clear()
                    imMessage.postValue(null)
                } else {
                    CustomToast.showMessage(chatInfo.context.getString(R.string.operation_faile))
                }
            }
        })


    }

    /**
     * Casts the context to AppCompatActivity, so chatInfo must hold an activity context or the
     * cast throws.
     */
    fun onBackClick() {
        (chatInfo.context as AppCompatActivity?)!!.onBackPressed()
    }

    @SuppressLint("StringFormatInvalid")
    fun goChatSetting() {
        // Opens chat settings with fixed flags: not blocked, not a friend, not pinned, and isAgent
        // set to 1. Request code 2002 lets the calling activity pick up the result.
        val postcard = JumpUtils.create("/message/ChatConfigActivity")
        postcard.withString("imuser", chatInfo.chatImId)
        postcard.withString("chatgagaid", chatInfo.chatGaGaId)
        postcard.withString("chatnick", chatInfo.chatNick)
        postcard.withInt("isblocked", 0)
        postcard.withInt("isFriend", 0)
        postcard.withInt("isTop", 0)
        postcard.withInt("isAgent", 1)
        postcard.navigation(chatInfo.context as Activity?, 2002)
    }

    /**
     * Passes the role fields from aiUserData. If the profile has not loaded yet, those extras are
     * null.
     */
    fun goRealationActivity() {
        ARouter.getInstance().build("/ai/AiRelationActivity")
            .withString("gagaId", chatInfo.chatGaGaId)
            .withString("agentNo", aiUserData.value?.username)
            .withString("agentName", aiUserData.value?.nickName)
            .withString("agentAvatar", aiUserData.value?.avatarUrl)
            .withTransition(R.anim.right_enter_anim, 0).navigation()
    }

    fun goUpdateBg() {
        ARouter.getInstance().build("/ai/AIBGLISTActivity")
            .withString("gagaId", chatInfo.chatGaGaId)
            .withString("agentNo", aiUserData.value?.username)
            .withTransition(R.anim.right_enter_anim, 0).navigation()
    }

    /**
     * Gates run in order: a 2000 ms throttle per view id, non-empty input, isSendAllowed, and a
     * loaded appBizId. The text then goes through IMHelp.sendTextCheckAi, with messagetype 191 and
     * translation off, before AiChatApi.sendMsg2 sends it.
     */
    fun onSendMsg(view: View) {
        if (!ClickControl.canClick(view.id, 2000)) {
            return
        }
        // etContent.value is known non-null here, so valueOf yields its text, and an empty string
        // stops the send.
        if (etContent.value == null || java.lang.String.valueOf(etContent.value).length <= 0) {
            return
        }
        if (!isSendAllowed()) {
            return
        }
        if (aiUserData.value?.appBizId.isNullOrEmpty()) {
            chatInfo.chatGaGaId?.let { getAiUserInfo(it) }
            ToastUtil.showLong(chatInfo.context, "请稍后重试")
            return
        }
        // The button stays disabled until a callback re-enables it. Each outcome (check failed,
        // send succeeded, send failed) sets it clickable again.
        view.isClickable = false
        val text = java.lang.String.valueOf(etContent.value)
        val extensionMap: MutableMap<String, Any> = HashMap()
        extensionMap["messagetype"] = "191"
        IMHelp.sendTextCheckAi(text, extensionMap, chatInfo, SendHelpBean().setTran(false), object : SimpleCallback<Boolean> {
            override fun onSuccess(passed: Boolean) {
                if (passed) {
                    aiUserData.value?.let { aiUser ->
                        AiChatApi.getInstance().sendMsg2(text, aiUser.appBizId, object : ApiCallback<String>(chatInfo.context, 1) {
                            @SuppressLint("SuspiciousIndentation")
                            override fun onSuccess(code: Int, response: String?) {
                                // The footer is hidden 500 ms after success rather than at once.
                                view.postDelayed({
                                    isShowFooter.value=(false)
                                }, 500)
                                etContent.value = (null)
                                (chatInfo.context as ChatAiActivity).setEtContent(null)
                                view.isClickable = (true)
                                val map = ArrayMap<String, Any>()
                                map.put("remarks", "发送消息")
                                map.put("action", 2)
                                // Records a send event with action 2 for the data collector.
                                NewDataCollectorManager.creatModel(
                                    "2",
                                    "agentchat/send",
                                    "Ai聊天页面",
                                    DataCollectorUtils.getTime(),
                                    BaseManager.activeId,
                                    "2",
                                    map)
                            }

                            override fun onFailure(code: Int, response: String?) {
                                super.onFailure(code, response)
                                view.isClickable = (true)
                                isShowFooter.value=(false)
                            }
                        })
                    }
                } else {
                    isShowFooter.value=(false)
                    view.isClickable = (true)
                }
            }
        })
        (chatInfo.context as ChatAiActivity).setEtContent(null)
        isShowFooter.value=(true)

    }

    /**
     * Always returns true, so the isSendAllowed checks in the send methods never stop a send.
     */
    fun isSendAllowed(): Boolean {
        return true
    }

    /**
     * 拍照 图片发送
     */
    fun onSendImageMsg(localMedia: LocalMedia) {
        // No throttle and no content check here, unlike onSendMsg. Only a loaded appBizId is
        // required.
        if (!isSendAllowed()) {
            return
        }
        if (aiUserData.value != null && !aiUserData.value?.appBizId.isNullOrEmpty()) {
            // Wraps the local path in image link syntax and sends it as a text message. For
            // example, /sdcard/a.jpg becomes "![](/sdcard/a.jpg)".
            val content="![](${localMedia.path})"
            isShowFooter.value=(true)
            aiUserData.value?.let { it ->
                AiChatApi.getInstance().sendMsg2(content, it.appBizId, object : ApiCallback<String>(chatInfo.context, 1) {
                    @SuppressLint("SuspiciousIndentation")
                    override fun onSuccess(code: Int, response: String?) {
                        isShowFooter.value=(false)
                        etContent.value = (null)
                        (chatInfo.context as ChatAiActivity).setEtContent(null)
                    }
                    override fun onFailure(code: Int, response: String?) {
                        super.onFailure(code, response)
                        isShowFooter.value=(false)
                    }
                })
            }
        }else{
            chatInfo.chatGaGaId?.let { getAiUserInfo(it) }
            ToastUtil.showLong(chatInfo.context, "请稍后重试")
            return
        }
    }


    /**
     * Writes the generated name into etContent only when the server returns a non-empty string.
     */
    fun getRandomName() {
        AiApi.getInstance().getRandomName(object : ApiCallback<NewBasePojo<String>>() {
            override fun onSuccess(code: Int, response: NewBasePojo<String>?) {
                if (!response?.data.isNullOrEmpty()) {
                    etContent.value = response?.data
                }
            }
        })
    }

    /**
     * An empty or null name returns without a request. Server data false sets nickname_check false
     * and shows a toast, true sets it true, and any non-200 code leaves the flag as it was.
     */
    fun checkName(name: String?) {
        if (name.isNullOrEmpty()) {
            return
        }
        AiApi.getInstance().checkName(name, object : ApiCallback<NewBasePojo<Boolean>>() {
            override fun onSuccess(code: Int, response: NewBasePojo<Boolean>?) {
                response?.run {
                    if (response.code == 200) {
                        if (!response.data) {
                            nickname_check = (false)
                            ToastUtil.showLong(getApplication(), R.string.nickname_check_only)
                        } else {
                            nickname_check = (true)
                        }
                    }
                }
            }

        })
    }

    /**
     * Updates only on server code 200. config is replaced only when the response carries one, so
     * an earlier value survives a response without config.
     */
    fun getAiUserInfo(gagaId: String) {
        AiApi.getInstance().HomepageOthers(gagaId, object : ApiCallback<AiRoleBean>() {
            override fun onSuccess(code: Int, response: AiRoleBean) {
                if (response.code == 200) {
                    response.config?.let {
                        config = it
                    }
                    aiUserData.value = (response)
                }
            }
        })
    }

    /**
     * Raw config string copied into Config.CONFIG by goVoiceCall before each call.
     */
    var config: String?=null

    fun getRealUserInfo(gagaId: String) {
        BaseApi.getInstance().HomepageOthers(gagaId, object : ApiCallback<Contact>() {
            override fun onFailure(code: Int, msg: String) {
                super.onFailure(code, msg)
            }

            override fun onSuccess(code: Int, response: Contact?) {
            }
        })
    }

    fun getDynamics(id: String, page: Int) {
        BaseApi.getInstance().ZoneMeList(id, page, 20, object : ApiCallback<NewsListResponse>() {
            override fun onFailure(code: Int, msg: String?) {
                super.onFailure(code, msg)
            }

            override fun onSuccess(code: Int, response: NewsListResponse?) {
                if (code == 0) {
                    response!!.zones
                }
            }

        })
    }

    /**
     * On server data true, flips collect and moves collectNum down by one for type 0 or up by one
     * for any other type. For example, 7 with type 0 becomes 6.
     */
    fun collect(type: Int, myId: String, targetUsername: String) {
        AiApi.getInstance().collect(type, myId, targetUsername, object : ApiCallback<NewBasePojo<Boolean>>() {
            override fun onSuccess(code: Int, response: NewBasePojo<Boolean>?) {
                response?.run {
                    if (response.code == 200) {
                        if (response.data) {
                            aiUserData.value?.collect = !aiUserData.value!!.collect
                            if (type == 0) {
                                aiUserData.value?.collectNum = aiUserData.value!!.collectNum - 1
                            } else {
                                aiUserData.value?.collectNum = aiUserData.value!!.collectNum + 1
                            }
                            // The bean was changed in place, so the same object is posted again to
                            // notify observers.
                            aiUserData.postValue(aiUserData.value)
                        }
                    }
                }
            }
        })
    }

    /**
     * Posts only a non-null bean, and only when the transport code is 0.
     */
    fun getGifImg(gagaId: String?) {
        AiApi.getInstance().getGifImg(gagaId, object : ApiCallback<NewBasePojo<AIVipBGShowBean>>() {
            override fun onFailure(code: Int, msg: String?) {
                super.onFailure(code, msg)
            }

            override fun onSuccess(
                code: Int,
                response: NewBasePojo<AIVipBGShowBean>?
            ) {
                if (code == 0) {
                    run {
                        if (response != null) {
                            val aiVipBGShowBean = response.data
                            if (aiVipBGShowBean != null) {
                                aiVipBGShowData.value = (aiVipBGShowBean)
                            }
                        }
                    }
                }
            }
        })
    }

    //查询AI”所在国家“
    fun countryDataValid(countryCode: String?): String {
        // A null code gives an empty string, and anything else gets a prefix. For example, "US"
        // becomes "country_US".
        return if (countryCode == null) {
            ""
        } else {
            "country_$countryCode"
        }
    }

    //创建AI
    fun createAgents(
        nickName: String,
        country: String?,
        imgUrl: String,
        sex: String,
        bio: String?,
        mixNo: String,
        countryCode: String?,
        voiceId: String,
        birthday: Int,
        labels: String,
        membDate: String,
        prologue: String,
        isOpen: Boolean
    ) {
        // Dismisses the loading dialog in both callbacks. createAI is posted only for server code
        // 200.
        AiApi.getInstance().createAgents(nickName, country, imgUrl, sex, bio, mixNo, countryCode, voiceId, birthday, labels, membDate, prologue, isOpen, object : ApiCallback<BasePojo>() {
            override fun onFailure(code: Int, msg: String?) {
                super.onFailure(code, msg)
                dismissDialog();
            }

            override fun onSuccess(
                code: Int,
                response: BasePojo?
            ) {
                dismissDialog();
                response?.run {
                    if (response.code == 200) {
                        createAI.value = (response)
                    }
                }
            }
        })
    }

    /**
     * The position is echoed back through deletePosition, so the view can remove that row after
     * the server confirms with 200.
     */
    fun deleteAiRole(aiId: Int?, agentNo: String?, position: Int) {
        AiApi.getInstance().deleteAiRole(aiId, agentNo, object : ApiCallback<NewBasePojo<Any>>() {
            override fun onSuccess(code: Int, response: NewBasePojo<Any>?) {
                response?.run {
                    if (response.code == 200) {
                        deletePosition.value = (position)
                    }
                }
            }
        })
    }


    //        "我"的"我的AI"
    var myAiList: MutableLiveData<List<AiRoleBean>> = MutableLiveData()
    /**
     * Replaces myAiList with the content of the requested page. Earlier pages are not merged here.
     */
    fun getMyAIList(page: Int) {
        AiApi.getInstance().getMyAIList(page, object : ApiCallback<NewBasePojo<AiListData>>() {
            override fun onSuccess(code: Int, response: NewBasePojo<AiListData>) {
                if (response.code == 200) {
                    myAiList.value = (response.data.content)
                }
            }
        })
    }


    //AI背景列表
    var aibgList: MutableLiveData<List<AIBgBean>> = MutableLiveData()
    /**
     * Replaces aibgList with the server list on code 200.
     */
    fun getAIBgList(agentNo: String) {
        AiApi.getInstance().getAIBgList(agentNo, object : ApiCallback<NewBaseListPojo<AIBgBean>>() {
            override fun onSuccess(
                code: Int,
                response: NewBaseListPojo<AIBgBean>
            ) {
                if (response.code == 200) {
                    aibgList.value = (response.data)
                }
            }
        })
    }

    //AI收到的礼物
    var giftDataLive: MutableLiveData<List<GiftExtras>> = MutableLiveData()
    /**
     * Requests a fixed page size of 500. The list is posted only when both data and its content
     * are present.
     */
    fun getGiftList(gagaId: String, page: Int) {
        val size=500
        AiApi.getInstance().getUserReceivedGiftsList(gagaId, page, size, object : ApiCallback<NewBasePojo<BaseList<GiftExtras>>>() {
            override fun onSuccess(
                code: Int,
                response: NewBasePojo<BaseList<GiftExtras>>?
            ) {
                response?.run {
                    val baseList = response.data
                    if (baseList != null) {
                        val list: List<GiftExtras>? = baseList.getContent()
                        if (list != null) {
                            giftDataLive.value=(list)
                        }
                    }
                }
            }
        })
    }

    //AI关系等级
    var relationLevelData: MutableLiveData<AiRelationLevelBean> = MutableLiveData()
    /**
     * Posts the level bean only when the transport code is 0, the response exists and the server
     * code is 200.
     */
    fun loadRelationLevel(agentNo: String) {
        AiApi.getInstance()
            .getAgentLevels(agentNo, object : ApiCallback<NewBasePojo<AiRelationLevelBean>>() {
                override fun onSuccess(
                    code: Int,
                    response: NewBasePojo<AiRelationLevelBean>?
                ) {
                    if (code == 0 && response != null && response.code == 200) {
                        relationLevelData.value=(response.data)
                    }
                }
            })
    }

    //sex: AI性别
    fun getVoiceList(sex: String, page: Int) {
        // Replaces voiceList, declared just below, with the voices for the given sex on code 200.
        AiApi.getInstance().getAIVoiceList(sex, page, object : ApiCallback<NewBaseListPojo<AIVoiceBean>>() {
            override fun onSuccess(
                code: Int,
                response: NewBaseListPojo<AIVoiceBean>
            ) {
                if (response.code == 200) {
                    voiceList.value = (response.data)
                }
            }
        })
    }

    //AI声音列表
    var voiceList: MutableLiveData<List<AIVoiceBean>> = MutableLiveData()

    //AI特质列表
    var lableListData: MutableLiveData<List<LableBean>> = MutableLiveData()
    /**
     * Posts the label data whenever a response arrives, without checking its code.
     */
    fun getLableTitle() {
        AiApi.getInstance().getLabelList(0, object : ApiCallback<NewBaseListPojo<LableBean>>() {
            override fun onSuccess(
                code: Int,
                response: NewBaseListPojo<LableBean>?
            ) {
                response?.run {
                    lableListData.value = (response.data)
                }
            }
        })
    }

    //AI特质列表
    var lableMultipChoiceData: MutableLiveData<List<LableBean>> = MutableLiveData()
    /**
     * allLabel holds the full fetched list, selectLabel the user's picks, and currentShowLabel the
     * labels now on screen.
     */
    var allLabel: MutableList<LableBean> = mutableListOf()
    var selectLabel: MutableList<LableBean> = mutableListOf()
    var currentShowLabel: MutableList<LableBean> = mutableListOf()
    /**
     * Stores the fetched list in allLabel and builds the visible subset with getMultipData.
     */
    fun getLableSelect() {
        AiApi.getInstance().getLabelList(0, object : ApiCallback<NewBaseListPojo<LableBean>>() {
            override fun onSuccess(
                code: Int,
                response: NewBaseListPojo<LableBean>?
            ) {
                response?.run {
                        allLabel=(response.data)
                    getMultipData(response.data)
                }
            }
        }, 4)
    }

    fun getMultipData(data: MutableList<LableBean>) {
        // Shuffles in place. When called from getLableSelect, data is the same list object as
        // allLabel, so allLabel is reordered too.
        Collections.shuffle(data)
        currentShowLabel.clear()
        // Selected labels come first. Unselected ones are then appended until the list passes 11
        // items. For example, 3 selected plus 9 unselected gives 12, and with 12 already selected
        // one unselected label is still added, giving 13.
        currentShowLabel.addAll(selectLabel)
        for (label in data){
            var have=false
             for (selected in selectLabel){
                 // Marks the matching item in data as selected and keeps it out of the appended
                 // part. Items past the break point are not visited, so they are not marked.
                 if(selected.labelId==label.labelId){
                     label.isSelect=true
                     have=true
                 }
             }
            if (!have){
                currentShowLabel.add(label)
                if(currentShowLabel.size>11){
                    break
                }
            }
        }
        // Posts the same mutable list instance on every call.
        lableMultipChoiceData.value =(currentShowLabel)



    }

    /**
     * Written by checkName from the server's uniqueness answer, and false until that answer
     * arrives.
     */
    var nickname_check: Boolean = false
    /**
     * Opens the recharge page with the remaining time. The context is cast to AppCompatActivity.
     */
    fun goBuyvideoTimeDialog(time: Int) {
        ARouter.getInstance().build("/app/RechargeVideoActivity")
            .withInt("remainingTime", time).navigation(chatInfo.context as AppCompatActivity)
    }
    /**
     * 获取翻译
     */
    fun getTranslate(msgId: String) {

    }
    /**
     * The dialog is shown before its texts and listener are set. Confirming dismisses it and opens
     * the VIP page, and cancelling only dismisses it.
     */
    fun showBuyVipDialog(activity: Context) {
        val dialog = ConfirmDialog(activity)
        dialog.show()
        dialog.setConfirmText(activity.resources.getString(R.string.Your_free_message_has_been_used_today), activity.resources.getString(R.string.VIP_Upgrade), activity.resources.getString(R.string.cancel))
        dialog.setOnButtonListener(object : ConfirmDialog.DialogClickListener {
            override fun cancel() {
                dialog.dismiss()
            }

            override fun ok() {
                dialog.dismiss()
                ARouter.getInstance().build("/app/VipDesActivity").navigation(activity)
            }
        })
    }

    fun showOperationPop(mActivity: Activity) {
        // Builds a minimal Contact, marked as not a friend and carrying the AI's gagaId, for the
        // operation dialog.
        val contact: Contact = Contact()
        contact.setIsFriend(0)
        contact.setGagaId(aiUserData.value?.gagaId)
        PeoplePagerOperationDialog(mActivity, contact).show()
    }

    /**
     * Written by getSpeakerUrl, ttSimple and writeAi, so an observer receives whichever of them
     * finishes last.
     */
    var speakerAiText: MutableLiveData<String> = MutableLiveData()
    fun getSpeakerUrl(text: String) {
        // Empty text returns at once. A missing appBizId triggers a profile reload and a retry
        // toast instead of a request.
        if (text.isEmpty()) return
        if (aiUserData.value==null || aiUserData.value?.appBizId.isNullOrEmpty()){
            chatInfo.chatGaGaId?.let { getAiUserInfo(it) }
            ToastUtil.showLong(chatInfo.context,"请稍后重试")
            return
        }
        // The loading dialog is dismissed in both callbacks. The result is posted only for server
        // code 200.
        showDialog("loading...")
        aiUserData.value?.appBizId?.let {
            AiChatApi.getInstance().getSpeakerUrl(text, it, object : ApiCallback<BaseResponse<String>>() {
                override fun onFailure(code: Int, msg: String?) {
                    super.onFailure(code, msg)
                    dismissDialog()
                }
                override fun onSuccess(code: Int, response: BaseResponse<String>?) {
                    dismissDialog()
                    if (response != null) {
                        if (response.code == 200) {
                            speakerAiText.value=(response.data)
                        }
                    }
                }
            })
        }

    }

    /**
     * Shows a loading dialog, dismissed in both callbacks. The returned text is posted only when
     * the transport code is 0 and data is present.
     */
    fun ttSimple(voiceId: String?, text: String) {
        showDialog()
        AiApi.getInstance().ttSimple(voiceId, text, object : ApiCallback<NewBasePojo<String>>() {
            override fun onFailure(code: Int, msg: String?) {
                super.onFailure(code, msg)
                dismissDialog()
            }

            override fun onSuccess(code: Int, response: NewBasePojo<String>?) {
                dismissDialog()
                if (code == 0 && response != null) {
                    val data = response.data
                    if (data != null) {
                        speakerAiText.value = (data)
                    }
                }
            }
        })
    }

    /**
     * Filled by getLocalData and cleared by deleteChatHistory. Rows are inserted at index 0, so
     * the list ends in the reverse of the query order.
     */
    var msgList :MutableList<IMMessage> = mutableListOf()

    fun getLocalData(gagaId: String, userNick: String?) {
        try {
            // The database query and message building run on the IO dispatcher. The placeholder
            // check and the refresh signal switch to the main thread.
            viewModelScope.launch(Dispatchers.IO) {
                val list = AppDbHelper.getInstance().aiMessageDao.queryAiMessage(gagaId)
                if (list != null) {
                    for (table in list) {
                        if (table != null) {
                            // Each row becomes a P2P text-type message from the current user to
                            // gagaId. msgType, direction and translation are copied into
                            // attributes.
                            val message = IMMessage(table.msgid.toString(), IMChatType.P2P, IMMessageType.TEXT, BaseManager.getCurrentGagaInfo().gagaId, gagaId)
                            message.setAttribute("messagetype", table.msgType)
                            message.setAttribute("msgDirection", table.msgDirection)
                            message.setAttribute("transContent", table.transContent)
                            // Rows of type 4 hold JSON written by sendIMageMsgLocalData. optString
                            // returns an empty string for a missing key. Other types store plain
                            // text.
                            if (table.msgType == 4) {
                                val body: IMMessageFileBody = IMMessageImageBody()
                                val json = JSONObject(table.msgcontent)
                                body.setRemoteUrl(json.optString("remoteUrl"))
                                body.setLocalUrl(json.optString("localUrl"))
                                message.setImMessageBody(body)
                            } else {
                                message.setImMessageBody(IMMessageTextBody().setContent(table.msgcontent))
                            }
                            // Only direction 2 rows get the nick and avatar attributes.
                            if (table.msgDirection == 2) {
                                message.setAttribute("userNick", userNick)
                                message.setAttribute("headImg", table.headImg)
                            }
                            msgList.add(0, message)
                        }
                    }
                }
                withContext(Dispatchers.Main) {
                    // 无历史消息时插入提示消息
                    if (msgList.isEmpty()) {
                        val message = IMMessage("0", IMChatType.P2P, IMMessageType.TEXT, BaseManager.getCurrentGagaInfo().gagaId, gagaId)
                        message.setAttribute("messagetype", 11)
                        message.setAttribute("msgDirection", 1)
                        message.setImMessageBody(IMMessageTextBody().setContent(chatInfo.context.getString(R.string.ai_chat_tip)))
                        msgList.add(message)
                    }
                    // Posting null, not a message, signals a full redraw from msgList.
                    imMessage.value = null
                }
            }
        } catch (e: Exception) {
            CoroutineExceptionHandler { _, throwable ->
                throwable.message?.let { Log.e("DB_ERROR", it) }
            }
        }
    }

    @Throws(JSONException::class)
    fun sendIMageMsgLocalData(msgType:Int=4,remoteUrl :String,localUrl:String,msgDirection: Int=1) {
        var body:IMMessageFileBody?=null
        // Builds an image-bodied message for type 4 and posts it for immediate display. Both URLs
        // are then stored as JSON, the same keys getLocalData reads back.
        var imMessage = IMMessage(IMHelp.createMsgId(), IMChatType.P2P, IMMessageType.TEXT,BaseManager.getCurrentGagaInfo().gagaId,chatInfo.chatGaGaId)
        imMessage.setAttribute("messagetype", msgType)
        imMessage.setAttribute("msgDirection",msgDirection)
        if (msgType==4){
            body = IMMessageImageBody()
            body.setRemoteUrl(remoteUrl)
            body.localUrl=localUrl
            imMessage.imMessageBody=(body)
        }
        this.imMessage.postValue(imMessage)
        val json = JSONObject()
        json.put("remoteUrl", remoteUrl)
        json.put("localUrl", localUrl)
        saveOrUpdateLocalData(json.toString(),imMessage.msgId,1,msgType)

    }

    /**
     * content defaults to etContent.value.toString(), so a null input becomes the text "null".
     * Type 4 puts content into an image body as its remote URL, and other types use a text body.
     */
    fun sendMsgLocalData(msgType:Int=2,content:String=etContent.value.toString(),msgDirection: Int=1) {
        var body:IMMessageFileBody?=null
        var imMessage = IMMessage(IMHelp.createMsgId(), IMChatType.P2P, IMMessageType.TEXT,BaseManager.getCurrentGagaInfo().gagaId,chatInfo.chatGaGaId)
        imMessage.setAttribute("messagetype", msgType)
        imMessage.setAttribute("msgDirection",msgDirection)
        if (msgType==4){
            body = IMMessageImageBody()
            body.setRemoteUrl(content)
            imMessage.imMessageBody = (body)
        }else{
            imMessage.imMessageBody = IMMessageTextBody().setContent(content)
        }
        this.imMessage.postValue(imMessage)
        // Stored with saveOrUpdateLocalData's defaults, direction 1 and type 2, and then also
        // saved to the server.
        saveOrUpdateLocalData(content,imMessage.msgId)

    }

    /** toService false: the message went over IM, which saves it on the server already. */
    fun saveOrUpdateLocalData(content:String,msgId:String,msgDirection:Int=1,msgType:Int=2,toService:Boolean=true) {
        // The database writes run in a launched coroutine. The server save below runs right away,
        // without waiting for them.
        viewModelScope.launch {
            val aiConversationTable= AiConversationTable()
            aiConversationTable.msgDirection=msgDirection
            aiConversationTable.userId=chatInfo.chatGaGaId
            aiConversationTable.chatImId=chatInfo.chatImId
            aiConversationTable.userName=chatInfo.chatNick
            aiConversationTable.headImg=chatInfo.chatHeadUrl
            // For direction 2 the conversation preview keeps only the first 50 characters, while
            // the message table below stores the full content.
            if (msgDirection==2){
                aiConversationTable.msgcontent=content.take(50)
            }else{
                aiConversationTable.msgcontent=content

            }
            aiConversationTable.time= System.currentTimeMillis()
            // Keeps one conversation row per chatGaGaId. The first match is updated with the new
            // fields and its existing id, and otherwise a new row is saved.
            val data =AppDbHelper.getInstance().aiConversitionDao.queryConversation(chatInfo.chatGaGaId)
            if (data?.isNotEmpty() == true){//存在会话 更新
                val dataBean = data.get(0)
                aiConversationTable.id=dataBean?.id
                AppDbHelper.getInstance().aiConversitionDao.updateConversation(aiConversationTable)
            }else{//不存在新增
                AppDbHelper.getInstance().aiConversitionDao.saveConversation(aiConversationTable)
            }

            val table= AiMessageTable()
            table.msgDirection=msgDirection
            table.msgid=msgId
            table.userId=aiConversationTable.userId
            // Direction 2 rows store the type negated. For example, type 2 is stored as -2, which
            // marks rows from the AI side in the same table.
            if (msgDirection==2){
                table.msgType=-msgType
            }else{
                table.msgType=msgType
            }
            table.chatImId=aiConversationTable.chatImId
            table.userName=aiConversationTable.userName
            table.headImg=aiConversationTable.headImg
            table.msgcontent=content
            table.time= aiConversationTable.time
            table.myId= BaseManager.getCurrentGagaInfo().gagaId
            AppDbHelper.getInstance().aiMessageDao.saveAiMessage(table)
        }
        // toService false stops after the local write, leaving the server save to the IM path.
        if (!toService) return
        // Direction 1 sends from the current user's IM account to chatImId with no nick or avatar.
        // Direction 2 swaps sender and receiver and attaches the peer's nick and avatar. Both save
        // a text body through IMHelp.saveMsgToService.
        if (msgDirection==1){
            val myImUser=BaseManager.getCurrentGagaInfo().imUser
            val otherImUser=chatInfo.chatImId
            val nick:String?=null
            val avatar:String?=null
            val message = IMMessage(msgId, IMChatType.P2P, IMMessageType.TEXT, myImUser, otherImUser)
                message.setAttribute("messagetype", msgType)
                message.setAttribute("userNick", nick)
                message.setAttribute("headImg", avatar)
                val imMessageTextBody = IMMessageTextBody()
                imMessageTextBody.setContent(content)
                message.setImMessageBody(imMessageTextBody)
                IMHelp.saveMsgToService(message,chatInfo,false)
            }else{
            val myImUser=chatInfo.chatImId
            val otherImUser=BaseManager.getCurrentGagaInfo().imUser
            val nick:String?= chatInfo.chatNick
            val avatar: String?= chatInfo.chatHeadUrl
            val message = IMMessage(msgId, IMChatType.P2P, IMMessageType.TEXT, myImUser, otherImUser)
                message.setAttribute("messagetype", msgType)
                message.setAttribute("userNick", nick)
                message.setAttribute("headImg", avatar)
                val imMessageTextBody = IMMessageTextBody()
                imMessageTextBody.setContent(content)
                message.setImMessageBody(imMessageTextBody)
                IMHelp.saveMsgToService(message,chatInfo,false)
            }
    }

    /**
     * Writes the translated text for one message id in a coroutine, without updating msgList.
     */
    fun updateTransData(msgId: String?, data: String?) {
        viewModelScope.launch{
            AppDbHelper.getInstance().aiMessageDao.updateTrans(msgId,data)
        }
    }

    /**
     * Shows a loading dialog and posts the generated text into speakerAiText when the transport
     * code is 0 and data is present. The dialog is dismissed in both callbacks.
     */
    fun writeAi(nickname:String,language:String,genderId:String,labelsName:String,content:String) {
        showDialog()
        AiApi.getInstance().aiWrite(nickname,language,genderId,labelsName,content, object : ApiCallback<NewBasePojo<String>>() {
            override fun onFailure(code: Int, msg: String?) {
                super.onFailure(code, msg)
                dismissDialog();
            }
            override fun onSuccess(
                code: Int,
                response: NewBasePojo<String>?
            ) {
                if (code == 0) {
                    run {
                        if (response != null) {
                            val data = response.data
                            if (data != null) {
                                speakerAiText.value=(data)
                            }
                        }
                    }
                }
                dismissDialog();
            }
        })
    }
}
