/*
 * Holds one tab's icon: a drawable resource id in iconPath or an image URL. The setters return
 * this, so calls can be chained. EmojiconTabAdapter prefers a non-empty url over iconPath.
 */
package com.solravio.ralnevex.chat.real.widget.emojicon.model;

public class EmojiconTabBean {
    public int iconPath;
    public String url;

    public int getIconPath() {
        return iconPath;
    }

    public String getUrl() {
        return url;
    }

    public EmojiconTabBean setIconPath(int iconPath) {
        this.iconPath = iconPath;
        return this;
    }

    public EmojiconTabBean setUrl(String url) {
        this.url = url;
        return this;
    }
}
