package com.solravio.ralnevex.community.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * 主播信息
 */
@Parcelize
data class AnchorInfo(
    @SerializedName("secretChat") val secretChat: Int? = null,
    @SerializedName("gagaShortId") val gagaShortId: Int? = null,
    @SerializedName("id") val anchorId: Int? = null,
    @SerializedName("voicePrice") val voicePrice: Int? = null,
    @SerializedName("videoPrice") val videoPrice: Int? = null,
    @SerializedName("extras") val extras: AnchorExtras? = null
) : Parcelable {

    /**
     * 隐私模式是否开启
     */
    fun isSecretChatEnabled() = secretChat == 1
}
