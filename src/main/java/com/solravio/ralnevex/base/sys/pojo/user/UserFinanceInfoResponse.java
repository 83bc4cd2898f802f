/*
 * Wraps one user-finance response: a BasePojo whose single data field holds a DataBean of balance
 * and quota values. The values include message counts, purchased and gifted character counts, a
 * gold balance, coin-translation switches, a GroupConfig, member level, card status and expiry,
 * free translation count and a timestamp string. Every member is a plain stored value with a
 * getter and a setter. No value is derived, checked or converted here, so any totals or
 * consistency between counts come from whoever fills the bean.
 */
package com.solravio.ralnevex.base.sys.pojo.user;

import com.solravio.ralnevex.base.chat.config.GroupConfig;
import com.solravio.ralnevex.data.model.base.BasePojo;

public class UserFinanceInfoResponse extends BasePojo {

    /**
     * The field is null until setData is called, so readers should check getData() before reading
     * fields through it.
     */
    private DataBean data;


    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * A static nested class, so it can be built and filled without an outer response instance.
     * Each setter takes the same Java type its field uses, which keeps int and long counters
     * exactly as supplied.
     */
    public static class DataBean {
        /**
         * 消息剩余条数
         */
        private long msgRemain;
        /**
         * 总的条数
         */
        private long sumChars;
        /**
         * 购买的消息数
         */
        private int buyChars;
        /**
         * VIP礼包消息数
         */
        private int giveCharsVip;
        /**
         * 群组礼包消息数
         */
        private int giveCharsGroup;
        /**
         * 余额
         */
        private double gold;

        /**
         * 使用金币翻译
         */
        private int useGoldGroupTranslate;

        /**
         * 使用金币翻译单聊
         */
        private int useCoinTranslate;
        /**
         * 群组配置
         */
        private GroupConfig groupConfig;
        /**
         * 会员级别
         */
        private String memberLevel;

        /**
         * 是否为卡片翻译会员
         */
        private int isCardUser;
        /**
         * 卡片过期时间
         */
        private long translationExpireTimestamp;
        /**
         * 免费翻译的次数
         */
        private long freeTranslationCounts;

        public int getBuyChars() {
            return buyChars;
        }


        public long getFreeTranslationCounts() {
            return freeTranslationCounts;
        }

        public int getGiveCharsGroup() {
            return giveCharsGroup;
        }

        public int getGiveCharsVip() {
            return giveCharsVip;
        }

        /**
         * The balance is a double, so sums or comparisons of gold carry floating-point rounding.
         */
        public double getGold() {
            return gold;
        }

        /**
         * Returns the stored GroupConfig reference itself, so changes made through it are visible
         * to every holder of this bean.
         */
        public GroupConfig getGroupConfig() {
            return groupConfig;
        }

        /**
         * Card status is an int flag, not a boolean, so callers compare it against numeric values.
         */
        public int getIsCardUser() {
            return isCardUser;
        }

        public String getMemberLevel() {
            return memberLevel;
        }

        public long getMsgRemain() {
            return msgRemain;
        }

        public long getSumChars() {
            return sumChars;
        }

        /**
         * A long value with no unit or time zone defined here, unlike timeStamp below, which is a
         * String.
         */
        public long getTranslationExpireTimestamp() {
            return translationExpireTimestamp;
        }

        public void setBuyChars(int buyChars) {
            this.buyChars = buyChars;
        }

        public void setFreeTranslationCounts(long freeTranslationCounts) {
            this.freeTranslationCounts = freeTranslationCounts;
        }

        public void setGiveCharsGroup(int giveCharsGroup) {
            this.giveCharsGroup = giveCharsGroup;
        }

        public void setGiveCharsVip(int giveCharsVip) {
            this.giveCharsVip = giveCharsVip;
        }

        public void setGold(double gold) {
            this.gold = gold;
        }

        public void setGroupConfig(GroupConfig groupConfig) {
            this.groupConfig = groupConfig;
        }

        public void setIsCardUser(int isCardUser) {
            this.isCardUser = isCardUser;
        }

        public void setMemberLevel(String memberLevel) {
            this.memberLevel = memberLevel;
        }

        public void setMsgRemain(long msgRemain) {
            this.msgRemain = msgRemain;
        }

        public void setSumChars(long sumChars) {
            this.sumChars = sumChars;
        }

        public void setTranslationExpireTimestamp(long translationExpireTimestamp) {
            this.translationExpireTimestamp = translationExpireTimestamp;
        }

        public int getUseGoldGroupTranslate() {
            return useGoldGroupTranslate;
        }

        public void setUseGoldGroupTranslate(int useGoldGroupTranslate) {
            this.useGoldGroupTranslate = useGoldGroupTranslate;
        }

        public int getUseCoinTranslate() {
            return useCoinTranslate;
        }

        public void setUseCoinTranslate(int useCoinTranslate) {
            this.useCoinTranslate = useCoinTranslate;
        }

        public String getTimeStamp() {
            return timeStamp;
        }

        public void setTimeStamp(String timeStamp) {
            this.timeStamp = timeStamp;
        }

        /**
         * Declared after its accessors; Java allows this because field order does not affect
         * method access. It stays null until setTimeStamp is called.
         */
        private String timeStamp;
    }


}
