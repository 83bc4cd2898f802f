/*
 * Mutable audience-member record whose properties all start with defaults, so an instance can be
 * created empty and filled field by field.
 */
package com.solravio.ralnevex.data.model.live

class LiveAudienceInfoResponse {

    var avatarUrl: String? = null

    var blockLevel: String? = null

    var extras: AudienceExtras? = null

    var gagaNo: String? = null

    var imUser: String? = null

    var longId: String? = null

    var score: Double = 0.0

    var nickName: String = ""

    /**
     * Defaults to the text NONE rather than null.
     */
    var anchorLevel: String = "NONE"

    var anchorId: Int? = 0

    var gagaShortId: Int? = 0

    var id: Int? = 0

}
