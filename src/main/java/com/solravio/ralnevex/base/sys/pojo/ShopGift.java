/*
 * Describes one gift or goods item and is mapped from JSON by Gson. Four fields accept either of
 * two key names through @SerializedName, so the same class reads two payload shapes. The remaining
 * fields map under their own Java names. Besides the mapped data it keeps local state: ischecked
 * and isSpecialGift, whose setter returns this so it can be chained.
 */
package com.solravio.ralnevex.base.sys.pojo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ShopGift implements Serializable {
    /**
     * When reading, Gson fills this field from either "currencyPrice" or "gireGold", and when
     * writing it always uses "currencyPrice". The same rule holds for goodsId, goodsName and image
     * with their alternate keys.
     */
    @SerializedName(alternate = {"gireGold"}, value = "currencyPrice")
    private String currencyPrice;
    /**
     * This is an int, so a payload without this key leaves it at 0.
     */
    private int forceCharge;
    private String giftType;
    private String giviExtend;
    @SerializedName(alternate = {"gireId"}, value = "goodsId")
    private String goodsId;
    @SerializedName(alternate = {"gireName"}, value = "goodsName")
    private String goodsName;
    private String goodsSpec;
    @SerializedName(alternate = {"girePreview"}, value = "image")
    private String image;
    private String imgSuffix;
    private String isCurrency;
    /**
     * This boolean maps to the JSON key "ischecked" and defaults to false, so freshly parsed items
     * start unchecked unless the payload sets it.
     */
    private boolean ischecked;
    private String priceType;
    private boolean isSpecialGift;

    public boolean isSpecialGift() {
        return isSpecialGift;
    }

    /**
     * Returning this allows new ShopGift().setSpecialGift(true) in one expression. The other
     * setters return void and cannot be chained.
     */
    public ShopGift setSpecialGift(boolean specialGift) {
        isSpecialGift = specialGift;
        return this;
    }

    private String specialUrl;
    private String gIcon;


    public String getCurrencyPrice() {
        return this.currencyPrice;
    }

    public int getForceCharge() {
        return this.forceCharge;
    }

    public String getGiftType() {
        return this.giftType;
    }

    public String getGiviExtend() {
        return this.giviExtend;
    }

    public String getGoodsId() {
        return this.goodsId;
    }

    public String getGoodsName() {
        return this.goodsName;
    }

    public String getGoodsSpec() {
        return this.goodsSpec;
    }

    public String getImage() {
        return this.image;
    }

    public String getImgSuffix() {
        return this.imgSuffix;
    }

    public String getIsCurrency() {
        return this.isCurrency;
    }

    public String getPriceType() {
        return this.priceType;
    }

    public String getSpecialUrl() {
        return this.specialUrl;
    }

    public String getgIcon() {
        return this.gIcon;
    }

    public boolean isIschecked() {
        return this.ischecked;
    }

    public void setCurrencyPrice(String currencyPrice) {
        this.currencyPrice = currencyPrice;
    }

    public void setForceCharge(int forceCharge) {
        this.forceCharge = forceCharge;
    }

    public void setGiftType(String giftType) {
        this.giftType = giftType;
    }

    public void setGiviExtend(String giviExtend) {
        this.giviExtend = giviExtend;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setGoodsSpec(String goodsSpec) {
        this.goodsSpec = goodsSpec;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setImgSuffix(String imgSuffix) {
        this.imgSuffix = imgSuffix;
    }

    public void setIsCurrency(String isCurrency) {
        this.isCurrency = isCurrency;
    }

    public void setIschecked(boolean ischecked) {
        this.ischecked = ischecked;
    }

    public void setPriceType(String priceType) {
        this.priceType = priceType;
    }

    public void setSpecialUrl(String specialUrl) {
        this.specialUrl = specialUrl;
    }

    public void setgIcon(String gIcon) {
        this.gIcon = gIcon;
    }
}
