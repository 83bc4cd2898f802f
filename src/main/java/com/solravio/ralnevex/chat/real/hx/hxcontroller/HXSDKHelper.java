/*
 * Sets up the chat client, the call kit and message notifications once per process, and answers
 * call events. Constructing a subclass makes it the static instance. onInit stores the application
 * context, builds the model, starts the messaging layer with FCM push, registers the connection
 * and message observers, configures the call kit and then wires the notifier. The call-kit
 * listener reads appContext, so onInit must have run before any call ends. Tokens come from the
 * server, and answered and ended calls are reported to it through CallingApi.
 */
package com.solravio.ralnevex.chat.real.hx.hxcontroller;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.solravio.ralnevex.base.manager.BaseManager;
import com.solravio.ralnevex.base.sys.api.ApiCallback;
import com.solravio.ralnevex.base.sys.api.BaseApi;
import com.solravio.ralnevex.base.sys.api.calling.CallingApi;
import com.solravio.ralnevex.base.sys.common.Common;
import com.solravio.ralnevex.chat.R;
import com.solravio.ralnevex.chat.real.base.observer.IMConnectionObserver;
import com.solravio.ralnevex.chat.real.base.observer.IMMessageObserver;
import com.solravio.ralnevex.chat.real.hx.model.DefaultHXSDKModel;
import com.solravio.ralnevex.chat.real.hx.model.HXNotifier;
import com.solravio.ralnevex.chat.real.hx.model.HXSDKModel;
import com.solravio.ralnevex.chat.real.ui.activity.HxVideoCallActivity;
import com.solravio.ralnevex.data.model.base.BaseResponse;
import com.hyphenate.chat.EMClient;
import com.hyphenate.easecallkit.EaseCallKit;
import com.hyphenate.easecallkit.base.EaseCallEndReason;
import com.hyphenate.easecallkit.base.EaseCallKitConfig;
import com.hyphenate.easecallkit.base.EaseCallKitListener;
import com.solravio.ralnevex.chat.real.manager.call.CallStateManager;
import com.hyphenate.easecallkit.base.EaseCallKitTokenCallback;
import com.hyphenate.easecallkit.base.EaseCallType;
import com.hyphenate.easecallkit.base.EaseCallUserInfo;
import com.hyphenate.easecallkit.base.EaseGetUserAccountCallback;
import com.dalvotor.lib.base.utils.ToastUtil;
import com.dalvotor.lib.chat.configure.PushConfig;
import com.dalvotor.lib.chat.data.IMMessage;
import com.dalvotor.lib.chat.manager.IMManager;
import com.dalvotor.lib.chat.type.IMType;

import io.agora.rtc2.RtcEngine;

import java.text.SimpleDateFormat;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class HXSDKHelper {

    /**
     * Each constructor overwrites this, so it holds the most recently built helper; it stays null
     * until a subclass is instantiated.
     */
    public static HXSDKHelper instance;

    /**
     * Assigned only in onInit; onEndCallWithReason uses it for the string resource, the toast and
     * the call state.
     */
    protected Context appContext = null;
    protected HXSDKModel hxModel = null;
    protected String password = null;
    /**
     * Set to true only as the last step of onInit, which returns at once while it is set, so setup
     * runs a single time.
     */
    public boolean sdkInited = false;

    protected HXNotifier notifier = null;

    public HXSDKHelper() {
        // in order to access the helper instance everywhere
        instance = this;
    }

    public static HXSDKHelper getInstance() {
        return instance;
    }


    /**
     * The ring timeout is 30 * 1000 = 30000 ms; with RTC tokens enabled, the tokens reach the kit
     * through onGenerateToken below.
     */
    public void initCallKit(Context context) {
        //init
        EaseCallKitConfig callKitConfig = new EaseCallKitConfig();
        //设置呼叫超时时间(ms)
        callKitConfig.setCallTimeOut(30 * 1000);
        callKitConfig.setAgoraAppId("YOUR_AGORA_APP_ID");
        callKitConfig.setEnableRTCToken(true);
        EaseCallKit.getInstance().init(context, callKitConfig);
        // Field initializers run before the constructor body, so callKitListener already exists
        // when onInit gets here.
        EaseCallKit.getInstance().setCallKitListener(callKitListener);
        EaseCallKit.getInstance().registerVideoCallClass(HxVideoCallActivity.class);
    }

    /**
     * Of its handlers, only call end, remote join, token generation and received call do any work.
     */
    public final EaseCallKitListener callKitListener = new EaseCallKitListener() {

        @Override
        public void onInviteUsers(Context context, String[] users, JSONObject ext) {

        }

        @Override
        public void onCallError(EaseCallKit.EaseCallError error, int errorCode, String description) {

        }

        /**
         * 呼叫结束回调，显示通话时长。
         * @param callType
         * @param channelName
         * @param reason 结束原因
         * @param callTime 通话时长，单位：ms
         */
        @Override
        public void onEndCallWithReason(EaseCallType callType, String channelName, EaseCallEndReason reason, long callTime) {
            // UTC keeps the local offset out, so callTime formats as a duration: 125000 ms shows
            // "02:05"; from an hour on the hours lead: 3725000 ms shows "01:02:05".
            SimpleDateFormat format = new SimpleDateFormat(callTime >= 3600000 ? "HH:mm:ss" : "mm:ss");
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            String timeLength = format.format(callTime);
            // The formatted duration fills the video_duration resource string that the toast
            // shows.
            String show = appContext.getString(R.string.video_duration, timeLength);
            ToastUtil.showLong(appContext,  show);
            // However the call ended (refused on the call screen, cancelled, hung up, not answered), its notification goes.
            CallStateManager.INSTANCE.end(appContext);
            // A call that was answered ends on the server too, which counts its minutes.
            if (callTime > 0) {
                // Example: a call refused or never answered has callTime 0, so its notification is
                // cleared but no end request is sent; the response is ignored.
                CallingApi.getInstance().requestVideoEnd(channelName, new ApiCallback<Object>() {
                    @Override
                    public void onSuccess(int status, Object object) {
                    }
                });
            }
        }

        @Override
        public void onRemoteUserJoinChannel(String channelName, String username, int uid, EaseGetUserAccountCallback callback) {
            // The callee joined: the calling side reports the answered call.
            CallingApi.getInstance().requestVideoAnswer(username, channelName, new ApiCallback<Object>() {
                @Override
                public void onSuccess(int status, Object object) {
                }
            });
        }

        /**
         *
         * @param channelName       channel 名称
         * @param userName          当前用户名
         * @param token             当前 token
         * @param callback
         */
        @Override
        public void onGenerateToken(String channelName, String userName, String token, EaseCallKitTokenCallback callback) {
            if(callback != null){//token 从服务器获取后 set 到 EaseCallKit 里.
                // The callback gets a token only when the server answers with code 0; otherwise, or when
                // the request fails, it gets the error.
                BaseApi.getInstance().getRCToken(channelName, BaseManager.INSTANCE.getCurrentGagaInfo().getUsername(),
                        new ApiCallback<BaseResponse<String>>() {
                    @Override
                    public void onSuccess(int code, BaseResponse<String> data) throws JSONException {
                        if (code == 0){
                            // The username is parsed as the numeric uid; "10234" gives 10234, and
                            // text that is not a number throws NumberFormatException.
                            callback.onSetToken(data.getData(), Integer.valueOf(BaseManager.INSTANCE.getCurrentGagaInfo().getUsername()));
                        } else {
                            callback.onGetTokenError(code, "get token failed");
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // The base callback's failure handling runs first, and then the kit is
                        // told about the error with the same code and message.
                        super.onFailure(code, msg);
                        callback.onGetTokenError(code, msg);
                    }
                });
            }
        }

        @Override
        public void onRtcEngineCreated(RtcEngine engine) {
            EaseCallKitListener.super.onRtcEngineCreated(engine);
        }

        @Override
        public void onReceivedCall(EaseCallType callType, String fromUserId, JSONObject ext) {
            // With no ext, no user info is set for the caller.
            if(ext != null){
                try {
                    if(ext.has("groupId") && !ext.isNull("groupId")){
                        String groupId = ext.getString("groupId");
                    }
                    else if(ext.has("otherNickName")){
                        // Defaulting to null sends an ext without gagaid to the else branch, which
                        // reads nickname and avatar instead.
                        String gagaid = ext.optString("gagaid", null);
                        // Example: if ext carries the current user's own gagaId, the otherNickName
                        // and otherAvatar fields describe the caller and are shown.
                        if (gagaid != null && gagaid.equals(BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId())){
                            // 设置对方的头像和昵称到UI上去显示。
                            String otherNickName = ext.optString("otherNickName");
                            String otherAvatar = ext.optString("otherAvatar");
                            // The info is keyed by fromUserId, so the call screen shows this name
                            // and avatar for that caller.
                            EaseCallKit.getInstance().getCallKitConfig().setUserInfo(fromUserId, new EaseCallUserInfo(otherNickName, otherAvatar));
                        }
                        else {
                            String nickname = ext.optString("nickname");
                            String avatar = ext.optString("avatar");
                            EaseCallKit.getInstance().getCallKitConfig().setUserInfo(fromUserId, new EaseCallUserInfo(nickname, avatar));
                        }

                    }
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
            }



        }

        @Override
        public void onInViteCallMessageSent() {

        }
    };

    // FCM push configuration
    public final PushConfig createPushConfig() {
        // Called from onInit; the method is final, so subclasses cannot change the push setup.
        PushConfig pushConfig = new PushConfig();
        pushConfig.setEnableFcm(true).setFcmSenderId("YOUR_FCM_SENDER_ID");
        return pushConfig;
    }

    /**
     * Subclasses supply the model; returning null is allowed, since onInit falls back to
     * DefaultHXSDKModel.
     */
    public abstract HXSDKModel createModel();

    /**
     * Can be overridden; onInit initializes whatever this returns and attaches the provider from
     * getNotificationListener.
     */
    public HXNotifier createNotifier() {
        return new HXNotifier();
    }

    public HXSDKModel getModel() {
        return hxModel;
    }

    /**
     * Every call builds a new provider whose methods all return null or 0; subclasses override
     * this to supply titles, icons, texts or launch intents.
     */
    public HXNotifier.HXNotificationInfoProvider getNotificationListener() {
        // to set customer notification
        return new HXNotifier.HXNotificationInfoProvider() {

            @Override
            public String getTitle(IMMessage message) {
                //you can update title here
                return null;
            }

            @Override
            public int getSmallIcon(IMMessage message) {
                //you can update icon here
                return 0;
            }

            @Override
            public String getDisplayedText(IMMessage message) {
                return null;
            }

            @Override
            public String getLatestText(IMMessage message, int fromUsersNum, int messageNum) {
                return null;
            }

            @Override
            public Intent getLaunchIntent(IMMessage message) {
                return null;
            }
        };
    }

    public HXNotifier getNotifier() {
        return notifier;
    }

    public boolean isSdkInited() {
        return sdkInited;
    }
    /**
     * init helper
     *
     * @param context
     */
    public synchronized boolean onInit(Application context) {
        if(sdkInited){
            return true;
        }

        // Stored before the model is built, because the DefaultHXSDKModel fallback takes
        // appContext.
        appContext = context;

        //create HXModel and initialize it
        hxModel = createModel();
        if(hxModel == null) {
            hxModel = new DefaultHXSDKModel(appContext);
        }

        // The messaging layer starts as the HX type with debug following Common.isDebug; the
        // observers are registered right after, with the third listener slot left null.
        IMManager.getInstance().init(IMType.IM_HX, context, Common.isDebug, createPushConfig());
        IMManager.getInstance().registerImListener(new IMConnectionObserver(), new IMMessageObserver(),null);


        initCallKit(context);

        // Created, then initialized with the context, then given its info provider, in that order.
        notifier = createNotifier();
        notifier.init(appContext);
        notifier.setNotificationInfoProvider(getNotificationListener());

        // Client debug output is turned off whatever Common.isDebug says.
        EMClient.getInstance().setDebugMode(false);

        // Set last, so if any step above throws, the flag stays false and a later onInit runs the
        // setup again.
        sdkInited = true;
        return true;
    }

}
