// Stand-in for the Hyphenate (Easemob) call kit. Call signalling runs over the chat stand-in: a call
// is an invite command message to the callee (delivered by EMChatManager), whose kit reports it to
// onReceivedCall and opens the registered call screen; hang-up and time-out travel back the same way.
// There is no RTC media here (Agora needs a device): a call never connects, so it ends as cancelled,
// refused or unanswered.
package com.hyphenate.easecallkit;

import android.content.Context;
import android.content.Intent;

import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCmdMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easecallkit.base.EaseCallEndReason;
import com.hyphenate.easecallkit.base.EaseCallKitConfig;
import com.hyphenate.easecallkit.base.EaseCallKitListener;
import com.hyphenate.easecallkit.base.EaseCallType;
import com.hyphenate.easecallkit.ui.EaseVideoCallActivity;

import org.json.JSONObject;

import java.util.List;
import java.util.Map;
import java.util.UUID;

public class EaseCallKit {
    public enum EaseCallError {PROCESS_ERROR, RTC_ERROR, IM_ERROR}

    static final String ACTION = "rtcCallWithAgora";
    static final String INVITE = "invite";
    static final String CANCEL = "cancelCall";

    private static final EaseCallKit INSTANCE = new EaseCallKit();
    private Context context;
    private EaseCallKitConfig callKitConfig = new EaseCallKitConfig();
    private EaseCallKitListener callKitListener;
    private Class<?> videoCallClass = EaseVideoCallActivity.class;

    private final EMMessageListener signalListener = new EMMessageListener() {
        @Override
        public void onMessageReceived(List<EMMessage> messages) {
        }

        @Override
        public void onCmdMessageReceived(List<EMMessage> messages) {
            for (EMMessage message : messages) {
                if (message.getBody() instanceof EMCmdMessageBody && ACTION.equals(((EMCmdMessageBody) message.getBody()).action())) {
                    onSignal(message);
                }
            }
        }
    };

    public static EaseCallKit getInstance() {
        return INSTANCE;
    }

    public void init(Context context, EaseCallKitConfig config) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.callKitConfig = config;
        EMClient.getInstance().chatManager().addMessageListener(signalListener);
    }

    public EaseCallKitConfig getCallKitConfig() {
        return callKitConfig;
    }

    public EaseCallKitListener getCallListener() {
        return callKitListener;
    }

    public void setCallKitListener(EaseCallKitListener listener) {
        this.callKitListener = listener;
    }

    public void registerVideoCallClass(Class<?> videoCallClass) {
        this.videoCallClass = videoCallClass;
    }

    /** Sends the invite to the user and opens the outgoing call screen. */
    public void startSingleCall(EaseCallType type, String user, Map<String, Object> ext, Class<?> cls) {
        String callId = UUID.randomUUID().toString();
        JSONObject extJson = ext == null ? new JSONObject() : new JSONObject(ext);
        EMMessage invite = signal(INVITE, user, callId, type);
        invite.setAttribute("ext", extJson.toString());
        EMClient.getInstance().chatManager().sendMessage(invite);
        if (callKitListener != null) {
            callKitListener.onInViteCallMessageSent();
        }
        open(cls != null ? cls : videoCallClass, user, type, callId, false, extJson);
    }

    /** Tells the other side that this side ended the call, and the listener why and after how long. */
    public void endCall(String user, String callId, EaseCallType type, EaseCallEndReason reason, long callTime) {
        if (reason == EaseCallEndReason.EaseCallEndReasonCancel || reason == EaseCallEndReason.EaseCallEndReasonRefuse
                || reason == EaseCallEndReason.EaseCallEndReasonHangup) {
            EMClient.getInstance().chatManager().sendMessage(signal(CANCEL, user, callId, type));
        }
        if (callKitListener != null) {
            callKitListener.onEndCallWithReason(type, callId, reason, callTime);
        }
    }

    private EMMessage signal(String action, String user, String callId, EaseCallType type) {
        EMMessage message = EMMessage.createSendMessage(EMMessage.Type.CMD);
        message.addBody(new EMCmdMessageBody(ACTION));
        message.setTo(user);
        message.setAttribute("action", action);
        message.setAttribute("callId", callId);
        message.setAttribute("type", type.ordinal());
        return message;
    }

    private void onSignal(EMMessage message) {
        String action = message.getStringAttribute("action", "");
        String callId = message.getStringAttribute("callId", "");
        EaseCallType type = EaseCallType.values()[Integer.parseInt(message.getStringAttribute("type", "1"))];
        if (INVITE.equals(action)) {
            JSONObject ext;
            try {
                ext = new JSONObject(message.getStringAttribute("ext", "{}"));
            } catch (Exception e) {
                ext = new JSONObject();
            }
            if (callKitListener != null) {
                callKitListener.onReceivedCall(type, message.getFrom(), ext);
            }
            open(videoCallClass, message.getFrom(), type, callId, true, ext);
        } else if (CANCEL.equals(action)) {
            EaseVideoCallActivity.remoteEnded(callId);
        }
    }

    private void open(Class<?> cls, String user, EaseCallType type, String callId, boolean incoming, JSONObject ext) {
        Intent intent = new Intent(context, cls)
                .putExtra("username", user)
                .putExtra("type", type.ordinal())
                .putExtra("callId", callId)
                .putExtra("isComingCall", incoming)
                .putExtra("remainingTime", ext.optInt("remainingTime"))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
