/*
 * Holds a tab's id and display text; each setter returns the same instance so calls chain, as in
 * new TabBean().setId(...).setMessage(...).
 */
package com.solravio.ralnevex.chat.real.widget.bottomselect.base;

public class TabBean {

    public  String id;

    public  String message;


    public String getId() {
        return id;
    }

    public String getMessage() {
        return message;
    }



    public TabBean setId(String id) {
        this.id = id;
        return this;
    }


    public TabBean setMessage(String message) {
        this.message = message;
        return this;
    }
}
