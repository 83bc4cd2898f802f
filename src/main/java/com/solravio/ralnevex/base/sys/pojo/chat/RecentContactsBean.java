/*
 * Plain holder of four string fields for one recent contact, avatar, gagaId, imUser and nickname,
 * each null until set; RecentContacts keeps a list of these.
 */
package com.solravio.ralnevex.base.sys.pojo.chat;

public class RecentContactsBean {

    /**
     * No field is validated, so empty or null values are stored as given.
     */
    private String avatar;
    private String gagaId;
    private String imUser;
    private String nickname;

    public String getAvatar() {
        return avatar;
    }

    public String getGagaId() {
        return gagaId;
    }

    public String getImUser() {
        return imUser;
    }

    public String getNickname() {
        return nickname;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setGagaId(String gagaId) {
        this.gagaId = gagaId;
    }

    public void setImUser(String imUser) {
        this.imUser = imUser;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
