/*
 * Pairs a medal with its level, both read from JSON by Gson and parcelable.
 */
package com.solravio.ralnevex.community.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Level is kept as a String, and a missing key leaves its field null.
 */
@Parcelize
data class Medal(
    @SerializedName("medal")
    val medal: String? = null,
    @SerializedName("level")
    val level: String? = null,
) : Parcelable
