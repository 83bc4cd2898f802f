package com.solravio.ralnevex.base.sys.pojo

/**
 * The systemAccounts part of the common base data.
 */
data class SystemAccontsListBean(
    var systemAccounts: ArrayList<SystemAccountsBean>? = null
)
