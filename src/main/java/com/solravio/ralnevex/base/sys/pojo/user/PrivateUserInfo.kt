package com.solravio.ralnevex.base.sys.pojo.user

/**
 * The account's private part of the user info reply. Its fields are merged over baseUserInfo
 * into UserLoginInfo (SignTokenViewModel.getUserLoginInfo), so the names follow UserLoginInfo.
 */
data class PrivateUserInfo(
        val birthday: String?,
        val countryId: String?,
        val countryName: String?,
        val email: String?,
        val emailIsAuth: Boolean,
        val mobileNumber: String?,
        val locationCode: String?,
        val isPassword: Boolean,
        val imUser: String?,
        val imPassword: String?,
        val token: String?,
        val level: Int,
        val isVIP: Boolean
)
