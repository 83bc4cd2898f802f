/*
 * Star record data; every field is nullable, including start and end.
 */
package com.ralnevex.live.liveroom.message

data class Star(
    var avatarUrl: String?,
    var end: Long?,
    var gagaId: String?,
    var level: String?,
    var nickname: String?,
    var pcId: Int?,
    var start: Long?
)
