/*
 * One recommended user entry; isOnline is its only mutable field.
 */
package com.solravio.ralnevex.base.sys.pojo

data class AutomaticRecommenBean(
    val imUser: String,
    val gagaId: String,
    val pcId: Int,
    val avatarUrl: String,
    val nickname: String,
    val username: String,
    var isOnline:Int
)
