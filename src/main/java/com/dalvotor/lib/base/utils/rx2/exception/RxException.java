/*
 * Wraps a throwable as its cause and reuses its message.
 */
package com.dalvotor.lib.base.utils.rx2.exception;

/**
 * 订阅过程中出现的错误
 */
public class RxException extends Exception {

    public RxException(Throwable cause) {
        super(cause.getMessage(), cause);
    }
}
