/*
 * Serializable holder for what was parsed from a link. ShareHelper.buildShareBody reads it to fill
 * a ShareBody: type picks the share kind, songName wins over title, singer wins over description
 * and then websiteUrl, and the four icon fields are tried in a fixed order. Only type is private;
 * the other eleven fields are public and also have accessors.
 */
package com.solravio.ralnevex.base.share.parse;

import java.io.Serializable;

public class ParseResult implements Serializable {

    /**
     * Defaults to 0, which buildShareBody maps to UNKNOWN; only 1 means MUSIC.
     */
    private int type;
    /**
     * First choice for the share image, used as given with no upload.
     */
    public String songIcon;
    public String platformIcon;
    /**
     * UploadTokenCallback treats this as a drawable resource name in the app's own package, whose
     * bytes are uploaded rather than linked.
     */
    public String localPlatformIcon;
    public String singer;               //  singer:歌手
    public String songName;             //  songName:歌曲名称
    public String platformName;         //  platformName:来源
    public String title;
    public String description;
    /**
     * Always copied to the ShareBody web URL; when it is empty, ShareHelper.share drops the body.
     */
    public String websiteUrl;
    public String webIcon;
    /**
     * buildShareBody reads neither this field nor platformName.
     */
    public String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getSongIcon() {
        return songIcon;
    }

    public void setSongIcon(String songIcon) {
        this.songIcon = songIcon;
    }

    public String getSinger() {
        return singer;
    }

    public void setSinger(String singer) {
        this.singer = singer;
    }

    public String getSongName() {
        return songName;
    }

    public void setSongName(String songName) {
        this.songName = songName;
    }

    public String getPlatformName() {
        return platformName;
    }

    public void setPlatformName(String platformName) {
        this.platformName = platformName;
    }

    public String getPlatformIcon() {
        return platformIcon;
    }

    public void setPlatformIcon(String platformIcon) {
        this.platformIcon = platformIcon;
    }

    public String getLocalPlatformIcon() {
        return localPlatformIcon;
    }

    public void setLocalPlatformIcon(String localPlatformIcon) {
        this.localPlatformIcon = localPlatformIcon;
    }

    public String getWebsiteUrl() {
        return websiteUrl;
    }

    public void setWebsiteUrl(String websiteUrl) {
        this.websiteUrl = websiteUrl;
    }


    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getWebIcon() {
        return webIcon;
    }

    public void setWebIcon(String webIcon) {
        this.webIcon = webIcon;
    }


    /**
     * Lists all twelve fields; a null string prints quoted as 'null', for example songIcon='null'.
     */
    @Override
    public String toString() {
        return "ParseResult{" +
                "type=" + type +
                ", songIcon='" + songIcon + '\'' +
                ", platformIcon='" + platformIcon + '\'' +
                ", localPlatformIcon='" + localPlatformIcon + '\'' +
                ", singer='" + singer + '\'' +
                ", songName='" + songName + '\'' +
                ", platformName='" + platformName + '\'' +
                ", title='" + title + '\'' +
                ", description='" + description + '\'' +
                ", websiteUrl='" + websiteUrl + '\'' +
                ", webIcon='" + webIcon + '\'' +
                ", content='" + content + '\'' +
                '}';
    }
}
