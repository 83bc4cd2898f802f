/*
 * Parcelable ad entry with an image, a title, optional game info, a redirect type and a sort
 * order.
 */
package com.solravio.ralnevex.base.bean

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class AdData(
    var id: Int,
    var positionType: String,
    var imageUrl: String,
    var title: String,
    var content: GameInfoData? = null,
    var redirectType: Int,
    var sortOrder: Int
) : Parcelable
