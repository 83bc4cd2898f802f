/*
 * Holds two string identifiers, im_user and memb_gagaid, and an integer online_type for one user;
 * the fields are public, so the accessors are optional, and Serializable lets Java serialization
 * carry it.
 */
package com.solravio.ralnevex.base.sys.pojo;

import java.io.Serializable;

public class OnLineUser implements Serializable {
    public String im_user, memb_gagaid;
    public int online_type;

    public String getIm_user() {
        return im_user;
    }

    public void setIm_user(String im_user) {
        this.im_user = im_user;
    }

    public String getMemb_gagaid() {
        return memb_gagaid;
    }

    public void setMemb_gagaid(String memb_gagaid) {
        this.memb_gagaid = memb_gagaid;
    }

    public int getOnline_type() {
        return online_type;
    }

    public void setOnline_type(int online_type) {
        this.online_type = online_type;
    }
}
