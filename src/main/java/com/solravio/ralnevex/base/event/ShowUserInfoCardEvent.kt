package com.solravio.ralnevex.base.event

import com.jeremyliao.liveeventbus.core.LiveEvent

//显示用户名片
data class ShowUserInfoCardEvent(
    //用户gagaId
    var gagaId: String
):LiveEvent
