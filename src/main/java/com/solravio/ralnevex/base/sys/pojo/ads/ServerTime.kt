package com.solravio.ralnevex.base.sys.pojo.ads

/**
 * The server's clock (/open/timestamp), epoch milliseconds.
 */
data class ServerTime(
    var timestamp: Long? = null
)
