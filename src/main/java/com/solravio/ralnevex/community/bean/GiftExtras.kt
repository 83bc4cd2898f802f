/*
 * Carries a gift's name and image with the sender's ID, nickname, avatar and send time, all as
 * nullable strings parsed by Gson.
 */
package com.solravio.ralnevex.community.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every field defaults to null, so a JSON key that is absent leaves its field null.
 */
@Parcelize
data class GiftExtras(
    @SerializedName("giftName")
    val giftName: String? =null,
    @SerializedName("gagaId")
    val gagaId: String? =null,
    @SerializedName("nickname")
    val nickname: String? =null,
    @SerializedName("avatarUrl")
    val avatarUrl: String? =null,
    @SerializedName("giftUrl")
    val giftUrl: String? =null,
    @SerializedName("sendTime")
    val sendTime: String? =null
) : Parcelable {
}
