package com.dortavan.imeet.app.event

/**
 * 一键登录环境检测结果：auth 为 true 表示本机支持手机号一键登录
 */
class AuthFreshEvent(
    var auth: Boolean
) : BaseEvent()
