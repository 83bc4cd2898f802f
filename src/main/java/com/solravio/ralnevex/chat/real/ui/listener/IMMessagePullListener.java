/*
 * Callback contract that delivers a pulled list of IMMessage objects with two boolean flags, or
 * reports an error.
 */
package com.solravio.ralnevex.chat.real.ui.listener;

import com.dalvotor.lib.chat.data.IMMessage;

import java.util.List;

public interface IMMessagePullListener {
    void getIMMessages(List<IMMessage> messages, boolean hasDeletedMsgs, boolean allMsgFilter);
    void onError();
}
