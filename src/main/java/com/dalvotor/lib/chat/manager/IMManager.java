/*
 * Wraps a chat SDK client behind one shared instance, so callers use the module's own callback
 * types instead of the SDK's. Most operations switch on the current backend type and handle only
 * IM_HX, so with another type they do nothing and getCurrentImId returns an empty string. The
 * expected order is init to pick the backend and push channels, then login and registerImListener;
 * logOut removes the listeners again, and switchModel chains logOut into init. SDK events are
 * passed one-for-one to the optional callbacks, with message lists converted by IMHelp and
 * connection changes mirrored into IMConnectState.
 */
package com.dalvotor.lib.chat.manager;

import android.content.Context;
import android.text.TextUtils;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.EMError;
import com.hyphenate.EMGroupChangeListener;
import com.hyphenate.EMMessageListener;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMMucSharedFile;
import com.hyphenate.chat.EMPushManager;
import com.hyphenate.chat.EMSilentModeParam;
import com.hyphenate.chat.EMSilentModeResult;
import com.hyphenate.cloud.EMCloudOperationCallback;
import com.hyphenate.cloud.EMHttpClient;
import com.hyphenate.exceptions.HyphenateException;
import com.hyphenate.push.EMPushConfig;
import com.dalvotor.core.chat.hx.HXIMManager;
import com.dalvotor.lib.chat.configure.PushConfig;
import com.dalvotor.lib.chat.help.IMHelp;
import com.dalvotor.lib.chat.listener.IMCallBack;
import com.dalvotor.lib.chat.listener.IMConnectionCallBack;
import com.dalvotor.lib.chat.listener.IMGroupChangeCallBack;
import com.dalvotor.lib.chat.listener.IMMessageCallBack;
import com.dalvotor.lib.chat.state.IMConnectState;
import com.dalvotor.lib.chat.type.IMConnectType;
import com.dalvotor.lib.chat.type.IMType;

import java.util.List;
import java.util.Map;

public class IMManager {
    /**
     * Lazily created shared instance; volatile so that the double-checked lock in getInstance
     * publishes a fully constructed object to other threads.
     */
    public static volatile IMManager instance;
    /**
     * Backend selector read by the switches in this class; it starts at IM_HX, so the IM_HX
     * branches are taken even if init was never called, and init overwrites it.
     */
    public IMType currentModel=IMType.IM_HX;
    public static IMManager getInstance() {
        // The first check skips locking once the instance exists; the second check inside the lock
        // stops two threads that both saw null from each creating an instance.
        if (instance == null) {
            synchronized (IMManager.class) {
                if (instance == null) {
                    instance = new IMManager();
                }
            }
        }
        return instance;
    }


    public IMType getCurrentModel() {
        return currentModel;
    }

    /**
     * Changing the type only redirects later calls; it does not log out or re-register anything,
     * which is what switchModel does.
     */
    public IMManager setCurrentModel(IMType currentModel) {
        this.currentModel = currentModel;
        return this;

    }

	/**
	 * 注册聊天通知
	 * @param connect
	 * @param message
	 * @param groupChange
	 */
    public void registerImListener(IMConnectionCallBack connect, IMMessageCallBack message, IMGroupChangeCallBack groupChange){
        // Any of the three callbacks may be null; each handler checks its target before
        // forwarding, so passing null simply drops that group of events.
        switch (getCurrentModel()) {
            case IM_HX:
                // All three SDK listeners go to HXIMManager in one call; unRegisterImListener and
                // a successful logOut remove them through the same manager.
                HXIMManager.getInsatnce().registerListener(new EMConnectionListener() {
                    @Override
                    public void onConnected() {
                        // The shared connection state is updated before the null check, so
                        // IMConnectState stays current even when no connection callback was
                        // supplied.
                        IMConnectState.getInstance().setModel(IMConnectType.ONLINE);
                        if(connect!=null){
                            connect.onConnected();
                        }
                    }

                    @Override
                    public void onDisconnected(int errorCode) {
                        // Offline is recorded for every disconnect whatever the error code; the
                        // code itself is only passed on to the callback.
                        IMConnectState.getInstance().setModel(IMConnectType.OFFLINE);
                        if(connect!=null){
                            connect.onDisconnected(errorCode);
                        }
                    }
                }, new EMMessageListener() {
                    @Override
                    public void onMessageReceived(List<EMMessage> list) {
                        if(message!=null){
                            // Each SDK message list is converted by IMHelp into the module's own
                            // message type before the callback sees it; the other message events
                            // below follow the same pattern.
                            message.onMessageReceived(IMHelp.convertToIMMessageLists(list));
                        }
                    }

                    @Override
                    public void onCmdMessageReceived(List<EMMessage> list) {
                        if(message!=null){
                            message.onCmdMessageReceived(IMHelp.convertToIMMessageLists(list));
                        }
                    }

                    @Override
                    public void onMessageRead(List<EMMessage> list) {
                        if(message!=null){
                            message.onMessageRead(IMHelp.convertToIMMessageLists(list));
                        }
                    }

                    @Override
                    public void onMessageDelivered(List<EMMessage> list) {
                        if(message!=null){
                            message.onMessageDelivered(IMHelp.convertToIMMessageLists(list));
                        }
                    }

                    @Override
                    public void onMessageRecalled(List<EMMessage> list) {
                        if(message!=null){
                            message.onMessageRecalled(IMHelp.convertToIMMessageLists(list));
                        }
                    }

                    @Override
                    public void onMessageChanged(EMMessage emMessage, Object change) {
                        if(message!=null){
                            // The single changed message is converted with convertToIMMessageItem,
                            // while the change object is passed through as it is.
                            message.onMessageChanged(IMHelp.convertToIMMessageItem(emMessage),change);
                        }
                    }
                }, new EMGroupChangeListener() {
                    @Override
                    public void onInvitationReceived(String groupId, String groupName, String inviter, String reason) {
                        // Group events are forwarded with their arguments unchanged and in the
                        // same order, so IMGroupChangeCallBack mirrors the SDK listener's
                        // signatures.
                        if(groupChange!=null){
                            groupChange.onInvitationReceived(groupId, groupName, inviter, reason);
                        }
                    }

                    @Override
                    public void onAutoAcceptInvitationFromGroup(String groupId, String inviter, String inviteMessage) {
                        if(groupChange!=null){
                            groupChange.onAutoAcceptInvitationFromGroup(groupId, inviter, inviteMessage);
                        }
                    }

                    @Override
                    public void onInvitationAccepted(String groupId, String invitee, String reason) {
                        if(groupChange!=null){
                            groupChange.onInvitationAccepted(groupId, invitee, reason);
                        }
                    }

                    @Override
                    public void onInvitationDeclined(String groupId, String invitee, String reason) {
                        if(groupChange!=null){
                            groupChange.onInvitationDeclined(groupId, invitee, reason);
                        }
                    }

                    @Override
                    public void onUserRemoved(String groupId, String groupName) {
                        if(groupChange!=null){
                            groupChange.onUserRemoved(groupId, groupName);
                        }
                    }

                    @Override
                    public void onGroupDestroyed(String groupId, String groupName) {
                        if(groupChange!=null){
                            groupChange.onGroupDestroyed(groupId, groupName);
                        }
                    }

                    @Override
                    public void onRequestToJoinReceived(String groupId, String groupName, String applicant, String reason) {
                        if(groupChange!=null){
                            groupChange.onRequestToJoinReceived(groupId, groupName, applicant, reason);
                        }
                    }

                    @Override
                    public void onRequestToJoinAccepted(String groupId, String groupName, String accepter) {
                        if(groupChange!=null){
                            groupChange.onRequestToJoinAccepted(groupId, groupName, accepter);
                        }
                    }

                    @Override
                    public void onRequestToJoinDeclined(String groupId, String groupName, String decliner, String reason) {
                        if(groupChange!=null){
                            groupChange.onRequestToJoinDeclined(groupId, groupName, decliner, reason);
                        }
                    }


                    @Override
                    public void onMuteListAdded(String groupId, List<String> mutes, long muteExpire) {
                        if(groupChange!=null){
                            groupChange.onMuteListAdded(groupId, mutes, muteExpire);
                        }
                    }

                    @Override
                    public void onMuteListRemoved(String groupId, List<String> mutes) {
                        if(groupChange!=null){
                            groupChange.onMuteListRemoved(groupId, mutes);
                        }
                    }

                    @Override
                    public void onWhiteListAdded(String groupId, List<String> whitelist) {
                        if(groupChange!=null){
                            groupChange.onWhiteListAdded(groupId, whitelist);
                        }
                    }

                    @Override
                    public void onWhiteListRemoved(String groupId, List<String> whitelist) {
                        if(groupChange!=null){
                            groupChange.onWhiteListRemoved(groupId, whitelist);
                        }
                    }

                    @Override
                    public void onAllMemberMuteStateChanged(String groupId, boolean isMuted) {
                        if(groupChange!=null){
                            groupChange.onAllMemberMuteStateChanged(groupId, isMuted);
                        }
                    }

                    @Override
                    public void onAdminAdded(String groupId, String administrator) {
                        if(groupChange!=null){
                            groupChange.onAdminAdded(groupId, administrator);
                        }
                    }

                    @Override
                    public void onAdminRemoved(String groupId, String administrator) {
                        if(groupChange!=null){
                            groupChange.onAdminRemoved(groupId, administrator);
                        }
                    }

                    @Override
                    public void onOwnerChanged(String groupId, String newOwner, String oldOwner) {
                        if(groupChange!=null){
                            groupChange.onOwnerChanged(groupId, newOwner, oldOwner);
                        }
                    }

                    @Override
                    public void onMemberJoined(String groupId, String member) {
                        if(groupChange!=null){
                            groupChange.onMemberJoined(groupId, member);
                        }
                    }

                    @Override
                    public void onMemberExited(String groupId, String member) {
                        if(groupChange!=null){
                            groupChange.onMemberExited(groupId, member);
                        }
                    }

                    @Override
                    public void onAnnouncementChanged(String groupId, String announcement) {
                        if(groupChange!=null){
                            groupChange.onAnnouncementChanged(groupId, announcement);
                        }
                    }

                    @Override
                    public void onSharedFileAdded(String groupId, EMMucSharedFile sharedFile) {
                    }

                    @Override
                    public void onSharedFileDeleted(String groupId, String fileId) {
                        if(groupChange!=null){
                            groupChange.onSharedFileDeleted(groupId, fileId);
                        }
                    }
                });
            break;
        }
    }

	/**
	 * 注销
	 * @param unbindToken
	 * @param imCallBack
	 */
    public void logOut(boolean unbindToken, final IMCallBack imCallBack){
        // Logout runs against the current model, so switchModel, which calls this before init
        // changes the model, logs out of the backend it is leaving.
        switch (getCurrentModel()) {
            case IM_HX:
                // unBindToken is handed to the SDK logout; listeners are removed only after the
                // SDK reports success, so a failed logout keeps events flowing to the registered
                // callbacks.
                EMClient.getInstance().logout(unbindToken, new EMCallBack() {
                    @Override
                    public void onSuccess() {
                        //解除
                        HXIMManager.getInsatnce().unRegisterListener();
                        if(imCallBack!=null){
                            imCallBack.onSuccess();
                        }

                    }

                    @Override
                    public void onError(int code, String error) {
                        // For error code 212 the logout is repeated with unbindToken false using
                        // the same callback, so the caller hears the outcome of the repeat rather
                        // than the 212 error.
                        if(code == 212){
                            logOut(false,imCallBack);
                        }else{
                            if(imCallBack!=null){
                                imCallBack.onError(code,error);
                            }

                        }
                    }

                    @Override
                    public void onProgress(int progress, String status) {
                        if(imCallBack!=null){
                            // Only the numeric progress is forwarded; the status text is dropped
                            // because IMCallBack.onProgress takes a single int.
                            imCallBack.onProgress(progress);
                        }
                    }
                });
            break;
        }
    }

    /**
     * 关闭im离线推送
     */
    public void disableOfflinePush(){
        // Does not consult the current model and always goes straight to EMClient; remind type
        // NONE is applied to all conversations, and the asynchronous outcome is not reported to
        // the caller.
        try {
            EMClient.getInstance().pushManager().setSilentModeForAll(new EMSilentModeParam(EMSilentModeParam.EMSilentModeParamType.REMIND_TYPE).setRemindType(EMPushManager.EMPushRemindType.NONE), new EMValueCallBack<EMSilentModeResult>() {
                @Override
                public void onSuccess(EMSilentModeResult emSilentModeResult) {
                }

                @Override
                public void onError(int error, String errorMsg) {
                }
            });
        } catch (Exception e) {
            // Only exceptions thrown while building or sending the request are caught here;
            // asynchronous failures arrive in the onError callback instead.
            e.printStackTrace();
        }

    }

    /**
     * 接收im离线推送
     */
    public void enableOfflinePush(){
        try {
            // Same request as disableOfflinePush but with remind type ALL, so notifications resume
            // for every conversation.
            EMClient.getInstance().pushManager().setSilentModeForAll(new EMSilentModeParam(EMSilentModeParam.EMSilentModeParamType.REMIND_TYPE).setRemindType(EMPushManager.EMPushRemindType.ALL), new EMValueCallBack<EMSilentModeResult>() {
                @Override
                public void onSuccess(EMSilentModeResult emSilentModeResult) {

                }

                @Override
                public void onError(int error, String errorMsg) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

	/**
	 * 获取当前登录用户id
	 * @return
	 */
    public String getCurrentImId(){
        // Empty string is the result for any model without a case below, so callers should treat
        // empty as no backend user.
        String imId="";
        switch (getCurrentModel()) {
            case IM_HX:
                imId=EMClient.getInstance().getCurrentUser();
                break;
        }
        return imId;

    }

	/**
	 * 登录环信
	 * @param cause
	 * @param imCallBack
	 */
    public void login(String username, final String pwd, final IMCallBack imCallBack){
        switch (getCurrentModel()) {
            case IM_HX:

                // Login is asynchronous; the result reaches imCallBack from this SDK callback, not
                // from the method's return.
                EMClient.getInstance().login(username, pwd, new EMCallBack() {//回调
                    @Override
                    public void onSuccess() {
                        // After login a fetch of the first page of up to 30 joined groups is
                        // started, and the caller's onSuccess below fires right away without
                        // waiting for it.
                        EMClient.getInstance().groupManager().asyncGetJoinedGroupsFromServer(0,30,false,false,new EMValueCallBack<List<EMGroup>>() {
                            @Override
                            public void onSuccess(List<EMGroup> emGroups) {



                            }

                            @Override
                            public void onError(int code, String error) {

                            }
                        } );

                        if(imCallBack!=null){
                            imCallBack.onSuccess();
                        }

                    }

                    @Override
                    public void onProgress(int progress, String status) {

                    }

                    @Override
                    public void onError(int code, String error) {
                        if(imCallBack!=null){
                            // USER_ALREADY_LOGIN is reported as success, so logging in again
                            // during an active session still looks successful to the caller; any
                            // other code is forwarded unchanged.
                            if(EMError.USER_ALREADY_LOGIN == code){
                                imCallBack.onSuccess();
                            }else{
                                imCallBack.onError(code,error);
                            }

                        }

                    }
                });
                break;
        }
    }

	/**
	 * 向FCM推送服务器地址
	 * @param token
	 */
    public void sendFCMTokenToServer(String token){
        switch (getCurrentModel()) {
            case IM_HX:

                // Hands the FCM registration token to the SDK; for models other than IM_HX the
                // token is not sent anywhere.
                EMClient.getInstance().sendFCMTokenToServer(token);
                break;

        }

    }

	/**
	 * 向HMS推送服务器地址
	 * @param token
	 */
    public void sendHMSPushTokenToServer(String token){
        switch (getCurrentModel()) {
            case IM_HX:
                // Hands the HMS push token to the SDK, following the same model rule as
                // sendFCMTokenToServer.
                EMClient.getInstance().sendHMSPushTokenToServer(token);
                break;
        }

    }

	/**
	 * 更新推送昵称
	 * @param nick
	 */
    public void updatePushNickname(String nick){
        try {
            // The call declares HyphenateException; on failure it is printed and swallowed, so
            // callers get no signal that the nickname was not updated.
            EMClient.getInstance().pushManager().updatePushNickname(nick);
        } catch (HyphenateException e) {
            e.printStackTrace();
        }
    }

	/**
	 * 注销聊天信道
	 */
    public void unRegisterImListener(){
        switch (getCurrentModel()) {
            case IM_HX:
                // Removes the listeners registered by registerImListener, so callbacks handed in
                // earlier stop receiving events.
                HXIMManager.getInsatnce().unRegisterListener();
                break;
        }

    }

    /**
     * 切换model
     * @param type
     * @param context
     * @param isShowLog
     * @param pushConfig
     */
    public void switchModel(final IMType type, final Context context, final boolean isShowLog, final PushConfig pushConfig){
        // Logs out with unbindToken true under the old model and calls init with the new type only
        // on success; on error nothing happens, so a failed logout leaves the old model in place.
        logOut(true, new IMCallBack() {
            @Override
            public void onSuccess() {
                init(type,context,isShowLog,pushConfig);

            }

            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onProgress(int progress) {

            }
        });


    }

	/**
	 * 初始化聊天信道
	 * @param type
	 * @param context
	 * @param isShowLog
	 * @param pushConfig
	 */
    public void init(IMType type, Context context, boolean isShowLog, PushConfig pushConfig){
        // The model is set before the switch, so it changes even for a type that has no branch
        // here.
        setCurrentModel(type);
        switch (type) {
            case IM_HX:
                // Push channels are collected on one builder and passed to initIm together, so
                // every channel has to be configured here before the SDK is initialised.
                EMPushConfig.Builder builder = new EMPushConfig.Builder(context);
                //配置魅族推送
                if(pushConfig.isEnableMz() && !TextUtils.isEmpty(pushConfig.getMzAppId().trim()) && !TextUtils.isEmpty(pushConfig.getMzAppKey().trim())){
                    builder.enableMeiZuPush(pushConfig.getMzAppId().trim(), pushConfig.getMzAppKey().trim());
                }
                //配置小米推送
                if(pushConfig.isEnableXm() && !TextUtils.isEmpty(pushConfig.getMiAppId().trim()) && !TextUtils.isEmpty(pushConfig.getMiAppKey().trim())){
                    builder.enableMiPush(pushConfig.getMiAppId().trim(), pushConfig.getMiAppKey().trim());
                }
                //配置oppo推送
                if(pushConfig.isEnableOppo() && !TextUtils.isEmpty(pushConfig.getOppoAppKey().trim()) && !TextUtils.isEmpty(pushConfig.getOppoAppSecret().trim())){
                    builder.enableOppoPush(pushConfig.getOppoAppKey().trim(), pushConfig.getOppoAppSecret().trim());
                }
                //配置vivo推送
                if(pushConfig.isEnableVivo()){
                    // The enableVivoPush and enableHWPush channels take no credentials here, so
                    // their flag alone decides whether they are enabled.
                    builder.enableVivoPush(true);
                }
                //配置华为推送
                if(pushConfig.isEnableHw()){
                    builder.enableHWPush();
                }
                //配置谷歌推送
                if(pushConfig.isEnableFcm() && !TextUtils.isEmpty(pushConfig.getFcmSenderId().trim())){
                    // FCM needs only the sender id, checked and trimmed the same way as the keyed
                    // channels above.
                    builder.enableFCM(pushConfig.getFcmSenderId().trim());
                }
                // The logging flag and the built push config go to HXIMManager, which performs the
                // actual SDK initialisation.
                HXIMManager.getInsatnce().initIm(context,isShowLog,builder.build());
                break;
        }
    }

    public void downloadFile(String remoteUrl, final String localFile, Map<String, String> headers,final IMCallBack imCallBack){
        switch (getCurrentModel()) {
            case IM_HX:
                // remoteUrl, localFile and headers go to EMHttpClient as given; the download only
                // runs for the IM_HX model.
                EMHttpClient.getInstance().downloadFile(remoteUrl, localFile, headers, new EMCloudOperationCallback() {

                    @Override
                    public void onSuccess(String data) {
                        if (imCallBack != null) {
                            // The string the SDK returns on success is not passed on; callers only
                            // learn that the download finished.
                            imCallBack.onSuccess();
                        }
                    }

                    @Override
                    public void onError(String error) {
                        if (imCallBack != null) {
                            // SDK errors here carry only text, so they are reported with the fixed
                            // code 1 alongside the message.
                            imCallBack.onError(1, error);
                        }
                    }

                    @Override
                    public void onProgress(int progress) {
                        if (imCallBack != null) {
                            // Download progress is forwarded exactly as the SDK reports it.
                            imCallBack.onProgress(progress);
                        }
                    }
                });
                break;
        }
    }
}
