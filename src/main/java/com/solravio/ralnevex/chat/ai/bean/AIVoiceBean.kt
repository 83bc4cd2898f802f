/*
 * Describes one voice by its audio URL, language, names, description and image, all in a
 * Parcelable form.
 */
package com.solravio.ralnevex.chat.ai.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class AIVoiceBean(
    val id: Int,
    val voiceUrl: String,
    val language: String,
    val voiceName: String,
    val voiceId: String,
    var des: String,
    var imgUrl: String
) : Parcelable
