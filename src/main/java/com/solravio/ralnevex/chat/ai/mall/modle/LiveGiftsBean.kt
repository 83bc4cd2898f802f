/*
 * Holds one received-gift record parsed by Gson; the JSON key liveGiftId fills giftId, and extras
 * carries the sender and gift details.
 */
package com.solravio.ralnevex.chat.ai.mall.modle

import com.google.gson.annotations.SerializedName

data class LiveGiftsBean (
    @SerializedName("audienceId")
    var audienceId: Int = 0,
    @SerializedName("anchorId")
    var anchorId: Int = 0,
    @SerializedName("liveShowId")
    var liveShowId: Int = 0,
    @SerializedName("liveGiftId")
    var giftId: Int = 0,
    var sendOn: String? = null,
    var extras: LiveGiftsBeanExtras? =null
){
}
