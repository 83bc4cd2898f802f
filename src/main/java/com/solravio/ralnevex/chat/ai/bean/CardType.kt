/*
 * Describes a card by a numeric type and a description; AiRelationLevelBean.cardType holds a list
 * of them.
 */
package com.solravio.ralnevex.chat.ai.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CardType(
    /**
     * 道具卡券類型
     */
    val type: Int,

    /**
     * 說明
     */
    val des: String
): Parcelable
