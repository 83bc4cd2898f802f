/*
 * Serializable record holding a head image string, a nickname, date-time text, a flag string, an
 * integer gold amount and an integer type code, each with a getter and setter.
 */
package com.solravio.ralnevex.base.sys.pojo;

import java.io.Serializable;

/**
 * 描述：打赏
 */

public class Reward implements Serializable {
    private String headImg;
    private String nickName;
    /**
     * Kept as text, so ordering entries by time needs parsing first.
     */
    private String dateTime;
    private String flag;
    /**
     * Whole units only, since an int holds no fractions; it is 0 when never set.
     */
    private int gold;
    private int type;

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public int getGold() {
        return gold;
    }

    public void setGold(int gold) {
        this.gold = gold;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
