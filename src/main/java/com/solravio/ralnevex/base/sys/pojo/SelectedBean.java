/*
 * Wraps one boolean selection flag, false until setSelected is called.
 */
package com.solravio.ralnevex.base.sys.pojo;

public class SelectedBean {
    private boolean isSelected;

    public boolean isSelected() {
        return this.isSelected;
    }

    public void setSelected(boolean selected) {
        this.isSelected = selected;
    }
}
