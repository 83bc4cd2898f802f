// Stand-in for the Hyphenate (Easemob) chat SDK chat room: its id, owner and members.
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.List;

public class EMChatRoom {
    private final String id;
    private final String owner;
    private final List<String> members = new ArrayList<>();

    EMChatRoom(String id, String owner) {
        this.id = id;
        this.owner = owner;
    }

    public String getId() { return id; }
    public List<String> getMemberList() { return members; }

    @Override
    public String toString() {
        return "EMChatRoom{" + id + ", members=" + members + "}";
    }
}
