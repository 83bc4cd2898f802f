/*
 * Groups an ended live's audience count, timing and both sets of totals; @Parcelize needs each
 * nested type to be Parcelable.
 */
package com.solravio.ralnevex.chat.ai.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class EndLiveBean(
    var audienceCount: Int,
    var liveTimeDetail: LiveTimeDetail,
    var endLiveAnchorVo: EndLiveAnchorVo,
    var endLiveAudienceVo: EndLiveAudienceVo
) : Parcelable
