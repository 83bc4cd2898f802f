/*
 * Holds the recording settings and hands them back through chained setters. The defaults are PCM
 * files, 16000 Hz, mono input and 16-bit PCM samples. The channel has only a getter, so it stays
 * mono.
 */
package com.dalvotor.lib.audio.recorder;

import android.media.AudioFormat;

/**
 * How to record: file format, sample rate, channel and sample encoding. The setters return the
 * config so calls chain.
 */
public class RecordConfig {

    public enum RecordFormat {
        /**
         * The only format, and the only extension on offer.
         */
        PCM(".pcm");

        private final String extension;

        RecordFormat(String extension) {
            this.extension = extension;
        }

        public String getExtension() {
            return extension;
        }
    }

    private RecordFormat format = RecordFormat.PCM;
    /**
     * Samples per second; with 16-bit mono samples the default rate yields 16000 × 2 bytes × 1
     * channel = 32000 bytes of audio per second.
     */
    private int sampleRate = 16000;
    private int channelConfig = AudioFormat.CHANNEL_IN_MONO;
    /**
     * Two bytes per sample; changing this changes the byte rate derived from the sample rate.
     */
    private int encodingConfig = AudioFormat.ENCODING_PCM_16BIT;

    public RecordFormat getFormat() {
        return format;
    }

    public RecordConfig setFormat(RecordFormat format) {
        this.format = format;
        return this;
    }

    public int getSampleRate() {
        return sampleRate;
    }

    public RecordConfig setSampleRate(int sampleRate) {
        this.sampleRate = sampleRate;
        return this;
    }

    public int getChannelConfig() {
        return channelConfig;
    }

    public int getEncodingConfig() {
        return encodingConfig;
    }

    public RecordConfig setEncodingConfig(int encodingConfig) {
        this.encodingConfig = encodingConfig;
        return this;
    }
}
