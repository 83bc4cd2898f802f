/*
 * Starts the chat API base URL from Common's friend base and defines the received-gifts and public
 * path suffixes.
 */
package com.solravio.ralnevex.base.sys.api.calling

import com.solravio.ralnevex.base.sys.common.Common

object CallingApiConstant {

    /** 呼叫模块API  */
    var baseCallingApiBase: String = Common.GAGAURL_FRIEND_BASE + "/api/chats/"

    /** 收到的礼物模块  */
    const val received_gifts = "/received-gifts"

    /** 公用API  */
    const val common = "/public"
}
