/*
 * Describes a live room's timing, location, status, price and stream addresses, with every
 * property starting at zero, null or an empty string.
 */
package com.solravio.ralnevex.data.model.live

/**
 * Open, so it can be subclassed, and it has a no-argument constructor.
 */
open class LiveRoomInfoResponse {

    /**
     * Fields with a private setter, from here through startOn, can be read anywhere but assigned
     * only inside this class.
     */
    var endOn: Long? = null
        private set
    var extras: AnchorExtras? = null
        private set

    var geoPoint: GeoPoint? = null
        private set

    var id = 0

    var isPay = 0

    var lastHeartbeat: Long? = null
        private set

    var liveType = 0

    var location: String? = null
        private set

    var popularity = 0

    var score = 0
        private set

    var startOn: Long? = null
        private set

    var status = 0

    /**
     * Held as an Int here, while the create request carries the ticket price as a nullable String.
     */
    var ticketPrice: Int = 0

    var title: String? = null
    var chatRoomId: String = ""
    var coverUrl: String = ""
    /**
     * Vals such as this one have no setter, so code that uses this class cannot change their empty
     * default.
     */
    val nickname: String = ""
    var anchorUsername: String = ""
    var gagaId: String = ""
    var imUser: String = ""
    var labelName: String = ""
    val avatarUrl: String = ""
    val description: String = ""
    val imGroupId: String = ""
    var playUrl: String = ""
    val pushUrl: String = ""
    val mixedPlayURL: String =""
    val guardStarAvatarUrl: String = ""

}
