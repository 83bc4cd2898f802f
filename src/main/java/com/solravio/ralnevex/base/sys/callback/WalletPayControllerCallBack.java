/*
 * Callback reporting success with an integer code or failure with a message.
 */
package com.solravio.ralnevex.base.sys.callback;

public interface WalletPayControllerCallBack {

    void onSucess(int code);

    void onFail(String msg);

}
