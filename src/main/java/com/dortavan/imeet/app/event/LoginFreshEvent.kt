package com.dortavan.imeet.app.event

/**
 * 登录状态变化：login 为 true 表示登录成功，false 表示退出登录
 */
class LoginFreshEvent(
    var login: Boolean
) : BaseEvent()
