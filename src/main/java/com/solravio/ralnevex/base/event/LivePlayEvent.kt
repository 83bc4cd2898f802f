package com.solravio.ralnevex.base.event

import com.jeremyliao.liveeventbus.core.LiveEvent

//直播播放事件
data class LivePlayEvent(
    //播放，暂停
    var play: Boolean
):LiveEvent
