/*
 * Plain data holder for a reward response: a code, a status and a list of reward entries, each
 * with a flag, a gold amount, an avatar image, a nickname, a date-time string and a zone id. Every
 * field is public and also has a getter and setter, so it can be filled by direct assignment or by
 * setter-based mapping. Nothing is validated, and unset fields keep Java's defaults of zero or
 * null.
 */
package com.solravio.ralnevex.chat.real.ui.body.bean;

import java.util.List;

public class RewardBean {
    public int code;
    public int status;
    /**
     * Stays null until it is set, so callers that iterate the list must handle null as well as an
     * empty list.
     */
    public List<RewardListBean> rewardList;

    public int getCode() {
        return code;
    }

    public List<RewardListBean> getRewardList() {
        return rewardList;
    }

    public int getStatus() {
        return status;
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
        public String flag;
        /**
         * Kept as a double, so fractional amounts pass through unchanged; nothing here rounds or
         * formats them.
         */
        public double gold;
        public String headImg;
        public String nickName;
        public String dateTime;
        public String zoneId;

        public String getDateTime() {
            return dateTime;
        }

        public String getFlag() {
            return flag;
        }

        public double getGold() {
            return gold;
        }

        public String getHeadImg() {
            return headImg;
        }

        public String getNickName() {
            return nickName;
        }

        public String getZoneId() {
            return zoneId;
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

        /**
         * The plural parameter name still fills the single zoneId string.
         */
        public void setZoneId(String zoneIds) {
            this.zoneId = zoneIds;
        }
    }
}
