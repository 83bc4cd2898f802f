/*
 * Follows one send: onCreate has an empty default so implementers may skip it, while progress,
 * error and success must be implemented and receive the message id and message.
 */
package com.dalvotor.lib.chat.listener;

import com.dalvotor.lib.chat.data.IMMessage;

/**
 * 发送消息回调
 */
public interface IMSendMessageCallBack {
    /**
     * 消息已创建并存入本地会话，尚未发出
     */
    default void onCreate(IMMessage imMessage) {
    }

    void onProgress(int progress, String msgId, IMMessage imMessage);

    void onError(int code, String msgId, IMMessage imMessage);

    void onSuccess(String msgId, IMMessage imMessage);
}
