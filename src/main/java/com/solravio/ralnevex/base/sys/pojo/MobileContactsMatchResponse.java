/*
 * Holds two contact lists. Unlike the other list holders, its getters return null when a list was
 * never set, so callers must check before iterating.
 */
package com.solravio.ralnevex.base.sys.pojo;

import java.util.List;

public class MobileContactsMatchResponse {
    List<Contact> signups;
    List<Contact> unsignups;

    public List<Contact> getSignups() {
        return signups;
    }

    public List<Contact> getUnsignups() {
        return unsignups;
    }

    public void setSignups(List<Contact> signups) {
        this.signups = signups;
    }

    public void setUnsignups(List<Contact> unsignups) {
        this.unsignups = unsignups;
    }
}
