package com.solravio.ralnevex.base.event

import com.dortavan.imeet.app.event.BaseEvent

//禁用直播类型
data class BanLiveEvent(
    val liveRoomId: String = "",
    val roomNo: String = ""
) : BaseEvent()
