/*
 * Enumerates the conversation kinds P2P, GROUP and ROOM.
 */
package com.dalvotor.lib.chat.type;

/**
 * 会话类型
 */
public enum IMChatType {
    P2P,
    GROUP,
    ROOM
}
