/*
 * Mutable flag holder whose setter returns the same instance, so calls can be chained.
 */
package com.solravio.ralnevex.base.share.event;

public class ShareEvent {
    public boolean shareOver = false;

    public boolean isShareOver() {
        return shareOver;
    }

    public ShareEvent setShareOver(boolean shareOver) {
        this.shareOver = shareOver;
        return this;
    }
}
