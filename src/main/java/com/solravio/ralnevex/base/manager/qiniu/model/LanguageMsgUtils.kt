/*
 * Picks one translation out of a LanguageMsg by the server language code. That code is the
 * logged-in user's langId, or Util.getUnloginLanguage_Server when logged out. Each index of
 * Common.languages_server maps to one field.
 */
package com.solravio.ralnevex.base.manager.qiniu.model

import android.content.Context
import com.solravio.ralnevex.base.manager.BaseManager
import com.solravio.ralnevex.base.sys.common.Common
import com.solravio.ralnevex.base.sys.util.Util

object LanguageMsgUtils {
    @JvmStatic
    fun getString(context: Context, msg: LanguageMsg?): String? {
        // A null message gives an empty string, not null.
        if (msg == null) {
            return ""
        }
        // Index 2 is the default, and it stays in place if the login lookup below throws.
        var srever_language: String? = Common.languages_server.get(2)
        if (BaseManager.isLogined()) {
            try {
                srever_language = BaseManager.getCurrentGagaInfo()!!.langId
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            srever_language = Util.getUnloginLanguage_Server(context)
        }
        if (srever_language == Common.languages_server[0]/*en*/) {
            return msg.en
        } else if (srever_language == Common.languages_server[1]/*ru*/) {
            return msg.ru
        } else if (srever_language == Common.languages_server[2]/*zh_cn*/) {
            return msg.zh_cn
        } else if (srever_language == Common.languages_server[3]/*de*/) {
            return msg.de
        } else if (srever_language == Common.languages_server[4]/*zh_tw*/) {
            return msg.zh_tw
        } else if (srever_language == Common.languages_server[5]/*es*/) {
            return msg.es
        } else if (srever_language == Common.languages_server[6]/*ko_kr*/) {
            return msg.ko_kr
        } else if (Common.languages_server.size > 7 && srever_language == Common.languages_server[7]/*ja_jp*/) {
            return msg.ja_jp
        } else {
            // Any code that matches no entry, a null langId included, falls back to zh_cn.
            return msg.zh_cn
        }
    }
}
