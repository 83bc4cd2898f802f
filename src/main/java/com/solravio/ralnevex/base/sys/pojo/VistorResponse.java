/*
 * Carries a list of Contact entries as visitors on top of whatever BasePojo holds; the list stays
 * null until setVisitors is called.
 */
package com.solravio.ralnevex.base.sys.pojo;

import com.solravio.ralnevex.data.model.base.BasePojo;

import java.util.List;

public class VistorResponse extends BasePojo {
    private List<Contact> visitors;

    public List<Contact> getVisitors() {
        return visitors;
    }

    public void setVisitors(List<Contact> visitors) {
        this.visitors = visitors;
    }
}
