/*
 * Handles the server's answer to groupInviteAgree in the owner-approves-request path, after
 * InviteByMemberCallBack has added the requester to the IM group. All group and requester data
 * come from that object. Code 0 announces the new member and reports success. Code 1017 or a
 * request failure removes the requester from the IM group and reports a failure.
 */
package com.solravio.ralnevex.chat.real.ui.group;

import com.solravio.ralnevex.base.sys.api.ApiCallback;
import com.solravio.ralnevex.chat.R;
import com.solravio.ralnevex.chat.real.utils.IMSendUtils;
import com.dalvotor.lib.chat.manager.IMGroupManager;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;

public class InviteByMemberApiCallBack extends ApiCallback<String> {
    /**
     * The source of the requester, the group values, context and the caller's apiCallback.
     */
    public final InviteByMemberCallBack inviteByMember;

    public InviteByMemberApiCallBack(InviteByMemberCallBack inviteByMember) {
        this.inviteByMember = inviteByMember;
    }

    @Override
    public void onFailure(int errorCode, String errorMessage) {
        super.onFailure(errorCode, errorMessage);
        // Removes the request's sender, the same user agreeGroupRequest added. The IM outcome is
        // dropped by LeaveMemberCallBack.
        IMGroupManager.getInstance().removeUserFromGroup(inviteByMember.groupHXId, inviteByMember.groupMessage.getFrom(), new LeaveMemberCallBack(InviteByMemberApiCallBack.this));
        String errorMsg = inviteByMember.context.getResources().getString(R.string.operation_faile);
        if (inviteByMember.apiCallback != null) {
            inviteByMember.apiCallback.onFailure(errorCode, errorMsg);
        }
    }

    @Override
    public void onSuccess(int errorCode, String successMessage) {
        // As in InviteAgreeApiCallBack, success codes other than 0 and 1017 produce no callback.
        if (errorCode==0){
            Map<String, Object> maps = new HashMap<String, Object>();
            maps.put("groupId", inviteByMember.groupId);
            // Read from the message rather than the groupHXId field. agreeGroupRequest fills both
            // from the same getGroupHXId call.
            maps.put("groupHXId", inviteByMember.groupMessage.getGroupHXId());
            maps.put("groupno", inviteByMember.groupMessage.getGroupno());
            maps.put("groupname" , inviteByMember.groupMessage.getGroupname());
            // Unlike the owner-invite path, the 2010 notice also names the requester, because the
            // sender is the approving owner.
            maps.put("gagaid", inviteByMember.gagaId);
            maps.put("nickname", inviteByMember.nickName);
            maps.put("groupavatar" , inviteByMember.groupMessage.getGroupavatar());
            String content = "";
            IMSendUtils.sendGroupSystemMsg(inviteByMember.groupHXId, content, "2010", maps , true , true);
            if (inviteByMember.apiCallback != null) {
                try {
                    inviteByMember.apiCallback.onSuccess(0 , "");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }else if (errorCode==1017){
            // This rollback is the same as the one in onFailure, but RemoveMemberCallBack drops
            // the result and the caller gets the members-full text.
            IMGroupManager.getInstance().removeUserFromGroup(inviteByMember.groupHXId, inviteByMember.groupMessage.getFrom(), new RemoveMemberCallBack(InviteByMemberApiCallBack.this));
            String errorMsg = inviteByMember.context.getResources().getString(R.string.chat_hx_group_members_full);
            if (inviteByMember.apiCallback != null) {
                inviteByMember.apiCallback.onFailure(errorCode, errorMsg);
            }
        }
    }

}
