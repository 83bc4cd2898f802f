package com.solravio.ralnevex.base.event

import com.jeremyliao.liveeventbus.core.LiveEvent

//IM断连
data class IMConnectEvent(
    //重新登录
    var remoteLogin: Boolean = false,
    //断连时间
    var time: Long
) : LiveEvent
