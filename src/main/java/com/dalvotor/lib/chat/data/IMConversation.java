/*
 * Holds a conversation's id and chat type in final fields that the constructor sets once, without
 * checks, and that only getters expose.
 */
package com.dalvotor.lib.chat.data;

import com.dalvotor.lib.chat.type.IMChatType;

/**
 * 会话
 */
public class IMConversation {
    private final String conversationId;
    private final IMChatType type;

    public IMConversation(String conversationId, IMChatType type) {
        this.conversationId = conversationId;
        this.type = type;
    }

    public String getConversationId() {
        return conversationId;
    }

    public IMChatType getType() {
        return type;
    }
}
