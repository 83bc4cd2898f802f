/*
 * Continues a one-to-one image send after the file upload ends, as the upload callback that
 * sendImg registers. The message sits in a Ref holder shared with the caller, and the two flags
 * and the local path are passed through unchanged to the next step. On failure the message is
 * marked failed in memory and in the store, and a refresh event with the error flag redraws it. On
 * success the remote URL is recorded and the server image request is made with the stored image
 * size.
 */
package com.solravio.ralnevex.chat.real.ui.help

import com.solravio.ralnevex.base.manager.BaseManager
import com.solravio.ralnevex.base.sys.api.BaseApi
import com.solravio.ralnevex.chat.real.common.event.RefreshMessageEvent
import com.solravio.ralnevex.chat.real.ui.body.ChatInfo
import com.solravio.ralnevex.chat.real.ui.holder.help.ImageProviderHelper
import com.solravio.ralnevex.chat.real.ui.listener.UploadfileCallBack
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dalvotor.lib.chat.data.IMMessage
import com.dalvotor.lib.chat.manager.IMChatManager
import com.dalvotor.lib.chat.type.IMMessageStatusType
import com.dalvotor.lib.chat.type.IMUpdateType
import kotlin.jvm.internal.Ref

class IMHelpSendImgCallBack(private val messageRef: Ref.ObjectRef<IMMessage?>, private val chatInfo: ChatInfo,
                            private val sendFlag1  :Boolean,
                            private val sendFlag2  :Boolean,
                            private val imagePath :String) : UploadfileCallBack {
    override fun fail(msg: String?) {
        // Each change is applied to the in-memory message and then persisted with updateMessage,
        // so the list and the store agree.
        messageRef.element!!.setImMessageStatusType(IMMessageStatusType.FAIL)
        messageRef.element!!.setAttribute("img_attr_uploading", false)
        IMChatManager.getInstance().updateMessage(chatInfo.chatImId,messageRef.element,"status",IMUpdateType.MessageStatus.FAIL)
        IMChatManager.getInstance().updateMessage(chatInfo.chatImId,messageRef.element,"img_attr_uploading",false)
        val  refreshMessageEvent = RefreshMessageEvent(chatInfo.chatImId)
        refreshMessageEvent.msgId = messageRef.element!!.msgId
        refreshMessageEvent.setOnError(true)
        refreshMessageEvent.setImMessage(messageRef.element)
        LiveEventBus.get(RefreshMessageEvent::class.java)
                .post(refreshMessageEvent)
    }

    override fun sucess(imgurl: String?) {
        // The width and height are the strings sendImg wrote; getIntAttribute reads them back and
        // gives 0 when missing.
        messageRef.element!!.setAttribute("img", imgurl)
        val width = messageRef.element!!.getIntAttribute(ImageProviderHelper.IM_IMAGE_WIDTH,0)
        val height = messageRef.element!!.getIntAttribute(ImageProviderHelper.IM_IMAGE_HEIGHT,0)
        // The same holder goes on to SendImgSuccessCallback together with the first flag, the
        // local path and the remote URL.
        BaseApi.getInstance()
            .IMMessageSendImg(chatInfo.chatGaGaId,
                imgurl,
                sendFlag1,
                sendFlag2,
                width,
                height,
                SendImgSuccessCallback(messageRef as Ref.ObjectRef<IMMessage>, chatInfo, sendFlag1, imagePath, imgurl, BaseManager.context))
    }
}
