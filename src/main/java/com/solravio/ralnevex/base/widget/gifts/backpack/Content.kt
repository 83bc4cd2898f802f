/*
 * Immutable record of one backpack entry, holding its times, ids, status, type strings and
 * LiveBackPackExt detail.
 */
package com.solravio.ralnevex.base.widget.gifts.backpack

data class Content(
    val createTime: Long,
    val endTime: Long,
    val ext: LiveBackPackExt,
    val gagaShortId: Int,
    val giftId: String,
    val goodsDefId: Int,
    val id: Int,
    val status: String,
    val transType: String,
    val type: String,
)
