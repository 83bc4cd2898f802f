/*
 * One stored group notice, flattened into strings and numbers. Several fields describe who
 * triggered it (nickname, avatar, gagaid, from, inviter), several describe the group (groupname,
 * groupno, groupavatar, groupId, groupHXId, owner), and the rest give its kind and handling state
 * (invitetype, messagetype, messagestate, needOwnerAgree). Nearly every value, including the types
 * and the owner-consent flag, is a String, so callers compare text, not numbers; only messagestate
 * and time are numeric. Every accessor is a plain get and set pair without validation.
 */
package com.solravio.ralnevex.base.sys.pojo;

/**
 * A group system message (invite, join request, kick ...) kept in the local T_GROUP_MSG table.
 */
public class GroupMessage {
    private String nickname;
    /**
     * invitetype and messagetype are free text; no set of allowed values is enforced here.
     */
    private String invitetype;
    private String avatar;
    private String groupname;
    private String groupno;
    private String messagetype;
    private String groupavatar;
    private String gagaid;
    private String from;
    /**
     * messagestate is the only int state here; it starts at 0 and nothing here restricts its
     * values.
     */
    private int messagestate;
    private String owner;
    private String inviter;
    /**
     * time is a long whose unit is not fixed by this class; it reads 0 until set.
     */
    private long time;
    /**
     * msgid is a string id; nothing here enforces uniqueness.
     */
    private String msgid;
    /**
     * groupId and groupHXId are kept as two separate ids for the group.
     */
    private String groupId;
    private String groupHXId;
    /**
     * needOwnerAgree is text, not a boolean, so a check must compare the string.
     */
    private String needOwnerAgree;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getInvitetype() {
        return invitetype;
    }

    public void setInvitetype(String invitetype) {
        this.invitetype = invitetype;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getGroupname() {
        return groupname;
    }

    public void setGroupname(String groupname) {
        this.groupname = groupname;
    }

    public String getGroupno() {
        return groupno;
    }

    public void setGroupno(String groupno) {
        this.groupno = groupno;
    }

    public String getMessagetype() {
        return messagetype;
    }

    public void setMessagetype(String messagetype) {
        this.messagetype = messagetype;
    }

    public String getGroupavatar() {
        return groupavatar;
    }

    public void setGroupavatar(String groupavatar) {
        this.groupavatar = groupavatar;
    }

    public String getGagaid() {
        return gagaid;
    }

    public void setGagaid(String gagaid) {
        this.gagaid = gagaid;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public int getMessagestate() {
        return messagestate;
    }

    public void setMessagestate(int messagestate) {
        this.messagestate = messagestate;
    }

    public String getOwner() {
        return owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public String getInviter() {
        return inviter;
    }

    public void setInviter(String inviter) {
        this.inviter = inviter;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getMsgid() {
        return msgid;
    }

    public void setMsgid(String msgid) {
        this.msgid = msgid;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupHXId() {
        return groupHXId;
    }

    public void setGroupHXId(String groupHXId) {
        this.groupHXId = groupHXId;
    }

    public String getNeedOwnerAgree() {
        return needOwnerAgree;
    }

    public void setNeedOwnerAgree(String needOwnerAgree) {
        this.needOwnerAgree = needOwnerAgree;
    }
}
