/*
 * Online/offline message carrying a play URL, cover image, title and an int secretChat flag on top
 * of the sender and command.
 */
package com.ralnevex.live.liveroom.message;

public class LiveOnOffLineMessage extends CustomMessage {
    public String playUrl;
    public String coverImg;
    public String title;
    public int secretChat;

    public LiveOnOffLineMessage(LiveBaseUserInfo liveBaseInfo, String cmd, String playUrl, String coverImg, String title, int secretChat) {
        super(liveBaseInfo, cmd);
        this.playUrl = playUrl;
        this.coverImg = coverImg;
        this.title = title;
        this.secretChat = secretChat;
    }
}
