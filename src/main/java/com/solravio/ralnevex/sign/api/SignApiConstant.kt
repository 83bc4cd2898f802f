/*
 * Holds the base URLs and endpoint paths for sign-in, sign-up and account requests.
 */
package com.solravio.ralnevex.sign.api

import com.solravio.ralnevex.base.sys.common.Common

object SignApiConstant  {
    /**
     * Both bases are getters, so they read Common again on every access.
     */
    val baseSignApiBase get() = Common.GAGAURL_FRIEND_BASE
    val baseUserApiBase get() = Common.GAGAURL_FRIEND_BASE+"/api/user/"
    var loginByAccountPwd = "/login/password"
    var loginBySMSCode = "/login/smscode"
    var loginByPhoneAuth = "/login/mainland/phone"
    var loginByThird = "/login/third"
    var registerByEmail = "/signup/email"
    var registerByMobile = "/signup/mobile"
    /**
     * Unlike the login and signup paths, these have no leading slash, while baseUserApiBase ends
     * with one.
     */
    var userinfo = "userinfo"
    var improveInformation = "userinfo/complete"
    var getMobileCode = "commonGetCode"
    var changePwd = "password/change"
    var checkEmail = "/open/email/check-used"
    var getEmailCode = "commonEmailCheckCode"
    var findPasswordByPhone = "settingMobileResetPassword"
    var findPasswordByEmail = "settingEmailResetPassword"
}
