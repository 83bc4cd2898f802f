/*
 * Holds a duration as separate hour, minute and second counts, and can be written into an Android
 * Parcel.
 */
package com.solravio.ralnevex.chat.ai.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class LiveTimeDetail(
    var hours: Int,
    var minutes: Int,
    var seconds: Int
) : Parcelable
