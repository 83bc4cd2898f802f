/*
 * Receives the result of uploading an image. On success it passes the message to
 * IMChatManager.sendMessage with a SendMessageCallBack set for no server save and delayed send. A
 * failed upload marks the message FAIL, clears img_attr_uploading in memory and in the store, and
 * posts an error RefreshMessageEvent.
 */
package com.solravio.ralnevex.chat.real.ui.help

import com.solravio.ralnevex.chat.real.common.event.RefreshMessageEvent
import com.solravio.ralnevex.chat.real.ui.body.ChatInfo
import com.solravio.ralnevex.chat.real.ui.body.send.SendHelpBean
import com.solravio.ralnevex.chat.real.ui.body.send.SendMessageCallBack
import com.solravio.ralnevex.chat.real.ui.listener.UploadfileCallBack
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dalvotor.lib.chat.data.IMMessage
import com.dalvotor.lib.chat.manager.IMChatManager
import com.dalvotor.lib.chat.type.IMMessageStatusType
import com.dalvotor.lib.chat.type.IMUpdateType
import kotlin.jvm.internal.Ref

class SendImgUploadCallback(val info: ChatInfo, val message: Ref.ObjectRef<IMMessage>) : UploadfileCallBack {
    override fun fail(errorMsg: String?) {
        // message.element is read at call time, so a message swapped into the holder during the
        // upload is the one marked.
        message.element.imMessageStatusType = IMMessageStatusType.FAIL
        message.element.setAttribute("img_attr_uploading", false)
        IMChatManager.getInstance().updateMessage(info.chatImId, message.element, "status", IMUpdateType.MessageStatus.FAIL)
        IMChatManager.getInstance().updateMessage(info.chatImId, message.element, "img_attr_uploading", false)
        var refreshMessage = RefreshMessageEvent(info.chatImId)
        refreshMessage.msgId = message.element.msgId
        refreshMessage.setOnError(true)
        refreshMessage.imMessage = message.element
        LiveEventBus.get(RefreshMessageEvent::class.java).post(refreshMessage)
    }

    override fun sucess(filesremotePath: String?) {
        // The stored row is removed under its current id before sending. The message object is
        // reused, with the uploaded URL in both img and fileRemotePath.
        IMChatManager.getInstance().deleteMessage(info.chatImId, message.element.msgId)
        message.element.setAttribute("img_attr_uploading", false)
        message.element.setAttribute("img", filesremotePath)
        message.element.setAttribute("fileRemotePath", filesremotePath)
        IMChatManager.getInstance().sendMessage(message.element, SendMessageCallBack(SendHelpBean().setSaveServer(false).setDelaySend(true), info))
    }
}
