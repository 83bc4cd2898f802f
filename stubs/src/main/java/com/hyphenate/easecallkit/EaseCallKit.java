// Stand-in for the Hyphenate (Easemob) call kit. Call signalling runs over the chat stand-in: each step of a
// call is a command message to the other side (delivered by EMChatManager; a user who is away gets it when he
// logs in, and a push through the IM server's offline push). The callee's kit reports an invite to
// onReceivedCall and opens the registered call screen; answering joins both sides (each asks the listener for
// its RTC token) and the call time counts from then; hang-up, refusal, cancel and time-out travel back the same
// way and end the call on both sides. There is no RTC media here (Agora needs a device).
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
    public static final String INVITE = "invite";
    public static final String ANSWER = "answerCall";
    public static final String REFUSE = "refuseCall";
    public static final String CANCEL = "cancelCall";
    public static final String HANGUP = "hangupCall";
    public static final String NO_ANSWER = "noAnswerCall";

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

    /** Sends the invite to the user (pushed to him when he is away) and opens the outgoing call screen. */
    public void startSingleCall(EaseCallType type, String user, Map<String, Object> ext, Class<?> cls) {
        String callId = UUID.randomUUID().toString();
        JSONObject extJson = ext == null ? new JSONObject() : new JSONObject(ext);
        EMMessage invite = signal(INVITE, user, callId, type);
        invite.setAttribute("ext", extJson.toString());
        JSONObject push = new JSONObject();
        try {
            push.put("msgType", "call").put("channelName", callId).put("fromName", extJson.optString("nickname"));
        } catch (org.json.JSONException ignored) {
        }
        invite.setAttribute("em_push_ext", push.toString());
        EMClient.getInstance().chatManager().sendMessage(invite);
        if (callKitListener != null) {
            callKitListener.onInViteCallMessageSent();
        }
        open(cls != null ? cls : videoCallClass, user, type, callId, false, extJson);
    }

    /** Ends the call on this side for the reason: its screen closes, the other side is told, the listener hears why. */
    public void endCall(String user, String callId, EaseCallType type, EaseCallEndReason reason, long callTime) {
        if (!EaseVideoCallActivity.endOpen(callId, reason)) {
            ended(user, callId, type, reason, callTime, true);
        }
    }

    /** Tells the caller that this side answered. */
    public void answerCall(String user, String callId, EaseCallType type) {
        EMClient.getInstance().chatManager().sendMessage(signal(ANSWER, user, callId, type));
    }

    /** A call ended here: the other side is told when this side ended it, and the listener is told why. */
    public void ended(String user, String callId, EaseCallType type, EaseCallEndReason reason, long callTime, boolean tell) {
        String action = reason == EaseCallEndReason.EaseCallEndReasonHangup ? HANGUP
                : reason == EaseCallEndReason.EaseCallEndReasonCancel ? CANCEL
                : reason == EaseCallEndReason.EaseCallEndReasonRefuse ? REFUSE
                : reason == EaseCallEndReason.EaseCallEndReasonNoResponse ? NO_ANSWER : null;
        if (tell && action != null) {
            EMClient.getInstance().chatManager().sendMessage(signal(action, user, callId, type));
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
        } else {
            EaseVideoCallActivity.remote(callId, action);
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
