/*
 * Groups a user's gifts as a string data field and three lists, gift, guajian and hat, which all
 * hold the same HatBean type. Getters and setters expose each field directly. The Parcelable part
 * writes and reads only data, so after CREATOR rebuilds an instance the three lists are null.
 */
package com.solravio.ralnevex.base.sys.pojo.christmas;

import android.os.Parcel;
import android.os.Parcelable;

import com.solravio.ralnevex.data.model.base.BasePojo;

import java.util.List;

/**
 * 我的礼物列表
 */
public class MyChristmasGift extends BasePojo implements Parcelable {


    /**
     * data : 即将过期礼物数量
     * gift : []
     * guajian : []
     * hat : []
     */

    private String data;
    /**
     * All three lists use HatBean as their element type, so entries in gift, guajian and hat all
     * expose the same six string fields.
     */
    private List<HatBean> gift;
    private List<HatBean> guajian;
    private List<HatBean> hat;

    public String getData() {
        return data;
    }

    public List<HatBean> getGift() {
        return gift;
    }

    public List<HatBean> getGuajian() {
        return guajian;
    }

    public List<HatBean> getHat() {
        return hat;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setGift(List<HatBean> gift) {
        this.gift = gift;
    }

    public void setGuajian(List<HatBean> guajian) {
        this.guajian = guajian;
    }

    public void setHat(List<HatBean> hat) {
        this.hat = hat;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // data is the single value in the parcel; the constructor reads back exactly one string to
        // match.
        dest.writeString(this.data);
    }

    public MyChristmasGift(Parcel in) {
        this.data = in.readString();
    }

    public static final Creator<MyChristmasGift> CREATOR = new Creator<MyChristmasGift>() {
        @Override
        public MyChristmasGift createFromParcel(Parcel source) {
            return new MyChristmasGift(source);
        }

        @Override
        public MyChristmasGift[] newArray(int size) {
            return new MyChristmasGift[size];
        }
    };

    /**
     * HatBean holds six strings and nothing else. num is also kept as text even though the sample
     * describes a count, so any numeric use needs parsing first. The class does not implement
     * Parcelable, which is one reason the lists holding it are left out of the parcel.
     */
    public static class HatBean {
        /**
         * givi_extend : 扩展信息
         * givi_giftid : givi_giftid
         * num : 好友所有人数
         * gvre_type : 领取方式
         * givi_name : 礼物名称
         * givi_preview : 预览图片
         */

        private String givi_extend;
        private String givi_giftid;
        private String num;
        private String gvre_type;
        private String givi_name;
        private String givi_preview;

        public String getGivi_extend() {
            return givi_extend;
        }

        public String getGivi_giftid() {
            return givi_giftid;
        }

        public String getNum() {
            return num;
        }

        public String getGvre_type() {
            return gvre_type;
        }

        public String getGivi_name() {
            return givi_name;
        }

        public String getGivi_preview() {
            return givi_preview;
        }

        public void setGivi_extend(String givi_extend) {
            this.givi_extend = givi_extend;
        }

        public void setGivi_giftid(String givi_giftid) {
            this.givi_giftid = givi_giftid;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public void setGvre_type(String gvre_type) {
            this.gvre_type = gvre_type;
        }

        public void setGivi_name(String givi_name) {
            this.givi_name = givi_name;
        }

        public void setGivi_preview(String givi_preview) {
            this.givi_preview = givi_preview;
        }
    }
}
