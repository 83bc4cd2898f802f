/*
 * Wraps one public, mutable success flag that is set at construction.
 */
package com.solravio.ralnevex.base.sys.pojo;

public class OnRegisterSuccessEvent {
    public boolean isSuccess;

    public OnRegisterSuccessEvent(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }
}
