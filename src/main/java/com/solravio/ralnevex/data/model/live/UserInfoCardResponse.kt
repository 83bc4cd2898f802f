package com.solravio.ralnevex.data.model.live

/**
 * The user card shown when a name is tapped in a live room.
 */
data class UserInfoCardResponse(
    val gagaId: String? = null,
    val nickName: String? = null,
    val avatarUrl: String? = null,
    val imUser: String? = null,
    val guardLevel: String? = null
)
