/*
 * Open, Serializable user record; reading a lateinit field before assigning it throws
 * UninitializedPropertyAccessException.
 */
package com.solravio.ralnevex.data.model.calling

import java.io.Serializable

open class UserInfo : Serializable {

    lateinit var nickName: String
    lateinit var avatarUrl: String
    var userId: String? = ""
    lateinit var shortGagaId: String

}
