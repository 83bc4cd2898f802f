/*
 * Contact row for sharing.
 */
package com.ralnevex.live.function.share.entify

data class ShareRecentContact(
    var imId: String = "",
    var gagaId: String = "",
    var avatar: String = "",
    var nickName: String = "",
    var isMore: Boolean = false,
) {
    /**
     * Body properties are left out of equals, hashCode and copy, so rows differing only here
     * compare equal.
     */
    var chatRoomId: String? = null
    var anchorId: String = ""
    var cover: String = ""
    var anchorNickName: String = ""
}
