// Stand-in for the Easemob server's REST group API (POST /{org}/{app}/chatgroups, GET .../chatgroups/{id}/users),
// through which an app's own backend opens a group for its IM users and reads who is in it. The group lives in the
// in-memory stand-in server (EMStandInServer) like one a client opened.
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public final class EMServerGroups {
    private EMServerGroups() {
    }

    /** Opens a group owned by owner with the given members besides him; returns its id. */
    public static String create(String owner, List<String> members) {
        String groupId = String.valueOf(Math.abs(UUID.randomUUID().getMostSignificantBits() % 1_000_000_000_000L));
        EMGroup group = new EMGroup(groupId, owner);
        for (String member : members) {
            if (!group.getMembers().contains(member)) group.getMembers().add(member);
        }
        synchronized (EMStandInServer.LOCK) {
            EMStandInServer.GROUPS.put(groupId, group);
        }
        return groupId;
    }

    /** The members of the group (its owner first), or an empty list when there is no such group. */
    public static List<String> members(String groupId) {
        synchronized (EMStandInServer.LOCK) {
            EMGroup group = EMStandInServer.GROUPS.get(groupId);
            return group == null ? new ArrayList<>() : new ArrayList<>(group.getMembers());
        }
    }

    /** Adds member to the group (the group API's POST .../chatgroups/{id}/users/{name}); false when there is no such group. */
    public static boolean addMember(String groupId, String member) {
        synchronized (EMStandInServer.LOCK) {
            EMGroup group = EMStandInServer.GROUPS.get(groupId);
            if (group == null) return false;
            if (!group.getMembers().contains(member)) group.getMembers().add(member);
            return true;
        }
    }
}
