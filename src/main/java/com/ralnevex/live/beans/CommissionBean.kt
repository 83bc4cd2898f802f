/*
 * Holds commission and cash amounts as strings, with a nullable cash-out flag.
 */
package com.ralnevex.live.beans

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CommissionBean(var commission :String,var cash :String?,var canCash :String?,var isCanCash :Boolean?) : Parcelable
