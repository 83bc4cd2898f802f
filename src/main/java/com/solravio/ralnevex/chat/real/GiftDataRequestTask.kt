/*
 * A Runnable that asks the activity's chatInputFace to load gift data.
 */
package com.solravio.ralnevex.chat.real

/**
 * description:请求礼物任务
 */

class GiftDataRequestTask(private val activity: ChatActivity) : Runnable {
    override fun run() {
        activity.chatInputFace.getGiftData()
    }
}
