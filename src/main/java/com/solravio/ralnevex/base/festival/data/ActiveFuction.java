/*
 * Plain data holder for three strings, activeId, activeSwitch and activeType, each read and
 * written through its getter and setter. Nothing is converted or checked, so each field stays null
 * until it is set.
 */
package com.solravio.ralnevex.base.festival.data;

public class ActiveFuction {

    private String activeId;
    private String activeSwitch;
    private String activeType;

    public String getActiveId() {
        return activeId;
    }

    public String getActiveSwitch() {
        return activeSwitch;
    }

    public String getActiveType() {
        return activeType;
    }

    public void setActiveId(String activeId) {
        this.activeId = activeId;
    }

    public void setActiveSwitch(String activeSwitch) {
        this.activeSwitch = activeSwitch;
    }

    public void setActiveType(String activeType) {
        this.activeType = activeType;
    }
}
