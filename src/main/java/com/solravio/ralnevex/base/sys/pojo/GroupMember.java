/*
 * Holds one member's identity and display data within a group; nickName and groupNickName are
 * separate fields, so the group-specific name can differ from the member's own.
 */
package com.solravio.ralnevex.base.sys.pojo;

/**
 * A member of a group chat.
 */
public class GroupMember {
    /**
     * imUser and gagaId are two separate string ids for the same member.
     */
    private String imUser;
    private String nickName;
    private String groupNickName;
    private String avatar;
    private String gagaId;
    /**
     * memberStatus reads 0 when never set, and nothing here checks the value.
     */
    private int memberStatus;//1 禁言

    public String getImUser() {
        return imUser;
    }

    public void setImUser(String imUser) {
        this.imUser = imUser;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getGroupNickName() {
        return groupNickName;
    }

    public void setGroupNickName(String groupNickName) {
        this.groupNickName = groupNickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getGagaId() {
        return gagaId;
    }

    public void setGagaId(String gagaId) {
        this.gagaId = gagaId;
    }

    public int getMemberStatus() {
        return memberStatus;
    }

    public void setMemberStatus(int memberStatus) {
        this.memberStatus = memberStatus;
    }
}
