/*
 * Handles Firebase push messages, either showing an incoming-call screen or posting a status-bar
 * notification, and sends refreshed FCM tokens to the chat server. The data entry e holds a JSON
 * string whose msgType picks the path. For call, the incoming call is shown when both the caller
 * and the channel are known. cancleCall does nothing. Anything else, including a missing or
 * unparsable e, posts a notification with the alert text.
 */
package com.solravio.ralnevex.chat.real.base.push.fcm;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.solravio.ralnevex.chat.real.hx.hxcontroller.HXSDKHelper;
import com.solravio.ralnevex.chat.real.manager.call.CallNotifyHelper;
import com.hyphenate.chat.EMClient;
import com.dalvotor.lib.chat.manager.IMManager;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

public class EMFCMMSGService extends FirebaseMessagingService {

    public static final String TAG = "EMFCMMSGService";

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        // A message with an empty data map does nothing.
        if (remoteMessage.getData().size() > 0) {
            String e = remoteMessage.getData().get("e");
            if (e != null && !e.isEmpty()) {
                try {
                    JSONObject json = new JSONObject(e);
                    // With a null fallback, optString yields null when msgType is absent, and that
                    // case takes the default alert branch.
                    String msgType = json.optString("msgType", null);

                    if (msgType != null && msgType.equals("call")) {
                        String userName = json.optString("fromName", null);
                        String title = remoteMessage.getData().get("m");
                        String channelName = json.optString("channelName", null);

                        String fromUserName = remoteMessage.getData().get("f");

                        // The caller id comes from data entry f and the channel from the JSON,
                        // while userName may still be null. If either required value is missing,
                        // the push falls back to a plain alert notification.
                        if (fromUserName != null && channelName != null) {
                            CallNotifyHelper.INSTANCE.showIncomingCall(this, fromUserName, channelName, userName);
                        } else {
                            String msg = remoteMessage.getData().get("alert");
                            HXSDKHelper.getInstance().getNotifier().notify(msg);
                        }

                    } else if (msgType != null && msgType.equals("cancleCall")) {

                    } else {
                        String msg = remoteMessage.getData().get("alert");
                        HXSDKHelper.getInstance().getNotifier().notify(msg);
                    }
                } catch (JSONException exception) {
                    // A malformed "e" payload falls back to the alert notification.
                    String msg = remoteMessage.getData().get("alert");
                    HXSDKHelper.getInstance().getNotifier().notify(msg);
                }
            } else {
                String msg = remoteMessage.getData().get("alert");
                HXSDKHelper.getInstance().getNotifier().notify(msg);
            }
        }

    }

    @Override
    public void onNewToken(@NonNull @NotNull String token) {
        super.onNewToken(token);
        if (TextUtils.isEmpty(token)) {
            return;
        }

        // The token is passed on only when EMClient reports its SDK as initialised; a token that
        // arrives earlier is dropped by this method.
        if(EMClient.getInstance() != null && EMClient.getInstance().isSdkInited()) {
            IMManager.getInstance().sendFCMTokenToServer(token);
        }
    }

}
