/*
 * Describes one purchasable VIP package: ids, name, type, prices, month counts, a discount, a hot
 * marker and a selection flag a list screen can toggle. It is Serializable, so it can be passed
 * whole between components or stored. Every field is plain state read and written through
 * accessors. setIosId is the only setter that returns the object; the others return nothing.
 */
package com.solravio.ralnevex.base.sys.pojo;

import java.io.Serializable;

public class VIPCommodityInfo implements Serializable {

    private String discount;

    private String discountPrice;
    private String goodsId;
    private String goodsName;
    private String goodsType;
    private String price;
    /**
     * The only floating-point field. price, discountPrice, discount, month and everyMonth are
     * Strings, so any arithmetic on them needs parsing first.
     */
    private double proportion;
    private String month;
    private String everyMonth;
    //是否选中
    private boolean isSelected;
    /**
     * An int rather than a boolean, so values other than 0 and 1 are stored as given.
     */
    private int isHot;

    private String IosId;

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public double getProportion() {
        return proportion;
    }

    public void setProportion(double proportion) {
        this.proportion = proportion;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getEveryMonth() {
        return everyMonth;
    }

    public void setEveryMonth(String everyMonth) {
        this.everyMonth = everyMonth;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(String discountPrice) {
        this.discountPrice = discountPrice;
    }

    public int getIsHot() {
        return isHot;
    }

    public void setIsHot(int isHot) {
        this.isHot = isHot;
    }

    public String getIosId() {
        return IosId;
    }

    /**
     * Returns this so further calls can be chained onto it, unlike every other setter in this
     * class.
     */
    public VIPCommodityInfo setIosId(String iosId) {
        IosId = iosId;
        return this;
    }
}
