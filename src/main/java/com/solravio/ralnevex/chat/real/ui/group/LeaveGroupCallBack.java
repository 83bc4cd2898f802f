/*
 * Receives the IM result of the rollback leaveGroup that InviteAgreeApiCallBack issues. All three
 * methods are empty, so that leave's success, progress and errors are discarded.
 */
package com.solravio.ralnevex.chat.real.ui.group;

import com.dalvotor.lib.chat.listener.IMCallBack;

public class LeaveGroupCallBack implements IMCallBack {
    public final InviteAgreeApiCallBack inviteAgree;

    public LeaveGroupCallBack(InviteAgreeApiCallBack inviteAgree) {
        this.inviteAgree = inviteAgree;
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
