/*
 * Immutable, parcelable reward record that can be built with no arguments, since every field has a
 * default.
 */
package com.solravio.ralnevex.chat.ai.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * With no arguments, level and rewardType are 0 and rewardDes is null.
 */
@Parcelize
data class OnlineReward(
    val level: Int = 0,
    val rewardType: Int = 0,
    val rewardDes: String? = null
) : Parcelable
