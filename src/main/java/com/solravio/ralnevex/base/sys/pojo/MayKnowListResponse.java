/*
 * Pairs a list of contacts with a separate int count. The count is not taken from the list's size,
 * so the two can disagree.
 */
package com.solravio.ralnevex.base.sys.pojo;

import java.util.ArrayList;
import java.util.List;

public class MayKnowListResponse {
    private int likesCount;
    List<Contact> likes;

    public List<Contact> getLikes() {
        // A null list yields a new empty list, so callers can iterate without a null check. Items
        // added to that empty list are not stored back into this object.
        return likes==null?new ArrayList<Contact>():likes;
    }

    public int getLikesCount() {
        return likesCount;
    }

    public void setLikes(List<Contact> likes) {
        this.likes = likes;
    }

    public void setLikesCount(int likesCount) {
        this.likesCount = likesCount;
    }
}
