/*
 * Wraps a list of contacts. Its getter never returns null and returns a new empty list when none
 * is set.
 */
package com.solravio.ralnevex.base.sys.pojo;

import java.util.ArrayList;
import java.util.List;

public class MeetResponse {
    List<Contact> users;

    public List<Contact> getUsers() {
        return users==null?new ArrayList<Contact>():users;
    }

    public void setUsers(List<Contact> users) {
        this.users = users;
    }
}
