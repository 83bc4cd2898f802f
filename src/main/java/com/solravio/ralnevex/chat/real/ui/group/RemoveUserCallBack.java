/*
 * An IMCallBack that keeps an InviteAgreeApiCallBack reference. All three methods are empty, so
 * any operation given to it has its success, progress and errors discarded.
 */
package com.solravio.ralnevex.chat.real.ui.group;

import com.dalvotor.lib.chat.listener.IMCallBack;

public class RemoveUserCallBack implements IMCallBack {
    public final InviteAgreeApiCallBack inviteAgree;

    public RemoveUserCallBack(InviteAgreeApiCallBack inviteAgree) {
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
