/*
 * Wraps a list of AiReplyBean replies as one Parcelable value.
 */
package com.solravio.ralnevex.chat.ai.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class AiReplyBeanList(
    val reply: List<AiReplyBean>
) : Parcelable
