/*
 * Sender and gift display fields for one gift record; Gson maps the JSON keys giftImg and
 * giftValue onto giftImage and giftPrice.
 */
package com.solravio.ralnevex.chat.ai.mall.modle

import com.google.gson.annotations.SerializedName

data class LiveGiftsBeanExtras (
    var gagaId: String?,
    var nickName: String?,
    var avatarUrl: String?,
    @SerializedName("giftName")
    var giftName: String? = null,
    @SerializedName("giftImg")
    var giftImage: String? = null,
    @SerializedName("giftValue")
    var giftPrice: Double = 0.0
)
