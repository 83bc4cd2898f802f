// Stand-in for the Hyphenate (Easemob) chat SDK group manager: groups live in the in-memory stand-in
// server; joining a group id the server does not know yet opens it with the joiner as owner (the
// app's backend opens groups on the vendor server the same way).
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMError;
import com.hyphenate.EMGroupChangeListener;
import com.hyphenate.EMValueCallBack;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMGroupManager {
    private final List<EMGroupChangeListener> listeners = new CopyOnWriteArrayList<>();

    /**
     * Listeners are kept, but this stub never posts a group event to them, while the SDK reports
     * members joining, leaving and being removed.
     */
    public void addGroupChangeListener(EMGroupChangeListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void removeGroupChangeListener(EMGroupChangeListener listener) {
        listeners.remove(listener);
    }

    public void asyncGetJoinedGroupsFromServer(int pageIndex, int pageSize, boolean needMemberCount, boolean needRole,
                                               final EMValueCallBack<List<EMGroup>> callback) {
        String me = EMClient.getInstance().getCurrentUser();
        if (me == null) {
            EMStandInServer.post(() -> callback.onError(EMError.USER_NOT_LOGIN, "User is not logged in"));
            return;
        }
        final List<EMGroup> joined = new ArrayList<>();
        synchronized (EMStandInServer.LOCK) {
            for (EMGroup group : EMStandInServer.GROUPS.values()) {
                if (group.getMembers().contains(me)) joined.add(group);
            }
        }
        // needMemberCount and needRole are ignored in this stub.
        int from = Math.min(joined.size(), pageIndex * pageSize);
        final List<EMGroup> page = new ArrayList<>(joined.subList(from, Math.min(joined.size(), from + pageSize)));
        EMStandInServer.post(() -> callback.onSuccess(page));
    }

    public void asyncJoinGroup(String groupId, EMCallBack callback) {
        String me = EMClient.getInstance().getCurrentUser();
        if (me == null) {
            error(callback, EMError.USER_NOT_LOGIN, "User is not logged in");
            return;
        }
        synchronized (EMStandInServer.LOCK) {
            EMGroup group = EMStandInServer.GROUPS.get(groupId);
            if (group == null) {
                EMStandInServer.GROUPS.put(groupId, new EMGroup(groupId, me));
            } else if (group.getMembers().contains(me)) {
                error(callback, EMError.GROUP_ALREADY_JOINED, "Already a member of " + groupId);
                return;
            } else {
                group.getMembers().add(me);
            }
        }
        EMStandInServer.post(callback::onSuccess);
    }

    public void asyncAddUsersToGroup(String groupId, String[] newMembers, EMCallBack callback) {
        String me = EMClient.getInstance().getCurrentUser();
        synchronized (EMStandInServer.LOCK) {
            EMGroup group = EMStandInServer.GROUPS.get(groupId);
            if (group == null) {
                error(callback, EMError.GROUP_INVALID_ID, "No group " + groupId);
                return;
            }
            if (me == null || !group.getMembers().contains(me)) {
                error(callback, EMError.GROUP_PERMISSION_DENIED, "Only members can add users to " + groupId);
                return;
            }
            for (String member : newMembers) {
                if (!group.getMembers().contains(member)) group.getMembers().add(member);
            }
        }
        EMStandInServer.post(callback::onSuccess);
    }

    public void asyncLeaveGroup(String groupId, EMCallBack callback) {
        String me = EMClient.getInstance().getCurrentUser();
        synchronized (EMStandInServer.LOCK) {
            EMGroup group = EMStandInServer.GROUPS.get(groupId);
            if (group == null || me == null || !group.getMembers().contains(me)) {
                error(callback, EMError.GROUP_NOT_JOINED, "Not a member of " + groupId);
                return;
            }
            if (me.equals(group.getOwner())) {
                error(callback, EMError.GROUP_PERMISSION_DENIED, "The owner cannot leave " + groupId);
                return;
            }
            group.getMembers().remove(me);
        }
        EMStandInServer.post(callback::onSuccess);
    }

    public void asyncDestroyGroup(final String groupId, EMCallBack callback) {
        String me = EMClient.getInstance().getCurrentUser();
        synchronized (EMStandInServer.LOCK) {
            EMGroup group = EMStandInServer.GROUPS.get(groupId);
            if (group == null) {
                error(callback, EMError.GROUP_INVALID_ID, "No group " + groupId);
                return;
            }
            if (!group.getOwner().equals(me)) {
                error(callback, EMError.GROUP_PERMISSION_DENIED, "Only the owner can destroy " + groupId);
                return;
            }
            EMStandInServer.GROUPS.remove(groupId);
        }
        EMStandInServer.post(callback::onSuccess);
    }

    public void asyncRemoveUserFromGroup(String groupId, String username, EMCallBack callback) {
        String me = EMClient.getInstance().getCurrentUser();
        synchronized (EMStandInServer.LOCK) {
            EMGroup group = EMStandInServer.GROUPS.get(groupId);
            if (group == null) {
                error(callback, EMError.GROUP_INVALID_ID, "No group " + groupId);
                return;
            }
            if (!group.getOwner().equals(me)) {
                error(callback, EMError.GROUP_PERMISSION_DENIED, "Only the owner can remove members of " + groupId);
                return;
            }
            if (!group.getMembers().remove(username)) {
                error(callback, EMError.GROUP_NOT_JOINED, username + " is not a member of " + groupId);
                return;
            }
        }
        EMStandInServer.post(callback::onSuccess);
    }

    private static void error(final EMCallBack callback, final int code, final String message) {
        EMStandInServer.post(() -> callback.onError(code, message));
    }
}
