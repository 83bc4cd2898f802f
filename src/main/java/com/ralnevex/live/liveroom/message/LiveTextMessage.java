/*
 * Text message that adds an int barrage value to the copied sender and command.
 */
package com.ralnevex.live.liveroom.message;

public class LiveTextMessage extends CustomMessage {
    public int barrage;

    public LiveTextMessage(LiveBaseUserInfo liveBaseInfo, String cmd, int barrage) {
        super(liveBaseInfo, cmd);
        this.barrage = barrage;
    }
}
