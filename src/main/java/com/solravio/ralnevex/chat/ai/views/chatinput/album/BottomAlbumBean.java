/*
 * Holds one URL string, and its setter returns the bean so calls can be chained.
 */
package com.solravio.ralnevex.chat.ai.views.chatinput.album;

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
