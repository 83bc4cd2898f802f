// Stand-in for the Hyphenate (Easemob) chat SDK callback (native SDK + vendor server, not runnable on the JVM).
package com.hyphenate;

public interface EMCallBack {
    void onSuccess();

    void onError(int code, String error);

    default void onProgress(int progress, String status) {
    }
}
