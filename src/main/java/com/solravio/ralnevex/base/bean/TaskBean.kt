/*
 * Parcelable record of reward text, reward type, status, type, value and username, with every
 * field required.
 */
package com.solravio.ralnevex.base.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class TaskBean(
    var rewardDes: String,
    var rewardType: Int,
    var status: Int,
    var type: Int,
    var value: Int,
    var username: String
) : Parcelable
