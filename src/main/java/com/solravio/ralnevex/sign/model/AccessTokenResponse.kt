/*
 * Holds a parsed access-token reply, with Gson mapping each snake_case key named in
 * @SerializedName onto its property, for example open_id to openid.
 */
package com.solravio.ralnevex.sign.model

import com.google.gson.annotations.SerializedName

data class AccessTokenResponse(
    @SerializedName("open_id") val openid: String,
    @SerializedName("scope") val scope: String,
    @SerializedName("access_token") val accessToken: String,
    @SerializedName("expires_in") val expiresIn: Long,
    @SerializedName("refresh_token") val refreshToken: String,
    @SerializedName("refresh_expires_in") val refreshExpiresIn: Long,
    @SerializedName("token_type") val tokenType: String
)
