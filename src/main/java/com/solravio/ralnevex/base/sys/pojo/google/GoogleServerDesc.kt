/*
 * Immutable value pairing an integer type with an order identifier.
 */
package com.solravio.ralnevex.base.sys.pojo.google

data class GoogleServerDesc(val type: Int, val gagaOrderId: String)
