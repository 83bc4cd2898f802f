/*
 * Holds one recent-friend entry as plain strings (gagaId, imUser, lastDate, membBigimg,
 * membGagano, membNickname) plus a nested ServerMessageResponse in msg.
 */
package com.solravio.ralnevex.base.sys.pojo.chat;

public class FriendRecentItemResponse {

    private String gagaId;
    private String imUser;
    /**
     * Stored as text; nothing here parses or checks it as a date.
     */
    private String lastDate;
    private String membBigimg;
    private String membGagano;
    private String membNickname;
    /**
     * Nested message record; its getExtObj parses that message's ext string on each call, so
     * repeated msg.getExtObj() calls repeat the parsing.
     */
    private ServerMessageResponse msg;

    public String getGagaId() {
        return gagaId;
    }

    public String getImUser() {
        return imUser;
    }

    public String getLastDate() {
        return lastDate;
    }

    public String getMembBigimg() {
        return membBigimg;
    }

    public String getMembGagano() {
        return membGagano;
    }

    public String getMembNickname() {
        return membNickname;
    }

    public ServerMessageResponse getMsg() {
        return msg;
    }

    public void setGagaId(String gagaId) {
        this.gagaId = gagaId;
    }

    public void setImUser(String imUser) {
        this.imUser = imUser;
    }

    public void setLastDate(String lastDate) {
        this.lastDate = lastDate;
    }

    public void setMembBigimg(String membBigimg) {
        this.membBigimg = membBigimg;
    }

    public void setMembGagano(String membGagano) {
        this.membGagano = membGagano;
    }

    public void setMembNickname(String membNickname) {
        this.membNickname = membNickname;
    }

    public void setMsg(ServerMessageResponse msg) {
        this.msg = msg;
    }
}
