/*
 * Secret-chat message carrying only the sender and command from CustomMessage.
 */
package com.ralnevex.live.liveroom.message;

public class LiveSecretChatMessage extends CustomMessage {
    public LiveSecretChatMessage(LiveBaseUserInfo liveBaseInfo, String cmd) {
        super(liveBaseInfo, cmd);
    }
}
