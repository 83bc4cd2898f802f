/*
 * Groups the state of one history-message fetch: collected messages, command messages, a result
 * callback and a cursor string.
 */
package com.solravio.ralnevex.chat.real.ui.body

import com.solravio.ralnevex.base.sys.api.ApiCallback
import com.dalvotor.lib.chat.data.IMMessage

/**
 * 拉取历史消息
 */
class HxHistoryMessage {
	var allMessages: MutableList<IMMessage>? = ArrayList()
	var cmdMessages = mutableListOf<IMMessage>()
	var callback: ApiCallback<Int>? = null
	var cursor: String? = null
}
