/*
 * Custom message carrying a command, user info and a mutable msg text.
 */
package com.ralnevex.live.liveroom.message

class LiveGuardianDanmakuMessage(liveBaseUserInfo: LiveBaseUserInfo, cmd: String, msg: String) : CustomMessage(liveBaseUserInfo,cmd) {
    var msg:String=msg
}
