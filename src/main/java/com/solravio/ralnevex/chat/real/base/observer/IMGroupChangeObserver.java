/*
 * Handles group events from the chat SDK, and only five of the callbacks do anything. A destroyed
 * group or the user's removal clears the local conversation, saves a GroupMessage through
 * GaGaGroupManager, sends an app broadcast and tells the registered IMessageListenerCallBack. Mute
 * events keep a per-group flag in SPUtils for the current IM user. The flag key is built as
 * forbidden_<groupId>_<imId>, so for group g1 and user u1 it is forbidden_g1_u1.
 */
package com.solravio.ralnevex.chat.real.base.observer;

import android.content.Intent;

import com.solravio.ralnevex.base.chat.listener.IMessageListenerCallBack;
import com.solravio.ralnevex.base.manager.BaseManager;
import com.solravio.ralnevex.base.sys.pojo.GroupMessage;
import com.solravio.ralnevex.chat.real.base.MessageListenerController;
import com.solravio.ralnevex.chat.real.manager.IMManager;
import com.solravio.ralnevex.chat.real.ui.group.GaGaGroupManager;
import com.dalvotor.lib.base.utils.SPUtils;
import com.dalvotor.lib.chat.listener.IMGroupChangeCallBack;
import com.dalvotor.lib.chat.manager.IMChatManager;

import java.util.List;
import java.util.UUID;

public class IMGroupChangeObserver implements IMGroupChangeCallBack {

    /**
     * onGroupDestroyed calls this and then notifies the listener callback itself. The message id
     * is a random UUID, so each call saves a new entry even for the same group.
     */
    public final void notifyGroupDestroyed(final String groupId, String groupName) {
        IMChatManager.getInstance().deleteConversation(groupId, true);

        // notification
        GroupMessage m = new GroupMessage();
        m.setMsgid(UUID.randomUUID().toString());
        m.setGroupHXId(groupId);
        m.setGroupname(groupName);
        m.setTime(System.currentTimeMillis());
        // This path saves type "2009", while onUserRemoved saves "2014" with the same other
        // fields.
        m.setMessagetype("2009");
        GaGaGroupManager.getInstance().saveGroupSystemMessage(m);

        Intent intent = new Intent();
        // The group id travels under the extra key groupid; the removal path uses the same key
        // with a different action.
        intent.setAction("dalvotor.group.destroy");
        intent.putExtra("groupid", groupId);
        BaseManager.INSTANCE.getContext().sendBroadcast(intent);
    }

    @Override
    public void onInvitationReceived(String groupId, String groupName, String inviter, String reason) {
    }

    @Override
    public void onRequestToJoinReceived(String groupId, String groupName, String applyer,
                                        String reason) {
    }

    @Override
    public void onRequestToJoinAccepted(String groupId, String groupName, String accepter) {
    }

    @Override
    public void onRequestToJoinDeclined(String groupId, String groupName, String decliner,
                                        String reason) {
    }

    @Override
    public void onInvitationAccepted(String groupId, String invitee, String reason) {
    }

    @Override
    public void onInvitationDeclined(String groupId, String invitee, String reason) {
    }

    @Override
    public void onUserRemoved(String groupId, String groupName) {
        // Unlike the destroy path, this one sends the broadcast before the system message is
        // saved.
        IMChatManager.getInstance().deleteConversation(groupId, true);

        Intent intent = new Intent();
        intent.setAction("dalvotor.group.remove");
        intent.putExtra("groupid", groupId);
        BaseManager.INSTANCE.getContext().sendBroadcast(intent);

        // notification
        GroupMessage m = new GroupMessage();
        m.setMsgid(UUID.randomUUID().toString());
        m.setTime(System.currentTimeMillis());
        m.setMessagetype("2014");
        m.setGroupHXId(groupId);
        m.setGroupname(groupName);
        GaGaGroupManager.getInstance().saveGroupSystemMessage(m);
        // The callback is null when nothing is registered or after unRegisterMessageListener, and
        // the event then ends here.
        IMessageListenerCallBack callBack = MessageListenerController.getInstance().getCallBack();
        if (callBack != null) {
            callBack.onGroupUserRemoved(groupId, groupName);
        }
    }

    @Override
    public void onGroupDestroyed(final String groupId, String groupName) {
        // Local cleanup and the broadcast are finished before the listener is told.
        notifyGroupDestroyed(groupId, groupName);
        IMessageListenerCallBack callBack = MessageListenerController.getInstance().getCallBack();
        if (callBack != null) {
            callBack.onGroupDestroyed(groupId, groupName);
        }
    }

    @Override
    public void onAutoAcceptInvitationFromGroup(String groupId, String groupName,
                                                String inviter) {

    }

    @Override
    public void onMuteListAdded(String groupId, List<String> mutes, long muteExpire) {
        // A null list is ignored. The flag is set only when the current user's IM id is in the
        // list, so muting other members leaves it untouched.
        if (mutes == null) return;
        if (mutes.contains(IMManager.INSTANCE.getImId()))
            SPUtils.getInstance().put("forbidden" + "_" + groupId + "_" + IMManager.INSTANCE.getImId(), true);
    }

    @Override
    public void onMuteListRemoved(String groupId, List<String> mutes) {
        // Mirrors onMuteListAdded: the flag is removed only when the current user is in the
        // unmuted list.
        if (mutes == null) return;
        if (mutes.contains(IMManager.INSTANCE.getImId()))
            SPUtils.getInstance().remove("forbidden" + "_" + groupId + "_" + IMManager.INSTANCE.getImId());
    }

    @Override
    public void onWhiteListAdded(String groupId, List<String> whitelist) {
    }

    @Override
    public void onWhiteListRemoved(String groupId, List<String> whitelist) {
    }

    @Override
    public void onAllMemberMuteStateChanged(String groupId, boolean isMuted) {
        // This writes the same key as the per-member mute events, so lifting an all-member mute
        // also clears a flag that onMuteListAdded set for this user.
        if (isMuted)
            SPUtils.getInstance().put("forbidden" + "_" + groupId + "_" + IMManager.INSTANCE.getImId(), true);
        else
            SPUtils.getInstance().remove("forbidden" + "_" + groupId + "_" + IMManager.INSTANCE.getImId());
    }

    @Override
    public void onAdminAdded(String groupId, String administrator) {
    }

    @Override
    public void onAdminRemoved(String groupId, String administrator) {
    }

    @Override
    public void onMemberJoined(String groupId, String member) {
    }

    @Override
    public void onMemberExited(String groupId, String member) {
    }

    @Override
    public void onAnnouncementChanged(String groupId, String announcement) {
    }

    @Override
    public void onSharedFileDeleted(String groupId, String fileId) {
    }

    @Override
    public void onOwnerChanged(String groupId, String newOwner, String oldOwner) {
    }
}
