/*
 * Callbacks through which a paged list load reports its initial count, a failure with its message,
 * and each loaded page.
 */
package com.dalvotor.lib.base.mvvm.model

/**
 * 分页列表数据回调
 */
interface DataListListenter<T> {
    fun onInitFinish(allCount: Int)

    fun onLoadFail(allCount: Int, message: String, pagingResult: PagingResult)

    fun onLoadFinish(data: T, pagingResult: PagingResult)
}
