package com.ralnevex.live.beans

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

//提成记录, 空属性表示除了有的就是没有
@Parcelize
data class CommissionRecordBean(
    var id:Int,
    var liveSessionId:Int,
    var anchorUsername:String?,
    var audienceUsername:String?,
    var consumType:Int?, //佣金的类别
    var amount:Double?, // 给主播的金额
    var commission:Double? //佣金的 金额
    ,var platformFee:Double? //手续费

    , var createdTime:String?
    , var unionCommission:Double? //抽成
):Parcelable
