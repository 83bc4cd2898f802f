/*
 * Finishes a group voice send: sendVoiceChecked uploads the audio first, and this callback, on
 * success, stores the returned URL as fileRemotePath and only then sends the message; on failure
 * it shows the error text and sends nothing.
 */
package com.solravio.ralnevex.chat.real.ui.help

import com.solravio.ralnevex.base.sys.view.CustomToast
import com.solravio.ralnevex.chat.real.ui.body.ChatInfo
import com.solravio.ralnevex.chat.real.ui.body.send.SendHelpBean
import com.solravio.ralnevex.chat.real.ui.body.send.SendMessageCallBack
import com.solravio.ralnevex.chat.real.ui.listener.UploadfileCallBack
import com.dalvotor.lib.chat.data.IMMessage
import com.dalvotor.lib.chat.manager.IMChatManager
import kotlin.jvm.internal.Ref

class IMHelpSendVoiceCallBack(private val messageRef: Ref.ObjectRef<IMMessage?>, private val chatInfo: ChatInfo) : UploadfileCallBack {
    override fun fail(msg: String?) {
        CustomToast.showMessage(msg)
    }

    override fun sucess(imgurl: String?) {
        messageRef.element!!.setAttribute("fileRemotePath",imgurl)
        // For the group messages that sendVoiceChecked builds, setSaveServer receives false.
        IMChatManager.getInstance().sendMessage(messageRef.element ,
            SendMessageCallBack(SendHelpBean()
                .setSaveServer(!chatInfo.isGroup)
                ,chatInfo))
    }
}
