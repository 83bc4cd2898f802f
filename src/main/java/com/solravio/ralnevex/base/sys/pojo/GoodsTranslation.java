/*
 * Describes one shop package with its display texts, pricing and purchase limits, plus a selected
 * flag read through isSelected. It is Serializable, so a package can be passed in a Bundle. The
 * name can arrive through either setGoodsName or setGoods_name; both write goodsName, so whichever
 * runs last wins.
 */
package com.solravio.ralnevex.base.sys.pojo;

import java.io.Serializable;

/**
 * A translation package (or video-minute package) of the shop: price, discount, amount and
 * the Google Play id.
 */
public class GoodsTranslation implements Serializable {
    private String goodsId;
    /**
     * A second store id kept beside goodsId; the getter returns it unchanged.
     */
    private String iosId;
    private String goodsName;
    /**
     * goods_des keeps the underscore spelling in both the field and its accessors, unlike the
     * name, which has both spellings.
     */
    private String goods_des;
    private String currencyPrice;
    /**
     * currency is a boolean flag, separate from the currencyPrice text.
     */
    private boolean currency;
    private int discount;
    private int coupon;
    private int hot;
    /**
     * isDefault is an int, not a boolean; nothing here checks its values, and it reads 0 when
     * never set.
     */
    private int isDefault;
    private int mini;
    private int minute;
    /**
     * minute and maxAmount are ints with no range checks, both 0 until set.
     */
    private int maxAmount;
    private int type;
    /**
     * selected is not part of any constructor and starts false.
     */
    private boolean selected;

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getIosId() {
        return iosId;
    }

    public void setIosId(String iosId) {
        this.iosId = iosId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    /** The package name under its server key; the same value getGoodsName reads. */
    public void setGoods_name(String goods_name) {
        this.goodsName = goods_name;
    }

    public String getGoods_des() {
        return goods_des;
    }

    public void setGoods_des(String goods_des) {
        this.goods_des = goods_des;
    }

    public String getCurrencyPrice() {
        return currencyPrice;
    }

    public void setCurrencyPrice(String currencyPrice) {
        this.currencyPrice = currencyPrice;
    }

    public boolean getCurrency() {
        return currency;
    }

    public void setCurrency(boolean currency) {
        this.currency = currency;
    }

    public int getDiscount() {
        return discount;
    }

    public void setDiscount(int discount) {
        this.discount = discount;
    }

    public int getCoupon() {
        return coupon;
    }

    public void setCoupon(int coupon) {
        this.coupon = coupon;
    }

    public int getHot() {
        return hot;
    }

    public void setHot(int hot) {
        this.hot = hot;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }

    public int getMini() {
        return mini;
    }

    public void setMini(int mini) {
        this.mini = mini;
    }

    public int getMinute() {
        return minute;
    }

    public void setMinute(int minute) {
        this.minute = minute;
    }

    public int getMaxAmount() {
        return maxAmount;
    }

    public void setMaxAmount(int maxAmount) {
        this.maxAmount = maxAmount;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
