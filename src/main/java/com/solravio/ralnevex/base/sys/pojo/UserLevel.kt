package com.solravio.ralnevex.base.sys.pojo

/**
 * The user's level as the level info reply sends it.
 */
data class UserLevel(
    val level: Int,
    val levelName: String?,
    val exp: Long,
    val nextLevelExp: Long
)
