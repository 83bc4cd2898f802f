package com.solravio.ralnevex.base.event

import com.jeremyliao.liveeventbus.core.LiveEvent

//直播推流事件
data class LivePushEvent(
    //是否推流
    var push: Boolean
):LiveEvent
