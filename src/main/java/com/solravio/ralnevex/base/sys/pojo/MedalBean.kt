package com.solravio.ralnevex.base.sys.pojo

/**
 * A medal the user holds.
 */
data class MedalBean(
    val id: Int,
    val name: String?,
    val icon: String?
)
