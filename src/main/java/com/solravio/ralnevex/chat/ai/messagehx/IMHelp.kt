/*
 * Sends AI-assisted ("agent") replies in a chat and handles related message chores. Text enters
 * through sendTextCheckAi, which checks length and passes it to IMSendUtils.checkText; that
 * callback feeds sendAgentReply, which either sends a URL right away or first runs
 * ChatSendCheckHelper and then finishes in sendAfterSendCheck. saveMsgToService posts one-to-one
 * messages to the server with language details and stores any finance info in the reply.
 * ackMessages acknowledges unread messages, and sendImgToAi uploads a compressed image over
 * multipart HTTP, then publishes the returned address on LiveEventBus.
 */
package com.solravio.ralnevex.chat.ai.messagehx

import android.annotation.SuppressLint
import android.app.Activity
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import com.solravio.ralnevex.base.inter.SimpleCallback
import com.solravio.ralnevex.base.manager.BaseManager
import com.solravio.ralnevex.base.manager.UserManager
import com.solravio.ralnevex.base.sys.common.Common
import com.solravio.ralnevex.base.sys.common.SharedPreferencesManager
import com.solravio.ralnevex.base.sys.data.AppDataManager
import com.solravio.ralnevex.base.sys.data.DbCallback
import com.solravio.ralnevex.base.sys.pojo.Contact
import com.solravio.ralnevex.base.sys.pojo.msg.SaveMessageResponse
import com.solravio.ralnevex.base.sys.util.ImageCompereUtils
import com.solravio.ralnevex.base.sys.util.Util
import com.solravio.ralnevex.base.sys.view.CustomToast
import com.solravio.ralnevex.chat.R
import com.solravio.ralnevex.chat.real.ui.body.ChatInfo
import com.solravio.ralnevex.chat.real.ui.body.send.SendHelpBean
import com.solravio.ralnevex.chat.real.ui.help.chat.check.ChatSendCheckHelper
import com.solravio.ralnevex.chat.real.utils.IMSendUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.zoneyet.pictureselector.evenbusmodel.RefreshPictureSelectModel
import com.dalvotor.lib.base.utils.GsonUtils
import com.dalvotor.lib.chat.data.IMMessage
import com.dalvotor.lib.chat.data.body.IMMessageTextBody
import com.dalvotor.lib.chat.manager.IMChatManager
import com.dalvotor.lib.chat.type.IMChatType
import java.io.File
import java.io.IOException
import java.util.LinkedHashMap
import kotlin.jvm.JvmStatic
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.Response
import org.json.JSONObject

object IMHelp {
    @JvmStatic
    fun createMsgId(): String {
        return System.currentTimeMillis().toString() + "_" + BaseManager.getCurrentGagaInfo().username
    }

    /**
     * If content is empty, only contentUrl is sent, the send check is skipped and callBack gets
     * true; if both are empty nothing is sent and callBack is never called. Non-empty content goes
     * through ChatSendCheckHelper, whose result decides the rest in sendAfterSendCheck.
     */
    fun sendAgentReply(
        properties: MutableMap<String, Any>?,
        chatInfo: ChatInfo,
        bean: SendHelpBean,
        callBack: SimpleCallback<Boolean>,
        contentUrl: String,
        contentUrlType: String?,
        content: String,
        contentType: String?
    ) {
        if (TextUtils.isEmpty(content)) {
            if (!TextUtils.isEmpty(contentUrl)) {
                // A non-null caller map is written into in place, so the caller sees the added
                // keys; a null type is stored as an empty string and isAgent is always 1.
                val urlProperties: MutableMap<String, Any> = properties ?: LinkedHashMap()
                urlProperties["messagetype"] = contentUrlType ?: ""
                urlProperties["isAgent"] = 1
                com.solravio.ralnevex.chat.real.ui.help.IMHelp.sendText(contentUrl, urlProperties, chatInfo, bean)
                callBack.onSuccess(true)
            }
        } else {

            // chatInfo.context must be an AppCompatActivity, or the cast throws
            // ClassCastException; the two fixed false flags are passed unchanged on every call.
            ChatSendCheckHelper.getInstance()
                .checkSendMsg(bean.isTran(), false, false, chatInfo, content, chatInfo.context as AppCompatActivity
                ) { checkType: Int ->
                    sendAfterSendCheck(
                        callBack,
                        content,
                        properties,
                        contentType,
                        chatInfo,
                        bean,
                        contentUrl,
                        contentUrlType,
                        checkType
                    )
                }
        }
    }


    /**
     * When pro is non-null, both sends below get the same map object, and its messagetype is
     * rewritten before the URL send. When pro is null, each send gets its own new map. With both
     * content and contentUrl set, onSuccess(true) is called twice.
     */
    private fun sendAfterSendCheck(
        simpleCallback: SimpleCallback<Boolean>,
        content: String, pro: MutableMap<String, Any>?,
        contentType: String?,
        chatInfo: ChatInfo,
        sendHelpBean: SendHelpBean,
        contentUrl: String,
        contentUrlType: String?,
        checkType: Int,
    ) {
        // A checkType of 1 stops the send and reports false; any other value goes on to send.
        if (checkType == 1) {
            simpleCallback.onSuccess(false)
            return
        }
        if (!TextUtils.isEmpty(content)) {
            val properties: MutableMap<String, Any> = pro ?: LinkedHashMap()
            properties["messagetype"] = contentType ?: ""
            properties["isAgent"] = 1
            com.solravio.ralnevex.chat.real.ui.help.IMHelp.sendText(content, properties, chatInfo, sendHelpBean)
            simpleCallback.onSuccess(true)
        }
        if (!TextUtils.isEmpty(contentUrl)) {
            val properties = pro ?: LinkedHashMap()
            properties["messagetype"] = contentUrlType ?: ""
            properties["isAgent"] = 1
            com.solravio.ralnevex.chat.real.ui.help.IMHelp.sendText(contentUrl, properties, chatInfo, sendHelpBean)
            simpleCallback.onSuccess(true)
        }
    }

    /**
     * 聊天详情页面保存消息到服务器
     *
     * @param imMessage        消息实体
     * @param chatInfo         chatinfo
     * @param checkAutoRestore 判断是否对面开始自动回复
     */
    @JvmStatic
    fun saveMsgToService(imMessage: IMMessage?, chatInfo: ChatInfo, checkAutoRestore: Boolean) {
        // Copied to a var because it may be changed below, and the server callback reads this
        // copy.
        var mCheckAutoRestore = checkAutoRestore
        if (imMessage == null) {
            return
        }
        //群组不保存
        if (imMessage.imChatType == IMChatType.GROUP) {
            return
        }
        // The !! throws NullPointerException if BaseManager has no context yet.
        val transLanguage_server =
            Util.getTransLanguage_Server(BaseManager.getContext()!!)
        var sourceLanguage = ""
        var insertUserLog = ""
        // With the flag on, the source language starts as the stored opposing language for this
        // chat id. A "contact" parcelable in extra replaces it with flandId, or "" when that is
        // null. Without a contact, the flag stays on only for non-text bodies: a text message with
        // no contact sends "0" as the flag argument.
        if (mCheckAutoRestore) {
            sourceLanguage = SharedPreferencesManager.getInstance()
                .getOpposingLanguage(chatInfo.chatGaGaId)
            insertUserLog = "0"
            val contact = chatInfo.extra
                .getParcelable<Contact>("contact")
            if (contact != null) {
                sourceLanguage = contact.flandId ?: ""
            } else {
                mCheckAutoRestore = imMessage.imMessageBody !is IMMessageTextBody
            }
        }
        //保存服务器返回
        MessageToServerControl(chatInfo.context as Activity).
        saveMessage(
            imMessage, chatInfo.chatGaGaId, if (mCheckAutoRestore) "1" else "0",
            "",
            transLanguage_server, sourceLanguage, insertUserLog,
            object : MessageToServerControl.SaveMessageCallback {
                override fun success(code: Int, response: String) {

                    // Any exception from parsing or reading the response is caught below and only
                    // printed.
                    try {
                        val saveMessageResponse = GsonUtils.fromJson(
                            response,
                            SaveMessageResponse::class.java
                        )
                        if (saveMessageResponse != null && saveMessageResponse.data != null) {
                            if (saveMessageResponse.data.gagaUserFinanceInfo != null) {
                                // Finance info is saved locally, and only when that database write
                                // succeeds is the current time stored as the refresh time for the
                                // current user's gagaId.
                                AppDataManager.getInstance()
                                    .insertUserPower(
                                        saveMessageResponse.data.gagaUserFinanceInfo,
                                        object : DbCallback<Boolean>() {
                                            override fun onSucess(finish: Boolean?) {
                                                SharedPreferencesManager.getInstance()
                                                    .setGaGaUserFinanceInfoTime(
                                                        BaseManager.getCurrentGagaInfo().gagaId,
                                                        System.currentTimeMillis()
                                                    )
                                            }
                                        })
                            }
                            val status = saveMessageResponse.status
                        }
                        if (saveMessageResponse.code == 500 && mCheckAutoRestore) {
                            val isTextMessage = imMessage.imMessageBody is IMMessageTextBody
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun fail(msg: String) {
                    if (imMessage.imMessageBody is IMMessageTextBody) {
                        val autoRestoreEnable = mCheckAutoRestore
                    }
                }
            })
    }


    @JvmStatic
    @SuppressLint("StringFormatInvalid")
    fun sendTextCheckAi(
        content: String,
        map: MutableMap<String, Any>?,
        chatInfo: ChatInfo,
        bean: SendHelpBean,
        callbackAiMsg: SimpleCallback<Boolean>,
    ) {
        // Content that is empty after trimming spaces and control characters (anything up to ' ')
        // is dropped silently.
        if (content.trim { it <= ' ' }.isEmpty()) {
            return
        }
        // Over 1000 units, as counted by Util.getLength, the send is refused and the limit is
        // formatted into the toast text as the string "1000".
        if (Util.getLength(content) > 1000) {
            CustomToast.showMessage(
                String.format(
                    chatInfo.context
                        .getString(R.string.chat_mood_max_text),
                    "1000"
                )
            )
            return
        }
        // The lambda's content shadows the outer parameter, so the text returned by checkText, not
        // the raw input, reaches sendAgentReply.
        IMSendUtils.checkText(
            chatInfo.context, content, chatInfo.isGroup,
        ) { contentUrl: String, contentUrlType: String?, content: String, contentType: String? ->
            sendAgentReply(
                map,
                chatInfo,
                bean,
                callbackAiMsg,
                contentUrl,
                contentUrlType,
                content,
                contentType
            )
        }
    }

    /**
     * Only messages not yet acked are handled; each gets both a read acknowledgement and a local
     * read mark by msgId. An empty list does nothing.
     */
    fun ackMessages(conversationId: String, messages: List<IMMessage>) {

        for (imMessage in messages) {
            if (!imMessage.isAcked) {
                IMChatManager.getInstance()
                    .ackMessageRead(conversationId, imMessage.msgId)
                IMChatManager.getInstance()
                    .markMessageAsRead(conversationId, imMessage.msgId)
            }
        }
    }

    fun sendImgToAi(
        imgPath: String?, isAutoAgentEnable: Boolean, isFstContactMatchChat: Boolean,
        chatInfo: ChatInfo, appBizId: String,
    ) {
        val fileurl = Common.GAGAURL_FRIEND_BASE + "/api/agentchat/uploadImageToCOSByData"
        //进行图片压缩
        val comImgPath = ImageCompereUtils.compressImg(
            chatInfo.context,
            BaseManager.imgPath, File(imgPath), 60
        )
        val file = File(comImgPath)
        val fileBody: RequestBody = file.asRequestBody("image/*".toMediaType())
        //文件上传文件服务器，返回文件地址
        val requestBody = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("file", file.name, fileBody)
            .addFormDataPart("appBizId", appBizId)
            .build()
        // The request carries the user's token in a "token" header, plus an appBizId form field
        // next to the file part.
        val headerRequest: Request = Request.Builder()
            .url(fileurl)
            .addHeader("token", UserManager.getToken())
            .post(requestBody)
            .build()
        // A new client is made for each upload; enqueue runs the callbacks on an OkHttp background
        // thread, not the UI thread.
        val okHttpClient = OkHttpClient()
        okHttpClient.newCall(headerRequest).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
            }

            @Throws(IOException::class)
            override fun onResponse(call: Call, response: Response) {
                if (response.isSuccessful) {
                    // Reading the body with string() also closes it; optString returns null when
                    // "data" is missing, and that case, like an empty string, posts nothing.
                    val json = JSONObject(response.body!!.string())
                    val filePaths = json.optString("data", null)
                    if (filePaths != null && filePaths.length != 0) {
                        val localMedias: MutableList<LocalMedia?> = ArrayList<LocalMedia?>()
                        val localMedia = LocalMedia()
                        // path holds the server address, while compressPath is set to the original
                        // local imgPath, not the compressed file.
                        localMedia.path = filePaths
                        localMedia.compressPath = imgPath
                        localMedias.add(localMedia)
                        val refreshModel = RefreshPictureSelectModel()
                        // Subscribers on the RefreshPictureSelectModel channel pick this event out
                        // by the type "SEND_SELCET_MYSERVER".
                        refreshModel.type = "SEND_SELCET_MYSERVER"
                        refreshModel.selectDatas = localMedias
                        LiveEventBus
                            .get<RefreshPictureSelectModel?>(RefreshPictureSelectModel::class.java)
                            .post(refreshModel)
                    }
                } else {
                    // An unsuccessful response is closed here, since its body is never read.
                    response.close()
                }
            }
        })
    }

}
