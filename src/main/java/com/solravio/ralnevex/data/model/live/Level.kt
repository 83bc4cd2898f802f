package com.solravio.ralnevex.data.model.live

/**
 * An anchor's level: its name and the type that picks the level badge.
 */
data class Level(
    val level: String? = null,
    val type: String? = null
)
