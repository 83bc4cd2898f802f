package com.solravio.ralnevex.data.model.live

/**
 * The room's top guardian.
 */
data class GuardStar(
    val gagaId: String? = null,
    val nickName: String? = null,
    val avatarUrl: String? = null
)
