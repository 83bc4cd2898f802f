/*
 * Serializable holder of four Strings, read and written only through plain accessors. Because
 * every field is a String, Java serialization can write an instance without extra handling.
 */
package com.solravio.ralnevex.base.sys.pojo;

import java.io.Serializable;

public class JinDanZhongJiang implements Serializable {
    private String awarName;
    /**
     * The date is kept as text and never parsed here, so its format is whatever the setter was
     * given.
     */
    private String date;
    private String headImg;
    private String nickName;

    public String getAwarName() {
        return awarName;
    }

    public String getDate() {
        return date;
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getNickName() {
        return nickName;
    }

    public void setAwarName(String awarName) {
        this.awarName = awarName;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }
}
