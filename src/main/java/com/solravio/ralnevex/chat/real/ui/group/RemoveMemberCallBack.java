/*
 * Receives the IM result of the removeUserFromGroup rollback in InviteByMemberApiCallBack's code
 * 1017 branch. All three methods are empty, so the removal's outcome is discarded.
 */
package com.solravio.ralnevex.chat.real.ui.group;

import com.dalvotor.lib.chat.listener.IMCallBack;

public class RemoveMemberCallBack implements IMCallBack {
    public final InviteByMemberApiCallBack inviteByMember;

    public RemoveMemberCallBack(InviteByMemberApiCallBack inviteByMember) {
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
