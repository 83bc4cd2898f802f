/*
 * States a list page can show, from normal content to refresh and load-more failures.
 */
package com.dalvotor.lib.base.mvvm.viewmodel;

/**
 * 页面状态
 */
public enum ViewStatus {
    SHOW_CONTENT,
    EMPTY,
    NO_MORE_DATA,
    REFRESH_ERROR,
    LOAD_MORE_FAILED
}
