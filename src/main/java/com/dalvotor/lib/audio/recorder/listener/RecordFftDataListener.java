package com.dalvotor.lib.audio.recorder.listener;

/** The spectrum of each recorded buffer: one magnitude byte (0-255) per frequency band. */
public interface RecordFftDataListener {
    void onFftData(byte[] data);
}
