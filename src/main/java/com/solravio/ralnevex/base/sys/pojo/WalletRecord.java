/*
 * Plain record of one wallet transaction: time, amount, two int type codes, order and third-party
 * pay ids, a remark, a symbol and a uuid, each in a private field with a getter and setter. It
 * implements Serializable, and no serialVersionUID is declared, so the JVM derives one from the
 * class shape, and adding or removing a field changes it.
 */
package com.solravio.ralnevex.base.sys.pojo;

import java.io.Serializable;

public class WalletRecord implements Serializable {

    /**
     * createTime is stored as text, not a parsed date, so sorting or comparing times needs parsing
     * first.
     */
    private String createTime; /*交易时间*/
    private String gagaId;
    /**
     * money is a String, kept exactly as received; any arithmetic needs parsing first, and an
     * unset value reads back as null.
     */
    private String money;/*金额*/
    /**
     * moneyType and transType are int codes whose meanings are not set in this class; both read 0
     * when never set.
     */
    private int moneyType;
    private String orderId;
    private String redType;
    private String remark;
    private String symbol;
    private String thirdPayId;
    private int transType;
    private String uuid;

    public String getCreateTime() {
        return createTime;
    }

    public String getGagaId() {
        return gagaId;
    }

    public String getMoney() {
        return money;
    }

    public int getMoneyType() {
        return moneyType;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getRedType() {
        return redType;
    }

    public String getRemark() {
        return remark;
    }

    public String getSymbol() {
        return symbol;
    }

    public String getThirdPayId() {
        return thirdPayId;
    }

    public int getTransType() {
        return transType;
    }

    public String getUuid() {
        return uuid;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setGagaId(String gagaId) {
        this.gagaId = gagaId;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setMoneyType(int moneyType) {
        this.moneyType = moneyType;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setRedType(String redType) {
        this.redType = redType;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public void setThirdPayId(String thirdPayId) {
        this.thirdPayId = thirdPayId;
    }

    public void setTransType(int transType) {
        this.transType = transType;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
