package com.dalvotor.lib.http;

/**
 * What an HTTP request reports back, on the main thread: progress (downloads), the raw answer or a
 * failure (code: an HTTP status, or a code of 1000 and above for network, timeout or parse errors),
 * then onComplete.
 */
public interface ICallBack<T> {
    void onProgress(long current, long total);

    void onSuccess(String response);

    void onError();

    void onFailure(int code, String message);

    void onComplete();
}
