/*
 * Turns press-and-hold on a view into a voice message. Pressing starts the recorder under a wake
 * lock and starts a 60-second countdown. Dragging reports whether the finger is above the view,
 * and lifting either stops and sends the clip or discards it when the finger is released above the
 * view. The inner countdown shares recorder, listener and recordFinished with the touch handler,
 * reports elapsed seconds on each tick and stops and sends the clip when time runs out.
 * recordFinished ties both paths together: it is cleared on each press and set once a clip is
 * sent, which suppresses the too-short message afterwards.
 */
package com.solravio.ralnevex.chat.ai.views.chatinput.voice;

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
import com.solravio.ralnevex.chat.real.ui.listener.voice.VoiceCreateListener;
import com.hyphenate.util.VoiceRecorder;
import com.dalvotor.lib.base.utils.ToastUtil;
import com.dalvotor.lib.dialog.ToastPopup;
import com.dalvotor.lib.res.utils.DisplayUtils;

public class PressToSpeakListen implements View.OnTouchListener {

    public VoiceRecorder recorder;
    public PowerManager.WakeLock wakeLock;
    public String recordFileName;
    public VoiceCreateListener listener;
    public MyCount countTimer;
    /**
     * Longest recording in milliseconds; onTick assumes the same 60 seconds when it computes
     * elapsed time.
     */
    public static final long counttime = 60 * 1000;
    /**
     * Starts true, so a release before any press does not show the too-short popup.
     */
    public boolean recordFinished = true;

    public PressToSpeakListen(VoiceRecorder recorder, PowerManager.WakeLock wakeLock, VoiceCreateListener listener) {
        this.recorder = recorder;
        this.wakeLock = wakeLock;
        this.listener = listener;
        // A single timer exists for the life of this instance, and each press cancels it and
        // restarts it from the full 60 seconds.
        countTimer = new MyCount(counttime, 1000);
    }

    public static VoiceRecorder getRecorder(PressToSpeakListen listen) {
        return listen.recorder;
    }

    public static VoiceCreateListener getListener(PressToSpeakListen listen) {
        return listen.listener;
    }

    public static boolean isRecordFinished(PressToSpeakListen listen) {
        return listen.recordFinished;
    }

    /**
     * Returns the value it just stored, so a caller can set and test the flag in one expression.
     */
    public static boolean setRecordFinished(PressToSpeakListen listen, boolean recordFinished) {
        listen.recordFinished = recordFinished;
        return recordFinished;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {

        // This is checked on every touch event, not only on press, and the event is refused with a
        // toast when it fails.
        if (!Util.isExitsSdcard()) {
            CustomToast.showMessage(BaseManager.INSTANCE.getContext().getResources().getString(R.string.chat_Send_voice_need_sdcard_support));
            return false;
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                try {
                    // Cleared before recording starts so the later too-short checks treat this
                    // press as not yet sent.
                    recordFinished = false;
                    v.setPressed(true);
                    wakeLock.acquire();
                    long recordAcquire = System.currentTimeMillis();
                    recorder.startRecording(null, recordFileName, BaseManager.INSTANCE.getContext());
                    long recordDuration = System.currentTimeMillis() - recordAcquire;
                    // Starting the recorder took longer than 500 ms: skip the callback and the timer
                    if (recordDuration > 500) {
                        return true;
                    }

                    if (listener != null) {
                        listener.doActionDown();
                    }

                    if (countTimer != null) {
                        countTimer.cancel();
                    }
                    countTimer.start();
                    return true;
                } catch (Exception e) {
                    e.printStackTrace();
                    v.setPressed(false);
                    if (wakeLock.isHeld()) {
                        wakeLock.release();
                    }
                    if (recorder != null) {
                        recorder.discardRecording();
                    }
                    CustomToast.showMessage(BaseManager.INSTANCE.getContext().getResources().getString(R.string.chat_recoding_fail));
                    if (countTimer != null) {
                        countTimer.cancel();
                    }
                    return false;
                }

            case MotionEvent.ACTION_MOVE:
                // getY is relative to the view, so a negative value means the finger is above its
                // top edge. The same test on ACTION_UP decides whether the clip is discarded.
                if (event.getY() < 0) {
                    if (listener != null) {
                        listener.doActionMoveLoss();
                    }
                } else {
                    if (listener != null) {
                        listener.doActionMove();
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
                // The timer is cancelled first so onFinish cannot also stop the recording after
                // the finger is lifted.
                if (countTimer != null) {
                    countTimer.cancel();
                }
                if (listener != null) {
                    listener.doActionUp();
                }
                v.setPressed(false);
                if (wakeLock.isHeld()) {
                    wakeLock.release();
                }
                if (event.getY() < 0) {
                    // discard the recorded audio.
                    recorder.discardRecording();
                } else {
                    try {
                        // stop recording and send voice file
                        int recordResult = recorder.stopRecoding();
                        // A positive result other than 401 is sent with the file path and the
                        // result as a decimal string. 401 is handled as missing recording
                        // permission, and zero or a negative value falls through to the too-short
                        // branch.
                        if (recordResult > 0 && recordResult != 401) {
                            if (listener != null) {
                                listener.sendVoice(recorder.getVoiceFilePath(), Integer.toString(recordResult));
                                if (listener != null) {
                                    listener.doActionUp();
                                }
                                recordFinished = true;
                            }
                        } else if (recordResult == 401) {
                            CustomToast.showMessage(BaseManager.INSTANCE.getContext().getResources().getString(R.string.chat_Recording_without_permission));
                        } else {
                            // True means a clip was already sent, for example by the countdown at
                            // 60 seconds, so no too-short popup appears.
                            if (recordFinished) {
                                return true;
                            }
                            // The view's context must be an Activity; otherwise the cast throws
                            // and the catch below only logs it.
                            Context context = v.getContext();
                            new ToastPopup(v.getContext())
                                    .setIconResId(R.drawable.skill_profit_right)
                                    .setIconSize(DisplayUtils.dp2px(context, 20), DisplayUtils.dp2px(context, 20))
                                    .setTitle(context.getString(R.string.The_recording_time_is_too_short))
                                    .show(((Activity) context).getWindow().getDecorView());
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
                return true;
            // Other actions, such as ACTION_CANCEL, get the same cleanup as a failed start without
            // the toast, and the recording is discarded.
            default:
                if (countTimer != null) {
                    countTimer.cancel();
                }
                v.setPressed(false);
                if (wakeLock.isHeld()) {
                    wakeLock.release();
                }
                if (recorder != null) {
                    recorder.discardRecording();
                }
                return false;
        }
    }

    /**
     * Countdown for the maximum recording time; stops and sends the recording when it runs out.
     */
    public class MyCount extends CountDownTimer {
        /**
         * The countdown runs for the total time given, with onTick called at each interval.
         */
        public MyCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // stop recording and send voice file
            try {
                int recordResult = recorder.stopRecoding();
                // Uses the same result rules as ACTION_UP, but the too-short case shows a plain
                // toast because no view is available here.
                if (recordResult > 0 && recordResult != 401) {
                    if (listener != null) {
                        listener.sendVoice(recorder.getVoiceFilePath(), Integer.toString(recordResult));
                        if (listener != null) {
                            listener.doActionUp();
                        }
                        recordFinished = true;
                    }
                } else if (recordResult == 401) {
                    CustomToast.showMessage(BaseManager.INSTANCE.getContext().getResources().getString(R.string.chat_Recording_without_permission));
                } else {
                    if (recordFinished) {
                        return;
                    }
                    ToastUtil.showLong(BaseManager.INSTANCE.getContext(), R.string.The_recording_time_is_too_short);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Elapsed whole seconds: with millisUntilFinished at 45300, integer division gives 45
            // and 60 - 45 gives 15, passed as "15" and 15. The subtraction runs before the empty
            // string is appended because these operators evaluate left to right.
            if (listener != null)
                listener.onTick(60 - millisUntilFinished / 1000 + "", (int) (60 - millisUntilFinished / 1000));
        }
    }
}
