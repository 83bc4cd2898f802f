package com.dalvotor.lib.recycleview;

/**
 * 列表纵向滚动监听（RecyclerViewHelper.setOnVerticalScrollListener 保存）
 */
public interface OnVerticalScrollListener {
}
