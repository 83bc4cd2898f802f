/*
 * Runs the chosen emoticon action once the buy-or-give dialog is confirmed: action 1 calls
 * giveEmotion, which needs a chat, and any other value calls buyEmotion; cancelling does nothing.
 */
package com.solravio.ralnevex.chat.real.ui.help

import android.content.Context
import com.solravio.ralnevex.chat.real.ui.body.ChatInfo
import com.solravio.ralnevex.chat.real.widget.domain.EaseEmojiconGroupEntity

class EmotionGiveOrBuyCallBack(private val action: Int, private val emoticonGroup: EaseEmojiconGroupEntity,
                               private val chatInfo: ChatInfo?, private val context: Context ) : com.solravio.ralnevex.chat.real.widget.dialog.EmotionBuyOrGiveDialog.EmotionBuyOrGiveCallBack{
    override fun onConfirm() {
        // 1 means give, anything else means buy
        if (action == 1) {
            // The give path needs a non-null chatInfo; the !! throws when none was passed.
            giveEmotion(emoticonGroup, chatInfo!!, context)
        }else{
            buyEmotion(emoticonGroup, context)
        }
    }

    override fun onCancle() {

    }

}
