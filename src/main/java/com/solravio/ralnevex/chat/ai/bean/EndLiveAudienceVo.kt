/*
 * Audience gold spent on gifts and translation; only the gift amount may be null.
 */
package com.solravio.ralnevex.chat.ai.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class EndLiveAudienceVo(
    var consumeGiftGold: Double? = 0.0,
    var consumeTranslateGold: Double
) : Parcelable
