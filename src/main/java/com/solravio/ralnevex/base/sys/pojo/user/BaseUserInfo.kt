/*
 * Immutable user profile record whose equality and copy cover all eleven fields.
 */
package com.solravio.ralnevex.base.sys.pojo.user

/**
 * No field has a default or is nullable, so callers must supply every value.
 */
data class BaseUserInfo(
        val avatarUrl: String,
        val gagaId: String,
        //性别
        val genderId: String,
        val height: Int,
        val isThirdUrl: Boolean,
        val isAnchor: Boolean,
        //编码
        val langId: String,
        val nickName: String,
        val pcId: String,
        val username: String,
        val weight: Int
)
