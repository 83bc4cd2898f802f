package com.solravio.ralnevex.data.model.live

/**
 * An RTC token for the live room's channel; type 1 renews the token of the channel already
 * joined, any other value joins.
 */
data class Argora(
    val agora_token: String,
    val type: Int
)
