/*
 * Payment result callback: success with an optional order id, error with a code and message, plus
 * loading-dialog show and hide hooks.
 */
package com.solravio.ralnevex.base.sys.callback;

import org.jetbrains.annotations.Nullable;

public interface PayResultCallBack {
    void onSuccess(@Nullable String orderId);
    void onError(int code, @Nullable String msg);
    void showLoadingDialog();
    void dismissLoadingDialog();
}
