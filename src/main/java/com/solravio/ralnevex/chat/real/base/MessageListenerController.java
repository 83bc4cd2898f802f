/*
 * Holds one process-wide IMessageListenerCallBack that the group observer looks up to forward
 * events to whoever registered it. unRegisterMessageListener clears both the callback and the
 * singleton, so the next getInstance call builds a fresh controller with no callback.
 */
package com.solravio.ralnevex.chat.real.base;

import com.solravio.ralnevex.base.chat.listener.IMessageListenerCallBack;

import java.io.Serializable;

public class MessageListenerController implements Serializable {

    public static MessageListenerController instance;

    private IMessageListenerCallBack callBack;

    public static MessageListenerController getInstance() {
        synchronized (MessageListenerController.class) {
            if (null == instance) {
                instance = new MessageListenerController();
            }
            return instance;
        }
    }

    public IMessageListenerCallBack getCallBack() {
        return callBack;
    }

    public void registerMessageListener(IMessageListenerCallBack callBack) {
        this.callBack = callBack;
    }

    public void unRegisterMessageListener() {
        this.callBack = null;
        instance = null;
    }

}
