/*
 * Holds a time string and a list. getQueryTime turns null into an empty string, while getZones
 * returns null when no list was set.
 */
package com.solravio.ralnevex.base.sys.pojo;

import java.util.List;

public class NewsListResponse {
    String queryTime;
    List<NewsObj> zones;

    public String getQueryTime() {
        // A missing time reads as "", so callers can append or compare it without a null check.
        return queryTime==null?"":queryTime;
    }

    public List<NewsObj> getZones() {
        return zones;
    }

    public void setQueryTime(String queryTime) {
        this.queryTime = queryTime;
    }

    public void setZones(List<NewsObj> zones) {
        this.zones = zones;
    }
}
