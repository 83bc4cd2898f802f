package com.solravio.ralnevex.data.model.base;

/**
 * A server reply whose data field holds one object.
 */
public class NewBasePojo<T> extends BasePojo {
    private T data;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
