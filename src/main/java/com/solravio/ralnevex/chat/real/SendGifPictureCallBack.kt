/*
 * When the click check passes, sends the chosen emoticon from its group entity as a GIF picture
 * message to the current chat through IMHelp.
 */
package com.solravio.ralnevex.chat.real

import com.solravio.ralnevex.chat.real.ui.help.IMHelp
import com.solravio.ralnevex.chat.real.ui.help.chat.ChatApi
import com.solravio.ralnevex.chat.real.ui.help.click.ChatClickCallBack
import com.solravio.ralnevex.chat.real.widget.domain.EaseEmojicon
import com.solravio.ralnevex.chat.real.widget.domain.EaseEmojiconGroupEntity

class SendGifPictureCallBack(private val entity: EaseEmojiconGroupEntity, private val emojicon: EaseEmojicon) : ChatClickCallBack {
    override fun pass() {
        IMHelp.sendGifPicture(entity, emojicon, ChatApi.get().chatApiData.chatInfo);
    }

}
