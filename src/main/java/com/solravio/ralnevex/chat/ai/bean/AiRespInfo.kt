/*
 * Holds a response whose whole payload is one string; unlike its siblings, it is not Parcelable.
 */
package com.solravio.ralnevex.chat.ai.bean

data class AiRespInfo(
    val data: String
)
