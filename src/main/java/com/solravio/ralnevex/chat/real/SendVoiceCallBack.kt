/*
 * When the click check passes, sends the voice file at path with its length string to the current
 * chat.
 */
package com.solravio.ralnevex.chat.real

import com.solravio.ralnevex.chat.real.ui.help.IMHelp
import com.solravio.ralnevex.chat.real.ui.help.chat.ChatApi
import com.solravio.ralnevex.chat.real.ui.help.click.ChatClickCallBack

class SendVoiceCallBack(private val path: String, val length: String) : ChatClickCallBack {
    override fun pass() {
        IMHelp.sendVoice(path, length, ChatApi.get().chatApiData.chatInfo)
    }
}
