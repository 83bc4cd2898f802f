// Stand-in for the Hyphenate (Easemob) chat SDK push manager: keeps the user's offline-push
// settings (no push service is reached).
package com.hyphenate.chat;

import com.hyphenate.EMError;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.exceptions.HyphenateException;

public class EMPushManager {
    public enum EMPushRemindType {ALL, MENTION_ONLY, NONE}

    private EMPushRemindType remindType = EMPushRemindType.ALL;
    private String pushNickname;

    public void setSilentModeForAll(EMSilentModeParam param, final EMValueCallBack<EMSilentModeResult> callback) {
        if (EMClient.getInstance().getCurrentUser() == null) {
            EMStandInServer.post(() -> callback.onError(EMError.USER_NOT_LOGIN, "User is not logged in"));
            return;
        }
        // Only a REMIND_TYPE parameter changes anything here; duration and interval parameters are
        // ignored, while the SDK applies them.
        if (param.getParamType() == EMSilentModeParam.EMSilentModeParamType.REMIND_TYPE) {
            remindType = param.getRemindType();
        }
        final EMSilentModeResult result = new EMSilentModeResult(remindType);
        EMStandInServer.post(() -> callback.onSuccess(result));
    }

    public void updatePushNickname(String nickname) throws HyphenateException {
        if (EMClient.getInstance().getCurrentUser() == null) {
            throw new HyphenateException(EMError.USER_NOT_LOGIN, "User is not logged in");
        }
        pushNickname = nickname;
    }
}
