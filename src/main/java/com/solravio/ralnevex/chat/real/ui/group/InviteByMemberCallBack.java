/*
 * Receives the result of the IM addUserToGroup call started by agreeGroupRequest. On success it
 * asks the server to record agreement, using the requester values it was built with, and hands the
 * answer to InviteByMemberApiCallBack. On error it converts the library code into a localized
 * message for the optional apiCallback. The code itself is passed through.
 */
package com.solravio.ralnevex.chat.real.ui.group;

import android.content.Context;

import com.solravio.ralnevex.base.sys.api.ApiCallback;
import com.solravio.ralnevex.base.sys.pojo.GroupMessage;
import com.solravio.ralnevex.chat.R;
import com.solravio.ralnevex.chat.real.request.IMRequestHelper;
import com.dalvotor.lib.chat.listener.IMCallBack;

public class InviteByMemberCallBack implements IMCallBack {

    public final GaGaGroupManager groupManager;
    public final String gagaId;
    public final String groupId;
    public final String nickName;
    public final GroupMessage groupMessage;
    public final String groupHXId;
    /**
     * The raw type lets onFailure be called directly. The caller passed an ApiCallback<String>.
     */
    public final ApiCallback apiCallback;
    public final Context context;

    public InviteByMemberCallBack(GaGaGroupManager groupManager, String gagaId, String groupId, String nickName, GroupMessage groupMessage, String groupHXId, ApiCallback apiCallback, Context context) {
        this.groupManager = groupManager;
        this.gagaId = gagaId;
        this.groupId = groupId;
        this.nickName = nickName;
        this.groupMessage = groupMessage;
        this.groupHXId = groupHXId;
        this.apiCallback = apiCallback;
        this.context = context;
    }

    @Override
    public void onSuccess() {
        // The server call starts only after the IM add succeeds, so a server refusal can be undone
        // by removing the user again.
        IMRequestHelper.INSTANCE.groupInviteAgree(gagaId, groupId, nickName, new InviteByMemberApiCallBack(InviteByMemberCallBack.this));
    }

    @Override
    public void onProgress(int progress) {

    }

    @Override
    public void onError(int code, String error) {
        switch (code) {
            case 303:
                // Code 303 is reported as already-joined only when the error text contains
                // "already in group". Any other 303 passes the library's own text, which may be
                // null.
                if (error != null && error.contains("already in group")) {
                    String errorMsg = context.getResources().getString(R.string.chat_hx_group_already_joined);
                    if (apiCallback != null) {
                        apiCallback.onFailure(code, errorMsg);
                    }
                } else {
                    if (apiCallback != null) {
                        apiCallback.onFailure(code, error);
                    }
                }
                break;
            case 601:
                // Code 601 always maps to the same already-joined text as the matching 303 case.
                String errorMsg = context.getResources().getString(R.string.chat_hx_group_already_joined);
                if (apiCallback != null) {
                    apiCallback.onFailure(code, errorMsg);
                }
                break;
            case 600:
            case 605:
                // 600 and 605 share the not-exist text, as in GaGaGroupManager.
                String errorMsg4 = context.getResources().getString(R.string.chat_hx_group_not_exist);
                if (apiCallback != null) {
                    apiCallback.onFailure(code, errorMsg4);
                }
                break;
            case 604:
                String errorMsg2 = context.getResources().getString(R.string.chat_hx_group_members_full);
                if (apiCallback != null) {
                    apiCallback.onFailure(code, errorMsg2);
                }
                break;
            default:
                // Every unlisted code gets the generic text.
                String errorMsg3 = context.getResources().getString(R.string.operation_faile);
                if (apiCallback != null) {
                    apiCallback.onFailure(code, errorMsg3);
                }
                break;
        }
    }

}
