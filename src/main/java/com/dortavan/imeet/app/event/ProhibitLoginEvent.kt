package com.dortavan.imeet.app.event

/**
 * 账号被封禁：showDialog 为 true 时弹强制退出对话框，否则只提示
 */
class ProhibitLoginEvent(
    var showDialog: Boolean,
    var type: Int
) : BaseEvent()
