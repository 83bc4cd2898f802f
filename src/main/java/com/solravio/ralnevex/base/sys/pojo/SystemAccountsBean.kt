package com.solravio.ralnevex.base.sys.pojo

/**
 * A system account from the common base data: userType 5 is the notice account, 2 customer
 * service.
 */
data class SystemAccountsBean(
    var gagaId: String? = null,
    var imUser: String? = null,
    var userType: Int = 0
)
