/*
 * Holds a gift-sending result: participant and gift ids, amount and earnings, count, a Long send
 * time and two strings.
 */
package com.solravio.ralnevex.base.widget.gifts.model

data class GiveGiftResponse(
    val anchorId: Int,
    val audienceId: Int,
    val giftAmount: Double,
    val giftEarnings: Double,
    val id: Int,
    val liveGiftId: Int,
    val liveShowId: Int,
    val sendGiftNum: Int,
    val sendOn: Long,
    val corpustText: String,
    val hxMsgId: String
)
