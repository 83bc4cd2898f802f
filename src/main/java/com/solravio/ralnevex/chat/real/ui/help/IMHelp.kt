package com.solravio.ralnevex.chat.real.ui.help

import android.content.Context
import com.solravio.ralnevex.base.event.ChatStateChangeEvent
import com.solravio.ralnevex.base.manager.BaseManager
import com.solravio.ralnevex.base.sys.api.ApiCallback
import com.solravio.ralnevex.base.sys.api.BaseApi
import com.solravio.ralnevex.base.sys.view.ConfirmDialog
import com.solravio.ralnevex.base.sys.view.CustomToast
import com.solravio.ralnevex.chat.R
import com.solravio.ralnevex.chat.real.ui.body.ChatInfo
import com.solravio.ralnevex.chat.real.ui.body.send.SendHelpBean
import com.solravio.ralnevex.chat.real.widget.bottomselect.face.BottomFaceEvent
import com.solravio.ralnevex.chat.real.widget.domain.EaseEmojiconGroupEntity
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * 表情的购买
 * @param emojiconGroupEntity
 */
fun buyEmotion(emojiconGroupEntity: EaseEmojiconGroupEntity,context: Context) {
    // Buys for the current user's own gagaId. giveEmotion calls the same endpoint with the chat
    // partner's id instead.
    BaseApi.getInstance()
        .emoticonBuy(emojiconGroupEntity.id, BaseManager.getCurrentGagaInfo().gagaId, object : ApiCallback<String>(context) {
            override fun onFailure(code: Int, msg: String) {
                // The base handling runs first, then the server message is toasted.
                super.onFailure(code, msg)
                CustomToast.showMessage(msg)
            }

            override fun onSuccess(code: Int, result: String?) {
                // Code 0 is success and 802 opens the short-of-gold prompt. Any other code shows a
                // generic failure toast.
                when (code) {
                    0 -> {
                        // The expired flag is cleared locally. The events below then tell both
                        // face panels to reload this group.
                        emojiconGroupEntity.setExpire(false)
                        CustomToast.showMessage(context.resources.getString(R.string.chat_buy_success))

                        LiveEventBus.get(ChatStateChangeEvent::class.java)
                            .post(ChatStateChangeEvent().setReloadFace(true).setReloadFaceWithId(emojiconGroupEntity.id))
                        LiveEventBus.get(BottomFaceEvent::class.java).post(BottomFaceEvent().setBuyFaceSuccess(true))
                    }

                    802 -> {
                        // The dialog is shown before its texts and listener are set.
                        val dialog = ConfirmDialog(context)
                        dialog.show()
                        dialog.setConfirmText(context.resources.getString(R.string.Your_account_balance_is_short_of_gold),
                            context.resources.getString(R.string.buy), context.resources.getString(R.string.cancel))
                        dialog.setOnButtonListener(BuyEmotionDialogListener(dialog))
                    }

                    else -> {
                        CustomToast.showMessage(context.getString(R.string.operation_faile))
                    }
                }
            }
        })
}


/**
 * The same purchase call as buyEmotion, but the chat partner's id is the recipient.
 */
fun giveEmotion(emojiconGroupEntity: EaseEmojiconGroupEntity,chatInfo: ChatInfo ,context: Context) {
    BaseApi.getInstance()
        .emoticonBuy(emojiconGroupEntity.id, chatInfo.chatGaGaId, object : ApiCallback<String>(context) {
            override fun onFailure(code: Int, msg: String) {
                super.onFailure(code, msg)
                CustomToast.showMessage(msg)
            }

            override fun onSuccess(code: Int, result: String?) {
                when (code) {
                    0 -> {
                        // The gift notice is sent as a text message with these fields attached.
                        // LinkedHashMap keeps them in insertion order.
                        val map = LinkedHashMap<String, Any>()
                        map["messagetype"] = "38"
                        map["emoticonId"] = emojiconGroupEntity.id
                        map["emoticonName"] = emojiconGroupEntity.name
                        map["emoticonImgUrl"] = emojiconGroupEntity.getIconPath()
                        var str1 = context.getString(R.string.chat_give_you_expression)
                        IMHelp.sendText(str1, map,chatInfo, SendHelpBean())

                       // 送表情通道成功
                        CustomToast.showMessage(context.resources.getString(R.string.chat_Christmas2017_peopelpage_give_sucess))
                        // Unlike buying, no ChatStateChangeEvent is posted; only the bottom face
                        // panel is notified.
                        LiveEventBus.get(BottomFaceEvent::class.java).post(BottomFaceEvent().setGiveFaceSuccess(true))
                    }

                    802 -> {
                        val dialog = ConfirmDialog(context)
                        dialog.show()
                        dialog.setConfirmText(context.resources.getString(R.string.Your_account_balance_is_short_of_gold),
                            context.resources.getString(R.string.buy), context.resources.getString(R.string.cancel))
                        dialog.setOnButtonListener(GiveEmotionDialogListener(dialog))
                    }

                    else -> {
                        CustomToast.showMessage(context.resources.getString(R.string.operation_faile))
                    }
                }
            }
        })
}
