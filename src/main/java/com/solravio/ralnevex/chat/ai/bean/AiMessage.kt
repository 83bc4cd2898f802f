/*
 * A plain role and content pair, unlike its neighbours not Parcelable.
 */
package com.solravio.ralnevex.chat.ai.bean

data class AiMessage(var role: String, var content: String)
