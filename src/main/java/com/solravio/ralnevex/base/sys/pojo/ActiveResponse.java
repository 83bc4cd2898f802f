/*
 * Holds a list of Active entries; the getter hands back the stored list itself, which may be null.
 */
package com.solravio.ralnevex.base.sys.pojo;

import java.util.List;

public class ActiveResponse {
    List<Active> actionList;

    public List<Active> getActionList() {
        return actionList;
    }

    public void setActionList(List<Active> actionList) {
        this.actionList = actionList;
    }
}
