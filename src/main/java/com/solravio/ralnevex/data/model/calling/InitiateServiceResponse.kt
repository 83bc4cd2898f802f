/*
 * Data holder for one service record, with ids, prices, flags, images and timestamps.
 */
package com.solravio.ralnevex.data.model.calling

/**
 * Only price and sendChatUserGold are var, so only they can change after construction.
 */
data class InitiateServiceResponse(
    val id: Int,
    val serverShortId: Int,
    var price: Int,
    var sendChatUserGold: Double,
    val free: Boolean,
    val haveGold: Boolean,
    val images: List<String>,
    val sendChatType: String,
    val receiverType: String,
    val customerShortId: Int,
    val startTime: Long,
    val endTime: Long,
    val createTime: Long,
    val updateTime: Long,
    val serverHeartBeat: Long,
    val customerHeartBeat: Long,
)
