package com.solravio.ralnevex.data.model.live

/**
 * What a room-message translation costs: the consume type, its count and the free translations
 * left.
 */
data class TranslationConsumeResponse(
    val consumeType: String? = null,
    val count: Int = 0,
    val remainingFreeTimes: Int = 0
)
