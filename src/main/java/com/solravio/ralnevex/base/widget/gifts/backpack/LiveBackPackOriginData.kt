/*
 * Response body holding one page of backpack entries from the server.
 */
package com.solravio.ralnevex.base.widget.gifts.backpack

data class LiveBackPackOriginData(
    val content: MutableList<Content>
)
