/*
 * Holds the result of opening a gift: an int giftType and a seconds value kept as a String, both
 * sent through a parcel as an int followed by a string.
 */
package com.solravio.ralnevex.base.sys.pojo.christmas;

import android.os.Parcel;
import android.os.Parcelable;

import com.solravio.ralnevex.data.model.base.BasePojo;

/**
 * 打开礼物 返回等级
 */
public class ChristmasOpen extends BasePojo implements Parcelable {


    /**
     * giftType : 礼物类型
     * seconds : 倒计时秒数
     */

    private int giftType;
    /**
     * seconds is text, not a number, so any countdown arithmetic needs to parse it first, and it
     * stays null when it is never set.
     */
    private String seconds;

    public int getGiftType() {
        return giftType;
    }

    public String getSeconds() {
        return seconds;
    }

    public void setGiftType(int giftType) {
        this.giftType = giftType;
    }

    public void setSeconds(String seconds) {
        this.seconds = seconds;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The int-then-string order here must match the two reads in the constructor below.
        dest.writeInt(this.giftType);
        dest.writeString(this.seconds);
    }

    public ChristmasOpen(Parcel in) {
        this.giftType = in.readInt();
        this.seconds = in.readString();
    }

    public static final Creator<ChristmasOpen> CREATOR = new Creator<ChristmasOpen>() {
        @Override
        public ChristmasOpen createFromParcel(Parcel source) {
            return new ChristmasOpen(source);
        }

        @Override
        public ChristmasOpen[] newArray(int size) {
            return new ChristmasOpen[size];
        }
    };
}
