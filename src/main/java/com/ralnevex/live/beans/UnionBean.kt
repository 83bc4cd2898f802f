package com.ralnevex.live.beans

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

//公会
@Parcelize
data class UnionBean(
    var unionId:Int,
    var unionName:String?,
    var unionPresident:Int?,
    var unionCommission:String? //抽成
):Parcelable
