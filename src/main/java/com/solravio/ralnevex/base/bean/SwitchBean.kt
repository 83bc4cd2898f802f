/*
 * Parcelable pair of two ints, a switch status and a switch type.
 */
package com.solravio.ralnevex.base.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class SwitchBean(
    var switchStatus: Int,
    var switchType: Int
): Parcelable
