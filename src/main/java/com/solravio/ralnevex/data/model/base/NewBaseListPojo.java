package com.solravio.ralnevex.data.model.base;

import java.util.List;

/**
 * A server reply whose data field holds a list.
 */
public class NewBaseListPojo<T> extends BasePojo {
    private List<T> data;

    public List<T> getData() {
        return data;
    }

    public void setData(List<T> data) {
        this.data = data;
    }
}
