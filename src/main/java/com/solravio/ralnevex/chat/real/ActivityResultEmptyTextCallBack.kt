/*
 * When the click check passes, sends the given text and extra map to the current chat through
 * IMHelp, using a default SendHelpBean.
 */
package com.solravio.ralnevex.chat.real

import com.solravio.ralnevex.chat.real.ui.body.send.SendHelpBean
import com.solravio.ralnevex.chat.real.ui.help.IMHelp
import com.solravio.ralnevex.chat.real.ui.help.chat.ChatApi
import com.solravio.ralnevex.chat.real.ui.help.click.ChatClickCallBack

class ActivityResultEmptyTextCallBack(private val text: String, private val map: MutableMap<String, Any>) : ChatClickCallBack {
    override fun pass() {
        IMHelp.sendText(text, map, ChatApi.get().chatApiData.chatInfo, SendHelpBean())
    }
}
