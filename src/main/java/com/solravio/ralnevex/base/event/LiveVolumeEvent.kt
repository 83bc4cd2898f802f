package com.solravio.ralnevex.base.event

import com.jeremyliao.liveeventbus.core.LiveEvent

//直播音量事件
data class LiveVolumeEvent(
    //音量
    var volume:Int

):LiveEvent
