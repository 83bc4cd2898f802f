/*
 * Immutable image record holding an id, a thumbnail URL, a numeric type and zone data.
 */
package com.solravio.ralnevex.data.model.calling

data class Image(
    val imageId: String,
    val thumbnailUrl: String,
    val type: Int,
    val zoneId: String,
    val zone_location: String
)
