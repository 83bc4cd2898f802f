/*
 * Groups base and private user info with a userinfoComplete flag; all fields are read-only.
 */
package com.solravio.ralnevex.base.sys.pojo.user

data class UserInfo(
    val baseUserInfo: BaseUserInfo,
    val userinfoComplete: Boolean,
    val privateUserInfo: PrivateUserInfo
) {
}
