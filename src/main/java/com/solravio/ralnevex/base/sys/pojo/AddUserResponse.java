/*
 * Five int fields, three flags and two counters, each with a plain getter and setter, on top of
 * BasePojo. Any field never set reads as 0.
 */
package com.solravio.ralnevex.base.sys.pojo;

import com.solravio.ralnevex.data.model.base.BasePojo;

public class AddUserResponse extends BasePojo {
    /**
     * The flags are stored as ints rather than booleans, so callers compare values themselves, and
     * the getters keep the getIs prefix.
     */
    private int isBlocked;
    private int isFriend;
    private int isOtherBlocked;
    /**
     * The two counters are independent plain values, and nothing here keeps them in step with the
     * flags.
     */
    private int meCount;
    private int otherCount;

    public int getIsBlocked() {
        return this.isBlocked;
    }

    public void setIsBlocked(int isBlocked) {
        this.isBlocked = isBlocked;
    }

    public int getIsFriend() {
        return this.isFriend;
    }

    public void setIsFriend(int isFriend) {
        this.isFriend = isFriend;
    }

    public int getIsOtherBlocked() {
        return this.isOtherBlocked;
    }

    public void setIsOtherBlocked(int isOtherBlocked) {
        this.isOtherBlocked = isOtherBlocked;
    }

    public int getMeCount() {
        return this.meCount;
    }

    public void setMeCount(int meCount) {
        this.meCount = meCount;
    }

    public int getOtherCount() {
        return this.otherCount;
    }

    public void setOtherCount(int otherCount) {
        this.otherCount = otherCount;
    }
}
