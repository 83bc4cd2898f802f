/*
 * Links a third-party social account to the signed-in user. bindThird looks up a ShareSDK
 * platform, clears any stored authorization, registers this object as the listener and requests
 * the user's profile. SDK callbacks for the user-info action are posted to handler, which on
 * completion calls bindAccount to send the current user's pid, the platform user id and thirdType
 * to the server. A reply of 0 updates the cached login info and calls bindListener, so
 * setOnBindListener is meant to be called before bindThird.
 */
package com.solravio.ralnevex.me.action;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;

import com.solravio.ralnevex.R;
import com.solravio.ralnevex.base.manager.BaseManager;
import com.solravio.ralnevex.base.sys.api.ApiCallback;
import com.solravio.ralnevex.base.sys.api.BaseApi;
import com.solravio.ralnevex.base.sys.common.BaseAction;
import com.solravio.ralnevex.base.sys.pojo.UserLoginInfo;
import com.solravio.ralnevex.base.sys.util.Util;
import com.solravio.ralnevex.base.sys.view.CustomToast;

import java.util.HashMap;

public class ThirdBindAction extends BaseAction implements PlatformActionListener {

    /**
     * Message codes passed from the SDK callbacks to handler; MSG_START is accepted but does
     * nothing.
     */
    public static final int MSG_START = 1;
    public static final int MSG_CANCEL = 2;
    public static final int MSG_ERROR = 3;
    public static final int MSG_COMPLETE = 4;

    // ShareSDK action code for fetching user info
    private static final int ACTION_USER_INFO = 8;

    public ThirdBindAction(Activity act) {
        super(act);
    }

    /**
     * Server type tag, which bindAccount maps as "MB", "FB" or "TT". It is set per bind and read
     * later in the async reply, so a second bindThird before the first finishes replaces it.
     */
    public String thirdType;

    public void bindThird(String type, String thirdType1) {
        this.thirdType = thirdType1;
        Platform plat = ShareSDK.getPlatform(type);
        authorize(plat);
    }

    public final void authorize(Platform plat) {
        // Clears stored credentials and cookies first, so the user signs in again instead of
        // reusing an earlier authorization.
        plat.removeAccount(true);
        ShareSDK.removeCookieOnAuthorize(true);
        plat.setPlatformActionListener(this);
        //获取用户资料
        plat.showUser(null);
    }


    public final void bindAccount(final Platform platform) {
        // The id is read from the platform's local data, which the completed showUser request has
        // filled.
        final String userId = platform.getDb().getUserId();
        BaseApi.getInstance().UserThird(BaseManager.INSTANCE.getCurrentGagaInfo().getPid(),userId, thirdType,new ApiCallback<String>(mContext) {
            @Override
            public void onFailure(int errorType, String msg) {
                super.onFailure(errorType, msg);
                CustomToast.showMessage(msg);
            }

            @Override
            public void onSuccess(int code, String response) {
                // Code 104 has its own message and other nonzero codes share a generic one. An
                // unrecognised thirdType still saves the info and notifies the listener without
                // setting any account field.
                if (code == 0) {
                    UserLoginInfo gagaInfo = BaseManager.INSTANCE.getCurrentGagaInfo();
                    if ("MB".equals(thirdType)) {
                        gagaInfo.setMicroblog(userId);
                    } else if (TextUtils.equals(thirdType, "FB")) {
                        gagaInfo.setFacebook(userId);
                    } else if (TextUtils.equals(thirdType, "TT")) {
                        gagaInfo.setTwitter(userId);
                    }
                    BaseManager.INSTANCE.setCurrentgagainfo(gagaInfo);
                    bindListener.onBindSucess();
                    CustomToast.showMessage(mContext.getResources().getString(R.string.binding_eds));
                } else if (code == 104) {
                    CustomToast.showMessage(mContext.getResources().getString(R.string.binding_fail_104));
                } else {
                    CustomToast.showMessage(mContext.getResources().getString(R.string.binding_fail));
                }
            }
        });
    }

    /**
     * Created with the no-argument constructor, so it uses the constructing thread's looper;
     * toasts and the API call run there, not on the SDK callback thread.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            Platform plat = (Platform) msg.obj;
            switch (msg.what) {
                case MSG_START:
                    break;
                case MSG_COMPLETE:
                    bindAccount(plat);
                    break;
                case MSG_CANCEL:
                    CustomToast.showMessage(mContext.getResources().getString(R.string.auth_cancel));
                    break;
                case MSG_ERROR:
                    CustomToast.showMessage(mContext.getResources().getString(R.string.auth_error));
                    // After a user-info error, a still-valid authorization is removed when the
                    // network is up, so the next attempt starts clean.
                    if (Util.isNetworkAvailable()) {
                        if (plat.isAuthValid()) {
                            plat.removeAccount(true);
                        }
                    }
                    break;
            }
        }
    };

    @Override
    public void onCancel(Platform platform, int action) {
        // Cancels are forwarded for any action, while complete and error are filtered to the
        // user-info action.
        handler.sendEmptyMessage(MSG_CANCEL);
    }

    @Override
    public void onComplete(Platform plat, int action, HashMap<String, Object> res) {
        if (action == ACTION_USER_INFO) {
            Message msg = new Message();
            msg.what = MSG_COMPLETE;
            msg.obj = plat;
            handler.sendMessage(msg);
        }
    }

    @Override
    public void onError(Platform platform, int action, Throwable t) {
        if (action == ACTION_USER_INFO) {
            Message msg = new Message();
            msg.what = MSG_ERROR;
            msg.obj = platform;
            handler.sendMessage(msg);
        }
        // Printed for every failed action, not only the filtered one.
        t.printStackTrace();
    }

    public static interface Bindlistener {
        public void onBindSucess();
    }

    public Bindlistener bindListener;

    public void setOnBindListener(Bindlistener listener) {
        this.bindListener = listener;
    }
}
