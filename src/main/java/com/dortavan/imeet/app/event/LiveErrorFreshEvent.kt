package com.dortavan.imeet.app.event

/**
 * 直播获取数据失败后刷新列表
 */
class LiveErrorFreshEvent(
    var position:Int,
    var id:String
) : BaseEvent()
