/*
 * Receives message events as lists of IMMessage objects, split into ordinary, command, read,
 * delivered and recalled batches, plus one single-message change with an untyped change value.
 */
package com.dalvotor.lib.chat.listener;

import com.dalvotor.lib.chat.data.IMMessage;

import java.util.List;

/**
 * 消息回调
 */
public interface IMMessageCallBack {
    void onMessageReceived(List<IMMessage> messages);

    void onCmdMessageReceived(List<IMMessage> messages);

    void onMessageRead(List<IMMessage> messages);

    void onMessageDelivered(List<IMMessage> messages);

    void onMessageRecalled(List<IMMessage> messages);

    void onMessageChanged(IMMessage message, Object change);
}
