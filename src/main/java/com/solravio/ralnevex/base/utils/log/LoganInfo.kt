/*
 * Carries a log key, message and optional parameter, stamping the app version and creation time
 * when constructed.
 */
package com.solravio.ralnevex.base.utils.log

import com.solravio.ralnevex.base.sys.util.SystemInfo

data class LoganInfo(var key: String, var msg: String) {
    var parameter: String? = null

    // 出问题时的版本
    val usingVersionCode: String = "" + SystemInfo.getAppVersion()

    // 当前的时间
    val clientTimestamp: String = "" + System.currentTimeMillis()
}
