/*
 * Holds one share target for the grid: the platform passed to the share call, its display label
 * and a drawable resource ID for its icon, all of which can be replaced after construction.
 */
package com.solravio.ralnevex.me;

import com.dalvotor.lib.share.share.bean.DalvotorPlatform;

public class ShareItemBean {
    public DalvotorPlatform dalvotorPlatform;
    public String text;
    public int iconResId;

    /**
     * The third argument is stored as iconResId.
     */
    public ShareItemBean(DalvotorPlatform dalvotorPlatform, String text, int drawable) {
        this.dalvotorPlatform = dalvotorPlatform;
        this.text = text;
        iconResId = drawable;
    }

    public int getIconResId() {
        return iconResId;
    }

    public String getText() {
        return text;
    }

    public DalvotorPlatform getDalvotorPlatform() {
        return dalvotorPlatform;
    }

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setDalvotorPlatform(DalvotorPlatform dalvotorPlatform) {
        this.dalvotorPlatform = dalvotorPlatform;
    }
}
