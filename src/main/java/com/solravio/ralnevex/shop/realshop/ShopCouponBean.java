/*
 * A Parcelable with no fields: writeToParcel writes nothing and the Parcel constructor reads
 * nothing, so an instance can travel in an Intent or Bundle and always arrives as an empty object.
 */
package com.solravio.ralnevex.shop.realshop;

import android.os.Parcel;
import android.os.Parcelable;

public class ShopCouponBean implements Parcelable {

    /**
     * Android finds this public static CREATOR by name when rebuilding the object from a Parcel.
     */
    public static final Creator<ShopCouponBean> CREATOR = new Creator<ShopCouponBean>() {
        @Override
        public ShopCouponBean createFromParcel(Parcel in) {
            return new ShopCouponBean(in);
        }

        @Override
        public ShopCouponBean[] newArray(int size) {
            return new ShopCouponBean[size];
        }
    };

    public ShopCouponBean() {
    }

    public ShopCouponBean(Parcel in) {
    }

    @Override
    public int describeContents() {
        // Zero declares that the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
