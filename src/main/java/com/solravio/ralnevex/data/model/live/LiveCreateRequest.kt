/*
 * Groups a title, cover, label id and a ticket price given as text.
 */
package com.solravio.ralnevex.data.model.live

data class LiveCreateRequest (
    val title : String?,
    val frontcover: String?,
    val labelId: Int,
    val ticketPrice: String?
)
