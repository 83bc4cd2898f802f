package com.solravio.ralnevex.base.utils.log

/**
 * The kind of a Logan log entry; data is the type number written with it.
 */
enum class LoganType(private val data: Int) {
    LOGIC_ERROR(1),
    NET_ERROR(2),
    PARSE_ERROR(3),
    SERVICE_ERROR(4);

    fun getData(): Int = data
}
