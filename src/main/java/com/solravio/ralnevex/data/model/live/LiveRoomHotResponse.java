/*
 * Read-only generic wrapper for a BaseList page of T and a nullable Long query time; nothing in
 * this class assigns either field, so both start null.
 */
package com.solravio.ralnevex.data.model.live;

import com.solravio.ralnevex.data.model.base.BaseList;

import org.jetbrains.annotations.Nullable;

public final class LiveRoomHotResponse<T> {

    @Nullable
    private BaseList<T> pageData;
    @Nullable
    private Long queryTime;

    @Nullable
    public final BaseList<T> getPageData() {
        return this.pageData;
    }

    @Nullable
    public final Long getQueryTime() {
        return this.queryTime;
    }
}
