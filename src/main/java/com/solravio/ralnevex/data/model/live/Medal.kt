package com.solravio.ralnevex.data.model.live

/**
 * A medal an anchor holds (its GradeConstant name) and its level.
 */
data class Medal(
    val medal: String? = null,
    val level: String? = null
)
