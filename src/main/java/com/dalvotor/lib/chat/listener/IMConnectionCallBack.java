/*
 * Connection callback: one method when connected, one with an error code when disconnected.
 */
package com.dalvotor.lib.chat.listener;

/**
 * 聊天信道连接状态回调
 */
public interface IMConnectionCallBack {
    void onConnected();

    void onDisconnected(int error);
}
