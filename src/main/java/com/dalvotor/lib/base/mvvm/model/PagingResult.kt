package com.dalvotor.lib.base.mvvm.model

/**
 * 分页结果：本页是否为空、是否第一页、是否还有下一页
 */
class PagingResult(var isEmpty: Boolean, var isFirstPage: Boolean)
