/*
 * Response wrapper extending BasePojo whose data field holds the list of VideoRechargeBean items;
 * setData returns this for chaining.
 */
package com.solravio.ralnevex.me.bean;

import com.solravio.ralnevex.data.model.base.BasePojo;

import java.util.List;

public class VideosModel extends BasePojo {
    private List<VideoRechargeBean> data;

    public List<VideoRechargeBean> getData() {
        return data;
    }

    public VideosModel setData(List<VideoRechargeBean> data) {
        this.data = data;
        return this;
    }
}
