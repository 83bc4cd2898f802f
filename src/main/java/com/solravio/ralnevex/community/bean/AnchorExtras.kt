package com.solravio.ralnevex.community.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * 主播额外信息
 */
@Parcelize
data class AnchorExtras(
    @SerializedName("tag") val tag: String? = null,
    @SerializedName("introduction") val introduction: String? = null
) : Parcelable
