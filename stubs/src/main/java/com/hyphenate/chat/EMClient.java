// Stand-in for the Hyphenate (Easemob) chat SDK client (native library + vendor server). It logs one
// user in at a time in this process, remembers him, and hands out the managers that keep chats in
// memory (see EMStandInServer). Results come back on the main thread, as the app expects.
package com.hyphenate.chat;

import android.content.Context;
import android.text.TextUtils;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.EMError;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMClient {
    private static final EMClient INSTANCE = new EMClient();

    private Context context;
    private EMOptions options = new EMOptions();
    private boolean sdkInited;
    private boolean debugMode;
    private volatile String currentUser;
    private String fcmToken;
    private String hmsToken;
    private final List<EMConnectionListener> connectionListeners = new CopyOnWriteArrayList<>();
    private final EMChatManager chatManager = new EMChatManager();
    private final EMGroupManager groupManager = new EMGroupManager();
    private final EMChatRoomManager chatRoomManager = new EMChatRoomManager();
    private final EMContactManager contactManager = new EMContactManager();
    private final EMPushManager pushManager = new EMPushManager();

    public static EMClient getInstance() {
        return INSTANCE;
    }

    public void init(Context context, EMOptions options) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.options = options;
        sdkInited = true;
    }

    public boolean isSdkInited() {
        return sdkInited;
    }

    public Context getContext() {
        return context;
    }

    public EMOptions getOptions() {
        return options;
    }

    public void setDebugMode(boolean debugMode) {
        // The value is only stored in this stub; the SDK uses it to switch on its debug logging.
        this.debugMode = debugMode;
    }

    /**
     * The password is ignored in this stub; the SDK checks it with the server.
     */
    public void login(final String username, String password, final EMCallBack callBack) {
        if (TextUtils.isEmpty(username)) {
            EMStandInServer.post(() -> callBack.onError(EMError.INVALID_USER_NAME, "Username is invalid"));
            return;
        }
        if (currentUser != null) {
            EMStandInServer.post(() -> callBack.onError(EMError.USER_ALREADY_LOGIN, "User is already login"));
            return;
        }
        currentUser = username;
        if (fcmToken != null) {
            EMStandInServer.PUSH_TOKENS.put(username, fcmToken);
        }
        EMStandInServer.post(() -> {
            callBack.onSuccess();
            for (EMConnectionListener listener : connectionListeners) {
                listener.onConnected();
            }
            // Messages sent to this user while he was away arrive once he is online.
            for (EMMessage message : EMStandInServer.takeMailbox(username)) {
                chatManager.receive(message);
            }
        });
    }

    public void logout(boolean unbindToken, final EMCallBack callback) {
        if (unbindToken && currentUser != null) {
            EMStandInServer.PUSH_TOKENS.remove(currentUser);
        }
        currentUser = null;
        if (unbindToken) {
            fcmToken = null;
            hmsToken = null;
        }
        if (callback != null) {
            EMStandInServer.post(callback::onSuccess);
        }
    }

    public String getCurrentUser() {
        return currentUser;
    }

    public boolean isLoggedInBefore() {
        return currentUser != null;
    }

    public void addConnectionListener(EMConnectionListener listener) {
        if (listener != null && !connectionListeners.contains(listener)) {
            connectionListeners.add(listener);
        }
    }

    public void removeConnectionListener(EMConnectionListener listener) {
        connectionListeners.remove(listener);
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public EMGroupManager groupManager() {
        return groupManager;
    }

    public EMChatRoomManager chatroomManager() {
        return chatRoomManager;
    }

    public EMContactManager contactManager() {
        return contactManager;
    }

    public EMPushManager pushManager() {
        return pushManager;
    }

    public void sendFCMTokenToServer(String token) {
        fcmToken = token;
        if (currentUser != null) {
            EMStandInServer.PUSH_TOKENS.put(currentUser, token);
        }
    }

    public void sendHMSPushTokenToServer(String token) {
        hmsToken = token;
    }
}
