/*
 * Enumerates the real-time chat channel types IM_HX, IM_RY and IM_UNKNOWN.
 */
package com.dalvotor.lib.chat.type;

/**
 * 实时聊天通道类型
 */
public enum IMType {
    IM_HX,
    IM_RY,
    IM_UNKNOWN,
}
