package com.solravio.ralnevex.base.sys.pojo

/**
 * An anchor's secret-chat settings, taken from the anchor info: whether secret chat is on, the
 * short id, the voice and video prices per minute and the anchor id.
 */
data class SecretChatResponse(
    val secretChat: Int,
    val gagaShortId: String,
    val voicePrice: Int,
    val videoPrice: Int,
    val anchorId: Int
)
