/*
 * Holds a mutable, non-null list of OnLineBean entries.
 */
package com.solravio.ralnevex.base.sys.pojo

import com.solravio.ralnevex.chat.ai.bean.OnLineBean

data class FriendsIfOnlineBean(
    var list: ArrayList<OnLineBean>,
)
