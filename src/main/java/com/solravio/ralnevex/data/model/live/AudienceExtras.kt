package com.solravio.ralnevex.data.model.live

/**
 * The viewer's profile part of an audience reply.
 */
data class AudienceExtras(
    val gagaId: String? = null,
    val nickName: String? = null,
    val avatarUrl: String? = null,
    val imUser: String? = null
)
