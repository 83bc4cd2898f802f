/*
 * Parcelable holder for a server-created order: five strings written by writeToParcel and read
 * back by the Parcel constructor in the same order (orderId, money, callbackUrl, level, mefiGold).
 * Fields have getters only, so this class itself sets them only through the parcel constructor.
 */
package com.solravio.ralnevex.base.sys.pojo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The order the server creates for a purchase (payOrder): its id, the amount to pay, the pay
 * callback address and, for VIP orders, the level and gold bought.
 */
public class Order implements Parcelable {
    private String orderId;
    /**
     * money is kept as text, unparsed, so its format is whatever was received.
     */
    private String money;
    private String callbackUrl;
    private String level;
    private String mefiGold;

    public Order() {
    }

    /**
     * Must read in the same order writeToParcel writes, or values land in the wrong fields.
     */
    protected Order(Parcel in) {
        orderId = in.readString();
        money = in.readString();
        callbackUrl = in.readString();
        level = in.readString();
        mefiGold = in.readString();
    }

    public static final Creator<Order> CREATOR = new Creator<Order>() {
        @Override
        public Order createFromParcel(Parcel in) {
            return new Order(in);
        }

        @Override
        public Order[] newArray(int size) {
            return new Order[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are parcelled.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(orderId);
        dest.writeString(money);
        dest.writeString(callbackUrl);
        dest.writeString(level);
        dest.writeString(mefiGold);
    }

    public String getOrderId() {
        return orderId;
    }

    public String getMoney() {
        return money;
    }

    public String getCallbackUrl() {
        return callbackUrl;
    }

    public String getLevel() {
        return level;
    }

    public String getMefiGold() {
        return mefiGold;
    }
}
