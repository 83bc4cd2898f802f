/*
 * Holds one queued animation request: its source URL, a priority and a played flag, with setters
 * that return the same instance so calls can be chained.
 */
package com.dalvotor.lib.dialog.svga;

public class SvgaInfo {

    public String url;
    public long priority;
    //是否已经播放
    public boolean finished = false;

    /**
     * Priority stays 0 when only a URL is given.
     */
    public SvgaInfo(String url) {
        this.url = url;
    }

    public SvgaInfo(String url, long priority) {
        this.url = url;
        this.priority = priority;
    }

    public long getPriority() {
        return priority;
    }

    public String getUrl() {
        return url;
    }

    public boolean isFinish() {
        return finished;
    }

    public SvgaInfo setFinish(boolean finished) {
        this.finished = finished;
        return this;
    }

    public SvgaInfo setPriority(long priority) {
        this.priority = priority;
        return this;
    }

    public SvgaInfo setUrl(String url) {
        this.url = url;
        return this;
    }

}
