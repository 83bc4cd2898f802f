/*
 * Guardian opening event fields, all nullable, with nested Star details.
 */
package com.ralnevex.live.liveroom.message

data class LiveGuardianOpenMessage(
    var gagaId: String?,
    var guardCount: Int?,
    var nickname: String?,
    var remark: String?,
    var star: Star?
)
