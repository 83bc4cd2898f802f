package com.solravio.ralnevex.data.model.live

/**
 * The anchor's profile part of a live room or anchor reply.
 */
data class AnchorExtras(
    val gagaId: String? = null,
    val nickName: String? = null,
    val avatarUrl: String? = null,
    val imUser: String? = null
)
