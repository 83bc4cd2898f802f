/*
 * Looks up system accounts in a JSON string read from SharedPreferencesManager once, when the
 * object is first loaded, and returns their gagaId or imUser. The find methods parse that string
 * into SystemAccontsListBean on every call. They return null for an empty or "{}" string, else the
 * first account with the matching userType. The get methods fall back to a fixed constant when no
 * account matches. Later preference changes are seen only if commonGaGaBaseData is reassigned.
 */
package com.solravio.ralnevex.base.utils

import com.solravio.ralnevex.base.sys.common.SharedPreferencesManager
import com.solravio.ralnevex.base.sys.pojo.SystemAccontsListBean
import com.solravio.ralnevex.base.sys.pojo.SystemAccountsBean
import com.dalvotor.lib.base.utils.GsonUtils
import java.util.ArrayList

object GagaIdAndImIdUtil {

    var commonGaGaBaseData: String = SharedPreferencesManager.getInstance().commonGaGaBaseData



    fun findNoticeAccount(): SystemAccountsBean? {
        // The "{}" check also returns early for a JSON object that holds no accounts.
        if (commonGaGaBaseData.isNullOrEmpty() || commonGaGaBaseData == "{}") {
            return null
        }
        val systemAccounts =
            GsonUtils.fromJson(commonGaGaBaseData, SystemAccontsListBean::class.java)
                .systemAccounts
        systemAccounts?.iterator()?.forEach {
            // 通知账号的类型为 5
            if (it.userType == 5) {
                return it
            }
        }
        return null
    }

    fun findServiceAccount(): SystemAccountsBean? {
        if (commonGaGaBaseData.isNullOrEmpty() || commonGaGaBaseData == "{}") {
            return null
        }
        val systemAccounts =
            GsonUtils.fromJson(commonGaGaBaseData, SystemAccontsListBean::class.java)
                .systemAccounts
        systemAccounts?.iterator()?.forEach {
            // 客服账号的类型为 2
            if (it.userType == 2) {
                return it
            }
        }
        return null
    }

    /**
     * Example: with empty cached data, or no account of type 5, this returns the fixed fallback id
     * below.
     */
    fun getNoticeGagaid(): String {
        val account = findNoticeAccount()
        return account?.gagaId ?: "ddcb95f7c435457cabac43bd2a456f22"
    }

    fun getNoticeImuser(): String {
        val systemAccountsBean = findNoticeAccount()
        return systemAccountsBean?.imUser ?: "a7e601d268d8416bb65950e75f6a58fc"
    }

    /**
     * Takes the first account with userType 2 and falls back to the constant when none exists.
     */
    fun getServiceGagaid(): String {
        val account = findServiceAccount()
        return account?.gagaId ?: "3955dfda232748e3bd990760660d17c7"
    }

    fun getServiceImuser(): String {
        findServiceAccount()?.imUser
        return findServiceAccount()?.imUser ?: "120840319e5949a79b515f5f2880a35b"
    }

    /**
     * Parses without the empty checks and returns the whole list. The result is null when parsing
     * yields null or the list is absent.
     */
    fun getystemAccountsHistoryList(): ArrayList<SystemAccountsBean>? {
        return GsonUtils.fromJson(
            commonGaGaBaseData,
            SystemAccontsListBean::class.java
        )?.systemAccounts
    }

}
