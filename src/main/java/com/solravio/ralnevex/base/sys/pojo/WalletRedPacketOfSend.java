/*
 * Holds one sent red-packet entry: creation date, gagaId, money type, red id, red type, amount
 * sent and send type as Strings, plus two int counts, reciveCount and redNumber. Fields go through
 * plain accessors with no validation, so nothing ties reciveCount to redNumber, and a reciveCount
 * larger than redNumber is stored as given.
 */
package com.solravio.ralnevex.base.sys.pojo;

public class WalletRedPacketOfSend {

    private String createdate;
    private String gagaId;
    private String moneyType;
    /**
     * Int fields default to 0 when never set, so a 0 here can't be told apart from a missing
     * value.
     */
    private int reciveCount;
    private String redId;
    private int redNumber;
    private String redType;
    /**
     * sendMoney is a String like the other money fields here and must be parsed before any
     * arithmetic.
     */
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

    public void setCreatedate(String createdate) {
        this.createdate = createdate;
    }

    public void setGagaId(String gagaId) {
        this.gagaId = gagaId;
    }

    public void setMoneyType(String moneyType) {
        this.moneyType = moneyType;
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
