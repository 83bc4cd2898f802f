/*
 * Handles the server reply for sending an image. It works like ReSendImgSuccessCallback, but the
 * message is held in a Ref and the paths are plain strings. Every access goes through
 * message.element, so the message the holder points to when the reply arrives is the one updated.
 * Every outcome clears img_attr_uploading, writes the change through IMChatManager under
 * info.chatImId and posts a RefreshMessageEvent. A code-0 reply deletes the stored row, may adopt
 * the server's hxMsgId and reinserts the message as SUCCESS. Code 901 sets CREATE with
 * img_attr_out_permission, and other codes or a transport failure set FAIL.
 */
package com.solravio.ralnevex.chat.real.ui.help

import android.app.Application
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

class SendImgSuccessCallback(val message: Ref.ObjectRef<IMMessage>, val info: ChatInfo, val saveServer: Boolean, val localPath: String?, val remotePath: String?,application: Application) : ApiCallback<String>(application) {
    override fun onFailure(errCode: Int, errMessage: String) {
        super.onFailure(errCode, errMessage)
        // The status and the uploading flag are set in memory and also written to the store by
        // key, so a reload shows the same state.
        message.element.imMessageStatusType = IMMessageStatusType.FAIL
        message.element.setAttribute("img_attr_uploading", false)
        IMChatManager.getInstance().updateMessage(info.chatImId, message.element, "status", IMUpdateType.MessageStatus.FAIL)
        IMChatManager.getInstance().updateMessage(info.chatImId, message.element, "img_attr_uploading", false)
        val event = RefreshMessageEvent(info.chatImId)
        event.msgId = message.element!!.msgId
        event.setOnError(true)
        event.imMessage = message.element!!
        LiveEventBus.get(RefreshMessageEvent::class.java).post(event)
    }

    override fun onSuccess(code: Int, json: String?) {
        if (code == 0) {
            // This is captured before the id can change. The success event carries it so
            // subscribers can match the row shown under the old id.
            val tempId = message.element.msgId
            val resultJson = JSONObject(json ?: "{}")
            var newId = ""
            if (resultJson.has("data")) {
                val dataJson = resultJson.getJSONObject("data")
                newId = if (dataJson.has("hxMsgId")) dataJson.getString("hxMsgId") else ""
            } else if (resultJson.has("hxMsgId")) {
                newId = resultJson.getString("hxMsgId")
            }
            // This runs before setMsgId so the row under the old id is removed. Example: local id
            // t1 with reply {"hxMsgId":"m9"} and no data key deletes t1, renames the message to m9
            // and inserts m9.
            IMChatManager.getInstance().deleteMessage(info.chatImId, message.element.msgId)
            if (!TextUtils.isEmpty(newId) && !TextUtils.equals(tempId, newId)) {
                message.element!!.setMsgId(newId)
            }
            // If saveServer is true, the body already on the message is kept. Otherwise a new
            // image body points at localPath and remotePath.
            if (!saveServer) {
                message.element!!.setImMessageBody(IMMessageImageBody()
                        .setLocalUri(IMUtils.getLocalUriFromString(localPath))
                        .setLocalUrl(localPath)
                        .setRemoteUrl(remotePath))
            }
            message.element.imMessageStatusType = IMMessageStatusType.SUCCESS
            message.element.setAttribute("img_attr_uploading", false)
            IMChatManager.getInstance().insertMessage(info.chatImId, message.element)
            val event = RefreshMessageEvent(info.chatImId)
            event.setModify(true)
            event.msgId = tempId
            event.imMessage = message.element
            LiveEventBus.get(RefreshMessageEvent::class.java).post(event)
        } else {
            // 901: no permission to send, message stays in the created state
            if (code == 901) {
                message.element.imMessageStatusType = IMMessageStatusType.CREATE
                message.element.setAttribute("img_attr_out_permission", true)
                IMChatManager.getInstance().updateMessage(info.chatImId, message.element, "status", IMUpdateType.MessageStatus.CREATE)
                IMChatManager.getInstance().updateMessage(info.chatImId, message.element, "img_attr_out_permission", true)
            } else {
                message.element.imMessageStatusType = IMMessageStatusType.FAIL
                IMChatManager.getInstance().updateMessage(info.chatImId, message.element, "status", IMUpdateType.MessageStatus.FAIL)
            }
            message.element.setAttribute("img_attr_uploading", false)
            IMChatManager.getInstance().updateMessage(info.chatImId, message.element, "img_attr_uploading", false)
            val event = RefreshMessageEvent(info.chatImId)
            event.msgId = message.element.msgId
            event.setOnError(true)
            event.imMessage = message.element
            LiveEventBus.get(RefreshMessageEvent::class.java).post(event)
        }
    }
}
