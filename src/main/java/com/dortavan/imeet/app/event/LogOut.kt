package com.dortavan.imeet.app.event

/**
 * 退出登录：posted on "EVENT_LOGOUT"; logout is true when the user signed out
 */
class LogOut(
    var logout: Boolean
) : BaseEvent()
