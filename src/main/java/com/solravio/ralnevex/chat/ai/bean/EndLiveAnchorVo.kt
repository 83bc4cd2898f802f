/*
 * Carries an anchor's end-of-live gift, ticket and translation totals, and @Parcelize generates
 * its Parcelable code.
 */
package com.solravio.ralnevex.chat.ai.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class EndLiveAnchorVo(
    var giftCount: Int,
    var giftGold: Double? = 0.0,
    var anchorUsername: String,
    var translateCount: Double,
    var ticketCount: Int,
    var ticketGold: Double
) : Parcelable
