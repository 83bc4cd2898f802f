// Stand-in for the Hyphenate (Easemob) call kit's call screen: shows who is called and a hang-up
// button, ends the call when it is hung up, cancelled by the other side or not answered in time.
// Without RTC media (Agora needs a device) a call never connects.
package com.hyphenate.easecallkit.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.hyphenate.easecallkit.EaseCallKit;
import com.hyphenate.easecallkit.base.EaseCallEndReason;
import com.hyphenate.easecallkit.base.EaseCallType;
import com.hyphenate.easecallkit.base.EaseCallUserInfo;

import java.util.HashMap;
import java.util.Map;

public class EaseVideoCallActivity extends AppCompatActivity {
    private static final Map<String, EaseVideoCallActivity> OPEN = new HashMap<>();

    protected String username;
    protected String callId;
    protected EaseCallType callType;
    protected boolean isInComingCall;
    protected int remainingTime;
    protected TextView tv_nick;
    protected TextView tv_remaining_time;
    protected Button btn_hangup;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean ended;

    /** The other side ended the call. */
    public static void remoteEnded(String callId) {
        EaseVideoCallActivity activity = OPEN.get(callId);
        if (activity != null) {
            activity.end(EaseCallEndReason.EaseCallEndReasonRemoteCancel);
        }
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
        btn_hangup = new Button(this);
        btn_hangup.setText(android.R.string.cancel);
        root.addView(tv_nick);
        root.addView(tv_remaining_time);
        root.addView(btn_hangup);
        setContentView(root);
        OPEN.put(callId, this);
        initView();
    }

    protected void initView() {
        EaseCallUserInfo info = EaseCallKit.getInstance().getCallKitConfig().getUserInfo(username);
        tv_nick.setText(info != null && info.getNickName() != null ? info.getNickName() : username);
        btn_hangup.setOnClickListener(v -> end(isInComingCall ? EaseCallEndReason.EaseCallEndReasonRefuse
                : EaseCallEndReason.EaseCallEndReasonCancel));
        handler.postDelayed(() -> end(EaseCallEndReason.EaseCallEndReasonNoResponse),
                EaseCallKit.getInstance().getCallKitConfig().getCallTimeOut());
    }

    private void end(EaseCallEndReason reason) {
        if (ended) {
            return;
        }
        ended = true;
        handler.removeCallbacksAndMessages(null);
        OPEN.remove(callId);
        EaseCallKit.getInstance().endCall(username, callId, callType, reason, 0);
        finish();
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        OPEN.remove(callId);
        super.onDestroy();
    }
}
