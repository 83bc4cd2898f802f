/*
 * Holds display settings for one bottom tab: title, normal and selected colours, text size, and
 * selected and unread flags. Each setter returns the same instance, so settings can be chained, as
 * in new BottomTabItemBean().setTitle(t).setSelected(true).
 */
package com.solravio.ralnevex.base.widget.gifts.dialog;

import androidx.annotation.ColorInt;

public class BottomTabItemBean {

    public String title;

    @ColorInt
    public int titleColor;

    @ColorInt
    public int titleSelectedColor;

    public boolean unread;

    public int titleTextSize;

    public boolean selected;

    public String getTitle() {
        return title;
    }

    public int getTitleColor() {
        return titleColor;
    }

    public int getTitleSelectedColor() {
        return titleSelectedColor;
    }

    public int getTitleTextSize() {
        return titleTextSize;
    }

    public boolean isSelected() {
        return selected;
    }

    public boolean isUnread() {
        return unread;
    }

    /**
     * Returns this for chaining; the public fields can also be set directly.
     */
    public BottomTabItemBean setSelected(boolean selected) {
        this.selected = selected;
        return this;
    }

    public BottomTabItemBean setTitle(String title) {
        this.title = title;
        return this;
    }

    public BottomTabItemBean setTitleColor(int titleColor) {
        this.titleColor = titleColor;
        return this;
    }

    public BottomTabItemBean setTitleSelectedColor(int titleSelectedColor) {
        this.titleSelectedColor = titleSelectedColor;
        return this;
    }

    public BottomTabItemBean setTitleTextSize(int titleTextSize) {
        this.titleTextSize = titleTextSize;
        return this;
    }

    public BottomTabItemBean setUnread(boolean unread) {
        this.unread = unread;
        return this;
    }
}
