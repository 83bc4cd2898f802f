/*
 * Receives the IM result of the removeUserFromGroup rollback in InviteByMemberApiCallBack's
 * onFailure. All three methods are empty, so the removal's outcome is discarded.
 */
package com.solravio.ralnevex.chat.real.ui.group;

import com.dalvotor.lib.chat.listener.IMCallBack;

public class LeaveMemberCallBack implements IMCallBack {
    public final InviteByMemberApiCallBack inviteByMember;

    public LeaveMemberCallBack(InviteByMemberApiCallBack inviteByMember) {
        this.inviteByMember = inviteByMember;
    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onProgress(int progress) {

    }

    @Override
    public void onError(int code, String error) {

    }
}
