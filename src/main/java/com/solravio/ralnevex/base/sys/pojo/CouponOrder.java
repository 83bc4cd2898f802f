package com.solravio.ralnevex.base.sys.pojo;

import java.io.Serializable;

/**
 * A coupon the server attaches to an order ("CouponOrder"): its id, issue type, the kind of
 * goods it applies to (pType 1 VIP, 2 senior, 3 gold, 4 video minutes, 5 translation) and its value.
 */
public class CouponOrder implements Serializable {
    private String couponsId;
    private int couponsIssueType;
    private int pType;
    private double pGold;

    public String getCouponsId() {
        return couponsId;
    }

    public void setCouponsId(String couponsId) {
        this.couponsId = couponsId;
    }

    public int getCouponsIssueType() {
        return couponsIssueType;
    }

    public void setCouponsIssueType(int couponsIssueType) {
        this.couponsIssueType = couponsIssueType;
    }

    public int getPType() {
        return pType;
    }

    public void setPType(int pType) {
        this.pType = pType;
    }

    public double getPGold() {
        return pGold;
    }

    public void setPGold(double pGold) {
        this.pGold = pGold;
    }
}
