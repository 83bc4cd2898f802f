/*
 * Adds a command string to the sender details of a LiveBaseUserInfo. The live message classes
 * extend it to carry their extra payloads.
 */
package com.ralnevex.live.liveroom.message;

public class CustomMessage extends LiveBaseUserInfo {
    public String cmd;

    public CustomMessage(LiveBaseUserInfo liveBaseInfo, String cmd) {
        // Reading audienceId through the getter means a null source value is stored as an empty
        // string.
        super(liveBaseInfo.userID, liveBaseInfo.getAudienceId(), liveBaseInfo.getUserName(), liveBaseInfo.getUserAvatar(), liveBaseInfo.imUser, liveBaseInfo.versionCode, liveBaseInfo.guardLevel);
        this.cmd = cmd;
    }
}
