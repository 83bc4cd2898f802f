package com.solravio.ralnevex.base.sys.common;

/**
 * A web page's request to start recording (JsBridge startRecord): the sample rate it wants.
 */
public class StartRecordResponse {
    private String sampleRate;

    public String getSampleRate() {
        return sampleRate;
    }

    public void setSampleRate(String sampleRate) {
        this.sampleRate = sampleRate;
    }
}
