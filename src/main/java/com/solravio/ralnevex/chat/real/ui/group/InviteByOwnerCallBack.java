/*
 * Receives the result of the IM joinGroup call started by agreeGroupInviteByOwner. On success it
 * reports the agreement to the server, and InviteAgreeApiCallBack handles the answer. On error it
 * converts the library code into a localized message for the optional apiCallback.
 */
package com.solravio.ralnevex.chat.real.ui.group;

import android.content.Context;

import com.solravio.ralnevex.base.manager.BaseManager;
import com.solravio.ralnevex.base.sys.api.ApiCallback;
import com.solravio.ralnevex.base.sys.pojo.GroupMessage;
import com.solravio.ralnevex.chat.R;
import com.solravio.ralnevex.chat.real.request.IMRequestHelper;
import com.dalvotor.lib.chat.listener.IMCallBack;

public class InviteByOwnerCallBack implements IMCallBack {

    public final GaGaGroupManager groupManager;
    public final String groupId;
    public final String nickName;
    public final String groupHXId;
    public final GroupMessage groupMessage;
    public final ApiCallback apiCallback;
    public final Context context;

    public InviteByOwnerCallBack(GaGaGroupManager groupManager, String groupId, String nickName, String groupHXId, GroupMessage groupMessage, ApiCallback apiCallback, Context context) {
        this.groupManager = groupManager;
        this.groupId = groupId;
        this.nickName = nickName;
        this.groupHXId = groupHXId;
        this.groupMessage = groupMessage;
        this.apiCallback = apiCallback;
        this.context = context;
    }

    @Override
    public void onSuccess() {
        // The gagaId sent is read from the current account at success time rather than stored,
        // because the joining user is whoever is logged in.
        IMRequestHelper.INSTANCE.groupInviteAgree(BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId(), groupId, nickName, new InviteAgreeApiCallBack(InviteByOwnerCallBack.this));
    }

    @Override
    public void onProgress(int progress) {
        if (apiCallback != null) {
            apiCallback.onFailure(progress, "");
        }
    }

    @Override
    public void onError(int code, String error) {
        String errorMsg=null;
        // 600 and 605 map to not-exist, 601 to already-joined and 604 to members-full. Anything
        // else gets the generic text, and the code itself is passed through.
        if (code==600 || code==605){
            errorMsg=context.getResources().getString(R.string.chat_hx_group_not_exist);
        }else if(code==601) {
            errorMsg=context.getResources().getString(R.string.chat_hx_group_already_joined);
        }else if(code==604) {
            errorMsg=context.getResources().getString(R.string.chat_hx_group_members_full);
        }else{
            errorMsg=context.getResources().getString(R.string.operation_faile);
        }
        if (apiCallback != null) {
            apiCallback.onFailure(code, errorMsg);
        }
    }

}
