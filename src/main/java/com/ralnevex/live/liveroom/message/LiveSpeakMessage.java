/*
 * Speak message that adds the id, nickname and a separate id of a second audience member to the
 * copied sender and command.
 */
package com.ralnevex.live.liveroom.message;

public class LiveSpeakMessage extends CustomMessage {
    /**
     * These fields describe the audience member the action targets, which may differ from the
     * sender in the inherited fields.
     */
    public String operationAuidenceId;
    public String operationAuidenceNickName;
    public String operationAuidenceGagaId;

    public LiveSpeakMessage(LiveBaseUserInfo liveBaseInfo, String cmd, String operationAuidenceId, String operationAuidenceNickName, String operationAuidenceGagaId) {
        super(liveBaseInfo, cmd);
        this.operationAuidenceId = operationAuidenceId;
        this.operationAuidenceNickName = operationAuidenceNickName;
        this.operationAuidenceGagaId = operationAuidenceGagaId;
    }
}
