/*
 * A lazily created singleton. init must run before the first start whenever no record folder is
 * set, because start then asks the Application for its cache folder. start reads the current
 * config, opens an AudioRecord and runs a thread that writes every buffer to a new file and passes
 * it to notifyBuffer. stop only clears the flag; the thread then finishes its last read, releases
 * the recorder and posts the file to the result listener.
 */
package com.dalvotor.lib.audio;

import android.annotation.SuppressLint;
import android.app.Application;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.dalvotor.lib.audio.recorder.RecordConfig;
import com.dalvotor.lib.audio.recorder.listener.RecordFftDataListener;
import com.dalvotor.lib.audio.recorder.listener.RecordResultListener;
import com.dalvotor.lib.audio.recorder.listener.RecordSoundSizeListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Records the microphone to a file in the record folder (16-bit PCM by default). While recording,
 * each buffer's loudness and spectrum go to their listeners; on stop the file goes to the result
 * listener. Listeners are called on the main thread.
 */
public class RecordManager {

    private static final String TAG = "RecordManager";
    private static final int FFT_BANDS = 64;

    @SuppressLint("StaticFieldLeak")
    private static RecordManager instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Application context;
    private boolean showLog;
    private String recordDir;
    private RecordConfig recordConfig = new RecordConfig();
    private RecordResultListener resultListener;
    private RecordFftDataListener fftDataListener;
    private RecordSoundSizeListener soundSizeListener;
    /**
     * Written by stop on the caller's thread and read in the recording loop; volatile makes the
     * change visible there.
     */
    private volatile boolean recording;
    /**
     * The loop also exits when this no longer points to its own thread. So after a stop followed
     * by a quick start, the old thread ends even though recording is true again.
     */
    private volatile Thread recordThread;

    public static synchronized RecordManager getInstance() {
        if (instance == null) {
            instance = new RecordManager();
        }
        return instance;
    }

    /** Without a record folder, recordings go to the app's cache folder. */
    public void init(Application application, boolean showLog) {
        // Only used by start, when recordDir is null. If init has not run, that call throws a
        // NullPointerException.
        this.context = application;
        this.showLog = showLog;
    }

    public void changeRecordDir(String recordDir) {
        this.recordDir = recordDir;
    }

    public void changeFormat(RecordConfig.RecordFormat format) {
        recordConfig.setFormat(format);
    }

    public RecordConfig getRecordConfig() {
        return recordConfig;
    }

    /**
     * Takes effect on the next start; a running recording keeps the config it read when it began.
     */
    public void changeRecordConfig(RecordConfig recordConfig) {
        this.recordConfig = recordConfig;
    }

    public void setRecordResultListener(RecordResultListener listener) {
        this.resultListener = listener;
    }

    public void setRecordFftDataListener(RecordFftDataListener listener) {
        this.fftDataListener = listener;
    }

    public void setRecordSoundSizeListener(RecordSoundSizeListener listener) {
        this.soundSizeListener = listener;
    }

    /** A second start while recording does nothing. */
    @SuppressLint("MissingPermission")
    public synchronized void start() {
        if (recording) {
            return;
        }
        final RecordConfig config = recordConfig;
        // getMinBufferSize returns a negative error code for unsupported settings. The fallback is
        // a tenth of a second of 16-bit samples, for example 16000 / 10 * 2 = 3200 bytes at 16000
        // Hz.
        int bufferSize = AudioRecord.getMinBufferSize(config.getSampleRate(), config.getChannelConfig(), config.getEncodingConfig());
        if (bufferSize <= 0) {
            bufferSize = config.getSampleRate() / 10 * 2;
        }
        final AudioRecord audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, config.getSampleRate(),
                config.getChannelConfig(), config.getEncodingConfig(), bufferSize);
        File dir = new File(recordDir != null ? recordDir : context.getCacheDir().getAbsolutePath());
        dir.mkdirs();
        // Each recording gets a new name such as record_<millis> plus the format's extension, so
        // earlier files are never overwritten.
        final File file = new File(dir, "record_" + System.currentTimeMillis() + config.getFormat().getExtension());
        final byte[] buffer = new byte[bufferSize];
        // Set before the thread starts, so the loop does not exit at once.
        recording = true;
        recordThread = new Thread(() -> {
            try (FileOutputStream out = new FileOutputStream(file)) {
                audioRecord.startRecording();
                while (recording && recordThread == Thread.currentThread()) {
                    int read = audioRecord.read(buffer, 0, buffer.length);
                    // A read returns 0 or a negative error code on failure; only positive counts
                    // are written and analysed.
                    if (read > 0) {
                        out.write(buffer, 0, read);
                        notifyBuffer(buffer, read);
                    }
                }
            } catch (IOException | IllegalStateException e) {
                Log.e(TAG, "recording failed", e);
            } finally {
                try {
                    audioRecord.stop();
                } catch (IllegalStateException ignore) {
                }
                audioRecord.release();
            }
            if (showLog) {
                Log.d(TAG, "recorded " + file.length() + " bytes to " + file);
            }
            // Posted even after a failure, so the listener may get an empty or partial file.
            mainHandler.post(() -> {
                if (resultListener != null) {
                    resultListener.onResult(file);
                }
            });
        }, "record");
        recordThread.start();
    }

    /**
     * Does not wait for the thread; the result arrives later through the result listener.
     */
    public synchronized void stop() {
        recording = false;
    }

    private void notifyBuffer(byte[] buffer, int length) {
        // Reads the buffer as 16-bit little-endian samples, two bytes each, so an odd trailing
        // byte is dropped; 3201 bytes give 1600 samples.
        final int samples = length / 2;
        if (samples == 0) {
            return;
        }
        short[] pcm = new short[samples];
        double sum = 0;
        for (int i = 0; i < samples; i++) {
            // The low byte is masked and the high byte keeps its sign, so the bytes 0x00 then 0xFF
            // give -256.
            pcm[i] = (short) ((buffer[2 * i] & 0xff) | (buffer[2 * i + 1] << 8));
            sum += (double) pcm[i] * pcm[i];
        }
        double meanSquare = sum / samples;
        // Ten times log10 of the mean square. Samples all at 1000 give 60, full scale gives about
        // 90, and silence gives 0.
        final int db = meanSquare > 1 ? (int) (10 * Math.log10(meanSquare)) : 0;
        final byte[] spectrum = spectrum(pcm);
        mainHandler.post(() -> {
            if (soundSizeListener != null) {
                soundSizeListener.onSoundSize(db);
            }
            if (fftDataListener != null) {
                fftDataListener.onFftData(spectrum);
            }
        });
    }

    /** Magnitudes of FFT_BANDS frequencies from 0 to half the sample rate (a plain DFT). */
    private static byte[] spectrum(short[] pcm) {
        // Only the first 512 samples are used, so a band costs at most 512 cosine and sine terms.
        int n = Math.min(pcm.length, 512);
        byte[] bands = new byte[FFT_BANDS];
        for (int k = 0; k < FFT_BANDS; k++) {
            double re = 0, im = 0;
            // Band k is at k/128 of the sample rate; at 16000 Hz, band 1 is 125 Hz and band 63 is
            // 7875 Hz.
            double w = Math.PI * k / FFT_BANDS;
            for (int t = 0; t < n; t++) {
                re += pcm[t] * Math.cos(w * t);
                im -= pcm[t] * Math.sin(w * t);
            }
            double magnitude = Math.sqrt(re * re + im * im) / n;
            // The value is clamped to 255, but the byte cast turns 128 to 255 into negative bytes,
            // so readers need & 0xff to get 0 to 255.
            bands[k] = (byte) Math.min(255, (int) (magnitude / 128));
        }
        return bands;
    }
}
