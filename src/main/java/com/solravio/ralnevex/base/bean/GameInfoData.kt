/*
 * Holds one game's metadata, filled from JSON by Gson using the keys in @SerializedName, and
 * passed between Android components as a Parcelable generated by @Parcelize.
 */
package com.solravio.ralnevex.base.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor, and keys
 * missing from the JSON keep these defaults.
 */
@Parcelize
data class GameInfoData(
    @SerializedName("description")
    var description: String? = "",
    @SerializedName("download_url")
    var download_url: String? = "",
    @SerializedName("game_id")
    var game_id: Int = 0,
    @SerializedName("game_orientation")
    var game_orientation: Int = 0,
    @SerializedName("game_version")
    var game_version: String? = "",
    @SerializedName("name")
    var name: String? = "",
    @SerializedName("preview_url")
    var preview_url: String? = "",
    @SerializedName("safe_height")
    var safe_height: Int = 0,
    @SerializedName("androidMethod")
    var androidMethod: String? = ""
) : Parcelable
