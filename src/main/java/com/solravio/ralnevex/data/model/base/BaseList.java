package com.solravio.ralnevex.data.model.base;

import java.util.List;

/**
 * One page of a paged list as the server sends it: the rows and the page totals.
 */
public class BaseList<T> {
    private List<T> content;
    private long totalElements;
    private int totalPages;

    public List<T> getContent() {
        return content;
    }

    public void setContent(List<T> content) {
        this.content = content;
    }

    public long getTotalElements() {
        return totalElements;
    }

    public int getTotalPages() {
        return totalPages;
    }
}
