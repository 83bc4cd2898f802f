/*
 * Receives the result of uploading an image for a re-send and starts the second step of delivery.
 * On success the uploaded URL is stored in the img attribute. Group chats then send the message
 * through IMChatManager. Other chats post it with BaseApi.IMMessageSendImg and leave the reply to
 * ReSendImgSuccessCallback. A failed upload marks the message FAIL, clears img_attr_uploading and
 * posts an error RefreshMessageEvent.
 */
package com.solravio.ralnevex.chat.real.ui.help

import com.solravio.ralnevex.base.sys.api.BaseApi
import com.solravio.ralnevex.chat.real.common.event.RefreshMessageEvent
import com.solravio.ralnevex.chat.real.ui.body.ChatInfo
import com.solravio.ralnevex.chat.real.ui.body.send.SendHelpBean
import com.solravio.ralnevex.chat.real.ui.body.send.SendMessageCallBack
import com.solravio.ralnevex.chat.real.ui.holder.help.ImageProviderHelper
import com.solravio.ralnevex.chat.real.ui.listener.UploadfileCallBack
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dalvotor.lib.chat.data.IMMessage
import com.dalvotor.lib.chat.manager.IMChatManager
import com.dalvotor.lib.chat.type.IMMessageStatusType
import com.dalvotor.lib.chat.type.IMUpdateType
import kotlin.jvm.internal.Ref

class ReSendUploadCallback(val message: IMMessage, val info: ChatInfo, val localPath: Ref.ObjectRef<String>, val saveServer: Boolean, val original: Boolean) : UploadfileCallBack {
    override fun fail(errorMsg: String?) {
        message.imMessageStatusType = IMMessageStatusType.FAIL
        message.setAttribute("img_attr_uploading", false)
        IMChatManager.getInstance().updateMessage(info.chatImId, message, "status", IMUpdateType.MessageStatus.FAIL)
        IMChatManager.getInstance().updateMessage(info.chatImId, message, "img_attr_uploading", false)
        val refreshMessage = RefreshMessageEvent(info.chatImId)
        refreshMessage.msgId = message.msgId
        refreshMessage.setOnError(true)
        refreshMessage.imMessage = message
        LiveEventBus.get(RefreshMessageEvent::class.java).post(refreshMessage)
    }

    override fun sucess(filesremotePath: String?) {

        message!!.setAttribute("img", filesremotePath)
        if (info.isGroup) {
            // Only the group path clears img_attr_uploading here. On the other path,
            // ReSendImgSuccessCallback clears it on every reply and failure.
            message.setAttribute("fileLocalPath", localPath.element)
            message.setAttribute("fileRemotePath", filesremotePath)
            message.setAttribute("img_attr_uploading", false)
            // This sends with saveServer false whatever the saveServer field holds. The field is
            // used only on the non-group path.
            IMChatManager.getInstance().sendMessage(message,
                    SendMessageCallBack(SendHelpBean()
                            .setSaveServer(false)
                            .setReSendId(message.msgId),
                            info))
        } else {
            // Width and height come from message attributes and fall back to 0 when absent.
            BaseApi.getInstance().IMMessageSendImg(info.chatGaGaId, filesremotePath,
                saveServer, original,
                message.getIntAttribute(ImageProviderHelper.IM_IMAGE_WIDTH, 0), message.getIntAttribute(ImageProviderHelper.IM_IMAGE_HEIGHT, 0),
                ReSendImgSuccessCallback(message, info, saveServer, localPath, filesremotePath, info.context)
            )
        }
    }
}
