/*
 * Holds video metadata that Gson fills from the matching JSON keys, with absent keys left null,
 * and that Parcelize lets travel in an Android Bundle.
 */
package com.solravio.ralnevex.community.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class VideoModel(
    @SerializedName(value = "videoUrl") val videoUrl: String? = null,
    @SerializedName(value = "videoCoverUrl") val videoCoverUrl: String? = null,
    @SerializedName(value = "videoWidth") val videoWidth: Int? = null,
    @SerializedName(value = "videoHeight") val videoHeight: Int? = null,
    @SerializedName(value = "duration") val duration: Int? = null,
) : Parcelable
