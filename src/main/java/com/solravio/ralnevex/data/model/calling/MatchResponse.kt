/*
 * Data holder of val fields: a profile, videoPrice and a list of Image values.
 */
package com.solravio.ralnevex.data.model.calling

data class MatchResponse(
    val avatarUrl: String,
    val countryId: String,
    val images: List<Image>,
    val nickname: String,
    val online: Int,
    val videoPrice: Int,
    val gagaId: String,
    val pcId: String,

    ) {
}
