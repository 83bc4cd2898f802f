/*
 * Holds the live module's API base, Common.GAGAURL_FRIEND_BASE plus /api/live; because it is a
 * var, it can be reassigned.
 */
package com.dalvotor.dalvotor.data.api.live

import com.solravio.ralnevex.base.sys.common.Common

object LiveApiConstant {

    /** 直播模块API（chatroom、anchors、audiences、public ...） */
    var baseLiveApiBase: String = Common.GAGAURL_FRIEND_BASE + "/api/live"
}
