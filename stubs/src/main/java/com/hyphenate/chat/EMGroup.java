// Stand-in for the Hyphenate (Easemob) chat SDK group: its id, owner and members.
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.List;

public class EMGroup {
    private final String groupId;
    private String owner;
    private final List<String> members = new ArrayList<>();

    EMGroup(String groupId, String owner) {
        this.groupId = groupId;
        this.owner = owner;
        members.add(owner);
    }

    public String getGroupId() { return groupId; }
    public String getOwner() { return owner; }
    public List<String> getMembers() { return members; }
}
