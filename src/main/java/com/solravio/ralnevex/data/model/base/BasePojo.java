package com.solravio.ralnevex.data.model.base;

/**
 * The common envelope of a server reply: http-like code, business status and message.
 */
public class BasePojo {
    private int code;
    private int status;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
