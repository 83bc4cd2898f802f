/*
 * Immutable per-user record for a calling list, with every field declared non-null.
 */
package com.solravio.ralnevex.data.model.calling

data class CallingItemResponse(
    val avatarUrl: String,
    val countryId: String,
    val gagaId: String,
    val nickname: String,
    val online: Int,
    val pcId: String
)
