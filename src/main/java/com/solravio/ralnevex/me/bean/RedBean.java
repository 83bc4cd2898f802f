/*
 * Plain record with a getter and a void setter for each of its eleven fields; none of the
 * accessors validate or convert input.
 */
package com.solravio.ralnevex.me.bean;

public class RedBean {

    /**
     * The date and the money amounts are kept as strings, so any sorting or arithmetic on them
     * needs parsing first.
     */
    private String createdate;
    private String gagaId;
    private String moneyType;
    private String nickname;
    private String receiveMoney;
    /**
     * reciveCount and redNumber are the only int fields, so an unset count reads as 0 rather than
     * null.
     */
    private int reciveCount;
    private String redId;
    private int redNumber;
    private String redType;
    private String sendMoney;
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

    public int getReciveCount() {
        return reciveCount;
    }

    public String getRedId() {
        return redId;
    }

    public int getRedNumber() {
        return redNumber;
    }

    public String getRedType() {
        return redType;
    }

    public String getSendMoney() {
        return sendMoney;
    }

    public String getSendType() {
        return sendType;
    }

    /**
     * Setters return void, unlike the chained setters of GoldRechargeBean, so each call is a
     * separate statement.
     */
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

    public void setReciveCount(int reciveCount) {
        this.reciveCount = reciveCount;
    }

    public void setRedId(String redId) {
        this.redId = redId;
    }

    public void setRedNumber(int redNumber) {
        this.redNumber = redNumber;
    }

    public void setRedType(String redType) {
        this.redType = redType;
    }

    public void setSendMoney(String sendMoney) {
        this.sendMoney = sendMoney;
    }

    public void setSendType(String sendType) {
        this.sendType = sendType;
    }
}
