/*
 * Holds one server record from the chatting list: a target user id and a state, where
 * ChattingManager treats 0 as open and 1 as closed.
 */
package com.solravio.ralnevex.chat.real.manager.chatting;

public class ChattingRecord {
    //'类型, 0-开启, 1-关闭',
    public int state;
    //'目标用户',
    public String targetGagaId;

    public int getState() {
        return state;
    }

    public String getTargetGagaId() {
        return targetGagaId;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setTargetGagaId(String targetGagaId) {
        this.targetGagaId = targetGagaId;
    }
}
