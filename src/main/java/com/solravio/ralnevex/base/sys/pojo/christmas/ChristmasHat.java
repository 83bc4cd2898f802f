/*
 * Carries an int hatType and a string hatImg, with getters, setters and Parcelable support that
 * writes both fields.
 */
package com.solravio.ralnevex.base.sys.pojo.christmas;

import android.os.Parcel;
import android.os.Parcelable;

import com.solravio.ralnevex.data.model.base.BasePojo;

/**
 * 圣诞帽
 */
public class ChristmasHat extends BasePojo implements Parcelable {


    /**
     * hatType : 1
     * hatImg : imgUrl
     */

    private int hatType;
    private String hatImg;

    public String getHatImg() {
        return hatImg;
    }

    public int getHatType() {
        return hatType;
    }

    public void setHatImg(String hatImg) {
        this.hatImg = hatImg;
    }

    public void setHatType(int hatType) {
        this.hatType = hatType;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The int goes first and the string second, matching the reads in the constructor below; a
        // null hatImg passes through writeString and comes back as null from readString.
        dest.writeInt(this.hatType);
        dest.writeString(hatImg);
    }

    /**
     * The only constructor, used by CREATOR to rebuild an instance from a parcel.
     */
    public ChristmasHat(Parcel in) {
        this.hatType = in.readInt();
        this.hatImg = in.readString();
    }

    public static final Creator<ChristmasHat> CREATOR = new Creator<ChristmasHat>() {
        @Override
        public ChristmasHat createFromParcel(Parcel source) {
            return new ChristmasHat(source);
        }

        @Override
        public ChristmasHat[] newArray(int size) {
            return new ChristmasHat[size];
        }
    };
}
