package com.solravio.ralnevex.base.help

import com.scwang.smart.refresh.layout.SmartRefreshLayout

/** Runs block on pull-to-refresh; returns the layout for chaining loadMore. */
fun SmartRefreshLayout.refresh(block: () -> Unit): SmartRefreshLayout {
    setOnRefreshListener { block() }
    return this
}

/** Runs block when the list is pulled for more. */
fun SmartRefreshLayout.loadMore(block: () -> Unit): SmartRefreshLayout {
    setOnLoadMoreListener { block() }
    return this
}
