// Stand-in for the Hyphenate (Easemob) chat SDK contact manager: the logged-in user's block list,
// which the stand-in server enforces when others send to him.
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMError;

public class EMContactManager {
    public void aysncAddUserToBlackList(String username, boolean both, EMCallBack callback) {
        String me = EMClient.getInstance().getCurrentUser();
        if (me == null) {
            EMStandInServer.post(() -> callback.onError(EMError.USER_NOT_LOGIN, "User is not logged in"));
            return;
        }
        synchronized (EMStandInServer.LOCK) {
            EMStandInServer.blacklist(me).add(username);
        }
        EMStandInServer.post(callback::onSuccess);
    }

    public void asyncRemoveUserFromBlackList(String username, EMCallBack callback) {
        String me = EMClient.getInstance().getCurrentUser();
        if (me == null) {
            EMStandInServer.post(() -> callback.onError(EMError.USER_NOT_LOGIN, "User is not logged in"));
            return;
        }
        synchronized (EMStandInServer.LOCK) {
            EMStandInServer.blacklist(me).remove(username);
        }
        EMStandInServer.post(callback::onSuccess);
    }
}
