/*
 * Wraps a list of bubble entries, each with a price, id, image URL, integer type, two name fields,
 * an integer active value and a long expire time. Each entry is Parcelable: writeToParcel writes
 * the eight fields in a fixed order, and the Parcel constructor, reached through CREATOR, reads
 * them back in that same order.
 */
package com.solravio.ralnevex.base.sys.pojo.bubble;

import android.os.Parcel;
import android.os.Parcelable;

import com.solravio.ralnevex.data.model.base.BasePojo;

import java.util.List;

public class BubbleModel extends BasePojo{


    /**
     * Null until setData runs; getData returns this same list reference.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Its only constructor takes a Parcel, so Java adds no no-argument constructor and an entry
     * cannot be built with new DataBean() alone.
     */
    public static class DataBean implements Parcelable {




        /**
         * Must read the same types in the same order writeToParcel writes: double, String, String,
         * int, String, String, int, long. Reading bubbleType before bubbleUrl, for instance, would
         * take a String slot as an int and misread the fields after it.
         */
        public DataBean(Parcel parcel){
            bubblePrice = parcel.readDouble();
            bubbleId = parcel.readString();
            bubbleUrl = parcel.readString();
            bubbleType = parcel.readInt();
            bubbleName = parcel.readString();
            bubbleNameEn = parcel.readString();
            active = parcel.readInt();
            expireTime = parcel.readLong();
        }


        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Any new field has to be added here and in the Parcel constructor at the matching
         * position.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeDouble(bubblePrice);
            dest.writeString(bubbleId);
            dest.writeString(bubbleUrl);
            dest.writeInt(bubbleType);
            dest.writeString(bubbleName);
            dest.writeString(bubbleNameEn);
            dest.writeInt(active);
            dest.writeLong(expireTime);
        }


        /**
         * Android finds this public static final CREATOR to unparcel entries; the array from
         * newArray starts with all slots null.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel in) {
                return new DataBean(in);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };

        /**
         * Declared after the constructor and CREATOR, which Java allows; declaration order does
         * not set the Parcel order.
         */
        private double bubblePrice;
        private String bubbleId;
        private String bubbleUrl;
        private int bubbleType;
        private String bubbleName;
        private String bubbleNameEn;
        private int active;
        private long expireTime;

        public int getActive() {
            return active;
        }

        public String getBubbleId() {
            return bubbleId;
        }

        public String getBubbleName() {
            return bubbleName;
        }

        public String getBubbleNameEn() {
            return bubbleNameEn;
        }

        public double getBubblePrice() {
            return bubblePrice;
        }

        public int getBubbleType() {
            return bubbleType;
        }

        public String getBubbleUrl() {
            return bubbleUrl;
        }

        public long getExpireTime() {
            return expireTime;
        }

        public void setActive(int active) {
            this.active = active;
        }

        public void setBubbleId(String bubbleId) {
            this.bubbleId = bubbleId;
        }

        public void setBubbleName(String bubbleName) {
            this.bubbleName = bubbleName;
        }

        public void setBubbleNameEn(String bubbleNameEn) {
            this.bubbleNameEn = bubbleNameEn;
        }

        public void setBubblePrice(double bubblePrice) {
            this.bubblePrice = bubblePrice;
        }

        public void setBubbleType(int bubbleType) {
            this.bubbleType = bubbleType;
        }

        public void setBubbleUrl(String bubbleUrl) {
            this.bubbleUrl = bubbleUrl;
        }

        public void setExpireTime(long expireTime) {
            this.expireTime = expireTime;
        }
    }
}
