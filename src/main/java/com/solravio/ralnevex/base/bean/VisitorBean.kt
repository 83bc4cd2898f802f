package com.solravio.ralnevex.base.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * 访客
 */
@Parcelize
data class VisitorBean(
    var gagaId: String,
    var visitTime: String,
    var mixNo: String,
    var avatarUrl: String,
    var nickname: String,
    var lookCount: Int,
) : Parcelable
