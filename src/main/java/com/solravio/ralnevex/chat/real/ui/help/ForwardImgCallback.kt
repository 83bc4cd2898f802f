/*
 * Handles the server reply for forwarding a message and reports the outcome as a FORWARD
 * ToUserEvent. A code-0 reply posts state 2, and a non-zero code or a transport failure posts
 * state 1. If a code-0 reply carries an hxMsgId, the message takes that id, is marked SUCCESS and
 * is inserted under info.chatImId before the event is posted.
 */
package com.solravio.ralnevex.chat.real.ui.help

import android.content.Context
import android.text.TextUtils
import com.solravio.ralnevex.base.sys.api.ApiCallback
import com.solravio.ralnevex.chat.real.ui.body.ChatInfo
import com.solravio.ralnevex.chat.real.ui.fragment.event.ToUserEvent
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dalvotor.lib.chat.data.IMMessage
import com.dalvotor.lib.chat.manager.IMChatManager
import com.dalvotor.lib.chat.type.IMMessageStatusType
import org.json.JSONObject

class ForwardImgCallback(val message: IMMessage, val info: ChatInfo, context: Context) : ApiCallback<String>(context) {
    override fun onFailure(errCode: Int, errMessage: String?, vararg args: String?) {
        super.onFailure(errCode, errMessage, *args)
        LiveEventBus.get(ToUserEvent::class.java).post(ToUserEvent().setType(ToUserEvent.ToUserType.FORWARD).setState(1))
    }

    override fun onSuccess(code: Int, json: String?) {
        if (code == 0) {
            // The id is read from data when that key exists, and from the top level only when it
            // does not. A null body parses as an empty object, so no id is found and only the
            // event is posted.
            val resultJson = JSONObject(json ?: "{}")
            var tempId = ""
            if (resultJson.has("data")) {
                val dataJson = resultJson.getJSONObject("data")
                tempId =
                        if (dataJson.has("hxMsgId")) dataJson.getString("hxMsgId") else ""
            } else if (resultJson.has("hxMsgId")) {
                tempId = resultJson.getString("hxMsgId")
            }

            if (!TextUtils.isEmpty(tempId)) {
                message.msgId = tempId
                message.setImMessageStatusType(IMMessageStatusType.SUCCESS)
                IMChatManager.getInstance().insertMessage(info.chatImId, message)
            }

            LiveEventBus.get(ToUserEvent::class.java).post(ToUserEvent().setType(ToUserEvent.ToUserType.FORWARD).setState(2))
        } else {
            LiveEventBus.get(ToUserEvent::class.java).post(ToUserEvent().setType(ToUserEvent.ToUserType.FORWARD).setState(1))
        }
    }

}
