/*
 * Describes one image by its URL, pixel size and two integer flags, read from JSON by Gson and
 * sent between components as a Parcelable.
 */
package com.solravio.ralnevex.community.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class CircleImageBean(
    @SerializedName("imgUrl")
    val imgUrl: String? =null,
    @SerializedName("imgWidth")
    val imgWidth: Int? =null,
    @SerializedName("imgHeight")
    val imgHeight: Int? =null,
    @SerializedName("imgIsBurn")
    val imgIsBurn: Int? =null,
    @SerializedName("imgIsLook")
    var imgIsLook: Int? =null,
    var gagaId: String? =null,
    var zoneId: String? =null,
) : Parcelable {
}
