// Stand-in for the Hyphenate (Easemob) call kit's call screen: shows who is called, an answer button on an
// incoming call and a hang-up button. Answering joins the call on both sides (each side asks the kit's listener
// for its RTC token) and the call time counts from then; the call ends when either side hangs up, the callee
// refuses, the caller cancels or nobody answers in time. Without RTC media (Agora needs a device) no sound or
// picture passes.
package com.hyphenate.easecallkit.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.hyphenate.chat.EMClient;
import com.hyphenate.easecallkit.EaseCallKit;
import com.hyphenate.easecallkit.base.EaseCallEndReason;
import com.hyphenate.easecallkit.base.EaseCallKitListener;
import com.hyphenate.easecallkit.base.EaseCallKitTokenCallback;
import com.hyphenate.easecallkit.base.EaseCallType;
import com.hyphenate.easecallkit.base.EaseCallUserInfo;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class EaseVideoCallActivity extends AppCompatActivity {
    /** The open call screens by call and the user whose screen it is ("callId/user"). */
    private static final Map<String, EaseVideoCallActivity> OPEN = new HashMap<>();

    protected String username;
    protected String callId;
    protected EaseCallType callType;
    protected boolean isInComingCall;
    protected int remainingTime;
    public TextView tv_nick;
    public TextView tv_remaining_time;
    public TextView tv_call_time;
    public Button btn_answer;
    public Button btn_hangup;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private String key;
    private long connectedAt;
    private boolean ended;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            long time = callTime();
            long s = time / 1000;
            tv_call_time.setText(String.format(Locale.US, "%02d:%02d", s / 60, s % 60));
            handler.postDelayed(this, 1000 - time % 1000); // the next whole second, however late this tick ran
        }
    };

    /** The other side sent a step of the call: it answered, refused, cancelled, hung up or gave up waiting. */
    public static void remote(String callId, String action) {
        EaseVideoCallActivity activity = OPEN.get(key(callId));
        if (activity == null) {
            return;
        }
        if (EaseCallKit.ANSWER.equals(action)) {
            EaseCallKitListener listener = EaseCallKit.getInstance().getCallListener();
            if (listener != null) {
                listener.onRemoteUserJoinChannel(callId, activity.username, 0, null);
            }
            activity.join();
        } else if (EaseCallKit.REFUSE.equals(action)) {
            activity.end(EaseCallEndReason.EaseCallEndReasonRefuse, false);
        } else if (EaseCallKit.CANCEL.equals(action)) {
            activity.end(EaseCallEndReason.EaseCallEndReasonRemoteCancel, false);
        } else if (EaseCallKit.HANGUP.equals(action)) {
            activity.end(EaseCallEndReason.EaseCallEndReasonHangup, false);
        } else if (EaseCallKit.NO_ANSWER.equals(action)) {
            activity.end(EaseCallEndReason.EaseCallEndReasonRemoteNoResponse, false);
        }
    }

    /** Ends the open screen of the call for the reason, telling the other side; false when none is open. */
    public static boolean endOpen(String callId, EaseCallEndReason reason) {
        EaseVideoCallActivity activity = OPEN.get(key(callId));
        if (activity != null) {
            activity.end(reason, true);
        }
        return activity != null;
    }

    private static String key(String callId) {
        return callId + "/" + EMClient.getInstance().getCurrentUser();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        username = getIntent().getStringExtra("username");
        callId = getIntent().getStringExtra("callId");
        callType = EaseCallType.values()[getIntent().getIntExtra("type", EaseCallType.SINGLE_VIDEO_CALL.ordinal())];
        isInComingCall = getIntent().getBooleanExtra("isComingCall", false);
        remainingTime = getIntent().getIntExtra("remainingTime", 0);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        tv_nick = new TextView(this);
        tv_remaining_time = new TextView(this);
        tv_call_time = new TextView(this);
        btn_answer = new Button(this);
        btn_answer.setText(android.R.string.ok);
        btn_answer.setVisibility(isInComingCall ? View.VISIBLE : View.GONE);
        btn_hangup = new Button(this);
        btn_hangup.setText(android.R.string.cancel);
        root.addView(tv_nick);
        root.addView(tv_remaining_time);
        root.addView(tv_call_time);
        root.addView(btn_answer);
        root.addView(btn_hangup);
        setContentView(root);
        key = key(callId);
        EaseVideoCallActivity before = OPEN.put(key, this);
        if (before != null && before != this) {
            before.ended = true;
            before.finish();
        }
        initView();
    }

    protected void initView() {
        EaseCallUserInfo info = EaseCallKit.getInstance().getCallKitConfig().getUserInfo(username);
        tv_nick.setText(info != null && info.getNickName() != null ? info.getNickName() : username);
        btn_answer.setOnClickListener(v -> {
            EaseCallKit.getInstance().answerCall(username, callId, callType);
            join();
        });
        btn_hangup.setOnClickListener(v -> end(connectedAt > 0 ? EaseCallEndReason.EaseCallEndReasonHangup
                : isInComingCall ? EaseCallEndReason.EaseCallEndReasonRefuse : EaseCallEndReason.EaseCallEndReasonCancel, true));
        handler.postDelayed(() -> end(EaseCallEndReason.EaseCallEndReasonNoResponse, !isInComingCall),
                EaseCallKit.getInstance().getCallKitConfig().getCallTimeOut());
    }

    /** Joins the call's channel: with RTC tokens on, once the listener hands this side its token. */
    private void join() {
        EaseCallKitListener listener = EaseCallKit.getInstance().getCallListener();
        if (EaseCallKit.getInstance().getCallKitConfig().isEnableRTCToken() && listener != null) {
            listener.onGenerateToken(callId, EMClient.getInstance().getCurrentUser(), null, new EaseCallKitTokenCallback() {
                @Override
                public void onSetToken(String token, int uId) {
                    connected();
                }

                @Override
                public void onGetTokenError(int error, String errorMsg) {
                    end(EaseCallEndReason.EaseCallEndReasonHangup, true);
                }
            });
        } else {
            connected();
        }
    }

    private void connected() {
        if (ended || connectedAt > 0) {
            return;
        }
        handler.removeCallbacksAndMessages(null);
        connectedAt = SystemClock.elapsedRealtime();
        btn_answer.setVisibility(View.GONE);
        tick.run();
    }

    /** How long the call has been connected, in ms (0 before it is answered). */
    public long callTime() {
        return connectedAt > 0 ? SystemClock.elapsedRealtime() - connectedAt : 0;
    }

    private void end(EaseCallEndReason reason, boolean tell) {
        if (ended) {
            return;
        }
        ended = true;
        long time = callTime();
        handler.removeCallbacksAndMessages(null);
        OPEN.remove(key);
        EaseCallKit.getInstance().ended(username, callId, callType, reason, time, tell);
        finish();
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        if (OPEN.get(key) == this) {
            OPEN.remove(key);
        }
        super.onDestroy();
    }
}
