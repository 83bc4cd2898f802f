/*
 * Holds one profile's identity, images, voice, country, language, favourite state and description
 * as mutable constructor properties; only id, collect, collectNum, username, birthday, online and
 * config have defaults.
 */
package com.solravio.ralnevex.chat.ai.bean

import android.os.Parcelable
import com.solravio.ralnevex.data.model.base.BasePojo
import kotlinx.android.parcel.Parcelize

@Parcelize
data class UserInfoBean(
    var id: Int= 0,
    var imgUrl: String,
    var agentsType: Int,
    var promptWords: String,
    var sex: String,
    var genderId: String,
    var voiceName: String,
    var nickName: String,
    var nickname: String,
    var level: String,
    var labelId: Int,
    var shortId: String,
    var gagaId: String,
    var appBizId: String,
    var country: String,
    var countryId: String,
    var countryName: String,
    var countryCode: String,
    var bigImg: String,
    var avatarUrl: String?,
    var langId: String?,
    var imUser: String,
    var collect: Boolean = false,
    var collectNum: Int = 0,
    var username: String? = null,
    var birthday: String? = null,
    var online: Int? = 0,
    var config: String? = null,
    var des: String,
) : BasePojo(), Parcelable
