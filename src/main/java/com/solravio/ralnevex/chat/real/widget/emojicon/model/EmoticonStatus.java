/*
 * Lists the purchase states of an emoticon, each tied to a fixed int code from 0 to 3.
 */
package com.solravio.ralnevex.chat.real.widget.emojicon.model;

/**
 * 表情状态
 */
public enum EmoticonStatus {

    NO_BUY(0),PURCHASED(1),REMOVED(2),EXPIRED(3);

    /**
     * Holds the numeric status code, despite its name.
     */
    private final int className;

    EmoticonStatus(int className) {
        this.className = className;
    }

    public int getClassName() {
        return className;
    }

    /**
     * Returns a new array on each call, in declaration order, so callers may change it.
     */
    static public EmoticonStatus[] getAllStatuses() {
        return new EmoticonStatus[]{NO_BUY, PURCHASED, REMOVED, EXPIRED};
    }
}
