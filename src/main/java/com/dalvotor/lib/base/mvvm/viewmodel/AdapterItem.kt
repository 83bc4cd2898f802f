/*
 * Kinds of change to a single list item: added, removed or changed.
 */
package com.dalvotor.lib.base.mvvm.viewmodel

/**
 * 列表项变化的种类
 */
enum class AdapterItem {
    ADD, REMOVE, CHANGE
}
