/*
 * When the click check passes, sends the text to the current chat, with null turned into an empty
 * string, using a SendHelpBean whose save-server flag is off.
 */
package com.solravio.ralnevex.chat.real

import com.solravio.ralnevex.chat.real.ui.body.send.SendHelpBean
import com.solravio.ralnevex.chat.real.ui.help.IMHelp
import com.solravio.ralnevex.chat.real.ui.help.chat.ChatApi
import com.solravio.ralnevex.chat.real.ui.help.click.ChatClickCallBack

class ActivityResultTextCallBack(private val text: String?, val map: MutableMap<String, Any>) : ChatClickCallBack {
    override fun pass() {
        IMHelp.sendText(text
                ?: "", map, ChatApi.get().chatApiData.chatInfo, SendHelpBean().setSaveServer(false))
    }
}
