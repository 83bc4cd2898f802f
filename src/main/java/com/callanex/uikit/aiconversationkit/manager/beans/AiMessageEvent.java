/*
 * Mutable event bean posted through LiveEventBus, carrying a message id, an untyped payload, a
 * direction and a message type; senders fill it with setters and receivers read the same fields
 * back.
 */
package com.callanex.uikit.aiconversationkit.manager.beans;

import com.jeremyliao.liveeventbus.core.LiveEvent;

import org.jetbrains.annotations.Nullable;

public final class AiMessageEvent implements LiveEvent {
    @Nullable
    private String msgId;
    @Nullable
    private Object data;
    private int msgDirection;
    /**
     * Defaults to text (2), so an event whose type is never set reads as a text message.
     */
    private int msgType = AiMsgType.MsgType.MSGTYPE_TEXT;

    @Nullable
    public Object getData() {
        return data;
    }

    public int getMsgDirection() {
        return msgDirection;
    }

    @Nullable
    public String getMsgId() {
        return msgId;
    }

    public int getMsgType() {
        return msgType;
    }

    public void setData(@Nullable Object data) {
        this.data = data;
    }

    public void setMsgDirection(int msgDirection) {
        this.msgDirection = msgDirection;
    }

    public void setMsgId(@Nullable String msgId) {
        this.msgId = msgId;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }
}
