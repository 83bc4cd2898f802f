/*
 * Label id and name are fixed; only isSelect changes, starting false.
 */
package com.solravio.ralnevex.chat.ai.bean

data class LableBean(val labelId: Int, val name: String, var isSelect: Boolean = false)
