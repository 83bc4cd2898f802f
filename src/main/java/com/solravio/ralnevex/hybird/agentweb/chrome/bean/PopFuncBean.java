package com.solravio.ralnevex.hybird.agentweb.chrome.bean;

/**
 * One entry of the browser's bottom menu: the tag the click handlers switch on, the label, the
 * icon, and a background drawable for the icon (0 for none).
 */
public class PopFuncBean {
    private final String tag;
    private final String text;
    private final int iconResId;
    private final int bgResId;

    public PopFuncBean(String tag, String text, int iconResId, int bgResId) {
        this.tag = tag;
        this.text = text;
        this.iconResId = iconResId;
        this.bgResId = bgResId;
    }

    public String getTag() {
        return tag;
    }

    public String getText() {
        return text;
    }

    public int getIconResId() {
        return iconResId;
    }

    public int getBgResId() {
        return bgResId;
    }
}
