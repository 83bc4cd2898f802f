package com.solravio.ralnevex.base.utils

import com.solravio.ralnevex.base.manager.qiniu.RegexManger

/**
 * Phone and email checks against the patterns of the remote regex config (RegexManger, with its
 * built-in fallbacks).
 */
object GaGaRegexUtils {

    /** Country code 86 takes the mainland pattern, every other code the foreign one. */
    @JvmStatic
    fun isMobile(phone: String?, locationCode: String?): Boolean {
        if (phone.isNullOrEmpty()) {
            return false
        }
        val regex = if (locationCode?.removePrefix("+") == "86") {
            RegexManger.getInstance().chinesPhoneRegex
        } else {
            RegexManger.getInstance().foreignPhoneRegex
        }
        return Regex(regex).matches(phone)
    }

    @JvmStatic
    fun isEmail(email: String?): Boolean {
        if (email.isNullOrEmpty()) {
            return false
        }
        return Regex(RegexManger.getInstance().emailRegex).matches(email)
    }
}
