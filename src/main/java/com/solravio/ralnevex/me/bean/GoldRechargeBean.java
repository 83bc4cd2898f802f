/*
 * Holds one gold recharge option, keeping amounts and ids as strings along with selection and show
 * flags. Most setters return this so calls can be chained.
 */
package com.solravio.ralnevex.me.bean;

public class GoldRechargeBean {//金币bean

    private String gold;
    private String name;
    private String money;
    private String IosId;
    private String goodsId;
    private String num;

    /**
     * Only num is set here; the other string fields stay null until their setters run.
     */
    public GoldRechargeBean(String num) {
        this.num = num;
    }

    private boolean isSelected;
    /**
     * Defaults to false; isSelected also starts false.
     */
    private boolean isShow = false;

    public String getGold() {
        return gold;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getIosId() {
        return IosId;
    }

    /**
     * Strips every "$", e.g. "$4.99" gives "4.99". money must be set first, since calling replace
     * on a null field throws NullPointerException.
     */
    public String getMoney() {
        return money.replace("$", "");
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public GoldRechargeBean setGold(String gold) {
        this.gold = gold;
        return this;
    }

    public GoldRechargeBean setGoodsId(String goodsId) {
        this.goodsId = goodsId;
        return this;
    }

    public GoldRechargeBean setIosId(String iosId) {
        IosId = iosId;
        return this;
    }

    public GoldRechargeBean setMoney(String money) {
        this.money = money;
        return this;
    }

    public GoldRechargeBean setName(String name) {
        this.name = name;
        return this;
    }

    /**
     * Unlike the field setters above, this and the other flag setters return void, so they cannot
     * be chained.
     */
    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }
}
