/*
 * Holds two lists of RecentContactsResponse records, recentList and topList, which stay null until
 * their setters run.
 */
package com.solravio.ralnevex.base.sys.pojo.chat;

import java.util.List;

public class ChatRecentContacts {

    private List<RecentContactsResponse> recentList;
    private List<RecentContactsResponse> topList;

    public List<RecentContactsResponse> getRecentList() {
        return recentList;
    }

    public List<RecentContactsResponse> getTopList() {
        return topList;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list show through
     * getRecentList.
     */
    public void setRecentList(List<RecentContactsResponse> recentList) {
        this.recentList = recentList;
    }

    public void setTopList(List<RecentContactsResponse> topList) {
        this.topList = topList;
    }
}
