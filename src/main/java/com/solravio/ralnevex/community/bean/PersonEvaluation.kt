/*
 * Carries one evaluation record: the author's identity, text content, star count, creation time,
 * type, media link and duration. Gson fills it from JSON, and it travels between Android
 * components as a Parcelable.
 */
package com.solravio.ralnevex.community.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable with a null default, so a JSON key that is absent leaves its field null.
 */
@Parcelize
data class PersonEvaluation(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("gagaId")
    val gagaId: String? = null,
    @SerializedName("nickname")
    val nickname: String? = null,
    @SerializedName("avatarUrl")
    val avatarUrl: String? = null,
    @SerializedName("content")
    val content: String? = null,
    @SerializedName("star")
    val star: Int? = null,
    @SerializedName("createdAt")
    val createdAt: Long? = null,
    @SerializedName("type")
    val type: Int? = null,
    @SerializedName("mediaUrl")
    val mediaUrl: String? = null,
    @SerializedName("duration")
    val duration: Int? = null,
    ) : Parcelable
