/*
 * Sets up the Hyphenate IM SDK and manages the app's listeners for it. initIm builds the options
 * and initializes the shared EMClient. registerListener then stores three listeners in fields and
 * attaches them to the client, the chat manager and the group manager. unRegisterListener later
 * detaches whichever stored listeners are non-null. One lazily created instance holds this
 * listener state, so calls should run in the order init, register, then unregister.
 */
package com.dalvotor.core.chat.hx;

import android.content.Context;

import com.hyphenate.EMConnectionListener;
import com.hyphenate.EMGroupChangeListener;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMOptions;
import com.hyphenate.push.EMPushConfig;

public class HXIMManager {

    public static HXIMManager instance;

    public EMConnectionListener connectionListener;
    public EMGroupChangeListener groupChangeListener;
    public EMMessageListener messageListener;


    /**
     * Lazily creates the shared instance; the second null check inside the lock stops two threads
     * that both saw null from each creating one.
     */
    public static HXIMManager getInsatnce() {
        if (instance == null) {
            synchronized (HXIMManager.class) {
                if (instance == null) {
                    instance = new HXIMManager();
                }
            }
        }
        return instance;
    }


    public EMConnectionListener getConnectionListener() {
        return connectionListener;
    }


    public EMGroupChangeListener getGroupChangeListener() {
        return groupChangeListener;
    }

    public EMMessageListener getMessageListener() {
        return messageListener;
    }

    /**
     * 初始化IM SDK
     */
    public void initIm(Context context, boolean isDebug, EMPushConfig eMPushConfig) {
        // Read receipts are requested while delivery receipts are not, and the push config is
        // passed through unchanged.
        EMOptions options = new EMOptions();
        // 默认添加好友时，是不需要验证的，改成需要验证
        options.setAcceptInvitationAlways(false);
        options.setAutoTransferMessageAttachments(true);// 设置自动将消息附件上传到环信服务器。
        options.setAutoDownloadThumbnail(true); // 设置自动下载缩略图。
        options.setRequireAck(true);  // 已读回执
        options.setRequireDeliveryAck(false);  // 已送达回执
        options.setPushConfig(eMPushConfig);
        EMClient.getInstance().init(context, options);
        EMClient.getInstance().setDebugMode(isDebug);
    }

    /**
     * 注册连接、消息和群组监听
     */
    public void registerListener(EMConnectionListener connectionListener, EMMessageListener messageListener, EMGroupChangeListener groupChangeListener) {

        // Each listener is stored before it is added, so unRegisterListener removes that same
        // object; registering again overwrites the stored references, keeping only the latest ones
        // for removal.
        setConnectionListener(connectionListener);
        EMClient.getInstance().addConnectionListener(connectionListener);

        setMessageListener(messageListener);
        EMClient.getInstance().chatManager().addMessageListener(messageListener);

        setGroupChangeListener(groupChangeListener);
        EMClient.getInstance().groupManager().addGroupChangeListener(groupChangeListener);

    }

    /**
     * Returns this so setters can be chained; setting a listener here alone does not attach it to
     * the SDK.
     */
    public HXIMManager setConnectionListener(EMConnectionListener connectionListener) {
        this.connectionListener = connectionListener;
        return this;
    }

    public HXIMManager setGroupChangeListener(EMGroupChangeListener groupChangeListener) {
        this.groupChangeListener = groupChangeListener;
        return this;
    }

    public HXIMManager setMessageListener(EMMessageListener messageListener) {
        this.messageListener = messageListener;
        return this;
    }

    /**
     * Checks each stored listener separately, skipping null ones; the fields keep their references
     * after removal.
     */
    public void unRegisterListener() {
        if (getConnectionListener() != null) {
            EMClient.getInstance().removeConnectionListener(connectionListener);
        }
        if (getMessageListener() != null) {
            EMClient.getInstance().chatManager().removeMessageListener(messageListener);
        }
        if (getGroupChangeListener() != null) {
            EMClient.getInstance().groupManager().removeGroupChangeListener(groupChangeListener);
        }
    }
}
