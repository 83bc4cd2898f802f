/*
 * Carries a list of ad records, each pairing an ad id and integer position with a nickname, avatar
 * URL, a double gold amount, an integer type and a long creation time; it extends BasePojo, and
 * its getters and setters only store and return fields.
 */
package com.solravio.ralnevex.base.sys.pojo.ads;

import com.solravio.ralnevex.data.model.base.BasePojo;

import java.util.List;

/**
 * 广告记录
 */
public class AdsRecordListModel extends BasePojo {

    /**
     * Stays null until setData is called; getData hands back this same list, so changes made
     * through it change this model.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested class with no declared constructor, so it gets the default no-argument one and
     * needs no outer instance.
     */
    public static class DataBean {
        private String adId;
        private int adPosition;
        private String avatarUrl;
        private double conGold;
        private int conType;
        private long createTime;
        private String nickname;

        public String getAdId() {
            return adId;
        }

        public int getAdPosition() {
            return adPosition;
        }

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public double getConGold() {
            return conGold;
        }

        public int getConType() {
            return conType;
        }

        public long getCreateTime() {
            return createTime;
        }

        public String getNickname() {
            return nickname;
        }

        public void setAdId(String adId) {
            this.adId = adId;
        }

        public void setAdPosition(int adPosition) {
            this.adPosition = adPosition;
        }

        public void setAvatarUrl(String avatarUrl) {
            this.avatarUrl = avatarUrl;
        }

        public void setConGold(double conGold) {
            this.conGold = conGold;
        }

        public void setConType(int conType) {
            this.conType = conType;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }
    }
}
