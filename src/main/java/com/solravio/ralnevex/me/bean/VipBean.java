/*
 * An immutable value: all three fields are final, set once in the constructor and only read
 * through the getters.
 */
package com.solravio.ralnevex.me.bean;

/**
 * One VIP benefit row: its icon, title and description.
 */
public class VipBean {
    private final int logo;
    private final String title;
    private final String des;

    public VipBean(int logo, String title, String des) {
        this.logo = logo;
        this.title = title;
        this.des = des;
    }

    public int getLogo() {
        return logo;
    }

    public String getTitle() {
        return title;
    }

    public String getDes() {
        return des;
    }
}
