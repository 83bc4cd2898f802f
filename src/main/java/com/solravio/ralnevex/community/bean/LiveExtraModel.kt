/*
 * Holds a user's ID, nickname, avatar link, country and level, parsed from JSON by Gson and passed
 * between Android components as a Parcelable.
 */
package com.solravio.ralnevex.community.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The JSON key nickname fills nickName, and any absent key leaves its field null.
 */
@Parcelize
data class LiveExtraModel(
    @SerializedName("gagaId")
    val gagaId: String? = null,
    @SerializedName("nickname")
    val nickName: String? = null,
    @SerializedName("avatarUrl")
    val avatarUrl: String? = null,
    @SerializedName("countryId")
    val countryId: String? = null,
    @SerializedName("level")
    val level: Int? = null,
    ):Parcelable
