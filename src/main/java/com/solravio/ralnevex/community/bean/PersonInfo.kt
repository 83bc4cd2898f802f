/*
 * Holds one user's profile as parsed by Gson and passed between Android components as a
 * Parcelable, with JSON keys set by @SerializedName, including the hyphenated anchor keys. Almost
 * every field is nullable. A few fields are var and can be changed after parsing, such as friend
 * and like flags, nickname and note name.
 */
package com.solravio.ralnevex.community.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes every constructor property, so AnchorLevel and Medal must also be types it can
 * write.
 */
@Parcelize
data class PersonInfo(

    @SerializedName("vip") val vip: String? = null,
    @SerializedName("vipGiftUrl") val vipGiftUrl: String? = null,
    @SerializedName("height") val height: Int? = null,
    @SerializedName("weight") val weight: Int? = null,
    @SerializedName("gagaId") var gagaId: String? = null,
    @SerializedName("avatarUrl") var avatarUrl: String? = null,
    @SerializedName("level") val level: Int? = null,
    @SerializedName("nickname") var nickname: String? = null,
    @SerializedName("noteName") var noteName: String? = "",
    @SerializedName("isOpenAddFriend") val isOpenAddFriend: Int? = null,
    @SerializedName("isLiked") var isLiked: Int? = null,
    @SerializedName("isFriend") var isFriend: Int? = null,
    @SerializedName("countryId") val countryId: String? = null,
    @SerializedName("countryName") val countryName: String? = null,
    @SerializedName("birthday") val birthday: String? = null,
    @SerializedName("job") val job: String? = null,
    @SerializedName("interest") val interest: String? = null,
    @SerializedName("signature") val signature: String? = null,
    @SerializedName("enabled") val enabled: Boolean? = null,
    @SerializedName("imUser") val imUser: String? = null,
    @SerializedName("pcId") val pcId: Int? = null,
    @SerializedName("genderId") val genderId: String? = null,
    @SerializedName("username") val username: String? = null,
    @SerializedName("online") val online: Int? = 0,
    @SerializedName("anchor-level") val anchorLevel: AnchorLevel? = null,
    @SerializedName("anchor-medals") val medals: List<Medal>? = null

) : Parcelable {



    /**
     * 显示与用户相关的name，优先显示备注名称
     */
    fun getUserNickName(): String {
        // A note name wins over the nickname, and an empty string counts as absent. With noteName
        // "" and nickname "Ann" the result is "Ann", and with both null it is "".
        return if (noteName.isNullOrEmpty().not()) {
            // The !! is needed because a var property can't be smart-cast after the check.
            noteName!!
        } else if (nickname.isNullOrEmpty().not()) {
            nickname!!
        } else {
            ""
        }
    }

    // The parameter shadows the property, so this. is required, and two null ids compare equal,
    // giving true.
    fun isMine(gagaId: String?) = this.gagaId == gagaId
}
