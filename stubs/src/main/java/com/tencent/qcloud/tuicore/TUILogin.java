// Stand-in for Tencent TUICore's TUILogin (not served by the registries reached here; Tencent's IM
// server cannot be reached either): logs the user in to the IM stand-in (V2TIMManager) and answers
// on the caller's thread. Without an app id, user id or signature it answers an error, as the SDK does.
package com.tencent.qcloud.tuicore;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;

public class TUILogin {

    /** The SDK's error code for invalid parameters. */
    public static final int ERR_INVALID_PARAMETERS = 6017;

    public static void login(Context context, int sdkAppId, String userId, String userSig,
                             final TUICallback callback) {
        if (sdkAppId <= 0 || TextUtils.isEmpty(userId) || TextUtils.isEmpty(userSig)) {
            if (callback != null) {
                callback.onError(ERR_INVALID_PARAMETERS, "invalid parameters");
            }
            return;
        }
        V2TIMManager.getInstance().login(userId, userSig, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onError(int code, String desc) {
                if (callback != null) {
                    callback.onError(code, desc);
                }
            }
        });
    }
}
