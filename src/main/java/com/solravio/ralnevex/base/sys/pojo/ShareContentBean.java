/*
 * Holds share data as a Serializable bean: an anchor id, four text values with getters that always
 * return a String, and an int link type.
 */
package com.solravio.ralnevex.base.sys.pojo;

import java.io.Serializable;

public class ShareContentBean implements Serializable {
    private String anchorId;
    private String shareContent;
    private String shareImgUrl;
    private String shareTitle;
    private String shareUrl;
    private int shareUrlType;

    public String getAnchorId() {
        return this.anchorId;
    }

    public String getShareContent() {
        // Concatenating with "" makes each of these four getters return a String built from the
        // field. When the field is null, the result is the four-letter text "null", not a null
        // reference.
        return "" + this.shareContent;
    }

    public String getShareImgUrl() {
        return "" + this.shareImgUrl;
    }

    public String getShareTitle() {
        return "" + this.shareTitle;
    }

    public String getShareUrl() {
        return "" + this.shareUrl;
    }

    public int getShareUrlType() {
        return this.shareUrlType;
    }

    public void setAnchorId(String anchorId) {
        this.anchorId = anchorId;
    }

    public void setShareContent(String shareContent) {
        this.shareContent = shareContent;
    }

    public void setShareImgUrl(String shareImgUrl) {
        this.shareImgUrl = shareImgUrl;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setShareUrlType(int shareUrlType) {
        this.shareUrlType = shareUrlType;
    }
}
