/*
 * Callback signature carrying an ObservableScrollView with its new and previous scroll positions.
 */
package com.solravio.ralnevex.me.view;

public interface ScrollViewListener {
    void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy);
}
