package com.solravio.ralnevex.chat.real

import android.app.AlertDialog
import android.text.InputType
import android.widget.EditText
import com.solravio.ralnevex.chat.R
import com.solravio.ralnevex.chat.real.ui.help.click.ChatClickCallBack

/**
 * description:打赏 — hides the input (as goReward does), asks the amount and sends it through ChatModel
 * (getMoney's rules, then sendReward: BaseApi.reward, REWARD_SUCCESS on 0).
 */
class RewardClickAction(private val context: ChatActivity) : ChatClickCallBack {
    override fun pass() {
        val viewModel = context.viewModel
        viewModel.goReward()
        val input = EditText(context)
        input.inputType = InputType.TYPE_CLASS_NUMBER
        input.setHint(R.string.chat_send_reward_hint)
        AlertDialog.Builder(context)
            .setTitle(R.string.chat_send_reward_title)
            .setView(input)
            .setPositiveButton(R.string.send) { _, _ ->
                val model = viewModel.model ?: return@setPositiveButton
                model.sendReward(viewModel.chatInfo, model.getMoney(viewModel.chatInfo, input.text.toString()))
            }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }
}
