package com.solravio.ralnevex.data.model.live

/**
 * Where a live room was started.
 */
data class GeoPoint(
    val lat: Double = 0.0,
    val lon: Double = 0.0
)
