/*
 * Parcelable carrier of a VIP purchase result: an int type plus the purchased VIPCommodityInfo.
 * The goods object is written through Java serialization inside the parcel.
 */
package com.solravio.ralnevex.me.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.solravio.ralnevex.base.sys.pojo.VIPCommodityInfo;

public class EventVipPaySuccessBean implements Parcelable {
    private int type;
    private VIPCommodityInfo goods;

    public EventVipPaySuccessBean(int type, VIPCommodityInfo goods) {
        this.type = type;
        this.goods = goods;
    }


    public VIPCommodityInfo getGoods() {
        return goods;
    }

    public int getType() {
        return type;
    }

    public void setGoods(VIPCommodityInfo goods) {
        this.goods = goods;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written in the order type, then goods. This must match the read order in the
        // Parcel constructor, or values land in the wrong fields.
        dest.writeInt(this.type);
        dest.writeSerializable(this.goods);
    }

    /**
     * Leaves type at 0 and goods null.
     */
    public EventVipPaySuccessBean() {
    }

    public EventVipPaySuccessBean(Parcel in) {
        this.type = in.readInt();
        this.goods = (VIPCommodityInfo) in.readSerializable();
    }

    public static final Parcelable.Creator<EventVipPaySuccessBean> CREATOR = new Parcelable.Creator<EventVipPaySuccessBean>() {
        @Override
        public EventVipPaySuccessBean createFromParcel(Parcel source) {
            return new EventVipPaySuccessBean(source);
        }

        @Override
        public EventVipPaySuccessBean[] newArray(int size) {
            return new EventVipPaySuccessBean[size];
        }
    };
}
