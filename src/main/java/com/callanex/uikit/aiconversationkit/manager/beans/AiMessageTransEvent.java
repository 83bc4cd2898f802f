/*
 * Mutable LiveEventBus event bean holding a message id, a direction and a string payload; unlike
 * the message event it has no type field and its payload is typed as String.
 */
package com.callanex.uikit.aiconversationkit.manager.beans;

import com.jeremyliao.liveeventbus.core.LiveEvent;

import org.jetbrains.annotations.Nullable;

public final class AiMessageTransEvent implements LiveEvent {
    @Nullable
    private String data;
    @Nullable
    private String msgId;
    /**
     * Left unset, the direction is 0, the int default.
     */
    private int msgDirection;

    @Nullable
    public String getData() {
        return data;
    }

    public int getMsgDirection() {
        return msgDirection;
    }

    @Nullable
    public String getMsgId() {
        return msgId;
    }

    public void setData(@Nullable String data) {
        this.data = data;
    }

    public void setMsgDirection(int msgDirection) {
        this.msgDirection = msgDirection;
    }

    public void setMsgId(@Nullable String msgId) {
        this.msgId = msgId;
    }
}
