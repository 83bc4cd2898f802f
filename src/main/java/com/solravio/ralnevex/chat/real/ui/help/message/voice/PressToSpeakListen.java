/*
 * Drives a hold-to-record voice message button. A press starts the recorder, holds a wake lock and
 * starts a 60-second countdown. Lifting with the finger above the button discards the clip, and
 * lifting inside it stops and sends the clip. The countdown's onFinish repeats the normal-lift
 * path, so a recording that reaches the limit is stopped and sent without a lift. Each step is
 * reported to the VoiceCreateListener, and recordingIdle is shared by the touch handler and the
 * countdown so whichever stops a recording second can tell that a send already happened.
 */
package com.solravio.ralnevex.chat.real.ui.help.message.voice;

import android.app.Activity;
import android.content.Context;
import android.os.CountDownTimer;
import android.os.PowerManager;
import android.view.MotionEvent;
import android.view.View;

import com.solravio.ralnevex.base.manager.BaseManager;
import com.solravio.ralnevex.base.sys.util.Util;
import com.solravio.ralnevex.base.sys.view.CustomToast;
import com.solravio.ralnevex.chat.R;
import com.solravio.ralnevex.chat.real.ui.help.chat.ChatApi;
import com.solravio.ralnevex.chat.real.ui.listener.voice.VoiceCreateListener;
import com.solravio.ralnevex.chat.real.ui.listener.voice.VoicePlayClickListener;
import com.hyphenate.util.VoiceRecorder;
import com.dalvotor.lib.dialog.ToastPopup;
import com.dalvotor.lib.res.utils.DisplayUtils;

/**
 * 按住说话 监听类
 *
 */
public class PressToSpeakListen implements View.OnTouchListener {

    /**
     * The caller supplies the recorder, wake lock and listener; this class starts, stops and
     * discards recordings and acquires and releases the lock, but never creates these objects.
     */
    public VoiceRecorder voiceRecorder;
    /**
     * This is false from ACTION_DOWN until a clip is sent; a stop that yields no usable length
     * while this is true shows no too-short popup.
     */
    public boolean recordingIdle = true;

    public PowerManager.WakeLock wakeLock;
    public VoiceCreateListener createListener;

    public MyCount countTimer;

    /**
     * This is the recording limit in milliseconds; onTick divides it by 1000 to get 60 whole
     * seconds.
     */
    public static final long counttime = 60000;

    public PressToSpeakListen(VoiceRecorder voiceRecorder, PowerManager.WakeLock wakeLock, VoiceCreateListener createListener) {
        this.voiceRecorder = voiceRecorder;
        this.wakeLock = wakeLock;
        this.createListener = createListener;
        // The timer ticks once a second for counttime, and this single timer object is cancelled
        // and restarted for every press.
        countTimer = new MyCount(counttime, 1000);
    }

    /**
     * Returning true keeps the press gesture coming to this listener; false leaves the event
     * unconsumed and is used when recording cannot start or the gesture is cancelled.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The storage check runs before every action, not only the press, so a move or lift is
        // also refused with the toast when the check fails.
        if (!Util.isExitsSdcard()) {
            CustomToast.showMessage(BaseManager.INSTANCE.getContext().getResources()
                    .getString(R.string.chat_Send_voice_need_sdcard_support));
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                recordingIdle = false;
                try {
                    v.setPressed(true);
                    wakeLock.acquire();
                    // Any voice message that is playing is stopped through the static current
                    // listener before recording starts.
                    if (VoicePlayClickListener.isPlaying) {
                        VoicePlayClickListener.currentPlayListener.stopPlayVoice();
                    }
                    long time = System.currentTimeMillis();
                    voiceRecorder.startRecording(null,
                            ChatApi.get().getChatApiData().getChatInfo().getChatImId(),
                            BaseManager.INSTANCE.getContext());

                    // If starting the recorder took more than 500 ms, the handler returns here and
                    // consumes the event without notifying the listener or starting the countdown.
                    if (System.currentTimeMillis() - time > 500) {
                        return true;
                    }
                    if (createListener != null) {
                        createListener.doActionDown();
                    }

                    // Cancelling first resets the countdown, so each press gets a full 60 seconds
                    // counted from zero.
                    if (countTimer != null) {
                        countTimer.cancel();

                    }
                    countTimer.start();
                } catch (Exception e) {
                    // This undoes the press: it drops the pressed state, releases the wake lock if
                    // held, discards the partial recording and stops the countdown before showing
                    // the failure toast.
                    e.printStackTrace();
                    v.setPressed(false);
                    if (wakeLock.isHeld()) {
                        wakeLock.release();
                    }
                    if (voiceRecorder != null) {
                        voiceRecorder.discardRecording();
                    }
                    CustomToast.showMessage(BaseManager.INSTANCE.getContext()
                            .getResources().getString(R.string.chat_recoding_fail));
                    if (countTimer != null) {
                        countTimer.cancel();
                    }
                    return false;
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                // 表示手指接触存在的部分
                if (event.getY() < 0.0f) {// 向上摸动出文件时
                    if (createListener != null) {
                        createListener.doActionMoveLoss();
                    }

                } else {// 还在文件内
                    if (createListener != null) {
                        createListener.doActionMove();
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
                // The countdown is cancelled first so that onFinish cannot stop the same recording
                // a second time after the lift.
                if (countTimer != null) {
                    countTimer.cancel();
                }
                if (createListener != null) {
                    createListener.doActionUp();
                }
                v.setPressed(false);
                if (wakeLock.isHeld()) {
                    wakeLock.release();
                }
                // 手指向上滑动后的处理
                if (event.getY() < 0.0f) {
                    // discard the recorded audio.
                    voiceRecorder.discardRecording();
                } else {// 正常录制结束

                    try {
                        int length = voiceRecorder.stopRecoding();
                        // A positive length other than 401 sends the file with the length as text,
                        // so 7 becomes "7". A length of 401 shows the no-permission message
                        // instead, and zero or less falls through to the too-short popup.
                        if (length > 0 && length != 401) {
                            if (createListener != null) {
                                createListener.sendVoice(voiceRecorder.getVoiceFilePath(),
                                        Integer.toString(length));
                                if (createListener != null) {
                                    createListener.doActionUp();
                                }
                                recordingIdle = true;
                            }
                        } else if (length == 401) {
                            CustomToast.showMessage(BaseManager.INSTANCE.getContext()
                                    .getResources().getString(R.string.chat_Recording_without_permission));

                        } else {
                            // This is true only when a send has already happened since the last
                            // press, for instance from onFinish, so the popup is skipped in that
                            // case.
                            if (recordingIdle){
                                return true;
                            }
                            // The chat context is cast to Activity to anchor the popup on its
                            // decor view; a failed cast lands in the catch below.
                            Activity activity = ((Activity) ChatApi.get().getChatApiData().getChatInfo().getContext());
                            Context context = ChatApi.get().getChatApiData().getChatInfo().getContext();
                            new ToastPopup(context)
                                    .setIconResId(R.drawable.send_fail)
                                    .setIconSize(DisplayUtils.dp2px(context, 20), DisplayUtils.dp2px(context, 20))
                                    .setTitle(context.getString(R.string.The_recording_time_is_too_short))
                                    .show(activity.getWindow().getDecorView());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
                return true;
            default:
                // Any other action, such as ACTION_CANCEL, stops the countdown, releases the wake
                // lock, discards the recording and leaves the event unconsumed.
                if (countTimer != null) {
                    countTimer.cancel();
                }
                v.setPressed(false);
                if (wakeLock.isHeld()) {
                    wakeLock.release();
                }
                if (voiceRecorder != null) {
                    voiceRecorder.discardRecording();
                }
                return false;
        }
    }

    /**
     * The timer is an inner class so onFinish and onTick can use the recorder, listener and
     * recordingIdle of the enclosing listener.
     */
    public class MyCount extends CountDownTimer {

        public MyCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        /**
         * Runs when the full minute passes with the finger still down. It stops and sends like a
         * normal lift, but returns without any popup when the length is 0 or less and
         * recordingIdle is already true.
         */
        @Override
        public void onFinish() {
            try {
                int length = voiceRecorder.stopRecoding();
                if (length > 0 && length != 401) {
                    if (createListener != null) {
                        createListener.sendVoice(voiceRecorder.getVoiceFilePath(),
                                Integer.toString(length));
                        if (createListener != null) {
                            createListener.doActionUp();
                        }
                        recordingIdle = true;
                    }
                } else if (length == 401) {
                    CustomToast.showMessage(BaseManager.INSTANCE.getContext()
                            .getResources()
                            .getString(R.string.chat_Recording_without_permission));
                    return;

                } else {
                    if (recordingIdle){
                        return;
                    }
                    Activity activity = ((Activity) ChatApi.get().getChatApiData().getChatInfo().getContext());
                    Context context = ChatApi.get().getChatApiData().getChatInfo().getContext();
                    new ToastPopup(context)
                            .setIconResId(R.drawable.send_fail)
                            .setIconSize(DisplayUtils.dp2px(context, 20), DisplayUtils.dp2px(context, 20))
                            .setTitle(context.getString(R.string.The_recording_time_is_too_short))
                            .show(activity.getWindow().getDecorView());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        /**
         * Reports whole elapsed seconds as both text and int. For example, millisUntilFinished
         * 45300 gives 45300/1000 = 45, and 60 − 45 = 15, so the listener gets "15" and 15.
         */
        @Override
        public void onTick(long millisUntilFinished) {
            if (createListener != null) {
                createListener.onTick(""
                        + (counttime / 1000 - millisUntilFinished / 1000),
                        (int) (counttime / 1000 - millisUntilFinished / 1000));
            }
        }

    }
}
