/*
 * Mutable holder for a single URL string; its setter returns this for chaining.
 */
package com.solravio.ralnevex.chat.real.widget.bottomselect.album;

public class BottomAlbumBean {
    public String url;
    public String getUrl() {
        return url;
    }
    public BottomAlbumBean setUrl(String url) {
        this.url = url;
        return this;
    }
}
