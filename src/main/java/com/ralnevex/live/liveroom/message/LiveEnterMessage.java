/*
 * Enter-room message that adds a numeric score to the sender and command copied by CustomMessage.
 */
package com.ralnevex.live.liveroom.message;

public class LiveEnterMessage extends CustomMessage {
    public double score;

    public LiveEnterMessage(LiveBaseUserInfo liveBaseInfo, String cmd, double score) {
        super(liveBaseInfo, cmd);
        this.score = score;
    }
}
