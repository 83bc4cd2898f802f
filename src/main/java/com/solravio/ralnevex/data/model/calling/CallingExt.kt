/*
 * Adds call-room, pricing and gift data to UserInfo; images is kept as an unparsed Gson JsonArray.
 */
package com.solravio.ralnevex.data.model.calling

import com.google.gson.JsonArray

class CallingExt : UserInfo() {
    var room_id:Int = 0
    var receiverType:String = ""
    var images: JsonArray? = null
    var isFree: Boolean = false
    var isHaveGold: Boolean = false
    var price:Int = 0
    var giftImageUrl: String? = null

}
