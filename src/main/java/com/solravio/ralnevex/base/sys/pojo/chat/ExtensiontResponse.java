/*
 * Carries a list of Contact entries and a show flag on top of whatever BasePojo supplies; data
 * starts null and isShow false until set.
 */
package com.solravio.ralnevex.base.sys.pojo.chat;

import com.solravio.ralnevex.base.sys.pojo.Contact;
import com.solravio.ralnevex.data.model.base.BasePojo;

import java.util.List;

public class ExtensiontResponse extends BasePojo {

    private List<Contact> data;
    private boolean isShow;

    public List<Contact> getData() {
        return data;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setData(List<Contact> data) {
        this.data = data;
    }

    public void setShow(boolean show) {
        isShow = show;
    }
}
