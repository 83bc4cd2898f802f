package com.solravio.ralnevex.data.model.live

/**
 * A translated room message.
 */
data class TranslateResponse(
    val target: String = ""
)
