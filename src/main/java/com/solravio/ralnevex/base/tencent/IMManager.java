/*
 * A lazily created singleton over the Tencent IM V2TIMManager that answers login-status queries
 * and performs logout. Logout first clears the app's contact-note and current-user caches, then
 * asks the SDK to log out and relays the outcome to an optional callback.
 */
package com.solravio.ralnevex.base.tencent;

import android.content.Context;

import com.solravio.ralnevex.base.manager.BaseManager;
import com.solravio.ralnevex.base.utils.ContactHelp;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;

public class IMManager {

    public static final String TAG = "IMManager";

    public static String mCurUserId = "";
    public static int mSdkAppId;
    public static String mCurUserSig;

    public static IMManager instance;


    public boolean loggedIn;

    /**
     * Creates the instance on the first call and returns that same object afterwards.
     */
    public static IMManager getInstance() {
        if (instance == null) {
            instance = new IMManager();
        }
        return instance;
    }

    public final void initSdk(Context mContext) {
    }

    public final void releaseSdk(Context mContext) {
    }

    /**
     * 获取当前登录用户
     *
     * @return 当前登录用户
     */
    public String getLoginUser() {
        return V2TIMManager.getInstance().getLoginUser();
    }

    /**
     * 获取登录状态
     *
     * @return true 已登录,false 未登录
     */
    public boolean isLogin() {
        // Only the logged-in status counts. Any other status reported by the SDK returns false.
        return V2TIMManager.getInstance().getLoginStatus() == V2TIMManager.V2TIM_STATUS_LOGINED;
    }

    public void logout(IMCallBack callBack) {
        // The local caches are cleared before the SDK call, so they are emptied even when the SDK
        // logout fails.
        ContactHelp.INSTANCE.clearNoteMap();
        BaseManager.INSTANCE.clearCurrentgagainfo();
        V2TIMManager.getInstance().logout(new V2TIMCallback() {
            @Override
            public void onSuccess() {
                // A null callback is allowed. The result is then dropped.
                if (callBack != null) {
                    callBack.onSuccess();
                }
            }

            @Override
            public void onError(int code, String desc) {
                if (callBack != null) {
                    callBack.onError(code, desc);
                }
            }
        });
    }

    public interface IMCallBack {
        void onSuccess();

        void onError(int code, String msg);
    }
}
