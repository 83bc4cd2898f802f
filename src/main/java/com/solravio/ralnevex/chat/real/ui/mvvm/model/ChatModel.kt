/*
 * Checks a typed reward amount and sends it to the server, showing a toast for each rejected
 * input. The caller passes getMoney's result into sendReward. sendReward does nothing for amounts
 * of zero or below, so any rejection in getMoney ends the flow there. sendReward casts the chat
 * context to BaseMixActivity to show and hide a progress dialog around the request. It reports
 * success through an EventBus post instead of a return value.
 */
package com.solravio.ralnevex.chat.real.ui.mvvm.model

import android.text.TextUtils
import com.solravio.ralnevex.base.sys.api.ApiCallback
import com.solravio.ralnevex.base.sys.api.BaseApi
import com.solravio.ralnevex.base.sys.common.BaseMixActivity
import com.solravio.ralnevex.base.sys.view.ConfirmDialog
import com.solravio.ralnevex.base.sys.view.CustomToast
import com.solravio.ralnevex.base.event.EventBean
import com.solravio.ralnevex.chat.R
import com.solravio.ralnevex.chat.real.manager.chatting.ChattingManager
import com.solravio.ralnevex.chat.real.ui.body.ChatInfo
import com.solravio.ralnevex.chat.real.utils.IMJumpUtils
import com.dalvotor.lib.base.mvvm.model.BaseMvvmModel
import com.dalvotor.lib.base.utils.LogUtils
import com.dalvotor.lib.base.utils.StringUtils
import org.greenrobot.eventbus.EventBus

class ChatModel : BaseMvvmModel() {

    /**
     * 获取红包金额
     */
    fun getMoney(chatInfo: ChatInfo, value: String): Int {
        // Blank or whitespace-only input shows the empty-amount toast and yields 0. The trim
        // removes every character at or below a space, including control characters.
        if (!TextUtils.isEmpty(value) && !TextUtils.isEmpty(value.trim { it <= ' ' })) {
            // Text that is not an integer, or that overflows Int, becomes Int.MAX_VALUE so it
            // fails the ceiling below: "abc" shows the maximum toast and returns 0.
            val intMoney = value.trim { it <= ' ' }.toIntOrNull() ?: Int.MAX_VALUE

            // A zero or negative amount is returned unchanged after the toast. For example "-5"
            // returns -5, which sendReward then rejects because it only proceeds above 0.
            if (intMoney <= 0) {
                CustomToast.showMessage(chatInfo.context.getString(R.string.chat_reward_envelope_amount_must_be_greater_than_0))
                return intMoney
            }

            // 520 itself is accepted and 521 is not; the same limit is formatted into the message.
            if (intMoney > 520) {
                CustomToast.showMessage(
                    java.lang.String.format(
                        chatInfo.context.resources.getString(R.string.chat_maximum_520_reward),
                        520
                    )
                )
                return 0
            }
            return intMoney
        } else {
            CustomToast.showMessage(chatInfo.context.getString(R.string.chat_input_reward_money_not_empty))
            return 0
        }
    }


    /**
     * 若正在与对方聊天则给出提示
     */
    fun goBuyChatServer(chatInfo: ChatInfo) {
        ChattingManager.instance.activeId
        // Only a toast is shown, and only when the peer's chatGaGaId is in chattingList; no
        // purchase or navigation happens in this method.
        if (ChattingManager.instance.chattingList.contains(chatInfo.chatGaGaId)) {
            CustomToast.showMessage(chatInfo.context.getString(R.string.chat_chatting_tip))
        }

    }

    /**
     * 发送红包
     */
    fun sendReward(chatInfo: ChatInfo, money: Int) {
        // Stops the zero or negative values that getMoney returns on invalid input, so no dialog
        // is shown and no request is sent.
        if (money <= 0) {
            return
        }
        LogUtils.d("sendReward33 sendReward--> money：$money   showdialog")
        (chatInfo.context as BaseMixActivity<*, *>).showDialog("")
        // The progress dialog shown just before must be hidden in both callbacks, which is why
        // each of them calls dismissDialog. The amount travels as a string.
        BaseApi.getInstance().reward(
            chatInfo.chatGaGaId,
            "2",
            StringUtils.stringValue(money),
            "",
            object : ApiCallback<String>(chatInfo.context) {

                override fun onFailure(code: Int, msg: String) {
                    // The base callback handles the failure first; this override then hides the
                    // dialog and shows the server's message.
                    super.onFailure(code, msg)
                    (chatInfo.context as BaseMixActivity<*, *>).dismissDialog()
                    LogUtils.d("sendReward33 sendReward--> money：$money   dismissDialog")
                    CustomToast.showMessage(msg)
                }

                override fun onSuccess(code: Int, data: String?) {
                    (chatInfo.context as BaseMixActivity<*, *>).dismissDialog()
                    LogUtils.d("sendReward33 sendReward--> response： $data")
                    // Only code 0 counts as success. Any code not listed here falls to the generic
                    // failure toast.
                    when (code) {
                        0 -> {
                            // Listeners receive REWARD_SUCCESS with the sent amount as the
                            // payload, so they can update the chat.
                            val bean = EventBean()
                            bean.setEvent(EventBean.REWARD_SUCCESS)
                            bean.setObject(money)
                            EventBus.getDefault().post(bean)
                        }
                        802 -> {
                            // show() runs before setConfirmText, so the texts are set on a dialog
                            // that is already visible. OK dismisses it and opens the recharge
                            // route with no extras.
                            val dialog = ConfirmDialog(chatInfo.context)
                            dialog.show()
                            dialog.setConfirmText(
                                chatInfo.context.resources.getString(
                                    R.string.Your_account_balance_is_short_of_gold
                                ),
                                chatInfo.context.resources.getString(R.string.buy),
                                chatInfo.context.resources.getString(R.string.cancel)
                            )
                            dialog.setOnButtonListener(object :
                                ConfirmDialog.DialogClickListener {
                                override fun ok() {
                                    dialog.dismiss()
                                    IMJumpUtils.jump("/app/RechargeActivity", HashMap())
                                }

                                override fun cancel() {
                                    dialog.dismiss()
                                }
                            })
                        }
                        616 -> CustomToast.showMessage(chatInfo.context.getString(R.string.chat_The_number_of_red_packets_have_reached_the_upper_limit))
                        else -> CustomToast.showMessage(chatInfo.context.resources.getString(R.string.operation_faile))
                    }

                }
            }
        )
    }
}
