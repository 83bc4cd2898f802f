/*
 * Plain holder of six mutable fields with generated equals, hashCode and copy; it cannot be
 * parcelled.
 */
package com.solravio.ralnevex.chat.ai.bean

data class OnLineBean(var gagaId: String,var imUser: String,var pcId: Int,var onLine: Int, var haloSvg :String,var halo :String)
