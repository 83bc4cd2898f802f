/*
 * Wraps a list of VIP packages with a numeric code and a remaining-day count. Each setter returns
 * this so all three can be set in one chained expression, and the list stays null until it is set.
 */
package com.solravio.ralnevex.base.sys.pojo;

import java.util.List;

public class VIPListInfo {

    private int code;
    private int days_remaining;
    private List<VIPCommodityInfo> list;

    public int getCode() {
        return code;
    }

    public VIPListInfo setCode(int code) {
        this.code = code;
        return this;
    }

    public int getDays_remaining() {
        return days_remaining;
    }

    public VIPListInfo setDays_remaining(int days_remaining) {
        this.days_remaining = days_remaining;
        return this;
    }

    public List<VIPCommodityInfo> getList() {
        return list;
    }

    public VIPListInfo setList(List<VIPCommodityInfo> list) {
        this.list = list;
        return this;
    }
}
