/*
 * Holds four plain strings for a share, namely title, image URL, link and text content, as public
 * fields with matching getters and setters. Unlike the body-package ShareBody, its setters return
 * nothing and cannot be chained.
 */
package com.solravio.ralnevex.base.share;

/**
 * 分享参数实体类
 */
public class ShareBody {
    public String shareTitle;
    public String shareImageUrl;
    public String shareUrl;
    public String shareContent;

    public String getShareContent() {
        return shareContent;
    }

    public String getShareImageUrl() {
        return shareImageUrl;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareContent(String shareContent) {
        this.shareContent = shareContent;
    }

    public void setShareImageUrl(String shareImageUrl) {
        this.shareImageUrl = shareImageUrl;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

}
