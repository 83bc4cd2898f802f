package com.solravio.ralnevex.data.model.live

/**
 * An anchor's level.
 */
data class Level(
    val level: String? = null,
    val name: String? = null
)
