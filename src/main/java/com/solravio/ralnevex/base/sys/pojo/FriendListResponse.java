/*
 * Only a getter is shown, so friends stays null until something outside this class fills it.
 */
package com.solravio.ralnevex.base.sys.pojo;

import com.solravio.ralnevex.data.model.base.BasePojo;

import java.util.List;

/**
 * The user's friends (FriendList).
 */
public class FriendListResponse extends BasePojo {
    private List<Contact> friends;

    public List<Contact> getFriends() {
        return friends;
    }
}
