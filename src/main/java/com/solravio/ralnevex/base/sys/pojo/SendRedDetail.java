/*
 * Carries the details of one sent item as package-visible fields with getters and setters. Only
 * getTotal does more than read a field: it passes the stored double through Util.formatMoneyDouble
 * and returns text. The total therefore goes in as a number and comes out as a String.
 */
package com.solravio.ralnevex.base.sys.pojo;

import com.solravio.ralnevex.base.sys.util.Util;

public class SendRedDetail {
    String avatarUrl;
    String createdate;
    String expDate;
    String gagaId;
    String is_refund;
    String message;
    /**
     * The numeric fields moneyType and redNumber stay at 0 when never set.
     */
    int moneyType;
    String nickname;
    String redId;
    int redNumber;
    /**
     * These fields have no access modifier, so other classes in this package can read and write
     * them directly without the setters.
     */
    double total;

    public String getAvatarUrl() {
        return this.avatarUrl;
    }

    public String getCreatedate() {
        return this.createdate;
    }

    public String getExpDate() {
        return this.expDate;
    }

    public String getGagaId() {
        return this.gagaId;
    }

    public String getIs_refund() {
        return this.is_refund;
    }

    public String getMessage() {
        return this.message;
    }

    public int getMoneyType() {
        return this.moneyType;
    }

    public String getNickname() {
        return this.nickname;
    }

    public String getRedId() {
        return this.redId;
    }

    public int getRedNumber() {
        return this.redNumber;
    }

    /**
     * Formatting runs on every call from the raw double, and no getter here exposes the
     * unformatted value. Because this getter returns String while setTotal takes double, bean
     * tools that pair getters and setters by type will not treat total as one property.
     */
    public String getTotal() {
        return Util.formatMoneyDouble(this.total);
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setCreatedate(String createdate) {
        this.createdate = createdate;
    }

    public void setExpDate(String expDate) {
        this.expDate = expDate;
    }

    public void setGagaId(String gagaId) {
        this.gagaId = gagaId;
    }

    public void setIs_refund(String is_refund) {
        this.is_refund = is_refund;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMoneyType(int moneyType) {
        this.moneyType = moneyType;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setRedId(String redId) {
        this.redId = redId;
    }

    public void setRedNumber(int redNumber) {
        this.redNumber = redNumber;
    }

    public void setTotal(double total) {
        this.total = total;
    }
}
