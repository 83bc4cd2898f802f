package com.solravio.ralnevex.community.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * 主播守护用户信息
 */
@Parcelize
data class AnchorGuardUserInfo(
    @SerializedName("gagaId") val gagaId: String? = null,
    @SerializedName("nickname") val nickname: String? = null,
    @SerializedName("avatarUrl") val avatarUrl: String? = null,
    @SerializedName("countryId") val countryId: String? = null,
    @SerializedName("level") val level: Int? = null,
    @SerializedName("guardType") val guardType: Int? = null,
    @SerializedName("guardLevel") val guardLevel: Int? = null
) : Parcelable
