/*
 * Handles the server reply for re-sending an image after ReSendUploadCallback has uploaded the
 * file. Every outcome clears img_attr_uploading, writes the new state through IMChatManager under
 * info.chatImId and posts a RefreshMessageEvent. On a code-0 reply the stored row is replaced: the
 * old row is deleted, the id may switch to the server's hxMsgId, and the message is inserted again
 * as SUCCESS. Code 901 leaves it in CREATE with img_attr_out_permission set. Any other code, or a
 * transport failure, marks it FAIL.
 */
package com.solravio.ralnevex.chat.real.ui.help

import android.content.Context
import android.text.TextUtils
import com.solravio.ralnevex.base.sys.api.ApiCallback
import com.solravio.ralnevex.chat.real.common.event.RefreshMessageEvent
import com.solravio.ralnevex.chat.real.ui.body.ChatInfo
import com.solravio.ralnevex.chat.real.utils.IMUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dalvotor.lib.chat.data.IMMessage
import com.dalvotor.lib.chat.data.body.file.IMMessageImageBody
import com.dalvotor.lib.chat.manager.IMChatManager
import com.dalvotor.lib.chat.type.IMMessageStatusType
import com.dalvotor.lib.chat.type.IMUpdateType
import kotlin.jvm.internal.Ref
import org.json.JSONObject

/**
 * localPath is a shared holder, so its element is read only when a success reply arrives, not when
 * this callback is built.
 */
class ReSendImgSuccessCallback(val message: IMMessage, val info: ChatInfo, val saveServer: Boolean, val localPath: Ref.ObjectRef<String>, val remotePath: String?, context: Context) : ApiCallback<String>(context) {

    override fun onFailure(errCode: Int, errMessage: String) {
        super.onFailure(errCode, errMessage)
        // Each change is made on the in-memory message and then written to the store under the
        // same key, so the two match.
        message.imMessageStatusType = IMMessageStatusType.FAIL
        message.setAttribute("img_attr_uploading", false)
        IMChatManager.getInstance().updateMessage(info.chatImId, message, "status", IMUpdateType.MessageStatus.FAIL)
        IMChatManager.getInstance().updateMessage(info.chatImId, message, "img_attr_uploading", false)
        val event = RefreshMessageEvent(info.chatImId)
        event.msgId = message!!.msgId
        event.setOnError(true)
        event.imMessage = message
        LiveEventBus.get(RefreshMessageEvent::class.java).post(event)
    }

    override fun onSuccess(code: Int, json: String?) {
        if (code == 0) {
            // This is the id from before the reply. The success event carries it so subscribers
            // can find the row by the id it had.
            val tempId = message.msgId
            val resultJson = JSONObject(json ?: "{}")
            var newId = ""
            if (resultJson.has("data")) {
                val dataJson = resultJson.getJSONObject("data")
                newId = if (dataJson.has("hxMsgId")) dataJson.getString("hxMsgId") else ""
            } else if (resultJson.has("hxMsgId")) {
                newId = resultJson.getString("hxMsgId")
            }
            // This must run before msgId is reassigned below, or the old row would stay. Example:
            // id t1 with reply {"data":{"hxMsgId":"m9"}} deletes t1, renames the message to m9 and
            // reinserts it. An empty or equal hxMsgId reinserts it under t1.
            IMChatManager.getInstance().deleteMessage(info.chatImId, message.msgId)
            if (!TextUtils.isEmpty(newId) && !TextUtils.equals(tempId, newId)) {
                message.msgId = newId
            }
            // If saveServer is true, the existing body is kept. Otherwise the body is rebuilt from
            // the local file path and the uploaded URL.
            if (!saveServer) {
                message.setImMessageBody(IMMessageImageBody()
                        .setLocalUri(IMUtils.getLocalUriFromString(localPath.element))
                        .setLocalUrl(localPath.element)
                        .setRemoteUrl(remotePath))
            }
            message.imMessageStatusType = IMMessageStatusType.SUCCESS
            message.setAttribute("img_attr_uploading", false)
            IMChatManager.getInstance().insertMessage(info.chatImId, message)
            val event = RefreshMessageEvent(info.chatImId)
            event.setModify(true)
            event.msgId = tempId
            event.imMessage = message
            LiveEventBus.get(RefreshMessageEvent::class.java).post(event)
        } else {
            // 901: no permission to send, message stays in the created state
            if (code == 901) {
                message.imMessageStatusType = IMMessageStatusType.CREATE
                message.setAttribute("img_attr_out_permission", true)
                IMChatManager.getInstance().updateMessage(info.chatImId, message, "status", IMUpdateType.MessageStatus.CREATE)
                IMChatManager.getInstance().updateMessage(info.chatImId, message, "img_attr_out_permission", true)
            } else {
                message.imMessageStatusType = IMMessageStatusType.FAIL
                IMChatManager.getInstance().updateMessage(info.chatImId, message, "status", IMUpdateType.MessageStatus.FAIL)
            }
            message.setAttribute("img_attr_uploading", false)
            IMChatManager.getInstance().updateMessage(info.chatImId, message, "img_attr_uploading", false)
            val event = RefreshMessageEvent(info.chatImId)
            event.msgId = message!!.msgId
            event.setOnError(true)
            event.imMessage = message
            LiveEventBus.get(RefreshMessageEvent::class.java).post(event)
        }
    }
}
