/*
 * Data holder of one user's profile fields; all eight are non-null val properties.
 */
package com.solravio.ralnevex.data.model.calling

data class MatchHistoryResponse(
    val imUser: String,
    val avatarUrl: String,
    val countryId: String,
    val gagaId: String,
    val nickname: String,
    val online: Int,
    val anchorSecretChat: Int,
    val pcId: String,
)
