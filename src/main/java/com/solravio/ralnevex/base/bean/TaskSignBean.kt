package com.solravio.ralnevex.base.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * 签到信息
 */
@Parcelize
data class TaskSignBean(
    var isBreakContinuous: Boolean,//是否断签
    var continuousDays: Int,
    var signList: List<SignDayBean>?,
) : Parcelable
