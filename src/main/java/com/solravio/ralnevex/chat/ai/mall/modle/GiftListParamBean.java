/*
 * Holds one user's profile values (several ids and names, an avatar string and a boolean flag) in
 * a form that Android can pass between components as a Parcelable. Callers fill it through the
 * setters. writeToParcel flattens the fields in a fixed order, and the Parcel constructor, reached
 * through CREATOR, reads them back in that same order.
 */
package com.solravio.ralnevex.chat.ai.mall.modle;

import android.os.Parcel;
import android.os.Parcelable;

public class GiftListParamBean implements Parcelable {

    private String headurl;
    private String nickname;
    private String imuser;
    private String gagaid;
    private String name;
    private boolean myFlag;

    public GiftListParamBean() {
    }

    public String getGagaid() {
        return gagaid;
    }

    public String getHeadurl() {
        return headurl;
    }

    public String getImuser() {
        return imuser;
    }

    public String getName() {
        return name;
    }

    public String getNickname() {
        return nickname;
    }

    public boolean isMyFlag() {
        return myFlag;
    }

    public void setGagaid(String gagaid) {
        this.gagaid = gagaid;
    }

    public void setHeadurl(String headurl) {
        this.headurl = headurl;
    }

    public void setImuser(String imuser) {
        this.imuser = imuser;
    }

    public void setMyFlag(boolean myFlag) {
        this.myFlag = myFlag;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of writes here must match the order of reads in the Parcel constructor. If a
        // field is added, removed or moved on only one side, every later value lands in the wrong
        // field.
        dest.writeString(this.gagaid);
        dest.writeString(this.name);
        dest.writeString(this.nickname);
        dest.writeString(this.imuser);
        dest.writeString(this.headurl);
        // The boolean travels as one byte, 1 for true and 0 for false. The reader treats any
        // nonzero byte as true.
        dest.writeByte(this.myFlag ? (byte) 1 : (byte) 0);
    }

    /**
     * Rebuilds an instance from a Parcel written by writeToParcel, reading gagaid, name, nickname,
     * imuser and headurl as strings and then the flag byte.
     */
    public GiftListParamBean(Parcel in) {
        this.gagaid = in.readString();
        this.name = in.readString();
        this.nickname = in.readString();
        this.imuser = in.readString();
        this.headurl = in.readString();
        this.myFlag = in.readByte() != 0;
    }

    /**
     * The Parcelable machinery uses CREATOR to rebuild instances. createFromParcel delegates to
     * the Parcel constructor, and newArray only allocates an array of nulls of the requested size.
     */
    public static final Creator<GiftListParamBean> CREATOR = new Creator<GiftListParamBean>() {
        @Override
        public GiftListParamBean createFromParcel(Parcel source) {
            return new GiftListParamBean(source);
        }

        @Override
        public GiftListParamBean[] newArray(int size) {
            return new GiftListParamBean[size];
        }
    };
}
