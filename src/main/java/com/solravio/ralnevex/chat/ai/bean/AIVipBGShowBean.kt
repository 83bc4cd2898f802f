/*
 * Holds the display data for one image or gif, plus a username.
 */
package com.solravio.ralnevex.chat.ai.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Parcelable, so it can be passed inside an Intent or a Bundle.
 */
@Parcelize
data class AIVipBGShowBean(
    val gifUrl: String,
    val isBgImg: Int, //是否是聊天背景
    val imgUrl: String,
    var username: String,
    var isGif: Int, //是否是gif图
    val imgType: Int,
    var id: Int
) : Parcelable
