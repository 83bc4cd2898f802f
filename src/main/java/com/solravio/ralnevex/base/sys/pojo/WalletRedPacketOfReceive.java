/*
 * Holds one received red-packet entry: creation date, gagaId, money type, nickname, amount
 * received, red id and send type, all as Strings with plain getters and setters. Every field
 * starts null and no accessor checks or converts its value, so a missing field reads back as null.
 */
package com.solravio.ralnevex.base.sys.pojo;

public class WalletRedPacketOfReceive {
    private String createdate;
    private String gagaId;
    private String moneyType;
    private String nickname;
    /**
     * receiveMoney is text, not a number; summing amounts means parsing each one and dealing with
     * null or non-numeric values first.
     */
    private String receiveMoney;
    private String redId;
    private String sendType;

    public String getCreatedate() {
        return createdate;
    }

    public String getGagaId() {
        return gagaId;
    }

    public String getMoneyType() {
        return moneyType;
    }

    public String getNickname() {
        return nickname;
    }

    public String getReceiveMoney() {
        return receiveMoney;
    }

    public String getRedId() {
        return redId;
    }

    public String getSendType() {
        return sendType;
    }

    public void setCreatedate(String createdate) {
        this.createdate = createdate;
    }

    public void setGagaId(String gagaId) {
        this.gagaId = gagaId;
    }

    public void setMoneyType(String moneyType) {
        this.moneyType = moneyType;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setReceiveMoney(String receiveMoney) {
        this.receiveMoney = receiveMoney;
    }

    public void setRedId(String redId) {
        this.redId = redId;
    }

    public void setSendType(String sendType) {
        this.sendType = sendType;
    }
}
