/*
 * Pairs a result flag with a serviceId; equality compares both fields.
 */
package com.solravio.ralnevex.data.model.calling

data class QureyServiceResponse(
    val result: Boolean,
    val serviceId: Int
)
