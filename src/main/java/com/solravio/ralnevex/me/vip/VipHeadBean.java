/*
 * Holds one VIP header entry: an icon resource id, a title and an optional time text.
 * LoopVipAdapter passes icon to setImageResource and hides the time when it is null, empty or "0".
 */
package com.solravio.ralnevex.me.vip;

public class VipHeadBean {

    /**
     * 图标
     */
    private int icon;

    /**
     * 标题
     */
    private String title;

    /**
     * 时间
     */
    private String time;

    public VipHeadBean(int icon, String title) {
        this.icon = icon;
        this.title = title;
    }

    public VipHeadBean(String title) {
        // Leaves icon at 0 and time null.
        this.title = title;
    }

    public VipHeadBean(int icon, String title, String time) {
        this.icon = icon;
        this.title = title;
        this.time = time;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
