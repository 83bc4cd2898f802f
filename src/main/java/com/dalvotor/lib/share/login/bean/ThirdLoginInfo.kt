/*
 * Holds the profile from a third-party login; LoginMobManager fills every field on success, with
 * empty strings and gender "U" when the platform has no stored user data.
 */
package com.dalvotor.lib.share.login.bean

import com.dalvotor.lib.share.share.bean.DalvotorPlatform

class ThirdLoginInfo(
        var plateForm: DalvotorPlatform,
        /**登录的用户ID*/
        var userId: String = "",
        /**哪一个第三方平台登录*/
        var thirdType: String? = null,
        /**用户性别*/
        var userGender: String? = null,
        /**用户头像*/
        var userAvatar: String? = null,
        /**用户昵称*/
        var userName: String? = null,
        /**用户邮箱*/
        var email: String? = null
)
