/*
 * A serializable bean that holds one entry's content, description, title, URL, flag, timestamp and
 * ids, each read and written through plain getters and setters. The only logic is in getActTitle,
 * which turns a null title into an empty string; every other getter returns its field as stored.
 */
package com.solravio.ralnevex.base.sys.pojo;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class shape, and
 * adding or removing fields changes it.
 */
public class Active implements Serializable {
    private String actContent;
    private String actDes;
    private int actFlag;
    private long actTime;
    private String actTitle;
    private String actUrl;
    /**
     * The field is named with a capital I, but it is still read and written only through getId and
     * setId.
     */
    private int Id;
    private String landId;
    private int news;

    public String getActContent() {
        return this.actContent;
    }

    public void setActContent(String actContent) {
        this.actContent = actContent;
    }

    public String getActDes() {
        return this.actDes;
    }

    public void setActDes(String actDes) {
        this.actDes = actDes;
    }

    public int getActFlag() {
        return this.actFlag;
    }

    public void setActFlag(int actFlag) {
        this.actFlag = actFlag;
    }

    public long getActTime() {
        return this.actTime;
    }

    public void setActTime(long actTime) {
        this.actTime = actTime;
    }

    public String getActTitle() {
        // A missing title comes back as "" so callers can use it with no null check; the other
        // String getters here can still return null.
        if (this.actTitle == null) {
            return "";
        }
        return this.actTitle;
    }

    public void setActTitle(String actTitle) {
        this.actTitle = actTitle;
    }

    public String getActUrl() {
        return this.actUrl;
    }

    public void setActUrl(String actUrl) {
        this.actUrl = actUrl;
    }

    public int getId() {
        return this.Id;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public String getLandId() {
        return this.landId;
    }

    public void setLandId(String landId) {
        this.landId = landId;
    }

    public int getNews() {
        return this.news;
    }

    public void setNews(int news) {
        this.news = news;
    }
}
