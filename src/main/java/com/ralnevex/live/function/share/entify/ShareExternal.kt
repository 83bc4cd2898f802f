/*
 * Pairs a share type with the live-room data to share; both may be null.
 */
package com.ralnevex.live.function.share.entify

import com.ralnevex.live.function.share.LiveShareType

data class ShareExternal(
    var type: LiveShareType? = null,
    var liveShareEntity: LiveShareEntity? = null
)
