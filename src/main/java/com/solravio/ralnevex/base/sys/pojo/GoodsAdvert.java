/*
 * One purchasable package of ad gold. It implements Serializable, so an instance can be put into a
 * Bundle or Intent extra.
 */
package com.solravio.ralnevex.base.sys.pojo;

import java.io.Serializable;

/**
 * An ad-gold package: the gold it gives and its price.
 */
public class GoodsAdvert implements Serializable {
    private String goodsId;
    private String goodsName;
    /**
     * The price stays a string as received; it is never parsed here, so no numeric checks apply.
     */
    private String currencyPrice;
    /**
     * An int with no range enforced; it reads 0 when never set.
     */
    private int discount;
    /**
     * adGold is also text rather than a number.
     */
    private String adGold;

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

    public String getCurrencyPrice() {
        return currencyPrice;
    }

    public void setCurrencyPrice(String currencyPrice) {
        this.currencyPrice = currencyPrice;
    }

    public int getDiscount() {
        return discount;
    }

    public void setDiscount(int discount) {
        this.discount = discount;
    }

    public String getAdGold() {
        return adGold;
    }

    public void setAdGold(String adGold) {
        this.adGold = adGold;
    }
}
