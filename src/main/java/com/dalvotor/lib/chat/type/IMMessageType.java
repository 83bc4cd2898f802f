/*
 * Enumerates message content kinds from TEXT through CUSTOM, plus UNKNOWN.
 */
package com.dalvotor.lib.chat.type;

/**
 * 消息类型
 */
public enum IMMessageType {
    TEXT,
    IMAGE,
    VIDEO,
    LOCATION,
    VOICE,
    FILE,
    CMD,
    CUSTOM,
    UNKNOWN,
}
