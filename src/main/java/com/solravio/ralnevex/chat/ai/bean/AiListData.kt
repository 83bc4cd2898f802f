/*
 * Holds a list of AiRoleBean items and the total page count.
 */
package com.solravio.ralnevex.chat.ai.bean

data class AiListData(
    var totalPages: Int,
    val content: List<AiRoleBean>
)
