/*
 * Handles the server's answer to groupInviteAgree in the owner-invite path, after
 * InviteByOwnerCallBack has already joined the IM group. All its group data and the caller's
 * callback come from that object. Success with code 0 announces the new member to the group. Code
 * 1017 or a request failure leaves the IM group again and reports a failure.
 */
package com.solravio.ralnevex.chat.real.ui.group;

import com.solravio.ralnevex.base.sys.api.ApiCallback;
import com.solravio.ralnevex.chat.R;
import com.solravio.ralnevex.chat.real.utils.IMSendUtils;
import com.dalvotor.lib.chat.manager.IMGroupManager;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;

public class InviteAgreeApiCallBack extends ApiCallback<String> {

    /**
     * The source of groupHXId, groupId, groupMessage, context and the caller's apiCallback for
     * every branch.
     */
    public final InviteByOwnerCallBack inviteByOwner;

    public InviteAgreeApiCallBack(InviteByOwnerCallBack inviteByOwner) {
        this.inviteByOwner = inviteByOwner;
    }

    @Override
    public void onFailure(int errorCode, String errorMessage) {
        super.onFailure(errorCode, errorMessage);
        // Undoes the IM join so local membership matches the server. LeaveGroupCallBack ignores
        // the result, so the caller's failure below does not depend on it.
        IMGroupManager.getInstance().leaveGroup(inviteByOwner.groupHXId, new LeaveGroupCallBack(InviteAgreeApiCallBack.this));
        // The server's message is replaced with the generic operation_faile text, while errorCode
        // is passed through.
        String errorMsg = inviteByOwner.context.getResources().getString(R.string.operation_faile);
        if (inviteByOwner.apiCallback != null) {
            inviteByOwner.apiCallback.onFailure(errorCode, errorMsg);
        }
    }

    @Override
    public void onSuccess(int errorCode, String successMessage) {
        // Only codes 0 and 1017 are handled. Any other success code ends with no callback at all.
        if (errorCode==0){
            //用户进入群聊
            Map<String, Object> maps = new HashMap<String, Object>();
            maps.put("groupId", inviteByOwner.groupId);
            maps.put("groupHXId", inviteByOwner.groupHXId);
            maps.put("groupno", inviteByOwner.groupMessage.getGroupno());
            maps.put("groupname" , inviteByOwner.groupMessage.getGroupname());
            maps.put("groupavatar" , inviteByOwner.groupMessage.getGroupavatar());
            String content = "";
            // Posts messagetype 2010 with empty text to the group, using the group fields in the
            // map.
            IMSendUtils.sendGroupSystemMsg(inviteByOwner.groupHXId, content, "2010", maps , true , true);
            if (inviteByOwner.apiCallback != null) {
                try {
                    inviteByOwner.apiCallback.onSuccess(0 , "");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }else if (errorCode==1017){
            // 拒绝用户入群，并回执超限了
            IMGroupManager.getInstance().leaveGroup(inviteByOwner.groupHXId, new LeaveGroupCallBack(InviteAgreeApiCallBack.this));
            // Same rollback as onFailure, but the caller is told the group is full, with code
            // 1017.
            String errorMsg = inviteByOwner.context.getResources().getString(R.string.chat_hx_group_members_full);
            if (inviteByOwner.apiCallback != null) {
                inviteByOwner.apiCallback.onFailure(errorCode, errorMsg);
            }
        }
    }
}
