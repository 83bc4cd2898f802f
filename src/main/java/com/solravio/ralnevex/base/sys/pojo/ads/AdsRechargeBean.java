/*
 * Wraps a list of recharge options under data on top of BasePojo; each DataBean holds a gold
 * amount, an iOS id, discount and selection flags, a money string and a name. getMoney is the one
 * accessor with logic: it strips every dollar sign from money and saves the result back into the
 * field.
 */
package com.solravio.ralnevex.base.sys.pojo.ads;

import android.text.TextUtils;

import com.solravio.ralnevex.data.model.base.BasePojo;

import java.util.List;

public class AdsRechargeBean extends BasePojo {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String adGold;
        /**
         * The field keeps its capitalised name IosId; getIosId and setIosId read and write it
         * directly.
         */
        private String IosId;
        private int isDiscount;
        private int isSelection;
        private String money;
        private String name;

        public String getAdGold() {
            return adGold;
        }

        public String getIosId() {
            return IosId;
        }

        public int getIsDiscount() {
            return isDiscount;
        }

        public int getIsSelection() {
            return isSelection;
        }

        /**
         * TextUtils.isEmpty covers both null and "", which pass through unchanged. Otherwise
         * replaceAll with the escaped regex "\\$" removes every literal dollar sign, so "$4.99"
         * becomes "4.99" and "$$1" becomes "1"; the escape matters because a bare $ in a regex
         * matches end of input. The stripped text is written back to money, so later calls see no
         * sign and the text as set is lost.
         */
        public String getMoney() {
            if (!TextUtils.isEmpty(money)) {
                money = money.replaceAll("\\$", "");
            }
            return money;
        }

        public String getName() {
            return name;
        }

        public void setAdGold(String adGold) {
            this.adGold = adGold;
        }

        public void setIosId(String IosId) {
            this.IosId = IosId;
        }

        public void setIsDiscount(int isDiscount) {
            this.isDiscount = isDiscount;
        }

        public void setIsSelection(int isSelection) {
            this.isSelection = isSelection;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
