/*
 * Holds an anchor's profile, call prices, earnings, secret-chat state and awards in one record,
 * with nullable fields for values that may be absent.
 */
package com.solravio.ralnevex.data.model.live

/**
 * As a data class, equality and copy() cover every constructor field; only the five var fields can
 * change after construction.
 */
data class LiveAnchorsInfoResponse(
    val blockEndOn : Long?,
    val enabled : Boolean,
    val extras : AnchorExtras,
    val gagaShortId: String,
    val id: Int,
    val lastShowCoverImg: String,
    val lastShowName: String,
    var secretChat: Int,
    val secretChatState: Int,
    val secretChatCustomerName: String,
    var voicePrice: Int,
    var videoPrice: Int,
    val totalSales: Double,
    val totalExtract: Double,
    val promoteCode: String,
    val anchorLevel: Level?,
    var medals: List<Medal>?,
    var guardStar : GuardStar?
)
