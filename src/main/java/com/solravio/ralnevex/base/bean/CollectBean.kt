/*
 * Parcelable collect state: whether the target is collected, the collect count and the target
 * username.
 */
package com.solravio.ralnevex.base.bean

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class CollectBean(
    var collect: Boolean,
    var collectNum: Int,
    var targetUsername: String
) : Parcelable
