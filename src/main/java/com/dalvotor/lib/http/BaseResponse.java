package com.dalvotor.lib.http;

/** The app server's answer when only its outcome matters: code, status and message. */
public class BaseResponse {
    private int code;
    private int status;
    private String msg;

    public String getMsg() {
        return msg;
    }
}
