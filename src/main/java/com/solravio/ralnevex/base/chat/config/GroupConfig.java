/*
 * Holds the group-chat settings: free count, gold cost of creating a group and member cap, each
 * read and written by plain getters and setters.
 */
package com.solravio.ralnevex.base.chat.config;

import java.io.Serializable;

/**
 * Serializable with no validation: a field left unset stays 0 or 0.0, and any value, including a
 * negative one, is stored as given.
 */
public class GroupConfig implements Serializable {
    private int freeCount;
    private double groupCreateGold;
    private int maxGroupMember;

    public int getFreeCount() {
        return freeCount;
    }

    public double getGroupCreateGold() {
        return groupCreateGold;
    }

    public int getMaxGroupMember() {
        return maxGroupMember;
    }

    public void setFreeCount(int freeCount) {
        this.freeCount = freeCount;
    }

    public void setGroupCreateGold(double groupCreateGold) {
        this.groupCreateGold = groupCreateGold;
    }

    public void setMaxGroupMember(int maxGroupMember) {
        this.maxGroupMember = maxGroupMember;
    }
}
