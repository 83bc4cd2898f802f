/*
 * Carries a contact and the details of one gift as a LiveEventBus event object. Every setter
 * except setFromOrderDetail returns this for chaining. That one returns void, so it must be a
 * separate statement after a chain.
 */
package com.solravio.ralnevex.base.event;

import com.solravio.ralnevex.base.sys.pojo.Contact;
import com.jeremyliao.liveeventbus.core.LiveEvent;

public class GiftToFollowEvent implements LiveEvent {

    /**
     * The setter stores the passed Contact itself, so later changes to that object show up in the
     * event.
     */
    private Contact contact;
    private String giftImage;
    private String giftName;
    private String goodsId;
    private String giftType;
    private String specialUrl; // 特殊连接
    //是否来自订单明细的消息
    private Boolean fromOrderDetail;


    public Contact getContact() {
        return contact;
    }

    /**
     * Boxed and null until set, so unboxing it directly, as in if (event.getFromOrderDetail()),
     * throws NullPointerException; Boolean.TRUE.equals(...) treats null as false.
     */
    public Boolean getFromOrderDetail() {
        return fromOrderDetail;
    }

    public String getGiftImage() {
        return giftImage;
    }

    public String getGiftName() {
        return giftName;
    }

    public String getGiftType() {
        return giftType;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getSpecialUrl() {
        return specialUrl;
    }

    public GiftToFollowEvent setContact(Contact contact) {
        this.contact = contact;
        return this;
    }

    public void setFromOrderDetail(Boolean fromOrderDetail) {
        this.fromOrderDetail = fromOrderDetail;
    }

    public GiftToFollowEvent setGiftImage(String giftImage) {
        this.giftImage = giftImage;
        return this;
    }

    public GiftToFollowEvent setGiftName(String giftName) {
        this.giftName = giftName;
        return this;
    }

    public GiftToFollowEvent setGiftType(String giftType) {
        this.giftType = giftType;
        return this;
    }

    public GiftToFollowEvent setGoodsId(String goodsId) {
        this.goodsId = goodsId;
        return this;
    }

    public GiftToFollowEvent setSpecialUrl(String specialUrl) {
        this.specialUrl = specialUrl;
        return this;
    }
}
