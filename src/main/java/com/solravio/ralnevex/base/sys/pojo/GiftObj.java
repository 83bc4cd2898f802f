/*
 * Flat record of one received gift joined with its buyer's profile: uuid, giftid, goodsName,
 * imageUrl and sysgift describe what was given, while the buy fields plus membNickName and headImg
 * describe who gave it. Every field is a plain getter and setter pair with no checks, so an unset
 * string reads as null and sysgift as 0.
 */
package com.solravio.ralnevex.base.sys.pojo;

/**
 * A gift received (gift list): the gift, its buyer and when it was bought.
 */
public class GiftObj {
    private String uuid;
    private String giftid;
    private String goodsName;
    private String imageUrl;
    /**
     * Kept as an int flag; nothing here limits its values, and it reads 0 when never set.
     */
    private int sysgift;
    /**
     * The buyer's ids and country are kept as strings exactly as received, with no parsing.
     */
    private String buyGagaId;
    private String buyImUser;
    private String buyCountryId;
    private String membNickName;
    private String headImg;
    /**
     * buyTime is text, not a Date; DateUtils.format can turn epoch-millisecond or server-format
     * text into a local display string.
     */
    private String buyTime;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getGiftid() {
        return giftid;
    }

    public void setGiftid(String giftid) {
        this.giftid = giftid;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public int getSysgift() {
        return sysgift;
    }

    public void setSysgift(int sysgift) {
        this.sysgift = sysgift;
    }

    public String getBuyGagaId() {
        return buyGagaId;
    }

    public void setBuyGagaId(String buyGagaId) {
        this.buyGagaId = buyGagaId;
    }

    public String getBuyImUser() {
        return buyImUser;
    }

    public void setBuyImUser(String buyImUser) {
        this.buyImUser = buyImUser;
    }

    public String getBuyCountryId() {
        return buyCountryId;
    }

    public void setBuyCountryId(String buyCountryId) {
        this.buyCountryId = buyCountryId;
    }

    public String getMembNickName() {
        return membNickName;
    }

    public void setMembNickName(String membNickName) {
        this.membNickName = membNickName;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getBuyTime() {
        return buyTime;
    }

    public void setBuyTime(String buyTime) {
        this.buyTime = buyTime;
    }
}
