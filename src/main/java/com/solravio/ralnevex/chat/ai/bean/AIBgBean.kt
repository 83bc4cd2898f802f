/*
 * Carries one priced background image or gif along with its unlock state.
 */
package com.solravio.ralnevex.chat.ai.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the Parcelable code from these constructor properties.
 */
@Parcelize
data class AIBgBean(
    val gifUrl: String,
    val imgUrl: String,
    val imgType: Int,
    val price: Double,
    val isBgImg: Int, //是否是聊天背景
    var isUnlock: Int,
    var agentImgId: Int,
    var unlockImgId: Int
) : Parcelable
