package com.solravio.ralnevex.data.model.base;

/**
 * The reply envelope of the REST-style calls: code, status, msg and one data object.
 */
public class BaseResponse<T> extends BasePojo {
    private T data;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
