/*
 * Mutable holder for one chat line in a live room: sender info, type, read flag, message text and
 * its translation.
 */
package com.ralnevex.live.message.data

import com.ralnevex.live.liveroom.message.LiveBaseUserInfo

class LiveChatEntity {

    var liveBaseUserInfo: LiveBaseUserInfo? = null

    var type: Int = 0

    var isUnRead: Boolean = false

    var content: String = ""

    var translateResult: String = ""

}
