package com.solravio.ralnevex.base.event

import com.jeremyliao.liveeventbus.core.LiveEvent

//直播人数事件
data class LivePopularityEvent(
    //直播间id
    var groupId: String,
    //人数
    var popularity:Int

):LiveEvent
