/*
 * Holds a reward response: an int code and status plus a list of entries, each carrying strings
 * for time, flag, image, name and zone and a double gold amount. Every member is a plain field
 * with a getter and setter, so a bean holds only the values a caller or a mapping library put in.
 */
package com.solravio.ralnevex.base.sys.pojo;

import java.util.List;

public class RewardBean {
    private int code;
    private List<RewardListBean> rewardList;
    private int status;

    public int getCode() {
        return this.code;
    }

    /**
     * Returns the stored list itself, so it is null until set, and changes made to the returned
     * list change this bean.
     */
    public List<RewardListBean> getRewardList() {
        return this.rewardList;
    }

    public int getStatus() {
        return this.status;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setRewardList(List<RewardListBean> rewardList) {
        this.rewardList = rewardList;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public static class RewardListBean {
        private String dateTime;
        private String flag;
        /**
         * Kept as a double, so fractional amounts are held as binary approximations rather than
         * exact decimals.
         */
        private double gold;
        private String headImg;
        private String nickName;
        private String zoneId;

        public String getDateTime() {
            return this.dateTime;
        }

        public String getFlag() {
            return this.flag;
        }

        public double getGold() {
            return this.gold;
        }

        public String getHeadImg() {
            return this.headImg;
        }

        public String getNickName() {
            return this.nickName;
        }

        public String getZoneId() {
            return this.zoneId;
        }

        public void setDateTime(String dateTime) {
            this.dateTime = dateTime;
        }

        public void setFlag(String flag) {
            this.flag = flag;
        }

        public void setGold(double gold) {
            this.gold = gold;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setZoneId(String zoneId) {
            this.zoneId = zoneId;
        }
    }
}
