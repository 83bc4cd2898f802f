/*
 * General operation callback reporting success, failure with code and text, and progress.
 */
package com.dalvotor.lib.chat.listener;

/**
 * 通用操作回调
 */
public interface IMCallBack {
    void onSuccess();

    void onError(int code, String error);

    void onProgress(int progress);
}
