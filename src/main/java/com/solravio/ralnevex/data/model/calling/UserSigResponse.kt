package com.solravio.ralnevex.data.model.calling

/**
 * Defaults of 0 and empty strings mean an unfilled instance never holds null.
 */
class UserSigResponse {
    var sdkAppID // 应用的 appid
            = 0
    var userId = ""
    var sig // 签名的 usersig
            = ""
}
