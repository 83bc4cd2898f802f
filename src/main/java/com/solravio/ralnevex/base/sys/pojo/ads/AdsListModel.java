/*
 * Wraps a list of short ad entries under data on top of BasePojo, each with an ad id, an int state
 * and a title. The list and every field stay null or 0 until set, and no accessor checks values.
 */
package com.solravio.ralnevex.base.sys.pojo.ads;

import com.solravio.ralnevex.data.model.base.BasePojo;

import java.util.List;

public class AdsListModel extends BasePojo {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested, so an entry can be made with new AdsListModel.DataBean() and needs no outer
     * instance.
     */
    public static class DataBean {

        private String adId;
        private int adState;
        private String adTitle;

        public String getAdId() {
            return adId;
        }

        public int getAdState() {
            return adState;
        }

        public String getAdTitle() {
            return adTitle;
        }

        public void setAdId(String adId) {
            this.adId = adId;
        }

        public void setAdState(int adState) {
            this.adState = adState;
        }

        public void setAdTitle(String adTitle) {
            this.adTitle = adTitle;
        }
    }
}
