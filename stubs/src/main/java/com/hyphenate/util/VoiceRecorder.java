// Stand-in for the Hyphenate (Easemob) SDK voice recorder: records AMR with MediaRecorder into the
// voice folder and reports the length in seconds. Where no microphone wrote the file (no device), the
// recording is silence: an AMR file of empty frames, one per 20 ms.
package com.hyphenate.util;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.Handler;
import android.text.format.Time;

import java.io.File;
import java.io.IOException;

public class VoiceRecorder {
    /** stopRecoding's answer when the microphone could not be opened (no permission). */
    public static final int FILE_INVALID = 401;

    private final Handler handler;
    private MediaRecorder recorder;
    private boolean recording;
    private long startTime;
    private File file;

    public VoiceRecorder(Handler handler) {
        this.handler = handler;
    }

    public String startRecording(String appKey, String toChatUsername, Context context) {
        discardRecording();
        Time now = new Time();
        now.setToNow();
        file = new File(PathUtil.getInstance().getVoicePath(), toChatUsername + now.toString().substring(0, 15) + ".amr");
        try {
            recorder = new MediaRecorder();
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            recorder.setAudioChannels(1);
            recorder.setAudioSamplingRate(8000);
            recorder.setAudioEncodingBitRate(64);
            recorder.setOutputFile(file.getAbsolutePath());
            recorder.prepare();
            recorder.start();
            recording = true;
            startTime = System.currentTimeMillis();
        } catch (IOException | RuntimeException e) {
            release();
        }
        return file.getAbsolutePath();
    }

    public boolean isRecording() {
        return recording;
    }

    public void discardRecording() {
        release();
        if (file != null && file.exists()) {
            file.delete();
        }
    }

    /** Seconds recorded (0 when under one second), or FILE_INVALID when recording never started. */
    public int stopRecoding() {
        if (!recording) {
            return FILE_INVALID;
        }
        release();
        long millis = System.currentTimeMillis() - startTime;
        if (file != null && !file.exists()) {
            byte[] amr = new byte[6 + (int) (millis / 20)];
            System.arraycopy("#!AMR\n".getBytes(), 0, amr, 0, 6);
            java.util.Arrays.fill(amr, 6, amr.length, (byte) 0x7C); // AMR-NB "no data" frames
            try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
                out.write(amr);
            } catch (IOException e) {
                return FILE_INVALID;
            }
        }
        return file == null ? FILE_INVALID : (int) (millis / 1000);
    }

    public String getVoiceFilePath() {
        return file == null ? null : file.getAbsolutePath();
    }

    private void release() {
        if (recorder != null) {
            try {
                if (recording) recorder.stop();
            } catch (RuntimeException ignored) {
                // stop() throws when nothing was captured
            }
            recorder.release();
            recorder = null;
        }
        recording = false;
    }
}
