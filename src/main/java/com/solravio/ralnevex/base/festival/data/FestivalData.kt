package com.solravio.ralnevex.base.festival.data

/**
 * @description: 节日 Data
 */
data class FestivalData(
    val activeId: String,
    val activeSwitch: Int,
    val activeType: String
)
