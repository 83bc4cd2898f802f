/*
 * Plain record of a video goods item with a getter and a void setter for each field. price is the
 * only numeric field, while flags such as isFree and enabled are held as strings.
 */
package com.solravio.ralnevex.me.bean;

public class VideoRechargeBean {//视频bean

    private String goodId;//商品id
    private String goodsName;//名称
    private String goodsDes;
    private String imageUrl;//图片
    /**
     * A primitive double, so an unset price reads as 0.0 rather than null.
     */
    private double price;//价钱
    /**
     * Held as a string, so callers compare text instead of testing a boolean.
     */
    private String isFree;//是否免费
    private String videoType;//视频类型
    private String enabled;
    private String  iosId;
    /**
     * Starts false and changes only through setSelected.
     */
    private boolean isSelected;

    public String getEnabled() {
        return enabled;
    }

    public String getGoodId() {
        return goodId;
    }

    public String getGoodsDes() {
        return goodsDes;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getIosId() {
        return iosId;
    }

    public String getIsFree() {
        return isFree;
    }

    public double getPrice() {
        return price;
    }

    public String getVideoType() {
        return videoType;
    }

    public void setEnabled(String enabled) {
        this.enabled = enabled;
    }

    public void setGoodId(String goodId) {
        this.goodId = goodId;
    }

    public void setGoodsDes(String goodsDes) {
        this.goodsDes = goodsDes;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setIosId(String iosId) {
        this.iosId = iosId;
    }

    public void setIsFree(String isFree) {
        this.isFree = isFree;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setVideoType(String videoType) {
        this.videoType = videoType;
    }
}
