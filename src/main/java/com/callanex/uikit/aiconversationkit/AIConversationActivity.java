/*
 * Runs one timed call. onCreate reads the params, builds the views in code, starts a one-second
 * countdown on the main looper and asks the request to start the conversation. Both the countdown
 * reaching zero and the hang-up control go through hangUp, which stops the timer and the backend
 * conversation and then closes the screen. onDestroy sends a stop only when hangUp has not already
 * done so.
 */
package com.callanex.uikit.aiconversationkit;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.callanex.uikit.aiconversationkit.AIConversationDefine.StartAIConversationParams;
import com.callanex.uikit.aiconversationkit.manager.net.AIConversationHttpRequest;
import com.callanex.uikit.aiconversationkit.manager.net.AIConversationRequest;

import java.util.Locale;

/**
 * The AI voice call screen: the AI's picture behind the call, the time left counting down, and a
 * hang-up button. The conversation starts on the backend as the screen opens and stops there when the
 * time runs out or the user hangs up. Opened with
 * StartAIConversationParams under KEY_START_AI_CONVERSATION (remainingTime in seconds).
 */
public class AIConversationActivity extends AppCompatActivity {

    /**
     * Bound to the main looper, so tick runs on the UI thread and may update tvTime directly.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private TextView tvTime;
    private int secondsLeft;
    private final AIConversationRequest request = new AIConversationHttpRequest();
    /**
     * True from the start request until hangUp or onDestroy clears it, so this screen sends at
     * most one stop.
     */
    private boolean conversationActive;

    /**
     * Decrements first, then shows the time. With remainingTime 3 the screen shows 00:03, then
     * 00:02 and 00:01, and the third tick shows 00:00 and hangs up.
     */
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            secondsLeft--;
            showTime();
            if (secondsLeft <= 0) {
                hangUp();
            } else {
                handler.postDelayed(this, 1000);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StartAIConversationParams params = (StartAIConversationParams) getIntent()
                .getSerializableExtra(AIConversationDefine.KEY_START_AI_CONVERSATION);
        // When the params are missing or no time is left, the screen closes before anything
        // starts. conversationActive stays false, so onDestroy sends no stop.
        if (params == null || params.remainingTime <= 0) {
            finish();
            return;
        }
        secondsLeft = params.remainingTime;

        FrameLayout root = new FrameLayout(this);
        ImageView bg = new ImageView(this);
        bg.setScaleType(ImageView.ScaleType.CENTER_CROP);
        root.addView(bg, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        tvTime = new TextView(this);
        root.addView(tvTime, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        TextView hangUp = new TextView(this);
        // The hang-up control is a plain TextView labelled with the platform's cancel string.
        hangUp.setText(android.R.string.cancel);
        hangUp.setOnClickListener(v -> hangUp());
        root.addView(hangUp, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        setContentView(root);

        if (params.bgUrl != null) {
            Glide.with(this).load(params.bgUrl).into(bg);
        }
        // Shows the full time at once; the first decrement comes one second later.
        showTime();
        handler.postDelayed(tick, 1000);
        request.startConversation(params);
        conversationActive = true;
    }

    private void hangUp() {
        handler.removeCallbacks(tick);
        conversationActive = false;
        request.stopConversation();
        finish();
    }

    private void showTime() {
        // For example, 125 seconds shows as 02:05. Locale.US keeps the digits ASCII whatever the
        // device locale is.
        tvTime.setText(String.format(Locale.US, "%02d:%02d", secondsLeft / 60, secondsLeft % 60));
    }

    @Override
    protected void onDestroy() {
        // Covers leaving the screen without hangUp, such as a back press: the timer stops and the
        // backend stop is still sent.
        handler.removeCallbacks(tick);
        if (conversationActive) {
            conversationActive = false;
            request.stopConversation();
        }
        super.onDestroy();
    }
}
