/*
 * Holds one recipient entry in a red-packet receiver list: who received money, when, how much,
 * their thank-you text and the best-luck flag. The amount is kept as a double and leaves the class
 * only as a formatted string.
 */
package com.solravio.ralnevex.base.sys.pojo;

import com.solravio.ralnevex.base.sys.util.Util;

/**
 * 描述: 领取到红包的好友列表
 **/
public class ContactOfRedPacket {
    String avatarUrl;       // 用户头
    String createdate;      // 时间
    private String gagaId;               // 用户ID
    String nickname;        // 用户昵称
    double receiveMoney;    // 领取的钱
    String thankContent;    // 感谢的话
    String uuid;            // 感谢的话uuid
    int win;                // 手气最佳显示



    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getCreatedate() {
        return createdate;
    }

    public String getGagaId() {
        return gagaId;
    }

    public String getNickname() {
        return nickname;
    }

    /**
     * Returns the amount formatted by Util.formatMoneyDouble, while setReceiveMoney takes a raw
     * double, so getter and setter types differ.
     */
    public String getReceiveMoney() {
        return Util.formatMoneyDouble(receiveMoney);
    }

    public String getThankContent() {
        return thankContent;
    }

    public String getUuid() {
        return uuid;
    }

    public int getWin() {
        return win;
    }

    public void setAvatarUrl( String avatarUrl ) {
        this.avatarUrl = avatarUrl;
    }

    public void setCreatedate( String createdate ) {
        this.createdate = createdate;
    }

    public void setGagaId( String gagaId ) {
        this.gagaId = gagaId;
    }

    public void setNickname( String nickname ) {
        this.nickname = nickname;
    }

    public void setReceiveMoney( double receiveMoney ) {
        this.receiveMoney = receiveMoney;
    }

    public void setThankContent( String thankContent ) {
        this.thankContent = thankContent;
    }

    public void setUuid( String uuid ) {
        this.uuid = uuid;
    }

    public void setWin( int win ) {
        this.win = win;
    }
}
