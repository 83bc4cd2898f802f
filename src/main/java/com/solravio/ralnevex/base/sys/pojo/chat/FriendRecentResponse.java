/*
 * Wraps a list of ServerMessageResponse records in data on top of BasePojo; data stays null until
 * setData runs.
 */
package com.solravio.ralnevex.base.sys.pojo.chat;

import com.solravio.ralnevex.data.model.base.BasePojo;

import java.util.List;

public class FriendRecentResponse extends BasePojo {

    private List<ServerMessageResponse> data;

    public List<ServerMessageResponse> getData() {
        return data;
    }

    public void setData(List<ServerMessageResponse> data) {
        this.data = data;
    }
}
