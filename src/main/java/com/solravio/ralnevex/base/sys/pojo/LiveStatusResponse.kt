package com.solravio.ralnevex.base.sys.pojo

/**
 * The anchor audit state of the user (an AuditStatus name such as PASSED).
 */
data class LiveStatusResponse(
    var auditStatus: String = ""
)
