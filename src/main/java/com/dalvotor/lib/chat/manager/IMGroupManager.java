/*
 * Exposes group operations (join, add members, leave, destroy, remove a member) through one lazily
 * created shared instance. Each method checks IMManager's current model and, only when it is
 * IM_HX, forwards the call to the asynchronous EMClient group manager call of the same kind, with
 * the IMCallBack adapted by IMHelp.convertToEMCallBack; under any other model the call does
 * nothing and the callback is never invoked.
 */
package com.dalvotor.lib.chat.manager;

import com.dalvotor.lib.chat.help.IMHelp;
import com.dalvotor.lib.chat.listener.IMCallBack;
import com.dalvotor.lib.chat.type.IMType;
import com.hyphenate.chat.EMClient;

/**
 * 群组操作的统一入口，按IMManager当前信道转发
 */
public class IMGroupManager {
    public static IMGroupManager instance;

    public static IMGroupManager getInstance() {
        // The outer check skips the lock once the instance exists; the inner one stops two threads
        // that both saw null from each creating an instance.
        if (instance == null) {
            synchronized (IMGroupManager.class) {
                if (instance == null) {
                    instance = new IMGroupManager();
                }
            }
        }
        return instance;
    }

    /**
     * Read on every call, so a change of IMManager's model applies to the next operation.
     */
    private boolean isHx() {
        return IMManager.getInstance().getCurrentModel() == IMType.IM_HX;
    }

    public void joinGroup(String groupId, IMCallBack imCallBack) {
        if (isHx()) {
            EMClient.getInstance().groupManager().asyncJoinGroup(groupId, IMHelp.convertToEMCallBack(imCallBack));
        }
    }

    public void addUserToGroup(String groupId, String[] members, IMCallBack imCallBack) {
        if (isHx()) {
            EMClient.getInstance().groupManager().asyncAddUsersToGroup(groupId, members, IMHelp.convertToEMCallBack(imCallBack));
        }
    }

    public void leaveGroup(String groupId, IMCallBack imCallBack) {
        if (isHx()) {
            EMClient.getInstance().groupManager().asyncLeaveGroup(groupId, IMHelp.convertToEMCallBack(imCallBack));
        }
    }

    public void destoryGroup(String groupId, IMCallBack imCallBack) {
        if (isHx()) {
            EMClient.getInstance().groupManager().asyncDestroyGroup(groupId, IMHelp.convertToEMCallBack(imCallBack));
        }
    }

    public void removeUserFromGroup(String groupId, String username, IMCallBack imCallBack) {
        if (isHx()) {
            EMClient.getInstance().groupManager().asyncRemoveUserFromGroup(groupId, username, IMHelp.convertToEMCallBack(imCallBack));
        }
    }
}
