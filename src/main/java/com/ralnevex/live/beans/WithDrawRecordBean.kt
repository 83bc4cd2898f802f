/*
 * Holds one withdrawal record's fields, made Parcelable so it can pass between Android components.
 */
package com.ralnevex.live.beans

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

/**
 * Parcelize builds the parcel code from the constructor properties, so every field here is
 * carried.
 */
@Parcelize
data class WithDrawRecordBean(
    var id: Int,
    var username:String,
    var result:String?,
    var amount:Double?,
    var createTime:String?,
    var unionCommission:Double?
):Parcelable
