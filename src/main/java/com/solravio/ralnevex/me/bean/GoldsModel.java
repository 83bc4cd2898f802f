/*
 * Response wrapper extending BasePojo whose data field holds the list of GoldRechargeBean options;
 * setData returns this for chaining.
 */
package com.solravio.ralnevex.me.bean;

import com.solravio.ralnevex.data.model.base.BasePojo;

import java.util.List;

public class GoldsModel extends BasePojo {
    private List<GoldRechargeBean> data;

    public List<GoldRechargeBean> getData() {
        return data;
    }

    public GoldsModel setData(List<GoldRechargeBean> data) {
        this.data = data;
        return this;
    }
}
