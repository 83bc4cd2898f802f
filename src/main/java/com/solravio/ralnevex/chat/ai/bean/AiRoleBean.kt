/*
 * Holds one AI role's profile as a Kotlin data class that extends BasePojo and can be passed
 * between Android components as a Parcelable. The @Parcelize plugin generates the parcel code from
 * the constructor properties.
 */
package com.solravio.ralnevex.chat.ai.bean

import android.os.Parcelable
import com.solravio.ralnevex.base.sys.pojo.Photo
import com.solravio.ralnevex.data.model.base.BasePojo
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize writes and reads only primary-constructor properties, so a new field must go in this
 * constructor to survive parceling. Non-null properties without defaults, such as imgUrl or heat,
 * must be given at construction.
 */
@Parcelize
data class AiRoleBean constructor (
    var id: Int = 0,
    var imgUrl: String,
    var agentsType: Int,
    var promptWords: String,
    var voiceId: String,
    var sex: String,
    var genderId: String,
    var voiceName: String,
    var nickName: String,
    var nickname: String,
    var membDate: String,
    var des: String,
    var prologue: String,
    var labelName: String,
    var level: String,
    var labelId: Int,
    var isBlur: Int,
    var shortId: String,
    var gagaId: String,
    var appBizId: String,
    var country: String,
    var countryId: String,
    var countryName: String,
    var countryCode: String,
    var bigImg: String,
    var motionImage: String,
    var avatarUrl: String?,
    var langId: String?,
    var imUser: String,
    var config: String? = null,
    var collect: Boolean = false,
    var collectNum: Int = 0,
    var intimateLevel: Int = 0, // 亲密度

    var username: String? = null,//用戶名
    var labels: String? = null,
    var birthday: String? = null,
    var rejectReason: String? = null,
    var online: Boolean? = null,
    var images2: List<Photo>? = null,
    var heat: Long,
):BasePojo(), Parcelable
