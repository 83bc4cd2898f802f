/*
 * Plain holder for one group chat. It keeps two separate identifiers, groupId and channelId, and
 * nothing here derives one from the other.
 */
package com.solravio.ralnevex.base.sys.pojo;

/**
 * A group chat: server id, IM channel id, name, number, avatar, owner and block state.
 */
public class Group {
    private String groupId;
    private String channelId;
    private String groupName;
    /**
     * groupNumber is a string, so leading zeros and non-digit characters survive.
     */
    private String groupNumber;
    private String groupAvatar;
    /**
     * ownerHXId is a string id; compare it with equals, not ==.
     */
    private String ownerHXId;
    /**
     * isBlock is an int flag rather than a boolean; it reads 0 until set and has no range check.
     */
    private int isBlock;

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getGroupNumber() {
        return groupNumber;
    }

    public void setGroupNumber(String groupNumber) {
        this.groupNumber = groupNumber;
    }

    public String getGroupAvatar() {
        return groupAvatar;
    }

    public void setGroupAvatar(String groupAvatar) {
        this.groupAvatar = groupAvatar;
    }

    public String getOwnerHXId() {
        return ownerHXId;
    }

    public void setOwnerHXId(String ownerHXId) {
        this.ownerHXId = ownerHXId;
    }

    public int getIsBlock() {
        return isBlock;
    }

    public void setIsBlock(int isBlock) {
        this.isBlock = isBlock;
    }
}
