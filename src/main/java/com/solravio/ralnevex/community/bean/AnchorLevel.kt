/*
 * Holds a level and type pair read from JSON by Gson, passable between Android components as a
 * Parcelable.
 */
package com.solravio.ralnevex.community.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class AnchorLevel(
    @SerializedName("level")
    val level: String? =null,
    @SerializedName("type")
    val type: String? =null,
) : Parcelable {
}
