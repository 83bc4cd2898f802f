/*
 * Plain data holder for one record: a thank-you text, a creation date, a uuid, an amount, and the
 * avatar URL, nickname and gagaId of the person involved. Every field is a String with a getter
 * and setter, and the class implements no serialization interface, so it cannot go into a Bundle
 * or Parcel directly.
 */
package com.solravio.ralnevex.base.sys.pojo;

public class ReceiveRedDetail {

    private String thankContent;
    private String createdate;
    private String uuid;
    /**
     * The amount is kept as text, so callers must parse it before any arithmetic.
     */
    private String receiveMoney;
    private String avatarUrl;
    private String nickname;
    private String gagaId;

    public String getThankContent() {
        return thankContent;
    }

    public void setThankContent(String thankContent) {
        this.thankContent = thankContent;
    }

    public String getCreatedate() {
        return createdate;
    }

    public void setCreatedate(String createdate) {
        this.createdate = createdate;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getReceiveMoney() {
        return receiveMoney;
    }

    public void setReceiveMoney(String receiveMoney) {
        this.receiveMoney = receiveMoney;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getGagaId() {
        return gagaId;
    }

    public void setGagaId(String gagaId) {
        this.gagaId = gagaId;
    }
}
