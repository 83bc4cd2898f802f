package com.solravio.ralnevex.base.event

//进入直播间类型
data class LiveRoomEvent(
    //主播id
        var anchorId: String?,
        // 是否跳转到直播
        var isJumpLive:Boolean = true
        )
