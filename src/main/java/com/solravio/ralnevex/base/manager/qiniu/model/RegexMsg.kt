/*
 * Groups the mobile-number rules with the email regex pattern string.
 */
package com.solravio.ralnevex.base.manager.qiniu.model

data class RegexMsg(
    val mobileNumber: MobileNumber,
    val emailRegular: String
)
