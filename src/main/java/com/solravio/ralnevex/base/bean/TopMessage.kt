/*
 * Bundles a message text with an optional chat id and timestamp.
 */
package com.solravio.ralnevex.base.bean

/**
 * An omitted timestamp takes the current wall-clock milliseconds at construction.
 */
data class TopMessage(
    val text: String,
    val chatId: String? = null,
    val timestamp: Long = System.currentTimeMillis(),
)
