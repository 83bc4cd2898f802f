/*
 * Two connection states; IMConnectState stores one as its model.
 */
package com.dalvotor.lib.chat.type;

/**
 * IM连接状态
 */
public enum  IMConnectType {
    ONLINE,
    OFFLINE
}
