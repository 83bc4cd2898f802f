/*
 * Carries a user-agent relation's avatars, experience, level, unlocked cards and online rewards as
 * one Parcelable value.
 */
package com.solravio.ralnevex.chat.ai.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Every field has a default, so an empty instance has level 0 and empty lists.
 */
@Parcelize
data class AiRelationLevelBean (
    /**
     * 用戶頭像
     */
    val userAvatar: String? = null,
    /**
     * Agent頭像
     */
    val agentAvatar: String? = null,
    /**
     * 經驗值
     */
    val expValue: Int = 0,
    /**
     * 經驗總值
     */
    val sumExpValue: Int = 0,
    /**
     * 當前等級
     */
    val level: Int = 0,
    /**
     * 解鎖卡券
     */
    val cardType: List<CardType> = listOf(),
    /**
     * 在线奖励
     */
    val onlineRewards: List<OnlineReward> = listOf()
): Parcelable
