/*
 * Holds one reply text, tagged with an optional language.
 */
package com.solravio.ralnevex.chat.ai.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class AiReplyBean(
    var language: String?,
    var text: String
) : Parcelable
