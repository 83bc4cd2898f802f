/*
 * Holds a nullable content list of RecentContactsBean or a subtype.
 */
package com.solravio.ralnevex.base.sys.pojo.chat;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class RecentContacts {

    @Nullable
    private List<? extends RecentContactsBean> content;

    @Nullable
    public final List<RecentContactsBean> getContent() {
        // Casts the wildcard list to List<RecentContactsBean> and returns that same instance; null
        // passes through as null.
        return (List<RecentContactsBean>) content;
    }

    public final void setContent(@Nullable List<? extends RecentContactsBean> content) {
        this.content = content;
    }
}
