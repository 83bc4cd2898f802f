/*
 * Holds one gift as parsed by Gson from JSON, plus client-side flags that the gift list screen
 * reads and writes. The annotated fields map the JSON keys; canBuy, isSelected, activeGift and
 * isFree carry no annotation, so Gson would match them by their own field names. Implementing
 * LiveEvent lets a bean be posted directly on LiveEventBus, as ChatGuardListFragment does when a
 * gift is sent. Most setters return this so calls can be chained, but setId and setEnabled return
 * nothing.
 */
package com.solravio.ralnevex.base.widget.gifts.dialog;

import com.google.gson.annotations.SerializedName;
import com.jeremyliao.liveeventbus.core.LiveEvent;

public class GiftsBean implements LiveEvent {

    @SerializedName("img")
    private String giftImage;

    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String giftName;

    @SerializedName("animation")
    private String giftSpecialUrl;

    @SerializedName("type")
    private String giftType;

    /**
     * Kept as a String and shown as is in the gift grid; nothing here parses it to a number.
     */
    @SerializedName("value")
    private String giftPrice;

    @SerializedName("enabled")
    private int enabled;

    /**
     * Defaults to "0"; the class has a no-argument constructor that Gson can use, so the default
     * stays when the JSON has no animationSize key.
     */
    @SerializedName("animationSize")
    private String contentMode = "0";

    @SerializedName("extend")
    private String extend;

    /**
     * Decides whether a gift can be selected and sent; gifts with false show lock icons in the
     * grid.
     */
    private boolean canBuy;

    /**
     * Set and cleared by ChatGuardListFragment so that at most one gift across its pages is
     * selected.
     */
    private boolean isSelected = false;

    /**
     * A Boolean object, so it stays null when no value was set.
     */
    private Boolean activeGift;

    private boolean isFree;

    public String getContentMode() {
        return contentMode;
    }

    public String getGiftImage() {
        return giftImage;
    }

    public String getGiftSpecialUrl() {
        return giftSpecialUrl;
    }

    public String getId() {
        return id;
    }

    public String getGiftName() {
        return giftName;
    }

    public String getGiftPrice() {
        return giftPrice;
    }

    public String getGiftType() {
        return giftType;
    }

    public int getEnabled() {
        return enabled;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public boolean isCanBuy() {
        return canBuy;
    }

    public String getExtend() {
        return extend;
    }

    public Boolean getActiveGift() {
        return activeGift;
    }

    public GiftsBean setGiftImage(String giftImage) {
        this.giftImage = giftImage;
        return this;
    }

    public GiftsBean setGiftSpecialUrl(String giftSpecialUrl) {
        this.giftSpecialUrl = giftSpecialUrl;
        return this;
    }

    public GiftsBean setGiftType(String giftType) {
        this.giftType = giftType;
        return this;
    }

    public GiftsBean setGiftName(String giftName) {
        this.giftName = giftName;
        return this;
    }

    public void setId(String id) {
        this.id = id;
    }

    public GiftsBean setGiftPrice(String giftPrice) {
        this.giftPrice = giftPrice;
        return this;
    }

    public void setEnabled(int enabled) {
        this.enabled = enabled;
    }

    public GiftsBean setContentMode(String contentMode) {
        this.contentMode = contentMode;
        return this;
    }

    public GiftsBean setSelected(boolean selected) {
        isSelected = selected;
        return this;
    }

    public GiftsBean setCanBuy(boolean canBuy) {
        this.canBuy = canBuy;
        return this;
    }

    public GiftsBean setActiveGift(Boolean activeGift) {
        this.activeGift = activeGift;
        return this;
    }

    public GiftsBean setExtend(String extend) {
        this.extend = extend;
        return this;
    }

    public boolean isFree() {
        return isFree;
    }

    public GiftsBean setFree(boolean free) {
        isFree = free;
        return this;
    }

    /**
     * Leaves out extend, canBuy and activeGift.
     */
    @Override
    public String toString() {
        return "GiftsBean{" +
                "giftName='" + giftName + '\'' +
                ", id='" + id + '\'' +
                ", giftSpecialUrl='" + giftSpecialUrl + '\'' +
                ", giftType='" + giftType + '\'' +
                ", giftPrice='" + giftPrice + '\'' +
                ", enabled=" + enabled +
                ", giftImage='" + giftImage + '\'' +
                ", contentMode='" + contentMode + '\'' +
                ", isSelected=" + isSelected +
                ", isFree=" + isFree +
                '}';
    }
}
