/*
 * Mutable login record in which every field can be reassigned.
 */
package com.solravio.ralnevex.base.sys.pojo.user

/**
 * Only the last three fields have defaults, and two of them accept null.
 */
data class LoginInfo(

        var token: String,
        var thirdId: String,
        var failTimes: Int,
        var maxFailTimes: Int,
        var action: String = "login",
        var loginMethod: String? = "phone",
        var thirdType: String? = "QQ"
)
