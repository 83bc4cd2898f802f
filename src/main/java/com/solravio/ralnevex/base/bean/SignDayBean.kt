/*
 * Parcelable record of one day's index, status, value, type, date and reward text, with no
 * defaults.
 */
package com.solravio.ralnevex.base.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class SignDayBean (
    var dayIndex: Int,
    var status: Int,
    var value: Int,
    var type: Int,
    var signDate: String,
    var rewardDesc: String
): Parcelable
