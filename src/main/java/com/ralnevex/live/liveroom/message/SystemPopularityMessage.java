/*
 * System message that carries a popularity count along with a command and the copied sender
 * fields. Like SystemMessage, it is not a CustomMessage.
 */
package com.ralnevex.live.liveroom.message;

public class SystemPopularityMessage extends LiveBaseUserInfo {
    public String cmd;
    public int popularity;

    public SystemPopularityMessage(LiveBaseUserInfo liveBaseInfo, String cmd, int popularity) {
        // The audience id comes from its getter, so a null id is stored as "".
        super(liveBaseInfo.userID, liveBaseInfo.getAudienceId(), liveBaseInfo.getUserName(), liveBaseInfo.getUserAvatar(), liveBaseInfo.imUser, liveBaseInfo.versionCode, liveBaseInfo.guardLevel);
        this.cmd = cmd;
        this.popularity = popularity;
    }
}
