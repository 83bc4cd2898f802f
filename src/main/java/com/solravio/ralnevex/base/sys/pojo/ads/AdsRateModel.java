/*
 * Wraps one DataBean under data on top of BasePojo, holding an email, a phone, a gold amount as
 * text, an int num and a double rate. Every accessor stores and returns values unchanged, and data
 * stays null until set.
 */
package com.solravio.ralnevex.base.sys.pojo.ads;

import com.solravio.ralnevex.data.model.base.BasePojo;

public class AdsRateModel extends BasePojo {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String adEmail;
        private String adGold;
        private String adPhone;
        private int num;
        /**
         * rate is a double that reads 0.0 when never set, which can't be told apart from a real
         * zero rate; like any double, it carries binary rounding.
         */
        private double rate;

        public String getAdEmail() {
            return adEmail;
        }

        public String getAdGold() {
            return adGold;
        }

        public String getAdPhone() {
            return adPhone;
        }

        public int getNum() {
            return num;
        }

        public double getRate() {
            return rate;
        }

        public void setAdEmail(String adEmail) {
            this.adEmail = adEmail;
        }

        public void setAdGold(String adGold) {
            this.adGold = adGold;
        }

        public void setAdPhone(String adPhone) {
            this.adPhone = adPhone;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public void setRate(double rate) {
            this.rate = rate;
        }
    }
}
