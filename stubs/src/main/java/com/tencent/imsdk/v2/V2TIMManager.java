// Stand-in for the Tencent IM SDK (com.tencent.imsdk:imsdk-plus, not served by the registries reached
// here; its server cannot be reached either). It keeps the login state in memory: who is logged in
// and whether anyone is; login sets it, logout clears it and answers on the caller's thread.
package com.tencent.imsdk.v2;

public class V2TIMManager {

    public static final int V2TIM_STATUS_LOGINED = 1;
    public static final int V2TIM_STATUS_LOGOUT = 3;

    private static final V2TIMManager INSTANCE = new V2TIMManager();

    private String loginUser;

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    /** The logged-in user's id, or null when nobody is logged in. */
    public synchronized String getLoginUser() {
        return loginUser;
    }

    public synchronized int getLoginStatus() {
        return loginUser == null ? V2TIM_STATUS_LOGOUT : V2TIM_STATUS_LOGINED;
    }

    /** Logs userId in (replacing whoever was logged in) and answers on the caller's thread. */
    public void login(String userId, String userSig, V2TIMCallback callback) {
        synchronized (this) {
            loginUser = userId;
        }
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public void logout(V2TIMCallback callback) {
        synchronized (this) {
            loginUser = null;
        }
        if (callback != null) {
            callback.onSuccess();
        }
    }
}
