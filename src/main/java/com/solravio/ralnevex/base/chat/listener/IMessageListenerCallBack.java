/*
 * Callback contract for chat events: messages received, command messages received, messages read,
 * and group destroyed or user removed.
 */
package com.solravio.ralnevex.base.chat.listener;

import com.dalvotor.lib.chat.data.IMMessage;

import java.util.List;

public interface IMessageListenerCallBack {
    void onMessageReceived(IMMessage msg);
    void onCmdMessageReceived(IMMessage msg);
    void onMessageRead(List<IMMessage> messages);
    void onGroupDestroyed(String chatId, String groupName);
    void onGroupUserRemoved(String chatId, String groupName);
}
