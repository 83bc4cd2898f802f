package com.dalvotor.lib.audio.recorder.listener;

/** The loudness of each recorded buffer in dB (0 for silence, about 90 at full scale). */
public interface RecordSoundSizeListener {
    void onSoundSize(int soundSize);
}
