/*
 * Builds a system message the same way CustomMessage does, but extends LiveBaseUserInfo directly,
 * so it is not a CustomMessage.
 */
package com.ralnevex.live.liveroom.message;

public class SystemMessage extends LiveBaseUserInfo {
    public String cmd;

    public SystemMessage(LiveBaseUserInfo liveBaseInfo, String cmd) {
        // The audience id is read through its getter, so null becomes "".
        super(liveBaseInfo.userID, liveBaseInfo.getAudienceId(), liveBaseInfo.getUserName(), liveBaseInfo.getUserAvatar(), liveBaseInfo.imUser, liveBaseInfo.versionCode, liveBaseInfo.guardLevel);
        this.cmd = cmd;
    }
}
