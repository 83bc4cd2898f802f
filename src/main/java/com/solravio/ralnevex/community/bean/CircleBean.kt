/*
 * Holds one community post as decoded by Gson, with each JSON key taken from its SerializedName,
 * and carries it between Android components as a Parcelable. Most fields are nullable, so missing
 * keys fall back to the constructor defaults. Beside the post fields it carries live-stream fields
 * such as pushUrl, playUrl and coverImg. The var fields (nickname, avatarUrl, gagaId, isLiked,
 * comments, the two translation fields, name and controllerType) can be changed after decoding.
 */
package com.solravio.ralnevex.community.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the parcel writer and CREATOR from every constructor property, so
 * CircleImageBean, VideoModel and LiveExtraModel must be Parcelable too. As a data class, equals
 * and hashCode cover the var fields as well, so changing isLiked or comments changes equality.
 * Every parameter has a default, so Gson can use the generated no-argument constructor: an absent
 * isVIP stays false, but an explicit JSON null still gives null. controllerType has no
 * SerializedName, so Gson reads it under its own field name.
 */
@Parcelize
data class CircleBean(
    @SerializedName("isopenzonelike") val isOpenZoneLike: Int? = null,
    //发布动态的地址
    @SerializedName("location") val location: String? = null,
    @SerializedName("zoneType") val zoneType: Int? = null,
    //发布动态的时间
    @SerializedName("time") val time: String? = null,
    //是否是vip
    @SerializedName("isVIP") val isVIP: Boolean? = false,
    /**
     * 被赞的用户昵称列表
     */
    @SerializedName("likes") val likes: List<String>? = null,
    //发布动态的用户昵称
    @SerializedName("nickname") var nickname: String? = null,
    /**
     * 动态评论权限
     */
    @SerializedName("isopenzonecomment") val isOpenZoneComment: Int? = null,
    //动态带的图片列表
    @SerializedName("images") val images: List<CircleImageBean>? = null,
    //发布动态的用户头像
    @SerializedName("avatarUrl") var avatarUrl: String? = null,
    //礼物数量
    @SerializedName("showNumber") val showNumber: Int? = null,
    //发布动态用户的唯一标识id
    @SerializedName("gagaId") var gagaId: String? = null,
    //发布动态用户的国家id
    @SerializedName("countryId") val countryId: String? = null,
    //分享内容
    @SerializedName("shareContent") val shareContent: String? = null,
    @SerializedName("isAuthorityId") val isAuthorityId: String? = null,
    @SerializedName("level") val level: Int? = null,
    /**
     * 当前用户	0：未点赞， 1：已点赞
     */
    @SerializedName("isLiked") var isLiked: Int? = null,
    //动态id唯一表示
    @SerializedName("zoneId") val zoneId: String? = null,
    /**
     * 评论列表
     */
    @SerializedName("comments") var comments: List<String>? = null,
    /**
     * 翻译完的字段
     */
    @SerializedName("translationContentFinished") var translationContentFinished: String? = null,
    /**
     * 自定义翻译字段
     */
    @SerializedName("translationContent") var translationContent: String? = null,
    @SerializedName("showType") val showType: Int? = null,
    @SerializedName("isNickNameRed") val isNickNameRed: Boolean? = false,
    /**
     * 动态内容
     */
    @SerializedName("content") val content: String? = null,
    /**
     * 打赏金额
     */
    @SerializedName("rewards") val rewards: Int? = null,
    //动态带的视频
    @SerializedName("videos") val videos: VideoModel? = null,
    @SerializedName("pushUrl") val pushUrl: String? = null,
    @SerializedName("anchorId") val anchorId: Int? = null,
    @SerializedName("score") val score: Int? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("playUrl") val playUrl: String? = null,
    @SerializedName("coverImg") val coverImg: String? = null,
    @SerializedName("extras") val extras: LiveExtraModel? = null,
    var controllerType: Int? = 0,
    @SerializedName("isOnline") val isOnline: Int? = null,
    @SerializedName("popularity") val popularity: Int? = null
) : Parcelable
