/*
 * Live-room share data; only anchorId takes part in equals and copy.
 */
package com.ralnevex.live.function.share.entify

data class LiveShareEntity(var anchorId: String) {
    var cover: String = ""
    var chatRoomId: String? = null
    var anchorNickName: String? = ""
    var promoteCode: String? = ""
}
