/*
 * Chat tag record; tagType and state default to 1 when omitted.
 */
package com.solravio.ralnevex.base.sys.pojo.user

data class SecretChatTagBean(
        var tagName: String?,
        var tagType: Int = 1,
        var langId: String?,
        var state: Int = 1


)
