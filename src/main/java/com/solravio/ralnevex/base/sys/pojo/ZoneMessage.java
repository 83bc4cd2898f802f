/*
 * Holds one zone notification and gives a multi-type list adapter its item type through
 * MultiItemEntity. Both the id from getMid and the type behind getItemType come from splitting the
 * mid field at its comma, so a mid of "42,6" yields id "42" and item type 1. The separate type
 * field written by setType is not read by any getter here, and getoldMid returns mid unsplit. The
 * class is also Serializable.
 */
package com.solravio.ralnevex.base.sys.pojo;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class ZoneMessage implements MultiItemEntity, Serializable {
    String avatar;
    int count;
    String gagaId;
    int isPraise;
    int isread;
    String mid;
    String nickName;
    String time;
    String type;
    String zimage;
    String zoneId;
    String zContent;
    String cContent;
    public String getAvatar() {
        return avatar;
    }

    public int getCount() {
        return count;
    }

    public String getGagaId() {
        return gagaId;
    }

    public int getIsPraise() {
        return isPraise;
    }

    public int getIsread() {
        return isread;
    }

    /**
     * Maps the type part of mid to a view type: "3" to 0, "6" to 1, "7" to 2, "8" to 3,
     * "pushReward" to 4, "9" to 5, "realGift" to 6, "fictitiousGift" to 7, "ReceiveHeartbeat" to 8
     * and "100" to 100. Anything else, including the "" that getType returns for a malformed mid,
     * falls through to -1. A null mid throws NullPointerException inside getType before the switch
     * runs.
     */
    @Override
    public int getItemType() {
        switch (getType()) {
            case "3":
                return 0;
            case "6":
                return 1;
            case "7":
                return 2;
            case "8":
                return 3;
            case "9":
                return 5;
            case "100":
                return 100;
            case "pushReward":
                return 4;
            case "realGift":
                return 6;
            case "fictitiousGift":
                return 7;
            case "ReceiveHeartbeat":
                return 8;
        }
        return -1;
    }


    /** mid holds "id,type"; returns the id part or "" when not in that form. */
    public String getMid() {
        // "a,b,c" splits into three parts and so returns "". Java's split drops trailing empty
        // strings, so "a," gives one part and also returns "". A null mid throws
        // NullPointerException here.
        String[] split = mid.split(",");
        if (split.length == 2) {
            return split[0];
        }
        return "";
    }

    public String getNickName() {
        return nickName;
    }

    public String getTime() {
        return time;
    }

    /** Returns the type part of mid ("id,type"), or "" when not in that form. */
    public String getType() {
        // Uses the same split as getMid, so both getters agree on whether mid is well formed; for
        // example, "42,realGift" gives "realGift".
        String[] split = mid.split(",");
        if (split.length == 2) {
            return split[1];
        }
        return "";
    }

    public String getZimage() {
        return zimage;
    }

    public String getZoneId() {
        return zoneId;
    }

    public String getcContent() {
        return cContent;
    }

    /**
     * Returns mid exactly as set, before any splitting, for callers that need the full "id,type"
     * text.
     */
    public String getoldMid() {
        return mid;
    }

    public String getzContent() {
        return zContent;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setGagaId(String gagaId) {
        this.gagaId = gagaId;
    }

    public void setIsPraise(int isPraise) {
        this.isPraise = isPraise;
    }

    public void setIsread(int isread) {
        this.isread = isread;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setZimage(String zimage) {
        this.zimage = zimage;
    }

    public void setZoneId(String zoneId) {
        this.zoneId = zoneId;
    }

    public void setcContent(String cContent) {
        this.cContent = cContent;
    }

    public void setzContent(String zContent) {
        this.zContent = zContent;
    }
}
