/*
 * When the click check passes, forwards to goReward on the activity's view model.
 */
package com.solravio.ralnevex.chat.real

import com.solravio.ralnevex.chat.real.ui.help.click.ChatClickCallBack

/**
 * description:奖励跳转
 */

class GoRewardCallBack(private val activity: ChatActivity) : ChatClickCallBack {
    override fun pass() {
        activity.viewModel.goReward()
    }
}
