package com.solravio.ralnevex.base.sys.api;

/**
 * The envelope every server reply shares; ApiUtil reads it first to route the reply: code (200 or
 * an error such as 400/500/6008/6009), business status, message and the reply's sign.
 */
public class ApiResponse {
    public int code;
    public int status;
    public String msg;
    public String sign;

    public int getCode() {
        return code;
    }

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public String getSign() {
        return sign;
    }
}
