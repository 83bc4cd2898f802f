/*
 * Wraps the chat backend calls behind one shared instance: it loads server chat history and turns
 * each JSON record into an IMMessage, and it posts JSON bodies for text-to-speech and two chat
 * endpoints. The history call goes through BaseApi.getInstance() and answers through
 * IMHistoryCallback. The three post methods use the apiUtil assigned in init and report
 * JSON-building errors through their ApiCallback with code 1. The mcontext field is read only to
 * resolve that failure text.
 */
package com.solravio.ralnevex.chat.ai.api

import android.annotation.SuppressLint
import android.content.Context
import com.solravio.ralnevex.base.manager.BaseManager
import com.solravio.ralnevex.base.sys.api.ApiCallback
import com.solravio.ralnevex.base.sys.api.ApiUtil
import com.solravio.ralnevex.base.sys.api.BaseApi
import com.solravio.ralnevex.base.sys.common.Common
import com.solravio.ralnevex.base.sys.db.ChatRecordDao
import com.solravio.ralnevex.base.sys.util.JsonParamUtils
import com.solravio.ralnevex.chat.R
import com.solravio.ralnevex.data.model.base.BaseResponse
import com.dalvotor.lib.chat.data.IMMessage
import com.dalvotor.lib.chat.data.body.IMMessageTextBody
import com.dalvotor.lib.chat.manager.IMChatManager
import com.dalvotor.lib.chat.type.IMChatType
import com.dalvotor.lib.chat.type.IMMessageStatusType
import com.dalvotor.lib.chat.type.IMMessageType
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Callers reach this class through getInstance(), so apiUtil and mcontext are shared by every
 * caller.
 */
class AiChatApi : BaseApi() {
    var mcontext: Context = BaseManager.getContext()

    init {
        // getSpeakerUrl, sendMsg and sendMsg2 post through this apiUtil, so it must be set before
        // any of them runs.
        apiUtil = ApiUtil()
    }

    /**
     * 消息历史
     */
    fun getIMMessageHistory(
        context: Context,
        userid: String?,
        page: String?,
        pageSize: Int,
        historyCallback: IMHistoryCallback
    ) {
        // Error code 0 counts as success and the result string is parsed; any other code reports
        // the localized generic failure text instead of a server message.
        BaseApi.getInstance().IMMessageHistory(
            userid,
            page,
            pageSize,
            object : ApiCallback<String?>() {
                override fun onSuccess(errorCode: Int, result: String?) {
                    if (errorCode == 0) {
                        val list =
                            ArrayList<IMMessage>()
                        // Used only to store target_message text keyed by hx_msg_id.
                        val dao = ChatRecordDao(context)
                        val list_ = JSONObject(result).getJSONArray("list")
                        // Walks the array from its last element to its first, so the list comes
                        // out reversed: a server array [c, b, a] yields [a, b, c].
                        for (i in list_.length() - 1 downTo 0) {
                            val item = list_.getJSONObject(i)
                            // Every record needs an ext field holding a JSON object string; a
                            // missing key or bad JSON throws out of the loop.
                            val ext = JSONObject(
                                item.getString("ext")
                            )
                            val message: IMMessage
                            // Both branches build the same P2P TEXT message whose body is the raw
                            // message field, so every message_type ends up as plain text.
                            if (Common.SERVICE_MESSAGE_TYPE_TXT == item.getString(
                                    "message_type"
                                ) || Common.SERVICE_MESSAGE_TYPE_RED == item.getString(
                                    "message_type"
                                ) || Common.SERVICE_MESSAGE_TYPE_GIFT == item.getString(
                                    "message_type"
                                )
                            ) {
                                message =
                                    IMChatManager.getInstance()
                                        .createIMMessage(
                                            IMChatType.P2P,
                                            IMMessageType.TEXT,
                                            item.getString("form_user_id"),
                                            item.getString("to_user_id")
                                        )
                                val fileMessageBody: IMMessageTextBody =
                                    IMMessageTextBody()
                                        .setContent(
                                            item.getString(
                                                "message"
                                            )
                                        )
                                message.setImMessageBody(fileMessageBody)
                            } else {
                                message =
                                    IMChatManager.getInstance()
                                        .createIMMessage(
                                            IMChatType.P2P,
                                            IMMessageType.TEXT,
                                            item.getString("form_user_id"),
                                            item.getString("to_user_id")
                                        )
                                val `object`: IMMessageTextBody =
                                    IMMessageTextBody().setContent(
                                        item.getString("message")
                                    )
                                message.setImMessageBody(`object`)
                            }
                            // Each ext entry becomes a message attribute, read through getString
                            // so numbers arrive as strings; the snowflakeName key is dropped.
                            val keys: Iterator<String> = ext.keys()
                            while (keys.hasNext()) {
                                val keyValue = keys.next()
                                val value = ext.getString(keyValue)
                                if ("snowflakeName" != keyValue) {
                                    message.setAttribute(
                                        keyValue,
                                        value
                                    )
                                }
                            }
                            // has_invalid is optional and is copied only when the record carries
                            // it.
                            if (item.has("has_invalid")) {
                                message.setAttribute(
                                    "has_invalid",
                                    item.getString("has_invalid")
                                )
                            }
                            // Only isread equal to 1 marks the message acked; 0 or any other value
                            // leaves it unacked.
                            message.setAcked(item.getInt("isread") == 1)
                            // send_time arrives as a string and is parsed to a Long; a non-numeric
                            // value throws NumberFormatException.
                            val date =
                                item.getString("send_time").toLong()
                            message.setDate(date)
                            message.setMsgId(item.getString("hx_msg_id"))
                            // History records are marked sent, delivered and read, and tagged with
                            // im_from_server so they can be told apart from local messages.
                            message.setImMessageStatusType(IMMessageStatusType.SUCCESS)
                            message.setDelivered(true)
                            message.setUnread(false)
                            message.setAttribute("im_from_server", true)
                            list.add(message)
                            // A translation, when present, is saved under the same id that
                            // setMsgId uses.
                            if (item.has("target_message")) {
                                dao.saveTrContent(
                                    item.getString("hx_msg_id"),
                                    item.getString("target_message")
                                )
                            }
                        }
                        if (pageSize == 1 && list.size > 0) {
                        }
                        for (look in list) {
                        }
                        // The full list is handed over only after every record parses; an empty
                        // server array gives an empty list.
                        historyCallback.sucess(list)
                    } else {
                        historyCallback.fail(context.resources.getString(R.string.operation_faile))
                    }
                }

                override fun onFailure(errorCode: Int, msg: String) {
                    // A transport failure passes the callback's own message through unchanged.
                    historyCallback.fail(msg)
                }
            }
        )
    }

    /**
     * 获取word转语音的链接
     * @param word
     * @param callback
     */
    fun getSpeakerUrl(
        word: String?,
        appBizId: String,
        callback: ApiCallback<BaseResponse<String>>
    ) {
        // voice_setting and audio_setting go out as empty objects; with org.json, putting a null
        // word removes the text key, so it is left out of the body.
        try {
            val json = JSONObject()
            JsonParamUtils.putParam(json, "appBizId", appBizId)
            JsonParamUtils.putParam(json, "voice_setting", JSONObject())
            JsonParamUtils.putParam(json, "audio_setting", JSONObject())
            json.put("text", word)

            val LIVETVURL: String =
                Common.GAGAURL_FRIEND_BASE + "/api/minmax/tts"
            apiUtil.post(LIVETVURL, json.toString(), callback)
        } catch (e: JSONException) {
            e.printStackTrace()
            // JSON errors reach the caller as code 1 with the generic failure string, matching the
            // other post methods.
            callback.onFailure(1, mcontext.resources.getString(R.string.operation_faile))
        }
    }

    /**
     * 发送消息
     */
    fun sendMsg(content: String?, callback: ApiCallback<String?>?) {
        try {
            val json = JSONObject()
            // The body holds a model name, stream set to false, and a messages array with one
            // user-role entry carrying content.
            JsonParamUtils.putParam(json, "model", "qwen2:0.5b")
            JsonParamUtils.putParam(json, "stream", false)
            val messages = JSONArray()
            val message = JSONObject()
            message.put("role", "user")
            message.put("content", content)
            messages.put(message)
            json.put("messages", messages)
            // Unlike the other two posts, this one targets a fixed host instead of the
            // Common.GAGAURL_FRIEND_BASE base.
            apiUtil.post("http://203.0.113.4:11434/api/chat", json.toString(), callback)
        } catch (e: JSONException) {
            e.printStackTrace()
            callback?.onFailure(1, mcontext.resources.getString(R.string.operation_faile))
        }
    }

    /**
     * 发送消息
     */
    fun sendMsg2(
        content: String?,
        appBizId: String,
        callback: ApiCallback<String>?
    ) {
        try {
            val json = JSONObject()
            JsonParamUtils.putParam(json, "appBizId", appBizId)
            // The session id joins appBizId and the current username: appBizId "a1" with username
            // "bob" gives "a1_bob", so repeated calls for one pair reuse one session.
            JsonParamUtils.putParam(
                json, "sessionId",
                appBizId + "_" + BaseManager.getCurrentGagaInfo().username
            )
            // A null content removes the key, so the request then carries no content field.
            json.put("content", content)
            val LIVETVURL: String =
                Common.GAGAURL_FRIEND_BASE + "/api/agentchat/send"
            apiUtil.post(LIVETVURL, json.toString(), callback)
        } catch (e: JSONException) {
            e.printStackTrace()
            callback?.onFailure(1, mcontext.resources.getString(R.string.operation_faile))
        }
    }

    /**
     * sucess receives the parsed history list; fail receives either the server failure message or
     * the generic localized string.
     */
    interface IMHistoryCallback {
        fun sucess(messages: List<IMMessage>?)
        fun fail(msg: String?)
    }

    companion object {
        /**
         * A Kotlin object is created on first access, so the instance comes into being on the
         * first getInstance call.
         */
        fun getInstance(): AiChatApi = SingletonHolder.INSTANCE
    }

    object SingletonHolder {
        /**
         * Suppresses the lint warning about keeping a Context, mcontext, inside a static
         * singleton.
         */
        @SuppressLint("StaticFieldLeak")
        val INSTANCE: AiChatApi = AiChatApi()
    }
}
